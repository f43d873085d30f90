/*
 * Checks the followed topics tab. Covered are its header with the bookmark count, the chips of
 * followed tags, the personalization web page, that page's JavaScript bridge, the edit button, and
 * the refresh triggered by reselecting the tab. The tests share three lookups: chips, header text
 * and the web view's shadow. All three are read from the view that topics returns after it opens
 * the tab and waits for chips. The bookmark added from a search in the first test is what makes
 * the header count read 1.
 */
package com.app.turunsanomat.settings

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.BuildConfig
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.shown
import com.app.turunsanomat.account.tsBridge
import com.app.turunsanomat.library.Flow
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.fragments.CategoryWebViewFragment
import com.app.turunsanomat.ui.fragments.FollowedTopicsFragment
import com.app.turunsanomat.ui.fragments.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The followed topics tab ("Sinulle"): header, personalization page, its bridge, editing and refresh. */
@RunWith(RobolectricTestRunner::class)
class FollowedTopicsTest {

    /**
     * Opens the tab from the bottom navigation. It returns the view only after the chips list has
     * rows, since the tags arrive asynchronously; check throws if they never do.
     */
    private fun topics(main: MainActivity): View {
        main.findViewById<View>(R.id.navigation_followed_topics).performClick()
        val screen = main.shown<FollowedTopicsFragment>().requireView()
        check(StandIn.waitUntil { chips(screen).isNotEmpty() })
        return screen
    }

    private fun chips(screen: View) = Flow.rows(screen, R.id.tagsRecyclerView)
    private fun header(screen: View) = StandIn.describe(screen.findViewById(R.id.followedTopicsHeader))
    /**
     * The shadow records the last loaded URL and the installed web view client, which the tests
     * read in place of a real page.
     */
    private fun page(screen: View) = shadowOf(screen.findViewById<WebView>(R.id.webView))

    @Test
    fun headerShowsBookmarkCountAndTagsAndAChipOpensItsTagSearch() {
        val main = Flow.loggedIn()
        // Bookmarks the first search hit so the header later counts one bookmark. The two back
        // presses then leave what the search opened.
        Flow.rows(Flow.search(main, "joulu"), R.id.base_rcylv)[0].findViewById<View>(R.id.article_bookmark_iv).performClick()
        StandIn.waitUntil(500) { false }
        main.onBackPressed()
        main.onBackPressed()

        val screen = topics(main)
        // Chips keep the order of the followed tags, so index 1 below is the second one and opens
        // its own tag page.
        assertEquals(listOf("Turku", "Urheilu", "Sää"), chips(screen).flatMap { StandIn.describe(it) })
        assertTrue(StandIn.waitUntil(clockRuns = true) { header(screen) == listOf("Sinulle", "Kirjanmerkit", "1", "Muokkaa aiheita") })
        // The same personalization address, ending in 1001, is expected again after a refresh in
        // the last test.
        assertEquals("${BuildConfig.API_BASE_URL}web/personalization/1001", page(screen).lastLoadedUrl)
        assertTrue(screen.findViewById<View>(R.id.webView).isShown)

        chips(screen)[1].performClick()
        val tagPage = main.shown<CategoryWebViewFragment>().requireView().findViewById<WebView>(R.id.webView)
        assertEquals("${BuildConfig.API_BASE_URL}web/tag/Urheilu", shadowOf(tagPage).lastLoadedUrl)
    }

    @Test
    fun bridgeOfThePageOpensArticlesAndTagSearches() {
        val main = Flow.loggedIn()
        val web = topics(main).findViewById<WebView>(R.id.webView)
        tsBridge(web, "openArticle", "103")
        assertEquals(103, main.shown<ArticleFragment>().requireArguments().getInt("articleID"))
        main.onBackPressed()

        tsBridge(web, "tagSearch", "Sää")
        val tagPage = main.shown<CategoryWebViewFragment>().requireView().findViewById<WebView>(R.id.webView)
        // The tag is percent-encoded as UTF-8 before it goes into the address, so each ä becomes
        // %C3%A4.
        assertEquals("${BuildConfig.API_BASE_URL}web/tag/S%C3%A4%C3%A4", shadowOf(tagPage).lastLoadedUrl)
    }

    @Test
    fun editTopicsOpensTheTagsPageAndARefreshReloadsHeaderAndPage() {
        val main = Flow.loggedIn()
        val screen = topics(main)
        val tagsUrl = "${BuildConfig.API_BASE_URL}web/info/aiheet"
        screen.findViewById<View>(R.id.followedTopicsButton).performClick()
        val edit = main.shown<WebViewFragment>().requireView().findViewById<WebView>(R.id.idWebView)
        assertEquals(tagsUrl, shadowOf(edit).lastLoadedUrl)
        main.onBackPressed()

        // The page's own link to the tags page switches the screen to editing, as the web view follows it.
        val web = screen.findViewById<WebView>(R.id.webView)
        // False means the web view itself follows the link, so the loadUrl below is what the
        // screen reacts to. That load must hide the header and rename the app bar.
        assertFalse(page(screen).webViewClient.shouldOverrideUrlLoading(web, request(tagsUrl)))
        web.loadUrl(tagsUrl)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.followedTopicsHeader).visibility)
        assertEquals("Muokkaa aiheita", Flow.text(screen, R.id.appbarTv))

        main.findViewById<View>(R.id.navigation_followed_topics).performClick() // reselected: a refresh event
        // The refresh must undo editing mode: the header is shown again, the title is restored,
        // and the personalization page is loaded again.
        assertTrue(StandIn.waitUntil { screen.findViewById<View>(R.id.followedTopicsHeader).isShown })
        assertEquals("Sinulle", Flow.text(screen, R.id.appbarTv))
        assertEquals("${BuildConfig.API_BASE_URL}web/personalization/1001", page(screen).lastLoadedUrl)
    }

    /**
     * A minimal main-frame GET with a user gesture, enough for shouldOverrideUrlLoading to decide
     * on the URL alone.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
