/*
 * Holds the reply to a donate-code request, with Moshi mapping each capitalised JSON key onto a
 * nullable property, and carries it through an Android Parcel. The parcel holds no field names,
 * only a sequence of values, so writeToParcel and createFromParcel must handle the same fields in
 * the same order.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GenerateDonateCodeResponse(

    @Json(name = "RequestSuccessful")
    val requestSuccessful : Boolean?,

    @Json(name = "ResponseMessage")
    val responseMessage : String?,

    @Json(name = "UserMessage")
    val userMessage : String?,

    @Json(name = "CanDonate")
    val canDonate : Boolean?,

    @Json(name = "Code")
    val code : String?,

    @Json(name = "DonateCount")
    val donateCount : Int?,

    @Json(name = "UnUsedDonatesCount")
    val unusedDonatesCount : Int?

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GenerateDonateCodeResponse> {
        override fun createFromParcel(parcel: Parcel): GenerateDonateCodeResponse {
            // Each nullable Boolean or Int is read as a presence flag and then, only if the flag
            // is non-zero, its value; strings are read directly because Parcel strings carry their
            // own null.
            return GenerateDonateCodeResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
        }

        override fun newArray(size: Int): Array<GenerateDonateCodeResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Boolean becomes a single 0, and a present one becomes 1 followed by 1 or 0, so
        // false is written as 1, 0 and stays distinct from null.
        if (requestSuccessful == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (requestSuccessful) 1 else 0)
        }
        parcel.writeString(responseMessage)
        parcel.writeString(userMessage)
        if (canDonate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (canDonate) 1 else 0)
        }
        parcel.writeString(code)
        // For example, a donateCount of 3 is written as 1, 3, while null is written as 0 alone.
        if(donateCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(donateCount)
        }
        if(unusedDonatesCount == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(unusedDonatesCount)
        }
    }
}
