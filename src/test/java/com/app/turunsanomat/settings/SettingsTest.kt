/*
 * Checks the settings screen for both a logged-in and an anonymous user: which of the login and
 * logout buttons show, the version and publisher texts, and the rows that lead away. Notifications
 * go through a confirming dialog to the system's per-app notification settings. The analytics
 * switch is written to the preferences at once. Terms and privacy open in the in-app web view and
 * come back to settings on back.
 */
package com.app.turunsanomat.settings

import android.app.AlertDialog
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.Account
import com.app.turunsanomat.account.shown
import com.app.turunsanomat.library.Flow
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.fragments.SettingFragment
import com.app.turunsanomat.ui.fragments.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The settings screen that the drawer's user icon opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun loggedInUserSeesLogoutVersionAndPublisher() {
        val screen = Flow.settings(Flow.loggedIn())
        assertFalse(screen.findViewById<View>(R.id.loginButton).isShown)
        assertTrue(screen.findViewById<View>(R.id.logOutButton).isShown)
        assertEquals("V1.0", Flow.text(screen, R.id.appVersion))
        assertEquals("Julkaisija", Flow.text(screen, R.id.kustantajaButton))
        assertTrue(Flow.text(screen, R.id.publisherDetails).startsWith("Esimerkkimedia Oy"))
    }

    @Test
    fun anonymousUserSeesLoginThatOpensTheLoginScreen() {
        val screen = Flow.settings(Flow.main())
        assertFalse(screen.findViewById<View>(R.id.logOutButton).isShown)
        screen.findViewById<View>(R.id.loginButton).performClick()
        assertEquals(LoginActivity::class.java.name, StandIn.nextStartedActivity()!!.component!!.className)
    }

    @Test
    fun notificationsOpenSystemSettingsAnalyticsIsStoredAndTermsAndPrivacyOpenInApp() {
        val main = Flow.main()
        val screen = Flow.settings(main)
        screen.findViewById<View>(R.id.notificationSetting).performClick()
        // Only the dialog's positive button leads on. The resulting intent must carry this app's
        // package as its extra.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val system = StandIn.nextStartedActivity()!!
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.action)
        assertEquals("com.app.turunsanomat", system.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        val analytics = screen.findViewById<Switch>(R.id.analyticToggle)
        // Two taps cover both directions. After each one the stored value must match the switch,
        // so a write that happened only once would fail the second check.
        analytics.performClick()
        assertEquals(analytics.isChecked, Account.prefs().getBoolean("pref_analytics"))
        analytics.performClick()
        assertEquals(analytics.isChecked, Account.prefs().getBoolean("pref_analytics"))

        for ((button, url) in listOf(R.id.kayttoehdotButton to "https://customer-service.newspaper.example/tuotteet/kayttoehdot/",
                R.id.tietosuojaselosteButton to "https://group.newspaper.example/tietosuojaseloste/")) {
            // The settings fragment is looked up afresh on each round, because the back press from
            // the web page brings it back.
            main.shown<SettingFragment>().requireView().findViewById<View>(button).performClick()
            val page = main.shown<WebViewFragment>().requireView().findViewById<WebView>(R.id.idWebView)
            assertEquals(url, shadowOf(page).lastLoadedUrl)
            main.onBackPressed()
            // Waits until settings is again the fragment in the host, so the next round finds its
            // button.
            assertTrue(StandIn.waitUntil { main.supportFragmentManager.findFragmentById(R.id.hosts) is SettingFragment })
        }
    }
}
