/*
 * Holds a publisher header and text, which Moshi reads from the JSON keys "Header" and "Text", and
 * passes them through a Parcel.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PublisherInformation(
    @Json(name = "Header")
    var header: String?,
    @Json(name = "Text")
    var text: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The header must be written before the text because the constructor reads them back in that
     * order. Null values come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublisherInformation> {
        override fun createFromParcel(parcel: Parcel): PublisherInformation {
            return PublisherInformation(parcel)
        }

        override fun newArray(size: Int): Array<PublisherInformation?> {
            return arrayOfNulls(size)
        }
    }


}
