/*
 * Wraps the list of pages that Moshi reads from the JSON key "Pages" and carries it through a
 * Parcel. Each page is written by Pages.writeToParcel and read back by Pages.CREATOR, so this list
 * layout depends on that class keeping its own read and write in step.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PagesResponse(
    @Json(name = "Pages")
    val pages: List<Pages>?
) : Parcelable {
    // A 0/1 flag marks whether the list is present, followed by its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Pages.CREATOR.createFromParcel(parcel) }
    )

    /**
     * A null list writes only 0. Three pages write 1, then 3, then each page in list order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pages.size)
            for (page in pages) {
                page.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PagesResponse> {
        override fun createFromParcel(parcel: Parcel): PagesResponse {
            return PagesResponse(parcel)
        }

        override fun newArray(size: Int): Array<PagesResponse?> {
            return arrayOfNulls(size)
        }
    }


}
