/*
 * Moshi-mapped tag with an id, an optional name, a favourite flag and an icon url. It is parcelled
 * in the field order id, name, isFavorite, iconUrl.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Tag(
    @Json(name = "ID") val id: Long,
    @Json(name = "Name") val name: String?,
    @Json(name = "IsFavourite") val isFavorite: Boolean?,
    @Json(name = "Icon") val iconUrl: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel) = Tag(
            parcel.readLong(),
            parcel.readString(),
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            },
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // The let block writes the presence flag 1 before it returns the 0/1 value to the outer
        // writeInt. So true writes 1, 1; false writes 1, 0; and null writes a single 0. This
        // matches the when in createFromParcel.
        parcel.writeInt(isFavorite?.let {
            parcel.writeInt(1)
            if (isFavorite) 1 else 0
        }
            ?: 0)
        parcel.writeString(iconUrl)
    }
}
