/*
 * Describes one page by id, name and URL, which Moshi reads from the keys "Id", "Name" and "Url",
 * and copies it through a Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order: id flag, optional id, name, URL.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Pages(
    @Json(name = "Id")
    val pageId: Int?,
    @Json(name = "Name")
    val pageName: String?,
    @Json(name = "Url")
    val pageUrl: String?
) : Parcelable {
    /**
     * The flag is read first. For id 7 the parcel holds 1 then 7. A null id holds only 0, so the
     * second readInt is skipped.
     */
    constructor(parcel: Parcel) : this(
        pageId = if (parcel.readInt() == 0) null else parcel.readInt(),
        pageName = parcel.readString(),
        pageUrl = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag marks whether the id is present
        if (pageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageId)
        }
        parcel.writeString(pageName)
        parcel.writeString(pageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pages> {
        override fun createFromParcel(parcel: Parcel): Pages {
            return Pages(parcel)
        }

        override fun newArray(size: Int): Array<Pages?> {
            return arrayOfNulls(size)
        }
    }


}
