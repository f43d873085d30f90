/*
 * Moshi-mapped ad reference with two nullable ints, cu and pageid, that can be passed between
 * Android components as a Parcelable. Each field travels as a presence flag: 0 for null, or 1
 * followed by the value. createFromParcel reads them back in the order they were written, cu
 * first.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class SpecialAd(
    @Json(name = "cu") var cu: Int?,
    @Json(name = "pageid") var pageId: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SpecialAd> {
        override fun createFromParcel(parcel: Parcel): SpecialAd {
            return SpecialAd(
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SpecialAd?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, cu = 5 and pageId = null write 1, 5, 0, and the reader consumes exactly
        // those three ints.
        if(cu==null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(cu!!)
        }

        if(pageId==null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(pageId!!)
        }
    }
}
