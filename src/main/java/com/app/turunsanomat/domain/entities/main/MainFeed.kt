/*
 * Models one feed-list entry, with a view type, optional configuration pairs, and article,
 * advertiser, profile-image and load-more fields; most fields default to an empty string, 1 or
 * false. The class is open and Parcelable, but writeToParcel writes only the properties declared
 * here, and CREATOR always rebuilds a plain MainFeed. The two methods must therefore stay matched
 * field by field. Nullable numbers, Booleans and collections are preceded by a 0/1 presence flag,
 * while strings rely on Parcel's own null handling.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

open class MainFeed(
    val viewType: Int = 1,
    val configurationItems: HashMap<String, String?>? = null,

    val typeIdentifier: String? = "",
    val articleId: Int? = 1,
    val articleType: Int? = 1,
    val articleHeader: String? = "",
    var articleAuthor: String? = "",
    val articlePublishedDate: String? = "",
    val articleModifiedDate: String? = "",
    val articleUrl: String? = "",
    val isPremiumArticle: Boolean? = false,
    val webFeatures: List<Int>? = null,

    val articleDepartment: String? = "",

    val advertiserName: String? = "",
    val advertiserLink: String? = "",

    val articleImage: String? = "",

    val articleProfileImage: String? = "",
    val articleProfileImgSize: Int? = 1,

    val loadMoreUrl: String? = "",
    val isLoadMoreEnabled: Boolean? = false,

    val isVideoArticle: Boolean? = false

): Parcelable {


    companion object CREATOR : Parcelable.Creator<MainFeed> {
        override fun createFromParcel(parcel: Parcel): MainFeed {
            return MainFeed(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // After a non-zero flag, the next int is the entry count, followed by that
                    // many key/value string pairs; the key is asserted non-null because the map
                    // type only allows non-null keys to be written.
                    val size = parcel.readInt()
                    val map = HashMap<String, String?>(size)
                    repeat(size) {
                        map[parcel.readString()!!] = parcel.readString()
                    }
                    map
                },

                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    // The list is rebuilt from a count followed by that many ints; for example,
                    // flag 1, count 2, then 5 and 7 gives [5, 7].
                    parcel.readInt()
                }.toList(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),

                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,

                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MainFeed?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // viewType is non-nullable, so it is written as a bare int with no presence flag and read
        // back by the first readInt in createFromParcel.
        parcel.writeInt(viewType)
        // A null map writes only 0, while an empty map writes 1, 0, so it comes back as an empty
        // map rather than null.
        if(configurationItems == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(configurationItems.size)
            for ((key, value) in configurationItems) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(typeIdentifier)
        if(articleId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(articleId)
        }
        if(articleType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(articleType)
        }
        parcel.writeString(articleHeader)
        parcel.writeString(articleAuthor)
        parcel.writeString(articlePublishedDate)
        parcel.writeString(articleModifiedDate)
        parcel.writeString(articleUrl)
        if(isPremiumArticle == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(isPremiumArticle) 1 else 0)
        }
        // The same flag-then-count layout as the map, with each element written as a plain int.
        if(webFeatures == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(webFeatures.size)
            for (item in webFeatures) {
                parcel.writeInt(item)
            }
        }

        parcel.writeString(articleDepartment)
        parcel.writeString(advertiserName)
        parcel.writeString(advertiserLink)

        parcel.writeString(articleImage)

        parcel.writeString(articleProfileImage)

        if(articleProfileImgSize == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(articleProfileImgSize)
        }

        parcel.writeString(loadMoreUrl)

        if(isLoadMoreEnabled == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if(isLoadMoreEnabled) 1 else 0)
        }

        // This is the last value written, so it must stay the last value read; a new property
        // needs its write and read steps added at the same position in both methods.
        if(isVideoArticle == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(isVideoArticle) 1 else 0)
        }
    }


}
