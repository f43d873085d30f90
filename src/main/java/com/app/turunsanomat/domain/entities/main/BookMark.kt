package com.app.turunsanomat.domain.entities.main

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.app.turunsanomat.common.extensions.ArticleType

@Entity(tableName = "bookmark_table")
data class BookMark(@PrimaryKey(autoGenerate = true) var tableId: Int?, var aritcleId: Int?, var articleHeader: String?,
                    var articleAuthor: String? = "", var articlePublishedDate: String? = "",
                    var articleUrl: String? = "", var isPremiumArticle: Boolean? = false,
                    var articleDepartment: String? = "", var articleImage: String? = "",
                    var isVideoArticle: Boolean? = false, var IsImageGallery: Boolean? = false,
                    var webUrl: String? = "",
                    var tags: String? = null,
                    var tagType: String? = null) {
    /**
     * Room ignores this constructor and builds rows with the primary one. This one leaves tableId
     * null so Room generates it, and stores the tag type as its type string, or null when no tag
     * type is given.
     */
    @Ignore
    constructor(aritcleId: Int?, articleHeader: String?, articleAuthor: String? = "", articlePublishedDate: String? = "",
                articleUrl: String? = "", isPremiumArticle: Boolean? = false,
                articleDepartment: String? = "", articleImage: String? = "",
                isVideoArticle: Boolean? = false, IsImageGallery: Boolean? = false,
                webUrl: String? = "", tags: String? = null, tagType: ArticleType.TagType?= null)
            : this(null, aritcleId, articleHeader, articleAuthor, articlePublishedDate,
            articleUrl, isPremiumArticle, articleDepartment, articleImage, isVideoArticle,
            IsImageGallery, webUrl, tags, tagType?.type)
}
