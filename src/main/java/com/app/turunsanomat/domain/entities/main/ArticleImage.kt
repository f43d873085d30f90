/*
 * Carries an article's list of image size entries, mapped from the JSON "ImageSizes" key, and
 * parcels it as a presence flag, a count and then each entry in list order. The constructor reads
 * exactly that layout back.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class ArticleImage(
    @Json(name = "ImageSizes")
    val imageSizes: List<ArticleImageSizes>?
) : Parcelable {
    // A presence flag precedes the list size and its items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // This count is the one written in writeToParcel, so a list of two entries arrives as
            // 1, 2 and then two entry records.
            val size = parcel.readInt()
            val list = ArrayList<ArticleImageSizes>(size)
            repeat(size) {
                list.add(ArticleImageSizes.CREATOR.createFromParcel(parcel))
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
            // The count goes first so the reader knows how many entries to create, and an empty
            // list writes 1 then 0.
            parcel.writeInt(imageSizes.size)
            for (sizes in imageSizes) {
                sizes.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleImage> {
        override fun createFromParcel(parcel: Parcel): ArticleImage {
            return ArticleImage(parcel)
        }

        override fun newArray(size: Int): Array<ArticleImage?> {
            return arrayOfNulls(size)
        }
    }
}
