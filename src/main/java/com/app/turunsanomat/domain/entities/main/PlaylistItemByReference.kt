/*
 * Models one playlist entry with its title, blob reference, URLs and update time, plus two mutable
 * flags for selection and playback. It is Parcelable, and the constructor reads the fields in the
 * exact order writeToParcel writes them.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

/**
 * isSelected and isPlaying are in the primary constructor, so they count in equals, hashCode and
 * copy like the other fields, even though they can change after construction.
 */
data class PlaylistItemByReference(
    val order: Int?,
    val title: String?,
    val blobReference: String?,
    val blobURL: String?,
    val enclosureImageURL: String?,
    val updatedDateTime: String?,
    var isSelected: Boolean = false,
    var isPlaying: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag marks whether the order is present
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(title)
        parcel.writeString(blobReference)
        parcel.writeString(blobURL)
        parcel.writeString(enclosureImageURL)
        parcel.writeString(updatedDateTime)
        // The booleans travel as 1 or 0, and the constructor reads any nonzero value back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isPlaying) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistItemByReference> {
        override fun createFromParcel(parcel: Parcel): PlaylistItemByReference {
            return PlaylistItemByReference(parcel)
        }

        override fun newArray(size: Int): Array<PlaylistItemByReference?> {
            return arrayOfNulls(size)
        }
    }
}
