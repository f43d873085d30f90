/*
 * Drives LoginActivity under Robolectric through password login, a token page that fails to load,
 * the login button's enabling and a rejected password, anonymous login and Skip. Each test opens
 * the screen through Account.openLogin with an intent built by one of the LoginActivity.openLogin
 * overloads, then acts on the binding's views. Results are then read from Account.prefs, the
 * latest toast and the next started activity. The shadow WebView loads no pages, so each test
 * finishes a load itself by calling the WebViewClient's callbacks in the order a real WebView
 * would.
 */
package com.app.turunsanomat.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.BaseApplication
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.common.util.Navigate
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login screen: password login, anonymous login and Skip. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    @Test
    fun passwordLoginStoresTheSessionAndOpensMainWithTheDestination() {
        // Opens the screen with article id 7 and Navigate.Article; the assertions below expect
        // both back as extras of the MainActivity intent that Account.logIn returns.
        val login = Account.openLogin { LoginActivity.openLogin(it, 7, Navigate.Article) }
        val main = Account.logIn(login, "olli.kokeilija", "kesa-2026")

        val prefs = Account.prefs()
        // This account logs in without an active subscription, so both flags are checked together.
        assertTrue(prefs.isLoggedIn && !prefs.hasActiveSubscription())
        assertEquals(1002, prefs.getInt("userid"))
        assertEquals("Virta Consulting Oy", prefs.getString("user_display_name"))
        assertEquals("Olli", prefs.getString("user_first_name"))
        assertEquals("100202", Account.contactKey())
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(7, main.getIntExtra(LoginActivity.ARTICLE_ID, -1))
        assertEquals(Navigate.Article.destination, main.getStringExtra(LoginActivity.DESTINATION))
        assertEquals(app.getString(R.string.text_successfully_login), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTokenLoginPageThatFailsToLoadLogsNobodyIn() {
        // With both fields filled, a login click makes the screen load a TokenLogin URL in its
        // WebView; the test then reports a 500 for that page before finishing it.
        val b = Account.binding(Account.openLogin { LoginActivity.openLogin(it, null, null) })
        b.edtTextUsernameLogin.setText("olli.kokeilija")
        b.edtTextPasswordLogin.setText("kesa-2026")
        b.buttonLogin.performClick()
        val web = shadowOf(b.loginWebview)
        assertTrue(StandIn.waitUntil { web.lastLoadedUrl?.contains("TokenLogin") == true })
        // A main-frame GET for the loaded URL, the shape of request a WebView hands to
        // onReceivedHttpError.
        val page = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(web.lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The error comes before onPageFinished, as a WebView reports them, so the finished page
        // must not be taken as a successful login.
        web.webViewClient.onReceivedHttpError(b.loginWebview, page, WebResourceResponse("text/html", "utf-8", 500, "Error", null, null))
        web.webViewClient.onPageFinished(b.loginWebview, web.lastLoadedUrl)

        assertFalse(Account.prefs().isLoggedIn)
        assertNull(shadowOf(app).nextStartedActivity)
        // The button is enabled again so the user can retry.
        assertTrue(b.buttonLogin.isEnabled)
    }

    @Test
    fun loginButtonWaitsForBothFieldsAndAWrongPasswordShowsTheServerMessage() {
        val login = Account.openLogin { LoginActivity.openLogin(it, null, null) }
        val b = Account.binding(login)
        // The button stays disabled until both fields hold text.
        assertFalse(b.buttonLogin.isEnabled)
        b.edtTextUsernameLogin.setText("sari.tilaaja")
        assertFalse(b.buttonLogin.isEnabled)
        b.edtTextPasswordLogin.setText("kesa-2026")
        b.buttonLogin.performClick()
        // It is disabled while the request runs and is enabled again once the server's answer
        // arrives.
        assertFalse(b.buttonLogin.isEnabled)
        assertTrue(StandIn.waitUntil { b.buttonLogin.isEnabled })
        assertEquals("Käyttäjätunnus tai salasana on väärin.", ShadowToast.getTextOfLatestToast())
        assertFalse(Account.prefs().isLoggedIn)
        // A rejected password never reaches the token page in the WebView.
        assertNull(shadowOf(b.loginWebview).lastLoadedUrl)
    }

    @Test
    fun anonymousLoginOpensMainWithTheArticleIdAndLogsNobodyIn() {
        val login = Account.openLogin { LoginActivity.openLogin(it, true, " 12 ") }
        val web = Account.binding(login).loginWebview
        // An anonymous login hides the whole screen and loads the anonymous URL at once.
        assertEquals(View.INVISIBLE, Account.binding(login).root.visibility)
        assertEquals(ANONYMOUS, shadowOf(web).lastLoadedUrl)
        // Finishing that page is what starts MainActivity.
        shadowOf(web).webViewClient.onPageFinished(web, ANONYMOUS)

        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(Intent.ACTION_VIEW, main.action)
        // The id arrives with its spaces, so nothing on this path trims it.
        assertEquals(" 12 ", main.getStringExtra(LoginActivity.ARTICLE_ID))
        assertFalse(Account.prefs().isLoggedIn)
    }

    @Test
    fun skipRunsTheAnonymousLoginAndIsHiddenWhenLoginIsRequired() {
        val b = Account.binding(Account.openLogin { LoginActivity.openLogin(it, false) })
        assertEquals(View.VISIBLE, b.buttonSkip.visibility)
        b.buttonSkip.performClick()
        assertEquals(ANONYMOUS, shadowOf(b.loginWebview).lastLoadedUrl)

        Account.prefs().putBoolean("LoginRequired", true) // as Splash stores a configuration that requires login
        // A fresh screen opened after LoginRequired is stored hides Skip completely.
        val required = Account.binding(Account.openLogin { LoginActivity.openLogin(it, false) })
        assertEquals(View.GONE, required.buttonSkip.visibility)
    }

    companion object {
        /**
         * SettingsAccountTest reuses this URL to finish the anonymous login page by hand.
         */
        const val ANONYMOUS = "https://login.news.example/login/anonymous?apptype=android"
    }
}
