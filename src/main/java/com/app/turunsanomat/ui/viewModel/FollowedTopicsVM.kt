/*
 * Backs the followed-topics screen. It reads the user id and personalization URLs from preferences
 * once, at construction. It fetches the user's tags in the background through MainUseCase, and
 * exposes loading, has-tags and bookmark-count values as observables for data binding.
 * initializeTags sets the flags from a tag list and marks the model initialized.
 */
package com.app.turunsanomat.ui.viewModel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.app.turunsanomat.common.base.BaseViewModel
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.Tag
import com.app.turunsanomat.domain.entities.main.UserTagsResponse
import com.app.turunsanomat.domain.repository.BookMarkRepository
import com.app.turunsanomat.domain.usecase.MainUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FollowedTopicsVM @Inject constructor(
    val mainUseCase: MainUseCase,
    application: Application,
    val preferencesHelper: PreferencesHelper,
    val bookMarkRepository: BookMarkRepository
) : BaseViewModel(application) {

    val isLoadingTags = ObservableBoolean(false)
    val hasTags = ObservableBoolean(false)
    val userId = preferencesHelper.getInt("userid")
    val personalizationTagsUrl: String = preferencesHelper.getString("PersonalizationTagsUrl") ?: DEFAULT_FOLLOWED_TOPICS_URL
    /**
     * Stays null when the preference is absent. Otherwise each {userid} placeholder is filled in,
     * so with id 42 a URL ending in /{userid} ends in /42.
     */
    val personalizationPageUrl: String? = preferencesHelper.getString("PersonalizationPageUrl")?.replace("{userid}", userId.toString())
    val bookMarkCount = ObservableInt()


    var initialized = false
    fun getUserTags(): NonNullMediatorLiveData<NetworkState<UserTagsResponse>> {
        val liveData = NonNullMediatorLiveData<NetworkState<UserTagsResponse>>()
        liveData.postValue(NetworkState.Loading())
        // Loading is posted before the fetch is launched, so observers see it first. The use case
        // is handed the same live data to fill.
        ioScope.launch {
            mainUseCase.executeGetUserTags(liveData,userId,"TS")
        }
        return liveData
    }

    fun initializeTags(listOfTags : List<Tag>?) {
        // A null list counts the same as an empty one, leaving hasTags false.
        hasTags.set(listOfTags?.isNotEmpty() == true)
        isLoadingTags.set(false)
        initialized = true
    }

    fun updateBookMarkCount() {
         ioScope.launch {
            // short delay before reading the bookmark count
            delay(250)
            bookMarkCount.set(bookMarkRepository.getBookMarkList().size)
        }
    }

    companion object {
        const val DEFAULT_FOLLOWED_TOPICS_URL = "https://account.example/omattiedot/tags"
    }

}
