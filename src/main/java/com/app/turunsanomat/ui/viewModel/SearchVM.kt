package com.app.turunsanomat.ui.viewModel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.app.turunsanomat.common.base.BaseViewModel
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.ComponentBox
import com.app.turunsanomat.domain.entities.main.SearchHistoryItem
import com.app.turunsanomat.domain.repository.SearchHistoryRepository
import com.app.turunsanomat.domain.usecase.MainUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchVM @Inject constructor(
    private val mainUseCase: MainUseCase,
    private val searchHistoryRepository: SearchHistoryRepository,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Visibility of the result list, the history block and the progress bar in fragment_search.
     */
    private val searchListVisible = ObservableBoolean(false)
    val searchHistoryVisible = ObservableBoolean(false)
    val progressBarVisible = ObservableBoolean(false)
    private var searchHistoryEmpty = true

    fun isSearchListVisible(): ObservableBoolean = searchListVisible

    fun getSearchHistory(): LiveData<List<SearchHistoryItem>> = searchHistoryRepository.searchHistoryList

    fun setSearchHistoryEmpty(isEmpty: Boolean) {
        searchHistoryEmpty = isEmpty
    }

    /**
     * The history shows only while no results and no search in progress are shown, and there is
     * something to list.
     */
    fun updateSearchHistoryVisibility() {
        searchHistoryVisible.set(!searchListVisible.get() && !progressBarVisible.get() && !searchHistoryEmpty)
    }

    fun showProgressBar(display: Boolean) {
        progressBarVisible.set(display)
    }

    fun deleteSearchHistory() {
        ioScope.launch {
            searchHistoryRepository.deleteAll()
        }
    }

    /**
     * Saves the query to the history and starts the search; the history is hidden while it runs.
     * Each call returns a new LiveData that starts at Loading.
     */
    fun getSearchItemsData(searchKey: String): NonNullMediatorLiveData<NetworkState<List<ComponentBox>>> {
        val searchObserver = NonNullMediatorLiveData<NetworkState<List<ComponentBox>>>()
        searchObserver.postValue(NetworkState.Loading())
        showProgressBar(true)
        searchHistoryVisible.set(false)
        ioScope.launch {
            searchHistoryRepository.insertQuery(searchKey)
            mainUseCase.executePagesItemsDataQuery(searchKey, searchObserver, isSearchRequest = true)
        }
        return searchObserver
    }

    fun getComponentMoreContent(url: String): NonNullMediatorLiveData<NetworkState<ComponentBox>> {
        val componentObserver = NonNullMediatorLiveData<NetworkState<ComponentBox>>()
        componentObserver.postValue(NetworkState.Loading())
        ioScope.launch {
            mainUseCase.executeLoadMoreQuery(componentObserver, url)
        }
        return componentObserver
    }
}
