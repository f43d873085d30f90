/*
 * Carries the image size list for an article profile image from the JSON "ImageSizes" key. It
 * parcels the list as a presence flag, then the entry count, then each entry written in order, and
 * the constructor rebuilds the list from that same sequence.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class ArticleProfileImage(
    @Json(name = "ImageSizes")
    val imageSizes: List<ArticleProfileImageSizes>?
): Parcelable {
    // A presence flag precedes the list size and its items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // This size comes from the count that writeToParcel writes, so the loop below creates
            // exactly that many entries.
            val size = parcel.readInt()
            val list = ArrayList<ArticleProfileImageSizes>(size)
            repeat(size) {
                list.add(ArticleProfileImageSizes.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (imageSizes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes the flag 1 and then the count 0, which keeps it distinct
            // from a null list that writes only 0.
            parcel.writeInt(imageSizes.size)
            for (sizes in imageSizes) {
                sizes.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleProfileImage> {
        override fun createFromParcel(parcel: Parcel): ArticleProfileImage {
            return ArticleProfileImage(parcel)
        }

        override fun newArray(size: Int): Array<ArticleProfileImage?> {
            return arrayOfNulls(size)
        }
    }
}
