/*
 * Holds one video entry parsed from JSON via Moshi and lets it pass through an Android Parcel. The
 * write and read methods handle fields in the same order: id, embedUrl, autoplay, showCountdown.
 * Each nullable Int or Boolean is sent as a presence int (0 for null, 1 otherwise), followed by
 * the value only when present.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MainVideo(
    @Json(name = "Id")
    val id: Int?,
    @Json(name = "EmbedUrl")
    val embedUrl: String?,
    @Json(name = "Autoplay")
    val autoplay: Boolean?,
    @Json(name = "ShowCountdown")
    val showCountdown: Boolean?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the 0 marker. For example, id 7 writes 1 then 7, and the reader
        // reads the value only after seeing 1.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(embedUrl)
        if (autoplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoplay) 1 else 0)
        }

        if (showCountdown == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showCountdown) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainVideo> {
        override fun createFromParcel(parcel: Parcel): MainVideo {
            val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            val embedUrl = parcel.readString()

            // A Boolean travels as an int, and any nonzero value reads back as true. So false is
            // written as 1 then 0 and reads back as false, not null.
            val autoPlay: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val showCountdown: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return MainVideo(
                id,
                embedUrl,
                autoPlay,
                showCountdown
            )
        }

        override fun newArray(size: Int): Array<MainVideo?> {
            return arrayOfNulls(size)
        }
    }
}
