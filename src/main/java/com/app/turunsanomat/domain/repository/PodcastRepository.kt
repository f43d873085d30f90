/*
 * Fetches podcast playlists, the items of one playlist, and a single item by reference from the
 * podcast API, suspending on each call's await(). Unlike the other repositories it does not extend
 * BaseRepository and passes no headers to the service methods.
 */
package com.app.turunsanomat.domain.repository

import com.app.turunsanomat.datasource.remote.IPodcastApiService
import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference
import com.app.turunsanomat.domain.entities.main.Playlists
import retrofit2.Response
import javax.inject.Inject

class PodcastRepository @Inject constructor(
    private val iPodcastApiService: IPodcastApiService
) {
    suspend fun getFullPlayLists(): Response<List<Playlists>> {
        return iPodcastApiService.getMainPlayListsAsync().await()
    }

    suspend fun getPodcastElementsById(idPlayList: String?): Response<List<PlaylistItemByReference>> {
        return iPodcastApiService.getPlayListsItemsAsync(idPlayList).await()
    }

    suspend fun getPodcastElementByReference(reference: String?): Response<PlaylistItemByReference> {
        return iPodcastApiService.getPodcastByReferenceAsync(reference).await()
    }
}
