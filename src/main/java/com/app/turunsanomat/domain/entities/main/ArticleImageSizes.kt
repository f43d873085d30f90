/*
 * Wraps a single image URL taken from the JSON "Src" key, and parcels it as one string.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ArticleImageSizes(
    @Json(name = "Src")
    val articleImgUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only field, so its write here must match the single readString in the
        // constructor, with null passing through as null.
        parcel.writeString(articleImgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleImageSizes> {
        override fun createFromParcel(parcel: Parcel): ArticleImageSizes {
            return ArticleImageSizes(parcel)
        }

        override fun newArray(size: Int): Array<ArticleImageSizes?> {
            return arrayOfNulls(size)
        }
    }
}
