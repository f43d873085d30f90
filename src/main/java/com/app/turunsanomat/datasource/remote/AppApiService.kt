/*
 * Declares the Retrofit endpoints for app content: configuration, page lists, personalized, tagged
 * and searched pages, single pages, menus, full articles and a component fetched from a full URL.
 * Every method takes a header map built by the caller and returns a Deferred Response, so the
 * caller awaits it and checks the HTTP status itself. Relative paths resolve against the Retrofit
 * base URL. Most page, search, menu and link calls add a static no-cache header, which is sent
 * alongside the map's entries.
 */
package com.app.turunsanomat.datasource.remote

import com.app.turunsanomat.domain.entities.main.ArticleResponse
import com.app.turunsanomat.domain.entities.main.ComponentResponse
import com.app.turunsanomat.domain.entities.main.ConfigurationResponse
import com.app.turunsanomat.domain.entities.main.MenuResponse
import com.app.turunsanomat.domain.entities.main.PageItemResponse
import com.app.turunsanomat.domain.entities.main.PagesResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url

interface AppApiService {

    /**
     * Unlike most page calls, this sends no static no-cache header; only the entries of the
     * caller's map go out.
     */
    @GET("configuration")
    fun getConfigurationAsync(@HeaderMap headers: Map<String, String>): Deferred<Response<ConfigurationResponse>>

    /**
     * Get pages list of Component
     */
    @GET("pages")
    fun getPagesAsync(@HeaderMap headers: Map<String, String>): Deferred<Response<PagesResponse>>

    /**
     * The integer id is written into the path, so user 42 requests page/personalization/42.
     */
    @GET("page/personalization/{userid}")
    @Headers("Cache-Control: no-cache")
    fun getPagesByPersonalizationAsync(
        @Path("userid") userId: Int,
        @HeaderMap headers: Map<String, String>
    ): Deferred<Response<PageItemResponse>>


    /**
     * Retrofit URL-encodes the key, so a slash becomes %2F and stays inside one path segment; a
     * null key makes Retrofit throw when it builds the request.
     */
    @GET("page/tagsearch/{pageTagKey}")
    @Headers("Cache-Control: no-cache")
    fun getPagesByTagAsync(
        @Path("pageTagKey") tagKey: String?,
        @HeaderMap headers: Map<String, String>
    ): Deferred<Response<PageItemResponse>>


    /**
     * Search text is encoded the same way: "local news" becomes page/search/local%20news.
     */
    @GET("page/search/{searchedKey}")
    @Headers("Cache-Control: no-cache")
    fun getSearchQueryAsync(
        @Path("searchedKey") searchedKey: String?,
        @HeaderMap headers: Map<String, String>
    ): Deferred<Response<PageItemResponse>>


    /**
     * GET Pages Item by pageitem id
     */
    @GET("page/{pageItemId}")
    @Headers("Cache-Control: no-cache")
    fun getPagesItemsAsync(
        @Path("pageItemId") pageItemId: String?,
        @HeaderMap headers: Map<String, String>
    ): Deferred<Response<PageItemResponse>>

    /**
     * Get Menu Pages
     */
    @GET("menu/{menuIdentifier}")
    @Headers("Cache-Control: no-cache")
    fun getMenuByIdentifierAsync(
        @Path("menuIdentifier") menuIdentifier: String?,
        @HeaderMap headers: Map<String, String>
    ): Deferred<Response<MenuResponse>>



    /**
     * Article Full Content
     */
    @GET("article//{articleID}")
    fun getArticleByIdAsync(
        @Path("articleID") articleId: String?,
        @HeaderMap headers: Map<String, String>
    ): Deferred<Response<ArticleResponse>>


    /**
     * Get this Component by pageLinkPulse
     */

    @Headers("Cache-Control: no-cache")
    @GET
    fun getPageLinkPulseAsync(
        @Url url: String?,
        @HeaderMap headers: Map<String, String>
    ): Deferred<Response<ComponentResponse>>

}
