/*
 * Holds one article, advertisement or collage entry and makes it Parcelable with a hand-written,
 * strictly ordered binary layout. writeToParcel writes every field in declaration order. Each
 * nullable scalar or collection gets an int presence flag before its value. createFromParcel reads
 * the same sequence back and passes the values positionally to the constructor. attachedArticle
 * recurses through this same format, and mainVideo is delegated to MainVideo's own writer and
 * CREATOR. Any change to a field's write must be matched by the same change at the same point in
 * the reader, or every later field is read from the wrong offset.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

/**
 * articleAuthor and isBookMarked are var, so they can change after construction and are parceled
 * with whatever value they hold at write time; all other properties are fixed once built.
 */
data class ArticleContent(
    val viewType: Int = 1,
    val configurationItems: HashMap<String, String>? = null,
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
    /*Advertisement fields*/
    val advertiserName: String? = "",
    val advertiserLink: String? = "",
    val articleImage: String? = "",
    val articleProfileImage: String? = "",
    val articleProfileImgSize: Int? = 1,
    val isVideoArticle: Boolean? = false,
    val IsImageGallery: Boolean? = false,
    var isBookMarked: Boolean? = false,
    val textSnippet: String? = "",
    val webUrl: String? = "",
    val rawHeader: String? = "",
    val isFullStyle: Boolean? = false,
    val tags: List<String>? = null,
    val attachedArticle: List<ArticleContent>? = null,
    val isLivestream: Boolean = false,
    val livestreamStart: String? = null,
    val livestreamEnd: String? = null,
    val mainVideo: MainVideo? = null,
    val isTSYouthArticle: Boolean? = false,
    val isTSWorkArticle: Boolean? = false,
    val isTSTrafficArticle: Boolean? = false,
    val isHighlightTagArticle: Boolean? = false,
    /**
     * COLLAGE FIELDS
     * */
    val collageIndex: Int = 0,
    val expandable: Boolean = false
) : Parcelable {

    /**
     * The layout is positional and has no field tags, so createFromParcel must consume exactly the
     * ints and strings written here, in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewType)
        // A null map writes only a 0 flag. Otherwise it writes 1, the entry count, then key and
        // value strings alternately; for two entries that is 1, 2, k1, v1, k2, v2.
        if (configurationItems == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(configurationItems.size)
            configurationItems.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        parcel.writeString(typeIdentifier)
        // Nullable ints take one or two slots: null writes just 0, while 42 writes 1 then 42, so
        // the reader must check the flag before reading the value.
        if (articleId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(articleId)
        }
        if (articleType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(articleType)
        }

        parcel.writeString(articleHeader)
        parcel.writeString(articleAuthor)
        parcel.writeString(articlePublishedDate)
        parcel.writeString(articleModifiedDate)
        parcel.writeString(articleUrl)
        // Nullable booleans use three encodings: null is [0], false is [1, 0] and true is [1, 1],
        // so null and false remain distinct after a round trip.
        if (isPremiumArticle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremiumArticle) 1 else 0)
        }
        // The element count comes before the ints, so the reader knows how many to read; an empty
        // list writes 1, 0.
        if (webFeatures == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(webFeatures.size)
            webFeatures.forEach { parcel.writeInt(it) }
        }
        parcel.writeString(articleDepartment)
        parcel.writeString(advertiserName)
        parcel.writeString(advertiserLink)
        parcel.writeString(articleImage)
        parcel.writeString(articleProfileImage)
        if (articleProfileImgSize == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(articleProfileImgSize)
        }

        if (isVideoArticle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVideoArticle) 1 else 0)
        }

        if (IsImageGallery == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (IsImageGallery) 1 else 0)
        }

        if (isBookMarked == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // isBookMarked is a var, so Kotlin cannot smart-cast it to non-null after the null
            // check; comparing with true yields a plain Boolean instead.
            parcel.writeInt(if (isBookMarked == true) 1 else 0)
        }

        parcel.writeString(textSnippet)
        parcel.writeString(webUrl)
        parcel.writeString(rawHeader)
        if (isFullStyle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFullStyle) 1 else 0)
        }

        // writeStringList carries its own null marker, which createStringArrayList understands, so
        // no separate presence flag is written here.
        parcel.writeStringList(tags)
        if (attachedArticle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(attachedArticle.size)
            // Each nested article writes its full layout, including its own attachedArticle list,
            // so nesting of any depth is flattened into the parcel one article after another.
            attachedArticle.forEach { it.writeToParcel(parcel, flags) }
        }
        // isLivestream is non-nullable, so it is a single int with no presence flag, unlike the
        // nullable booleans around it.
        parcel.writeInt(if (isLivestream) 1 else 0)
        parcel.writeString(livestreamStart)
        parcel.writeString(livestreamEnd)

        if (mainVideo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The bytes after the 1 flag belong to MainVideo's format and must be read back
            // through MainVideo.CREATOR.
            mainVideo.writeToParcel(parcel, flags)
        }

        if (isTSYouthArticle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTSYouthArticle) 1 else 0)
        }

        if (isTSWorkArticle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTSWorkArticle) 1 else 0)
        }

        if (isTSTrafficArticle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTSTrafficArticle) 1 else 0)
        }

        if (isHighlightTagArticle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHighlightTagArticle) 1 else 0)
        }

        // collageIndex and expandable are non-nullable and close the layout as two bare ints.
        parcel.writeInt(collageIndex)
        parcel.writeInt(if (expandable) 1 else 0)
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR compiles to a static CREATOR field on ArticleContent, which
     * is the field Android looks up when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<ArticleContent> {
        override fun createFromParcel(parcel: Parcel): ArticleContent {
            val viewType = parcel.readInt()
            val hasConfigurationItems = parcel.readInt()
            val configurationItems: HashMap<String, String>? =
                if (hasConfigurationItems == 0) null else {
                    val size = parcel.readInt()
                    val newMap = HashMap<String, String>(size)
                    for (i in 0 until size) {
                        val key = parcel.readString()
                        val stringValue = parcel.readString()
                        // The writer only writes entries from a non-null String map, so the !!
                        // assertions hold for parcels made by writeToParcel; any other source with
                        // a null key or value throws here.
                        newMap[key!!] = stringValue!!
                    }
                    newMap
                }
            val typeIdentifier = parcel.readString()
            val hasArticleId = parcel.readInt()
            // The second readInt runs only when the flag is non-zero, so it consumes exactly the
            // one or two ints the writer produced.
            val articleId = if (hasArticleId == 0) null else parcel.readInt()

            val hasArticleType = parcel.readInt()
            val articleType = if (hasArticleType == 0) null else parcel.readInt()

            val articleHeader = parcel.readString()
            val articleAuthor = parcel.readString()
            val articlePublishedDate = parcel.readString()
            val articleModifiedDate = parcel.readString()
            val articleUrl = parcel.readString()

            val isPremiumArticleInt = parcel.readInt()
            // A flag of 0 means null; otherwise any non-zero second int decodes as true, so [1, 1]
            // becomes true and [1, 0] becomes false.
            val isPremiumArticle: Boolean? =
                if (isPremiumArticleInt == 0) null else parcel.readInt() != 0


            val hasWebFeatureId = parcel.readInt()
            val webFeatures = if (hasWebFeatureId == 0) null else {
                val size = parcel.readInt()
                // The list comes back as an ArrayList whatever List implementation was written,
                // and it keeps the written order.
                val list = arrayListOf<Int>()
                for (i in 0 until size) list.add(parcel.readInt())
                list
            }

            val articleDepartment = parcel.readString()
            val advertiserName = parcel.readString()
            val advertiserLink = parcel.readString()
            val articleImage = parcel.readString()
            val articleProfileImage = parcel.readString()
            // The presence flag and the value are read inline, and the order of the two readInt
            // calls matters because the flag comes first.
            val articleProfileImgSize =
                if (parcel.readInt() == 0) null else parcel.readInt()

            val videoArticleInt = parcel.readInt()
            val isVideoArticle = if (videoArticleInt == 0) null else parcel.readInt() != 0

            val imageGalleryInt = parcel.readInt()
            val isImageGallery = if (imageGalleryInt == 0) null else parcel.readInt() != 0

            val bookMarkInt = parcel.readInt()
            val isBookMarked = if (bookMarkInt == 0) null else parcel.readInt() != 0

            val textSnippet = parcel.readString()
            val webUrl = parcel.readString()
            val rawHeader = parcel.readString()
            val fullStyleInt = parcel.readInt()
            val isFullStyle = if (fullStyleInt == 0) null else parcel.readInt() != 0
            // Returns null when the writer saw a null tags list, and a new ArrayList otherwise.
            val tags = parcel.createStringArrayList()
            val attachedArticles = if (parcel.readInt() == 0) null else {
                val tempArticles = arrayListOf<ArticleContent>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Each recursive call consumes one whole nested article, including its own
                    // attachments, before the loop moves on to the next one.
                    tempArticles.add(CREATOR.createFromParcel(parcel))
                }
                tempArticles
            }

            // This single int pairs with the unflagged isLivestream write, and any non-zero value
            // decodes as true.
            val livestream = parcel.readInt() != 0
            val livestreamStart = parcel.readString()
            val livestreamEnd = parcel.readString()
            // MainVideo's creator must read exactly the fields that MainVideo.writeToParcel wrote,
            // or every read after this one is misaligned.
            val mainVideo = if (parcel.readInt() == 0) null else MainVideo.CREATOR.createFromParcel(parcel)
            val tsYouth = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val tsWork = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val tsTraffic = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // These four reads mirror the four flagged booleans in their written order: youth,
            // work, traffic, highlight.
            val highlightTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val collageIndex = parcel.readInt()
            val expandable = parcel.readInt() != 0

            // The arguments are positional and must follow the constructor's parameter order.
            // Several neighbours share a type, such as the run of String? values, so reordering
            // the constructor would compile but swap values silently.
            return ArticleContent(
                viewType,
                configurationItems,
                typeIdentifier,
                articleId,
                articleType,
                articleHeader,
                articleAuthor,
                articlePublishedDate,
                articleModifiedDate,
                articleUrl,
                isPremiumArticle,
                webFeatures,
                articleDepartment,
                advertiserName,
                advertiserLink,
                articleImage,
                articleProfileImage,
                articleProfileImgSize,
                isVideoArticle,
                isImageGallery,
                isBookMarked,
                textSnippet,
                webUrl,
                rawHeader,
                isFullStyle,
                tags,
                attachedArticles,
                livestream,
                livestreamStart,
                livestreamEnd,
                mainVideo,
                tsYouth,
                tsWork,
                tsTraffic,
                highlightTag,
                collageIndex,
                expandable
            )
        }

        /**
         * Creates an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<ArticleContent?> {
            return arrayOfNulls(size)
        }


    }

}
