/*
 * Fetches the app's content from the main API: page lists, page items, search results, articles,
 * configuration, tag and personalized feeds, and menus. Each method adds the headers inherited
 * from BaseRepository, calls the matching service method and suspends on its await() until the
 * response is ready. The Response is returned unchecked, so error status codes reach the caller,
 * and exceptions are not caught here.
 */
package com.app.turunsanomat.domain.repository

import com.app.turunsanomat.common.base.BaseRepository
import com.app.turunsanomat.datasource.remote.AppApiService
import com.app.turunsanomat.domain.entities.main.ArticleResponse
import com.app.turunsanomat.domain.entities.main.ComponentResponse
import com.app.turunsanomat.domain.entities.main.ConfigurationResponse
import com.app.turunsanomat.domain.entities.main.MenuResponse
import com.app.turunsanomat.domain.entities.main.PageItemResponse
import com.app.turunsanomat.domain.entities.main.PagesResponse
import retrofit2.Response
import javax.inject.Inject

class MainRepository @Inject constructor(
    private val appApiService: AppApiService,
): BaseRepository() {

    suspend fun pagesData(): Response<PagesResponse> {
        return appApiService.getPagesAsync(headers).await()
    }

    suspend fun pagesItemsData(pageId: String?): Response<PageItemResponse> {
        return appApiService.getPagesItemsAsync(pageId, headers).await()
    }

    suspend fun searchItemData(keySearch: String?): Response<PageItemResponse> {
        return appApiService.getSearchQueryAsync(keySearch, headers).await()
    }

    /**
     * Takes a whole url rather than an id, passed to the service unchanged.
     */
    suspend fun pageLinkPulse(url: String?): Response<ComponentResponse> {
        return appApiService.getPageLinkPulseAsync(url, headers).await()
    }

    suspend fun pageArticleById(articleId: String?): Response<ArticleResponse> {
        return appApiService.getArticleByIdAsync(articleId, headers).await()
    }

    suspend fun appConfiguration(): Response<ConfigurationResponse> {
        return appApiService.getConfigurationAsync(headers).await()
    }

    suspend fun pagesByTag(tag: String?): Response<PageItemResponse> {
        return appApiService.getPagesByTagAsync(tag, headers).await()
    }

    /**
     * Takes a non-null Int user id, unlike the nullable String parameters of the other lookups.
     */
    suspend fun pagesByPersonalization(userId : Int) : Response<PageItemResponse> {
        return appApiService.getPagesByPersonalizationAsync(userId, headers).await()
    }

    suspend fun getMenuByIdentifier(identifier: String?): Response<MenuResponse> {
        return appApiService.getMenuByIdentifierAsync(identifier,headers).await()
    }
}
