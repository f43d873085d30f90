/*
 * Runs the onboarding pager. The intent flag picks either the full tour of four welcome pages plus
 * a GDPR page, or the GDPR page alone, and hands that list to OnBoardingScreenAdapter. Welcome
 * pages call navigateToNextScreen to advance the pager, but this works only while the activity is
 * started, because onStart and onStop switch canChangePage and the page listener together. The
 * page listener shows or hides the indicator, skip and continue controls by position. Every exit
 * goes through launchApp, which records that onboarding was shown and opens the main or login
 * screen based on the stored login flag.
 */
package com.app.turunsanomat.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.app.turunsanomat.BuildConfig
import com.app.turunsanomat.R
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.databinding.ActivityMainOnboardingBinding
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    /**
     * Hilt fills this during super.onCreate, so it can be used anywhere after that call.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private lateinit var activityMainOnboardBinding: ActivityMainOnboardingBinding

    /**
     * Read from the intent in onCreate. True selects the five-page tour and false selects the
     * GDPR-only list. Skip and the page listener also branch on it.
     */
    private var isFirstOnBoarding = false

    /**
     * True only between onStart and onStop. While it is false, navigateToNextScreen ignores every
     * call, so fragments cannot move the pager.
     */
    private var canChangePage = false

    private lateinit var onBoardingScreenAdapter: OnBoardingScreenAdapter

    /**
     * The first-run tour has four welcome pages and then the GDPR page at index 4. Both skip and
     * the page listener treat index 4 as the last page.
     */
    private val onBoardingScreens = listOf(
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_WELCOME,
            titleResId = R.string.onboarding_screen_1_title,
            textResId = R.string.onboarding_screen_1_description,
            imgResId = 0
        ),
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_WELCOME,
            titleResId = R.string.onboarding_screen_2_title,
            textResId = R.string.onboarding_screen_2_description,
            imgResId = R.drawable.ic_swipe
        ),
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_WELCOME,
            titleResId = R.string.onboarding_screen_3_title,
            textResId = R.string.onboarding_screen_3_description,
            imgResId = R.drawable.ic_followed_topics
        ),
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_WELCOME,
            titleResId = R.string.onboarding_screen_4_title,
            textResId = R.string.onboarding_screen_4_description,
            imgResId = R.drawable.ic_kuuntele
        ),
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_GDPR,
            titleResId = R.string.empty,
            textResId = R.string.empty,
            imgResId = 0
        )
    )

    /**
     * Six entries ending with a GDPR page. Only its size is read, by the page listener, which
     * places the continue button at index 5.
     */
    private val onBoardingScreensOnUpdate = listOf(
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_WELCOME,
            titleResId = R.string.onboarding_screen_update_1_title,
            textResId = R.string.onboarding_screen_update_1_description,
            imgResId = R.drawable.ic_bookmark_onboarding
        ),
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_WELCOME,
            titleResId = R.string.onboarding_screen_update_2_title,
            textResId = R.string.onboarding_screen_update_2_description,
            imgResId = R.drawable.ic_donate_onboarding
        ),
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_WELCOME,
            titleResId = R.string.onboarding_screen_3_title,
            textResId = R.string.onboarding_screen_3_description,
            imgResId = R.drawable.ic_followed_topics
        ),
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_WELCOME,
            titleResId = R.string.onboarding_screen_update_3_title,
            textResId = R.string.onboarding_screen_update_3_description,
            imgResId = R.drawable.ic_games
        ),
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_WELCOME,
            titleResId = R.string.onboarding_screen_update_4_title,
            textResId = R.string.onboarding_screen_update_4_description,
            imgResId = R.drawable.ic_epaper
        ),
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_GDPR,
            titleResId = R.string.empty,
            textResId = R.string.empty,
            imgResId = 0
        )
    )

    /**
     * A single GDPR page, shown when the activity starts without the first-run flag.
     */
    private val onBoardingGDPRUpdate = listOf(
        OnBoardingScreenContent(
            screenType = OnBoardingScreenContent.SCREEN_TYPE_GDPR,
            titleResId = R.string.empty,
            textResId = R.string.empty,
            imgResId = 0
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityMainOnboardBinding = ActivityMainOnboardingBinding.inflate(layoutInflater)
        setContentView(activityMainOnboardBinding.root)

        // Defaults to false, so any intent without this extra, such as one not built by launch,
        // gets the GDPR-only flow.
        isFirstOnBoarding = intent.getBooleanExtra(FIRST_ON_BOARDING, false)
        val screens = when {
            isFirstOnBoarding -> onBoardingScreens
            else -> {
                // Outside the first tour there is only one page, so the indicator and skip are
                // hidden from the start.
                activityMainOnboardBinding.pageIndicatorView.visibility = View.GONE
                activityMainOnboardBinding.skipTutorial.visibility = View.GONE
                onBoardingGDPRUpdate
            }
        }
        onBoardingScreenAdapter = OnBoardingScreenAdapter(
            fm = supportFragmentManager,
            onBoardingScreens = screens,
            onBoardingScreenListener = object : OnBoardingScreenAdapter.OnBoardingScreenListener {
                // Welcome fragments call this to advance one page with animation. On the last
                // index, for example 4 of 5 in the first tour, it does nothing.
                override fun navigateToNextScreen() {
                    if (canChangePage) {
                        val currentIdx = activityMainOnboardBinding.onBoardingVp.currentItem
                        if (currentIdx < screens.size - 1) {
                            activityMainOnboardBinding.onBoardingVp.setCurrentItem(
                                currentIdx + 1,
                                true
                            )
                        }
                    }
                }
            }
        )
        activityMainOnboardBinding.onBoardingVp.adapter = onBoardingScreenAdapter

        // In the first tour, skip jumps without animation to the GDPR page at screens.size - 1, so
        // that page is not bypassed. Otherwise skip leaves onboarding at once.
        activityMainOnboardBinding.skipTutorial.setOnClickListener {
            if (isFirstOnBoarding) {
                activityMainOnboardBinding.onBoardingVp.setCurrentItem(screens.size - 1, false)
            } else {
                launchApp()
            }
        }
        activityMainOnboardBinding.continueButton.setOnClickListener {
            launchApp()
        }
        // Logged on every onCreate, so an activity that is recreated logs the event again.
        Analytics.logEvent(Analytics.Event.EVENT_ONBOARDING)
    }

    override fun onStart() {
        super.onStart()
        // The listener object is built during construction, before onCreate, so it already exists
        // here. Pairing add with remove in onStop keeps page events from touching the views while
        // the activity is stopped.
        activityMainOnboardBinding.onBoardingVp.addOnPageChangeListener(onBoardingPageChangeListener)
        canChangePage = true
    }

    override fun onStop() {
        super.onStop()
        activityMainOnboardBinding.onBoardingVp.removeOnPageChangeListener(onBoardingPageChangeListener)
        canChangePage = false
    }

    /**
     * Positions are checked against the fixed lists, not the adapter's list. In the first tour,
     * position 4 hides the indicator and skip, and every other position shows them.
     */
    private val onBoardingPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == onBoardingScreens.size - 1 && isFirstOnBoarding) {
                activityMainOnboardBinding.pageIndicatorView.visibility = View.GONE
                activityMainOnboardBinding.skipTutorial.visibility = View.GONE
            } else {
                activityMainOnboardBinding.pageIndicatorView.visibility = View.VISIBLE
                activityMainOnboardBinding.skipTutorial.visibility = View.VISIBLE
            }
            // The continue button appears only outside the first tour and only at position 5,
            // which is onBoardingScreensOnUpdate.size - 1. Every other case hides it.
            if (!isFirstOnBoarding && position == onBoardingScreensOnUpdate.size - 1) {
                activityMainOnboardBinding.continueButton.visibility = View.VISIBLE
            } else {
                activityMainOnboardBinding.continueButton.visibility = View.GONE
            }
        }
    }

    /**
     * Marks onboarding as done and stores BuildConfig.ON_BOARDING_UPDATE_VERSION_CODE, then routes
     * by the isAppLoggedIn flag. Any other reader of these preferences must use the same key
     * strings.
     */
    fun launchApp() {
        preferencesHelper.putBoolean("isOnBoardingSet", true)
        preferencesHelper.putInt("on_boarding_shown_version_code", BuildConfig.ON_BOARDING_UPDATE_VERSION_CODE)

        if (preferencesHelper.getBoolean("isAppLoggedIn")) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Removes onboarding from the back stack, so pressing Back on the next screen does not
        // return here.
        finish()
    }

    companion object {

        private const val FIRST_ON_BOARDING = "first_on_boarding"

        /**
         * The default here is true, the opposite of the false default onCreate uses when the extra
         * is missing.
         */
        fun launch(context: Context, isFirstOnBoarding: Boolean = true) {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.putExtra(FIRST_ON_BOARDING, isFirstOnBoarding)
            context.startActivity(intent)
        }
    }
}
