/*
 * Checks the ways an account leaves the app: a logout confirmed in settings, the same logout with
 * LoginRequired stored, a sessionExpired call from an article or internal web page script, and the
 * remove-account button. Most tests start from a MainActivity launched with the intent returned
 * after a subscriber logs in. The remove-account test instead starts the app through its splash
 * with an anonymous login. Settings is reached through the user icon, and the tests check the
 * stored session through Account.prefs and any restart through StandIn.nextStartedActivity. The
 * logout page in the settings WebView is completed by calling its client's onPageFinished by hand.
 */
package com.app.turunsanomat.account

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.BaseApplication
import com.app.turunsanomat.BuildConfig
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.activities.SplashActivity
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.fragments.SettingFragment
import com.app.turunsanomat.ui.fragments.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Logout and remove account from Settings, and the logout that a page asks for when its session has expired. */
@RunWith(RobolectricTestRunner::class)
class SettingsAccountTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /**
     * Logs in the subscriber account and launches MainActivity with the intent the login screen
     * returns, so each test starts with a stored session.
     */
    private fun loggedInMain(): MainActivity = StandIn.launch(MainActivity::class.java,
        Account.logIn(Account.openLogin { LoginActivity.openLogin(it, null, null) }, "sari.tilaaja", "talvi-2026"))

    /**
     * The user icon switches the main screen to SettingFragment, whose view is returned for
     * finding its buttons.
     */
    private fun settings(main: MainActivity): View {
        main.findViewById<View>(R.id.icNavigationUser).performClick()
        return main.shown<SettingFragment>().requireView()
    }

    /**
     * Logout needs three steps in order: confirm in the dialog, idle the main looper so work
     * posted by the confirmation runs and the logout URL is loaded, then finish that page.
     */
    private fun logOutFromSettings(main: MainActivity) {
        val web = settings(main).run {
            findViewById<View>(R.id.logOutButton).performClick()
            findViewById<WebView>(R.id.loginWebview)
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://login.newspaper.example/Logout", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
    }

    /**
     * Once logged out, userid reads -1 and the display name reads an empty string.
     */
    private fun assertLoggedOut() {
        val prefs = Account.prefs()
        assertFalse(prefs.isLoggedIn)
        assertEquals(-1, prefs.getInt("userid"))
        assertEquals("", prefs.getString("user_display_name"))
    }

    /**
     * A restart at the splash clears the task: the flags must be exactly NEW_TASK and CLEAR_TASK,
     * nothing more.
     */
    private fun assertRestartedAtSplash() {
        val restart = StandIn.nextStartedActivity()!!
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }

    @Test
    fun logoutAfterConfirmationLoadsTheLogoutPageAndLogsOut() {
        val main = loggedInMain()
        logOutFromSettings(main)
        assertLoggedOut()
        assertEquals("", main.findViewById<android.widget.TextView>(R.id.usernameTextView).text.toString())
        // Without LoginRequired, logging out stays in MainActivity and starts no other activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun logoutRestartsAtTheSplashWhenLoginIsRequired() {
        val main = loggedInMain()
        Account.prefs().putBoolean("LoginRequired", true) // as Splash stores a configuration that requires login
        logOutFromSettings(main)
        assertLoggedOut()
        assertRestartedAtSplash()
    }

    @Test
    fun anExpiredSessionReportedByAnArticleOrAWebPageLogsOutAndRestarts() {
        val main = loggedInMain()
        main.showArticle(101, main)
        // The article page's script reports an expired session through tsBridge with a message;
        // the message is toasted, the session cleared and the app restarted at the splash.
        tsBridge(main.shown<ArticleFragment>().requireView().findViewById(R.id.webViewArticle),
            "sessionExpired", "Istunto on päättynyt.")
        assertEquals("Istunto on päättynyt.", ShadowToast.getTextOfLatestToast())
        assertLoggedOut()
        assertRestartedAtSplash()

        // An internal web page reporting the same through its own WebView leads to the same toast
        // and restart.
        main.showInternalWebView("http://127.0.0.1/web/info/asiakaspalvelu", "Asiakaspalvelu")
        tsBridge(main.shown<WebViewFragment>().requireView().findViewById(R.id.idWebView),
            "sessionExpired", "Kirjaudu uudelleen.")
        assertEquals("Kirjaudu uudelleen.", ShadowToast.getTextOfLatestToast())
        assertRestartedAtSplash()
    }

    @Test
    fun removeAccountOpensTheConfiguredPageOrToastsWithoutOne() {
        val prefs = Account.prefs()
        prefs.putBoolean("isOnBoardingSet", true) // as onboarding leaves them
        prefs.putInt("on_boarding_shown_version_code", 96)
        // Starts the app as it normally launches: the splash, the login screen it opens, the
        // anonymous login page finished by hand, then the MainActivity that page starts.
        StandIn.launch(SplashActivity::class.java)
        val login = StandIn.launch(LoginActivity::class.java, StandIn.nextStartedActivity())
        val web = Account.binding(login).loginWebview
        shadowOf(web).webViewClient.onPageFinished(web, LoginTest.ANONYMOUS)
        val main = StandIn.launch(MainActivity::class.java, StandIn.nextStartedActivity())

        settings(main).findViewById<View>(R.id.removeAccountButton).performClick()
        val page = main.shown<WebViewFragment>().requireView().findViewById<WebView>(R.id.idWebView)
        // After this start, the button opens a page under API_BASE_URL in an in-app
        // WebViewFragment.
        assertEquals(BuildConfig.API_BASE_URL + "web/info/poista-tili", shadowOf(page).lastLoadedUrl)

        prefs.putString("RemoveUserUrl", "") // as Splash stores a configuration without the page
        main.onBackPressed()
        settings(main).findViewById<View>(R.id.removeAccountButton).performClick()
        // With an empty RemoveUserUrl the button opens no page and shows the generic error toast.
        assertEquals(app.getString(R.string.error_something_wrong), ShadowToast.getTextOfLatestToast())
    }
}
