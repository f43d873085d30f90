/*
 * Holds one article decoded from JSON by Moshi, whose @Json names map the feed's capitalised keys
 * onto nullable Kotlin properties, and lets it travel through an Android Parcel. writeToParcel
 * flattens every property in declaration order, and the private Parcel constructor reads them back
 * in exactly that order, so the two must always be changed together. Nullable non-string values
 * travel as an int presence flag followed by the value only when the flag is 1, while strings and
 * the tag list rely on Parcel's own null handling. Attached articles are written recursively with
 * this same layout.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property is nullable, so a key absent from the JSON can be held as null instead of needing
 * a default.
 */
data class Articles(
    @Json(name = "Id")
    val articleId: Int?,

    @Json(name = "ArticleType")
    val articleType: Int?,

    @Json(name = "Header")
    val articleHeader: String?,

    @Json(name = "TextSnippet")
    val textSnippet: String?,

    @Json(name = "Author")
    val articleAuthor: String?,

    @Json(name = "PublishedDate")
    val articlePublishedDate: String?,

    @Json(name = "ModifiedDate")
    val articleModifiedDate: String?,

    @Json(name = "Url")
    val articleUrl: String?,

    @Json(name = "Department")
    val articleDepartment: String?,

    @Json(name = "IsPremiumArticle")
    val isPremiumArticle: Boolean?,

    @Json(name = "WebFeatures")
    val webFeatures: List<Int>?,

    @Json(name = "AdvertiserName")
    val advertiserName: String?,

    @Json(name = "AdvertiserLink")
    val advertiserLink: String?,

    @Json(name = "MainImage")
    val articleImage: ArticleImage?,

    @Json(name = "ProfileImage")
    val articleProfileImage: ArticleProfileImage?,

    @Json(name = "IsVideoArticle")
    val isVideoArticle: Boolean?,

    @Json(name = "IsImageGallery")
    val isGalleryArticle: Boolean?,

    @Json(name = "WebUrl")
    val webUrl: String?,

    @Json(name = "RawHeader")
    val rawHeader: String?,

    @Json(name = "Tags")
    val tag: List<String>?,

    @Json(name = "AttachedArticles")
    val attachedArticles: List<Articles>?,

    @Json(name = "IsLivestream")
    val isLivestream: Boolean?,

    @Json(name = "LivestreamStart")
    val livestreamStart: String?,

    @Json(name = "LivestreamEnd")
    val livestreamEnd: String?,

    @Json(name = "MainVideo")
    val mainVideo: MainVideo?,

    @Json(name = "IsTSYouthArticle")
    val isTSYouthArticle: Boolean?,

    @Json(name = "IsTSWorkArticle")
    val isTSWorkArticle: Boolean?,

    @Json(name = "IsTSTrafficArticle")
    val isTSTrafficArticle: Boolean?,

    @Json(name = "IsHighlightTagArticle")
    val isHighlightTagArticle: Boolean?

) : Parcelable {

    // Reads values in the same sequence writeToParcel wrote them; each takeIf { it != 0 } consumes
    // the presence flag and reads the payload only when it was 1, so a null articleId costs one
    // int (0) and an id of 42 costs two (1, 42).
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let {
            // The length precedes the elements; for webFeatures [3, 7] the stream holds 1, 2, 3,
            // 7, so this reads 2 and then loops twice.
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ArticleImage.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ArticleProfileImage.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Nested articles are written without per-element null markers
            val size = parcel.readInt()
            val list = ArrayList<Articles>(size)
            for (i in 0 until size) {
                // Recurses through the companion creator, which reads a whole nested article
                // including its own attachedArticles, so any nesting depth that was written is
                // read back.
                list.add(CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { MainVideo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    ) {
    }

    // Mirrors the private constructor field by field; adding, removing or reordering a write here
    // without the same change there shifts every later read onto the wrong values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 when the value exists and 0 for null; the value itself follows only after a 1.
        parcel.writeInt(articleId?.let { 1 } ?: 0)
        articleId?.let { parcel.writeInt(it) }
        parcel.writeInt(articleType?.let { 1 } ?: 0)
        articleType?.let { parcel.writeInt(it) }
        parcel.writeString(articleHeader)
        parcel.writeString(textSnippet)
        parcel.writeString(articleAuthor)
        parcel.writeString(articlePublishedDate)
        parcel.writeString(articleModifiedDate)
        parcel.writeString(articleUrl)
        parcel.writeString(articleDepartment)
        parcel.writeInt(isPremiumArticle?.let { 1 } ?: 0)
        // Stores true as 1 and false as 0 after the presence flag, keeping null, false and true
        // distinct as three different int sequences.
        isPremiumArticle?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(webFeatures?.let { 1 } ?: 0)
        webFeatures?.let {
            parcel.writeInt(it.size)
            for (number in it) {
                parcel.writeInt(number)
            }
        }
        parcel.writeString(advertiserName)
        parcel.writeString(advertiserLink)
        parcel.writeInt(articleImage?.let { 1 } ?: 0)
        // The nested image appends its own fields right after the flag with no length prefix, so
        // ArticleImage's reader must consume exactly what its writer produced.
        articleImage?.writeToParcel(parcel, flags)
        parcel.writeInt(articleProfileImage?.let { 1 } ?: 0)
        articleProfileImage?.writeToParcel(parcel, flags)
        parcel.writeInt(isVideoArticle?.let { 1 } ?: 0)
        isVideoArticle?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isGalleryArticle?.let { 1 } ?: 0)
        isGalleryArticle?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(webUrl)
        parcel.writeString(rawHeader)
        // writeStringList records a null list itself, which is why createStringArrayList in the
        // constructor needs no separate presence flag.
        parcel.writeStringList(tag)
        parcel.writeInt(attachedArticles?.let { 1 } ?: 0)
        attachedArticles?.let {
            // Elements are non-null, so only the list as a whole carries a presence flag; each
            // element is written with no per-element marker.
            parcel.writeInt(it.size)
            for (attachedArticle in it) {
                attachedArticle.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(isLivestream?.let { 1 } ?: 0)
        isLivestream?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(livestreamStart)
        parcel.writeString(livestreamEnd)
        parcel.writeInt(mainVideo?.let { 1 } ?: 0)
        mainVideo?.writeToParcel(parcel, flags)
        parcel.writeInt(isTSYouthArticle?.let { 1 } ?: 0)
        isTSYouthArticle?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isTSWorkArticle?.let { 1 } ?: 0)
        isTSWorkArticle?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isTSTrafficArticle?.let { 1 } ?: 0)
        isTSTrafficArticle?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isHighlightTagArticle?.let { 1 } ?: 0)
        isHighlightTagArticle?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    // Returning 0 declares no special contents flags for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android's
    // Parcelable machinery looks up; the private constructor is reached only through
    // createFromParcel.
    companion object CREATOR : Parcelable.Creator<Articles> {
        override fun createFromParcel(parcel: Parcel) = Articles(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Articles>(size)
    }
}
