/*
 * Holds the reply to a can-donate request, with Moshi mapping each capitalised JSON key onto a
 * nullable property, and lets the reply travel through an Android Parcel. writeToParcel and the
 * Parcel constructor must visit the seven fields in the same order, or every later field is read
 * from the wrong position. A nullable Boolean or Int goes out as a 1 or 0 presence flag followed
 * by its value, while Strings rely on the Parcel's own string encoding.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CanDonateResponse(
    @Json(name = "RequestSuccessful")
    val requestSuccessful: Boolean?,
    @Json(name = "ResponseMessage")
    val responseMessage: String?,
    @Json(name = "UserMessage")
    val userMessage: String?,
    @Json(name = "CanDonate")
    val canDonate: Boolean?,
    @Json(name = "Code")
    val code: String?,
    @Json(name = "DonateCount")
    val donateCount: Int?,
    @Json(name = "UnUsedDonatesCount")
    val unusedDonatesCount: Int?
) : Parcelable {
    /**
     * Each nullable primitive first reads its flag, and only a nonzero flag triggers a second
     * readInt, so a null field occupies a single int in the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For example, false writes 1 then 0, true writes 1 then 1, and null writes only 0,
            // which the constructor turns back into null.
            requestSuccessful?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(responseMessage)
            writeString(userMessage)
            canDonate?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(code)
            donateCount?.also {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            unusedDonatesCount?.also {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CanDonateResponse> {
        override fun createFromParcel(parcel: Parcel) = CanDonateResponse(parcel)
        override fun newArray(size: Int): Array<CanDonateResponse?> = arrayOfNulls(size)
    }
}
