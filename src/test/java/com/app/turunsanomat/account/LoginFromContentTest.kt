/*
 * Tests the ways content asks for a login: an article link, the donate and listen buttons, a web
 * page link and a menu item. Each should lead to the login screen and, after logging in, to a
 * MainActivity that shows what asked. The helpers chain the flow: the request intent is captured,
 * the login screen is launched with it, Account.logIn completes the login, and the MainActivity
 * that login starts is launched and checked for the right fragment or page.
 */
package com.app.turunsanomat.account

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.common.util.Navigate
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.fragments.WebViewFragment
import com.app.turunsanomat.ui.podcast.MainPodcastScreenWithPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Login asked for by content: after the login the app returns to what asked for it. */
@RunWith(RobolectricTestRunner::class)
class LoginFromContentTest {

    /** Logs in on the login screen that [asked] opens and launches the MainActivity that the login then starts. */
    private fun logInFrom(asked: Intent): MainActivity {
        // Checks that the content really opened the login screen before the test drives it.
        assertEquals(LoginActivity::class.java.name, asked.component?.className)
        val login = StandIn.launch(LoginActivity::class.java, asked)
        // The intent returned by logIn decides what the new MainActivity shows, and each test
        // checks that it points back at the content.
        return StandIn.launch(MainActivity::class.java, Account.logIn(login, "sari.tilaaja", "talvi-2026"))
    }

    private fun article(main: MainActivity, id: Int): View {
        main.showArticle(id, main)
        val fragment = main.shown<ArticleFragment>()
        // Waits for articleContent, so the article's buttons and web view exist before the test
        // taps them.
        assertTrue(StandIn.waitUntil { fragment.articleContent != null })
        return fragment.requireView()
    }

    private fun confirmDialog(): Intent {
        // Accepts the latest alert dialog, which the action that needs a login showed, and returns
        // the activity that the app then starts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return StandIn.nextStartedActivity()!!
    }

    @Test
    fun anArticleLoginLinkReturnsToTheArticle() {
        val main = StandIn.launch(MainActivity::class.java)
        tsBridge(article(main, 102).findViewById(R.id.webViewArticle), "loginClick")
        val back = logInFrom(StandIn.nextStartedActivity()!!)
        assertTrue(StandIn.waitUntil { back.shown<ArticleFragment>().requireArguments().getInt("articleID") == 102 })
    }

    @Test
    fun donateAndListenLoggedOutAskForLoginAndListenReturnsToThePlayer() {
        val main = StandIn.launch(MainActivity::class.java)
        val view = article(main, 104)
        view.findViewById<View>(R.id.btnDonate).performClick()
        val donate = confirmDialog()
        // The donate request carries the article id and the Article destination, so that login can
        // return to the article.
        assertEquals(104, donate.getIntExtra(LoginActivity.ARTICLE_ID, -1))
        assertEquals(Navigate.Article.destination, donate.getStringExtra(LoginActivity.DESTINATION))

        view.findViewById<View>(R.id.btn_listen).performClick()
        // The same article view is reused for listen, and the second confirmation starts a new
        // login request.
        val back = logInFrom(confirmDialog())
        // Here the article id comes back as a String argument of the player fragment, unlike the
        // Int articleID of ArticleFragment.
        assertEquals("104", back.shown<MainPodcastScreenWithPlayer>().requireArguments().getString("articleID"))
    }

    @Test
    fun aWebPageLoginLinkReturnsToThePage() {
        val main = StandIn.launch(MainActivity::class.java)
        val url = "http://127.0.0.1/web/info/tilaajan-edut"
        main.showInternalWebView(url, "Tilaajan edut")
        tsBridge(main.shown<WebViewFragment>().requireView().findViewById(R.id.idWebView), "loginClick")
        val back = logInFrom(StandIn.nextStartedActivity()!!)
        val page = back.shown<WebViewFragment>().requireView().findViewById<WebView>(R.id.idWebView)
        assertEquals(url, shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aMenuItemThatNeedsLoginReturnsToTheItem() {
        val main = StandIn.launch(MainActivity::class.java)
        var item: View? = null
        // The row is searched repeatedly because it may not be in the menu yet.
        assertTrue(StandIn.waitUntil { item = find(main.findViewById(R.id.navView), "Tilaajan edut"); item != null })
        item!!.performClick()
        assertEquals("Kirjaudu sisään nähdäksesi tilaajan edut.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        val back = logInFrom(confirmDialog())
        val page = back.shown<WebViewFragment>().requireView().findViewById<WebView>(R.id.idWebView)
        // Only the ending of the address is checked, so any host the app puts in front of the path
        // passes.
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/web/info/tilaajan-edut"))
    }

    /** The list row that shows [text]. */
    private fun find(root: View, text: String): View? {
        fun label(v: View): View? = when (v) {
            is TextView -> v.takeIf { it.text.toString() == text }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { label(v.getChildAt(it)) }
            else -> null
        }
        var row = label(root) ?: return null
        // Climbs from the matching label up to the view whose parent is a RecyclerView, which is
        // the row that takes the click.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }
}
