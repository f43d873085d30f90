/*
 * Turns the components of an article-list response into ComponentBox models for display.
 * convertArticleResponse loads the bookmarked article ids once and runs parseComponent on each
 * component in order, dropping the ones it rejects. parseComponent flattens the component's
 * configuration pairs into a map, resolves a view type through ArticleType, and turns each article
 * into an ArticleContent, nesting its attached articles as view type 4 entries. The same
 * configuration map instance is handed to the box and to every content entry built for that
 * component.
 */
package com.app.turunsanomat.common.util

import com.app.turunsanomat.common.extensions.ArticleType
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.ComponentBox
import com.app.turunsanomat.domain.entities.main.Components
import com.app.turunsanomat.domain.repository.BookMarkRepository
import javax.inject.Inject
import timber.log.Timber

class ArticleFactory @Inject constructor(
    private val bookMarkRepository: BookMarkRepository,
    private val preferencesHelper: PreferencesHelper
) {
    /**
     * Suspends on the repository read; the id list is fetched once and shared by every component,
     * so all bookmark flags come from one snapshot. Output keeps input order, minus components
     * whose type cannot be resolved.
     */
    suspend fun convertArticleResponse(components: List<Components>) : List<ComponentBox> {
        val listBookMarkId = bookMarkRepository.getAllListIds()
        val list = components.mapNotNull { component ->
            parseComponent(component, listBookMarkId)
        }
        return list
    }

    /**
     * Returns null only when the component type is unknown; a component with null articles still
     * yields a box with an empty content list.
     */
    fun parseComponent(
        component: Components,
        listBookMarkId: List<Int>,
    ) : ComponentBox? {

        // Passed as the same instance to the returned box and to every ArticleContent built in
        // this call.
        val configMap = hashMapOf<String, String>()
        val articleContentList = mutableListOf<ArticleContent>()

        // get component configuration values
        val configs = component.configurationValues
        if (!configs.isNullOrEmpty()) {
            var count = configs.size
            for (i in 0 until count) {
                // Null keys and values become empty strings; a repeated key keeps the value of its
                // last occurrence.
                configMap[configs[i].key.orEmpty()] = configs[i].value.orEmpty()
            }
        }

        // A var because the seeing tile type 6 is rewritten to 14 inside the article loop; -1
        // means ArticleType has no mapping for this identifier and configuration.
        var componentType = ArticleType.getArticleViewType(component.typeIdentifier, configMap)
        if (componentType == -1) {
            Timber.w("The component type ${component.typeIdentifier} is unknown. Skipping the component")
            return null
        }

        // Handles the individual articles
        component.articles?.let { articles ->

            articleContentList.clear()

            // 6 is the seeing tile component type
            val acceptsLoginRequired = componentType == 6 && articles.size > 3

            // acceptsLoginRequired, computed above before any rewrite of the type, is true only
            // for type 6 with at least four articles: four articles give true, three give false.
            // Every content entry of the component gets that same value.
            var count = articles.size

            // Position among the articles actually added to the list
            var articleIndex = 0

            // articleIndex counts only articles that were added, so skipped ones leave no gap: if
            // the second of three articles is skipped, the other two get indices 0 and 1.
            for (i in 0 until count) {

                val article = articles[i]

                val attachedArticleContentList = mutableListOf<ArticleContent>()

                // Only the main entry carries the bookmark flag; attached entries get null.
                val isBookmarked = listBookMarkId.contains(article.articleId)

                // True only for the first article actually added, whatever the component type.
                var lastItem = articleIndex == 0

                // For the seeing tile component (6), every article after the first switches the type to the small tile (14)
                componentType =
                    if (componentType == 6 && i > 0) {
                        // Once switched at i = 1 the type stays 14 for the rest of the loop, and
                        // the returned ComponentBox also carries 14 whenever the component had two
                        // or more articles; with a single article it stays 6.
                        14
                    } else componentType

                // TODO whould it be better to hold attachedArticles as an array?
                // Handles the attached articles
                if (!article.attachedArticles.isNullOrEmpty()) {
                    // Attached entries are built before the main article's view type is checked,
                    // so if the main article is then skipped its attached list is thrown away with
                    // it.
                    for (attachedArticle in articles[i].attachedArticles!!) {
                        val premiumArticle = attachedArticle.isPremiumArticle
                        val articleUrl = attachedArticle.articleUrl
                        val articleHeader = attachedArticle.articleHeader
                        val articleDepartment = attachedArticle.articleDepartment
                        val webFeatures = attachedArticle.webFeatures
                        // Attached entries use the first image size, whereas the main entry
                        // prefers the second.
                        val imagesUrl = attachedArticle.articleImage?.imageSizes?.firstOrNull()?.articleImgUrl
                        val publishedDate = attachedArticle.articlePublishedDate
                        val modifiedDate = attachedArticle.articleModifiedDate
                        val isVideoArticle = attachedArticle.isVideoArticle
                        val isGalleryArticle = attachedArticle.isGalleryArticle
                        val advertiserLink = attachedArticle.advertiserLink
                        val advertiserName = attachedArticle.advertiserName
                        val articleID = attachedArticle.articleId
                        val textSnippet = attachedArticle.textSnippet
                        val profileImg = attachedArticle.articleProfileImage?.imageSizes?.firstOrNull()?.articleProfileImgUrl
                        val articleType = attachedArticle.articleType
                        val author = attachedArticle.articleAuthor
                        val webUrl = attachedArticle.webUrl
                        val rawHeader = attachedArticle.rawHeader
                        val tag = attachedArticle.tag
                        // A missing livestream flag counts as false, here and for the main entry.
                        val isLiveStream = attachedArticle.isLivestream ?: false
                        val livestreamStart = attachedArticle.livestreamStart
                        val livestreamEnd = attachedArticle.livestreamEnd
                        val mainVideo = attachedArticle.mainVideo
                        // The three section flags are read from the parent article, not from the
                        // attached one.
                        val isTSYouthArticle = article.isTSYouthArticle
                        val isTSWorkArticle = article.isTSWorkArticle
                        val isTSTrafficArticle = article.isTSTrafficArticle
                        // 4 is the attached article view type
                        val attachedArticleContent =
                            ArticleContent(
                                4,
                                configMap, null, articleID, articleType, articleHeader, author, publishedDate, modifiedDate, articleUrl,
                                premiumArticle, webFeatures, articleDepartment, advertiserName, advertiserLink,
                                imagesUrl, profileImg, null, isVideoArticle, isGalleryArticle, null, textSnippet, webUrl, rawHeader,
                                null, tag, null, isLiveStream, livestreamStart, livestreamEnd, mainVideo,
                                isTSYouthArticle, isTSWorkArticle, isTSTrafficArticle, null, articleIndex, acceptsLoginRequired
                            )

                        // Each attached entry has view type 4, no bookmark, last-item or highlight
                        // value, and the articleIndex the parent will get if it is added.
                        attachedArticleContentList.add(attachedArticleContent)
                    }
                }

                // Types 1 and 21 take the view type from the article type
                val articleViewType = if (componentType != 1 && componentType != 21) {
                    // Major header components may also hold header banner articles (type 24)
                    if (component.typeIdentifier == "common.majorheader" && articles[i].articleType == 24) {
                        // Example: in a common.majorheader component an article of type 24 gets
                        // view type 24, while its other articles keep the component type.
                        24
                    }
                    else componentType
                } else ArticleType.getArticleViewTypeByArticleType(articles[i].articleType)


                // -1 can only come from the per-article lookup used for types 1 and 21, since the
                // component type was already checked against -1. A skipped article does not
                // advance articleIndex.
                if (articleViewType == -1) {
                    // The article type is not recognized so ignore article
                    Timber.w("Could not handle the view type. Skipping the article")
                    continue
                } else {
                    // Collect all other data
                    if (componentType == 21)
                        lastItem = articleIndex == 0
                    // Takes the second image size when present, else the first; a null or empty
                    // size list leaves the URL null.
                    val imageUrl = articles[i].articleImage?.imageSizes?.let {
                        it.getOrNull(1) ?: it.firstOrNull()
                    }?.articleImgUrl
                    val isPremiumArticle = articles[i].isPremiumArticle
                    val articleUrl = articles[i].articleUrl
                    val articleHeader = articles[i].articleHeader
                    val articleDepartment = articles[i].articleDepartment
                    val webFeatures = articles[i].webFeatures
                    val publishedDate = articles[i].articlePublishedDate
                    val modifiedDate = articles[i].articleModifiedDate
                    val isVideoArticle = articles[i].isVideoArticle
                    val isGalleryArticle = articles[i].isGalleryArticle
                    val advertiserLink = articles[i].advertiserLink
                    val advertiserName = articles[i].advertiserName
                    val articleID = articles[i].articleId
                    val textSnippet = articles[i].textSnippet
                    val profileImg = articles[i].articleProfileImage?.imageSizes?.firstOrNull()?.articleProfileImgUrl
                    val articleType = articles[i].articleType
                    val author = articles[i].articleAuthor
                    val webUrl = articles[i].webUrl
                    val rawHeader = articles[i].rawHeader
                    val tag = articles[i].tag
                    val isLiveStream =  articles[i].isLivestream ?: false
                    val livestreamStart = articles[i].livestreamStart
                    val livestreamEnd = articles[i].livestreamEnd
                    val mainVideo =  articles[i].mainVideo
                    val isTSYouthArticle = articles[i].isTSYouthArticle
                    val isTSWorkArticle = articles[i].isTSWorkArticle
                    val isTSTrafficArticle = articles[i].isTSTrafficArticle
                    val isHighLightTagArticle = articles[i].isHighlightTagArticle

                    val articleContent = ArticleContent(
                        articleViewType, configMap, null, articleID, articleType, articleHeader, author,
                        publishedDate, modifiedDate, articleUrl, isPremiumArticle, webFeatures, articleDepartment,
                        advertiserName, advertiserLink, imageUrl, profileImg, null, isVideoArticle,
                        isGalleryArticle, isBookmarked, textSnippet, webUrl, rawHeader, lastItem, tag, attachedArticleContentList,
                        isLiveStream, livestreamStart, livestreamEnd, mainVideo, isTSYouthArticle, isTSWorkArticle, isTSTrafficArticle,
                        isHighLightTagArticle, articleIndex, acceptsLoginRequired
                    )

                    articleContentList.add(articleContent)
                    articleIndex++

                }
            }
        }

        // Gather all component information
        val componentID = component.componentId
        val playlistId = ""
        val componentTypeIdentifier = component.typeIdentifier
        val isLoadMoreEnabled = component.isLoadMoreEnabled
        val loadMoreURL = component.loadMoreUrl

        // Construct the ComponentBox
        return ComponentBox(
            componentID, playlistId, componentType, componentTypeIdentifier, articleContentList,
            configMap, isLoadMoreEnabled, loadMoreURL
        )
    }
}
