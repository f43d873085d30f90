/*
 * Holds a page's component list, which Moshi reads from the JSON key "Components", and lets it
 * travel inside a Parcel. The secondary constructor reads exactly what writeToParcel writes, in
 * the same order. A change to one must be made in the other, and each component's own write must
 * match Components.CREATOR.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PageItems(
    @Json(name = "Components")
    val components: List<Components>?
) : Parcelable {
    // A 0/1 flag marks whether the list is present, followed by its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Components.CREATOR.createFromParcel(parcel) }
    )

    /**
     * An empty list writes 1 then 0, while a null list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (components == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(components.size)
            for (component in components) {
                component.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageItems> {
        override fun createFromParcel(parcel: Parcel): PageItems {
            return PageItems(parcel)
        }

        override fun newArray(size: Int): Array<PageItems?> {
            return arrayOfNulls(size)
        }
    }



}
