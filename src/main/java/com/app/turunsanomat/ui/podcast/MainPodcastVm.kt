/*
 * Loads the podcast playlists for the screen and adds a local bookmark playlist after them.
 * getFullPlayList returns a live result at once and lets the use case fill it later from the IO
 * scope.
 */
package com.app.turunsanomat.ui.podcast

import android.app.Application
import com.app.turunsanomat.common.base.BaseViewModel
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.PlayListFetch
import com.app.turunsanomat.domain.entities.main.Playlists
import com.app.turunsanomat.domain.usecase.PodCaseUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainPodcastVm  @Inject constructor(private val podcastUseCase : PodCaseUseCase , application: Application ) : BaseViewModel(application) {

    fun getFullPlayList(): NonNullMediatorLiveData<NetworkState<List<Playlists>>> {
        val result = NonNullMediatorLiveData<NetworkState<List<Playlists>>>().apply {
            // Loading is posted before the background query starts, so observers can show a
            // loading state first.
            postValue(NetworkState.Loading())
        }
        ioScope.launch {
            podcastUseCase.executePlayListQuery(result)
        }
        return result
    }

    /**
     * Copies the input, so the caller's list is never changed; for three fetched playlists it
     * returns four, with the local entry at index 3.
     */
    fun injectBookMarkPlayList(list : List<Playlists>) : List<Playlists>{
        // copy the fetched playlists
        val playlistLocal =  list.toMutableList()
        // add one item book mark items
        playlistLocal.add(Playlists("id" , "Lukulista" , "" , PlayListFetch.Local ))
        return playlistLocal
    }

}
