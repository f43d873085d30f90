/*
 * Lets screens load pages, page components, extra component content, articles, menus and donation
 * data, and decides when to ask for an in-app review. Each load method creates a fresh
 * NonNullMediatorLiveData, posts Loading to it, then launches a coroutine on ioScope that passes
 * the same object to a MainUseCase call. The caller observes the returned object, so every call
 * gets its own stream and calls share no state. Review handling reads counters from
 * PreferencesHelper, requests a ReviewInfo from Play's review API, posts it to reviewInfo, and
 * stops once setSmartRatingShown is called.
 */
package com.app.turunsanomat.ui.viewModel

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.app.turunsanomat.common.base.BaseViewModel
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.datasource.remote.TooltipService
import com.app.turunsanomat.datasource.remote.UpdateReminderService
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.CanDonateResponse
import com.app.turunsanomat.domain.entities.main.ComponentBox
import com.app.turunsanomat.domain.entities.main.GenerateDonateCodeResponse
import com.app.turunsanomat.domain.entities.main.MenuResponse
import com.app.turunsanomat.domain.entities.main.PagesResponse
import com.app.turunsanomat.domain.usecase.MainUseCase
import com.app.turunsanomat.ui.adapters.BannerViewHolderWrapper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.smartadserver.android.library.model.SASAdPlacement

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class MainVM @Inject constructor(
    private val mainUseCase: MainUseCase,
    application: Application,
    val tooltipService: TooltipService,
    private val preferencesHelper: PreferencesHelper,
    val updateReminderService: UpdateReminderService,
) : BaseViewModel(application) {
    /**
     * Built from the Application rather than an Activity. requestReviewFlow on it produces the
     * value that requestReviewDialog posts to reviewInfo.
     */
    val reviewManager = ReviewManagerFactory.create(application)
    /**
     * Stays null until a review flow request succeeds. A failed request leaves it unchanged.
     */
    val reviewInfo = MutableLiveData<ReviewInfo?>(null)
    val comicImageUrl = ObservableField<String>()
    val title = MutableLiveData<String>()

    fun init() {
        Timber.d("MainVM init")
    }

    fun getPagesData(): NonNullMediatorLiveData<NetworkState<PagesResponse>> {
        val liveData =
            NonNullMediatorLiveData<NetworkState<PagesResponse>>()
        // postValue queues the update for the main thread, so this works from any thread. If
        // another value is posted before the main thread handles this one, observers may only
        // receive the later value.
        liveData.postValue(NetworkState.Loading())
        ioScope.launch {
            mainUseCase.executePagesDataQuery(liveData)
        }
        return liveData
    }

    fun getPageItemData(pageItemId: Int): NonNullMediatorLiveData<NetworkState<List<ComponentBox>>> {
        val liveData: NonNullMediatorLiveData<NetworkState<List<ComponentBox>>> =
            NonNullMediatorLiveData()
        liveData.postValue(NetworkState.Loading())
        ioScope.launch {
            // The page id is passed on as a string, so 12 becomes "12".
            mainUseCase.executePagesItemsDataQuery(pageItemId.toString(), liveData)
        }
        return liveData
    }

    fun getComponentMoreContent(url: String): NonNullMediatorLiveData<NetworkState<ComponentBox>> {
        val liveData: NonNullMediatorLiveData<NetworkState<ComponentBox>> =
            NonNullMediatorLiveData()
        liveData.postValue(NetworkState.Loading())
        ioScope.launch {
            mainUseCase.executeLoadMoreQuery(liveData, url)
        }
        return liveData
    }

    fun getArticleById(articleReference: String): NonNullMediatorLiveData<NetworkState<ArticleContent>> {
        val liveData: NonNullMediatorLiveData<NetworkState<ArticleContent>> =
            NonNullMediatorLiveData()
        liveData.postValue(NetworkState.Loading())
        ioScope.launch {
            mainUseCase.executeLoadArticleById(articleReference, liveData)
        }
        return liveData
    }

    fun createBannerViewHolderWrapper(
        adPlacement: SASAdPlacement,
        context: Context,
    ): BannerViewHolderWrapper {
        // Each call makes a new wrapper, and nothing here caches or reuses them.
        val bannerViewHolderWrapper = BannerViewHolderWrapper(context)
        // The ad starts loading immediately, before the caller attaches the wrapper anywhere.
        bannerViewHolderWrapper.loadAd(adPlacement)
        return bannerViewHolderWrapper
    }

    fun getPageByTag(tagKey: String): NonNullMediatorLiveData<NetworkState<List<ComponentBox>>> {
        val liveData: NonNullMediatorLiveData<NetworkState<List<ComponentBox>>> =
            NonNullMediatorLiveData()
        liveData.postValue(NetworkState.Loading())
        ioScope.launch {
            // Same Loading-then-launch pattern as getPageItemData, but the page is chosen by a tag
            // key instead of a numeric id.
            mainUseCase.executePagesItemsDataQueryByTag(
                tagKey,
                liveData
            )
        }
        return liveData
    }

    fun getPageByPersonalization(userId: Int): NonNullMediatorLiveData<NetworkState<List<ComponentBox>>> {
        val liveData: NonNullMediatorLiveData<NetworkState<List<ComponentBox>>> =
            NonNullMediatorLiveData()
        liveData.postValue(NetworkState.Loading())
        ioScope.launch {
            // The numeric userId is passed unchanged, unlike getPageItemData, which converts its
            // id to a string.
            mainUseCase.executePagesItemsDataQueryByPersonalization(
                userId,
                liveData
            )
        }
        return liveData
    }

    fun getMenu(menuIdentifier: String): NonNullMediatorLiveData<NetworkState<MenuResponse>> {
        val loadMenuMessageObserver: NonNullMediatorLiveData<NetworkState<MenuResponse>> =
            NonNullMediatorLiveData()
        loadMenuMessageObserver.postValue(NetworkState.Loading())
        ioScope.launch {
            mainUseCase.executeMenuQuery(menuIdentifier, loadMenuMessageObserver)
        }
        return loadMenuMessageObserver
    }

    fun getCanDonateInfo(userId: Int): NonNullMediatorLiveData<NetworkState<CanDonateResponse>> {
        val canDonateMessageObserver: NonNullMediatorLiveData<NetworkState<CanDonateResponse>> =
            NonNullMediatorLiveData()
        canDonateMessageObserver.postValue(NetworkState.Loading())
        ioScope.launch {
            mainUseCase.executeCanDonateQuery(userId, canDonateMessageObserver)
        }
        return canDonateMessageObserver
    }

    fun generateDonateCode(
        userId: Int,
        articleId: Int,
    ): NonNullMediatorLiveData<NetworkState<GenerateDonateCodeResponse>> {
        val generateDonateCodeMessageObserver: NonNullMediatorLiveData<NetworkState<GenerateDonateCodeResponse>> =
            NonNullMediatorLiveData()
        generateDonateCodeMessageObserver.postValue(NetworkState.Loading())
        ioScope.launch {
            // The map is built inside the coroutine under the keys "userid" and "articleid". For
            // userId 5 and articleId 42 it holds {userid=5, articleid=42}.
            val params = HashMap<String, Int>()
            params["userid"] = userId
            params["articleid"] = articleId
            mainUseCase.executeGenerateDonateCode(generateDonateCodeMessageObserver, params)
        }
        return generateDonateCodeMessageObserver
    }

    // Shows the in-app review once the app has been opened often enough; otherwise counts this opening.
    fun requestReviewDialog() {
        // Once the shown flag is set, the method does nothing, not even counting app opens.
        if (!preferencesHelper.hasSmartRatingBeenShown()) {
            val isSmartRatingEnabled = preferencesHelper.isSmartRatingEnabled()
            val smartRatingCount = preferencesHelper.getSmartRatingCount()
            val appOpenCount = preferencesHelper.getAppOpenCount()
            // With smartRatingCount 5 and appOpenCount starting at 0, the first five calls raise
            // the count to 5, and the sixth requests the flow. The count is not raised on that
            // branch, so every later call requests the flow again until setSmartRatingShown is
            // called. While the feature is disabled, the count keeps growing.
            if (isSmartRatingEnabled && appOpenCount >= smartRatingCount) {
                val request = reviewManager.requestReviewFlow()
                // Runs when the Play task finishes. postValue is used, so the update is delivered
                // to observers on the main thread.
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfoData = task.result
                        reviewInfo.postValue(reviewInfoData)
                    } else {
                        // A failure is only logged. No retry happens here, and the next call to
                        // requestReviewDialog will request again.
                        Timber.e(task.exception)
                    }
                }
            } else {
                preferencesHelper.setAppOpenCount(appOpenCount + 1)
            }
        }
    }

    fun setSmartRatingShown() {
        // After this call, requestReviewDialog returns without doing anything on every later call.
        preferencesHelper.setSmartRatingShown()
    }
}
