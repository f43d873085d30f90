/*
 * Wraps the Component object of a JSON response and parcels it as a 1 or 0 presence flag followed,
 * when present, by the component's own parcel data.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ComponentResponse(
    @Json(name = "Component")
    val component: Components?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Components.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            component?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ComponentResponse> {
        override fun createFromParcel(parcel: Parcel) = ComponentResponse(parcel)
        override fun newArray(size: Int): Array<ComponentResponse?> = arrayOfNulls(size)
    }
}
