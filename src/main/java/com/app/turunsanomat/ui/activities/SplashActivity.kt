/*
 * Shows the splash screen, waits for the device to report a network connection, then loads the app
 * configuration and decides which screen opens next. When connectivity becomes true, the
 * configuration LiveData gets an observer. A successful result writes menu, ad, publisher, login,
 * donation, smart-rating and user-removal settings into preferencesHelper, then calls
 * appRedirection. That method reads those preferences to open onboarding, MainActivity or login.
 * An error clears the guard flag so that a later connected signal asks for the configuration
 * again.
 */
package com.app.turunsanomat.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.app.turunsanomat.BuildConfig
import com.app.turunsanomat.R
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.ui.onboarding.OnBoardingActivity
import com.app.turunsanomat.ui.viewModel.NetworkConnectivityVM
import com.app.turunsanomat.ui.viewModel.SplashVM
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val splashVM: SplashVM by viewModels()
    private val networkConnectivityVM:NetworkConnectivityVM by viewModels()
    private var intentUri: String? = null
    /**
     * Stops repeated true connectivity signals from adding more configuration observers, each of
     * which would write preferences and redirect again.
     */
    private var isConfigurationObserved = false

    override fun provideLayout(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent(Analytics.Event.EVENT_SPLASH)
        setContentView(R.layout.activity_splash)
        checkNetwork()

    }

    private fun checkNetwork() {
        // The observer is bound to this activity's lifecycle. A null status is handled like a lost
        // connection: a toast is shown, and the screen waits for the next value.
        networkConnectivityVM.connectivityStatus.observe(this, Observer { isNetworkConnected ->
            when (isNetworkConnected) {
                true -> checkAppConfiguration()
                false,null -> longToast(resources.getString(R.string.error_network_connection))
            }
        })
    }

    private fun checkAppConfiguration() {
        if (isConfigurationObserved) return
        isConfigurationObserved = true

        splashVM.appConfiguration.observe(this, Observer {
            when (it) {
                is NetworkState.Loading -> {

                }
                is NetworkState.Success -> {
                    // The two menu identifiers are written even when data is null. The fields
                    // below are written only when present, so a missing field leaves the earlier
                    // stored value in place.
                    preferencesHelper.putString("SideMenuIdentifier", it.data?.sideMenuId)
                    preferencesHelper.putString("BottomMenuIdentifier", it.data?.bottomMenuId)
                    it.data?.specialAds?.let {
                        preferencesHelper.putString("pref_ad_format", it.cu.toString())
                        preferencesHelper.putString("pref_ad_pageid", it.pageId.toString())
                    }
                    it.data?.publisherInformation?.let {
                        preferencesHelper.putString("publisher_header", it.header.toString())
                        preferencesHelper.putString("publisher_text", it.text.toString())
                    }
                    it.data?.personalizationUrl?.let {
                        preferencesHelper.putString("PersonalizationTagsUrl", it)
                    }
                    it.data?.loginRequired?.let {
                        preferencesHelper.putBoolean("LoginRequired", it)
                    }
                    it.data?.donateButtonEnabled?.let {
                        preferencesHelper.putBoolean("DonateArticleEnabled", it)
                    }
                    it.data?.smartRating?.isSmartRatingEnabled?.let {
                        preferencesHelper.setSmartRatingEnabled(it)
                    }
                    it.data?.smartRating?.smartRatingCount?.toInt()?.let {
                        preferencesHelper.setSmartRatingCount(it)
                    }
                    it.data?.removeUserUrl?.let {
                        preferencesHelper.putString("RemoveUserUrl", it)
                    }
                    // Runs only after every preference write above, so the login checks in
                    // appRedirection see this configuration.
                    appRedirection()
                }
                is NetworkState.Error -> {
                    // The next connection asks for the configuration again.
                    isConfigurationObserved = false
                    // An empty message falls back to the generic error text with the error code
                    // appended.
                    if (it.errorMessage.isEmpty()) {
                        onAlertDialog(getString(R.string.error_something_wrong) + "  " + it.errorCode, "popup_type_info")
                    } else {
                        onAlertDialog(it.errorMessage, "popup_type_info")
                    }

                }
            }
        })

    }

    private fun appRedirection() {

        if (preferencesHelper.getBoolean("isOnBoardingSet")) {
            // For example, a stored value of 3 and a build constant of 4 give 4 > 3, so the
            // onboarding update opens and the method returns before finish(). When the two are
            // equal, the flow goes on to the login check.
            val lastShownVersionCode = preferencesHelper.getInt("on_boarding_shown_version_code")
            val showUpdateVersionCode = BuildConfig.ON_BOARDING_UPDATE_VERSION_CODE
            Timber.v("OnBoarding: Shown last time $lastShownVersionCode, should show update $showUpdateVersionCode")

            if (showUpdateVersionCode > lastShownVersionCode) {
                // Splash is left open when the onboarding update is shown
                OnBoardingActivity.launch(this, false)
                return
            }
            if (preferencesHelper.isLoggedIn()) {
                val mainIntent = Intent(this, MainActivity::class.java).apply {
                    // A deep link keeps its ACTION_VIEW action and data URI, and all extras are
                    // copied, so MainActivity gets the same request.
                    if (intent.action == Intent.ACTION_VIEW) {
                        action = Intent.ACTION_VIEW
                        data = intent.data
                    }
                    putExtras(intent)
                }
                startActivity(mainIntent)
            } else {
                val idArticle = intent.getStringExtra("id_article")
                // The second argument is the inverse of isLoginRequired(). The article id is
                // trimmed, or passed as null when the extra is absent.
                LoginActivity.openLogin(this, !preferencesHelper.isLoginRequired(), idArticle?.trim())
            }
        } else {
            // Onboarding has never been completed, so the full flow opens with true.
            OnBoardingActivity.launch(this, true)
        }

        // Reached on every path except the onboarding update, which returns early.
        finish()
    }
}
