/*
 * Walks the consent page along two routes: the first run from the splash through the welcome
 * pages, and the privacy row in Settings. giveConsent plays the web page's part. It checks the
 * consent page address and calls the page's JavaScript interface with a consent string from
 * another thread. It then waits for the hidden save web view to load the save address and finishes
 * that load, which lets the app move on. Both tests end by reading the stored TC string.
 */
package com.app.turunsanomat.start

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.Account
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.activities.SplashActivity
import com.app.turunsanomat.ui.fragments.SettingFragment
import com.app.turunsanomat.ui.onboarding.OnBoardingActivity
import com.app.turunsanomat.ui.onboarding.views.GDRPScreenFragment
import com.app.turunsanomat.ui.onboarding.views.WebViewAdapter
import com.rd.PageIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder
import kotlin.concurrent.thread

/** The first-run onboarding and the consent page, from the onboarding and from Settings. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @Test
    fun firstRunWalksWelcomePagesToConsentThenLogin() {
        StandIn.launch(SplashActivity::class.java)
        // The splash only records its next intent, so the onboarding activity is built from that
        // intent here.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, StandIn.nextStartedActivity()).setup().get()
        val pager = onboarding.findViewById<ViewPager>(R.id.onBoardingVp)
        val dots = onboarding.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        val skip = onboarding.findViewById<View>(R.id.skipTutorial)
        assertEquals(5, dots.count)
        assertTrue(listOf(skip, dots, onboarding.findViewById<View>(R.id.continueButton)).all(StandIn::onScreen))

        // Tapping the resumed page moves the pager on by one, and the indicator follows.
        onboarding.supportFragmentManager.fragments.single { it.isResumed }.requireView().performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(1, dots.selection)
        skip.performClick()
        StandIn.waitUntil(500) { false }
        // Skip jumps to the last of the five pages, index 4, and hides both itself and the dots
        // there.
        assertEquals(4, pager.currentItem)
        assertEquals(View.GONE, skip.visibility)
        assertEquals(View.GONE, dots.visibility)

        giveConsent(onboarding, "CQabc+1")
        // The stored string is URL-encoded, so the + of the given string becomes %2B.
        assertEquals("CQabc%2B1", Account.prefs().getString("IABTCF_TCString"))
        assertEquals(LoginActivity::class.java.name, StandIn.nextStartedActivity()!!.component!!.className)
        assertTrue(onboarding.isFinishing)
        assertTrue(onboarding.preferencesHelper.getBoolean("isOnBoardingSet"))
        // The shown version is stored as 96, the value the splash tests use for the current build.
        assertEquals(96, onboarding.preferencesHelper.getInt("on_boarding_shown_version_code"))
    }

    @Test
    fun consentFromSettingsClosesBackToSettings() {
        val main = StandIn.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.icNavigationUser).performClick()
        StandIn.waitUntil(500) { false }
        main.findViewById<View>(R.id.cmpButton).performClick()
        StandIn.waitUntil(500) { false }
        val page = main.supportFragmentManager.findFragmentById(R.id.hosts) as GDRPScreenFragment
        // Opened from Settings, the consent page sits in the main host under its own title.
        assertEquals("Tietosuoja-asetukset", page.onboardingGdprScreenBinding.appBarSignUp.appbarTv.text)

        giveConsent(main, "CQdef")
        StandIn.waitUntil(500) { false }
        // Finishing the save must return to Settings and leave the host visible.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.hosts) is SettingFragment)
        assertTrue(main.findViewById<View>(R.id.hosts).isShown)
        assertEquals("CQdef", Account.prefs().getString("IABTCF_TCString"))
    }

    /** Plays the consent page's part: it loads, hands its consent to "Android", and the save page finishes. */
    private fun giveConsent(activity: Activity, tcString: String) {
        val page = activity.findViewById<WebView>(R.id.gdprWv)
        assertEquals(CMP_URL, shadowOf(page).lastLoadedUrl)
        val android = shadowOf(page).getJavascriptInterface("Android") as WebViewAdapter
        // A real WebView calls JavaScript interface methods off the main thread, so the call is
        // made from a separate thread and joined before the checks.
        thread { android.updateRemoteToken("""{"gdprApplies":true,"tcstring":"$tcString"}""") }.join()
        val save = activity.findViewById<WebView>(R.id.invisibleWv)
        assertTrue(StandIn.waitUntil { shadowOf(save).lastLoadedUrl != null })
        assertEquals(SAVE_URL + URLEncoder.encode(tcString, "utf-8") + "&apptype=android", shadowOf(save).lastLoadedUrl)
        // Nothing really loads in the save web view, so its finish callback is called by hand with
        // the recorded address.
        shadowOf(save).webViewClient.onPageFinished(save, shadowOf(save).lastLoadedUrl)
    }

    private companion object {
        const val CMP_URL = "https://cmp.publisher.example/cmp-v2.html?platform=android"
        const val SAVE_URL = "https://login.publisher.example/consent/save?tcstring="
    }
}
