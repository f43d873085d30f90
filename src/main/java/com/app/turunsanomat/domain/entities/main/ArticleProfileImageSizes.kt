/*
 * Pairs a profile image URL from "Src" with its "Width" value. It parcels the string first, then
 * the width as a flagged int, and the constructor reads them back in that order.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ArticleProfileImageSizes(
    @Json(name = "Src")
    val articleProfileImgUrl: String?,
    @Json(name = "Width")
    val articleProfileImgSize: Int?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleProfileImgUrl)
        // A width of 300 writes 1 then 300, while null writes only 0. The constructor therefore
        // reads a second int only when the flag is non-zero.
        if (articleProfileImgSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(articleProfileImgSize)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleProfileImageSizes> {
        override fun createFromParcel(parcel: Parcel): ArticleProfileImageSizes {
            return ArticleProfileImageSizes(parcel)
        }

        override fun newArray(size: Int): Array<ArticleProfileImageSizes?> {
            return arrayOfNulls(size)
        }
    }
}
