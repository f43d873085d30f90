/*
 * Exposes two podcast playlist queries, one for all playlists and one for the items of a single
 * playlist by id, by passing each PodcastRepository call as a lambda to the inherited performCall
 * with a NonNullMediatorLiveData the caller supplies.
 */
package com.app.turunsanomat.domain.usecase

import androidx.lifecycle.MediatorLiveData
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference
import com.app.turunsanomat.domain.entities.main.Playlists
import com.app.turunsanomat.domain.repository.PodcastRepository
import javax.inject.Inject

class PodCaseUseCase @Inject constructor(private val podcastRepository: PodcastRepository) :
    BaseUseCase() {

    suspend fun executePlayListQuery (fullPlayListEvents : NonNullMediatorLiveData<NetworkState<List<Playlists>>>
    ) : MediatorLiveData<NetworkState<List<Playlists>>> {
        return performCall (fullPlayListEvents) { podcastRepository.getFullPlayLists() }
    }

    suspend fun executePlayListId (idPlaylists : String, playListEvents : NonNullMediatorLiveData<NetworkState<List<PlaylistItemByReference>>>
    ): MediatorLiveData<NetworkState<List<PlaylistItemByReference>>> {
        // The lambda captures the id string and passes it to getPodcastElementsById as given, so
        // an empty or unknown id reaches the repository unchecked.
        return performCall (playListEvents){ podcastRepository.getPodcastElementsById(idPlaylists) }
    }
}
