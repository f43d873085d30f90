/*
 * Wraps an optional PageItems object taken from the JSON key Page. It parcels that object as one
 * presence int, followed by the PageItems parcel data only when the object is present.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PageItemResponse(
    @Json(name = "Page")
    val pageItems: PageItems?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pageItems == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pageItems.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageItemResponse> {
        override fun createFromParcel(parcel: Parcel): PageItemResponse {
            // A marker of 0 yields null without calling PageItems.createFromParcel, which matches
            // the lone 0 written for a null page.
            val pageItems = if (parcel.readInt() == 0) null else
                PageItems.createFromParcel(parcel)

            return PageItemResponse(pageItems)
        }

        override fun newArray(size: Int): Array<PageItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
