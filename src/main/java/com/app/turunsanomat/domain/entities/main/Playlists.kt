/*
 * Identifies a playlist by id, title and type and records whether it was fetched remotely or
 * locally, with Remote as the default. It crosses a Parcel as four strings in a fixed order.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

data class Playlists(
    val id: String?,
    val title: String?,
    val type: String?,
    val fetchType: PlayListFetch = PlayListFetch.Remote
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        PlayListFetch.valueOf(parcel.readString()!!)

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(type)
        // The enum travels by its name and is restored with valueOf, which throws for a name that
        // matches no constant.
        parcel.writeString(fetchType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Playlists> {
        override fun createFromParcel(parcel: Parcel): Playlists {
            return Playlists(parcel)
        }

        override fun newArray(size: Int): Array<Playlists?> {
            return arrayOfNulls(size)
        }
    }
}
