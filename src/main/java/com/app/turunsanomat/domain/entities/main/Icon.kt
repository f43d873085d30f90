/*
 * Describes an icon entry decoded by Moshi from keys such as Url and Hash, with every property a
 * nullable string, and writes it to and reads it from an Android Parcel.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Icon(

    @Json(name = "Identifier")
    val identifier : String?,

    @Json(name = "Variant")
    val variant : String?,

    @Json(name = "Url")
    val url : String?,

    @Json(name = "Type")
    val type : String?,

    @Json(name = "Hash")
    val hash : String?

): Parcelable {

    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            // Reads the five strings in the order writeToParcel writes them; swapping two lines on
            // either side would silently exchange the values of those fields.
            return Icon(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(variant)
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(hash)
    }

}
