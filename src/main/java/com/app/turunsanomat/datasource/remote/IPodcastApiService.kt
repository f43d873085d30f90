/*
 * Declares the podcast calls: the main playlists, the items of one playlist and a single voice
 * item by reference. Each method sends the same static X-CID header and passes its identifier as a
 * request header rather than in the path, returning a Deferred Response for the caller to await.
 * The playlist-items path starts with a slash, so Retrofit resolves it from the host root instead
 * of below the base URL's path.
 */
package com.app.turunsanomat.datasource.remote

import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference
import com.app.turunsanomat.domain.entities.main.Playlists
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface IPodcastApiService {

    /**
     * Get main playlist
     */
    @Headers("X-CID: gfgIpr+U8CSI7zJQdQlKbl8Xg9mI2eJVpCWAHRzQweEhmuQcEVrbEp+WEFamooKJvwigh0Lav1CCHf2sf4G9p1l2Svc4LQY9AXJ+qR8DE9IfwcYRVy54QzpgiRchSUOfru8spbnARfWsyk9OFh03ODIeGeDq9N8g8rXvm7GzmYxzkyJ6/3knXHm/qlL0e0AHRmIKoOo8JRcazYAWDW6SbWs/uwH4Hsla/F4z8l2YoSbkvBDgg6xSZOOz+jFiVD90")
    @GET ("api/Base/getplaylists")
    /**
     * Takes no argument; the static header is the only request data.
     */
    fun getMainPlayListsAsync(): Deferred<Response<List<Playlists>>>

    /**
     * Get voiceItems for this id
     */
    @GET("/api/Base/getplaylistItems")
    @Headers("X-CID: gfgIpr+U8CSI7zJQdQlKbl8Xg9mI2eJVpCWAHRzQweEhmuQcEVrbEp+WEFamooKJvwigh0Lav1CCHf2sf4G9p1l2Svc4LQY9AXJ+qR8DE9IfwcYRVy54QzpgiRchSUOfru8spbnARfWsyk9OFh03ODIeGeDq9N8g8rXvm7GzmYxzkyJ6/3knXHm/qlL0e0AHRmIKoOo8JRcazYAWDW6SbWs/uwH4Hsla/F4z8l2YoSbkvBDgg6xSZOOz+jFiVD90")
    fun getPlayListsItemsAsync(@Header("X-LISTID") id: String?): Deferred<Response<List<PlaylistItemByReference>>>


    
    /**
     * Get voice podcast
     */
    @Headers("X-CID: gfgIpr+U8CSI7zJQdQlKbl8Xg9mI2eJVpCWAHRzQweEhmuQcEVrbEp+WEFamooKJvwigh0Lav1CCHf2sf4G9p1l2Svc4LQY9AXJ+qR8DE9IfwcYRVy54QzpgiRchSUOfru8spbnARfWsyk9OFh03ODIeGeDq9N8g8rXvm7GzmYxzkyJ6/3knXHm/qlL0e0AHRmIKoOo8JRcazYAWDW6SbWs/uwH4Hsla/F4z8l2YoSbkvBDgg6xSZOOz+jFiVD90")
    @GET("api/Base/getvoicefromreference?reference=")
    fun getPodcastByReferenceAsync(@Header("X-REFERENCEID") reference: String?):Deferred<Response<PlaylistItemByReference>>


}
