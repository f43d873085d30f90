/*
 * Drives the side menu's bookmark list through the shared Flow helpers. A logged-in user bookmarks
 * two search results, and the list is then checked for order, opening and removal. A user who is
 * not logged in first gets a login dialog and, after logging in, the empty placeholder.
 */
package com.app.turunsanomat.library

import android.app.AlertDialog
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.Account
import com.app.turunsanomat.account.shown
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.fragments.BookMarkFragment
import com.app.turunsanomat.ui.fragments.CategoryWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The bookmark list of the side menu ("Lukulista"). */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {

    /**
     * Flow.row scrolls to each adapter position, so rows outside the laid-out area are read too.
     */
    private fun headers(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { Flow.text(Flow.row(list, it), R.id.articleHeaderTv) }

    @Test
    fun bookmarksListNewestFirstAndOpenRemoveAndTagWork() {
        val main = Flow.loggedIn()
        val search = Flow.search(main, "ensi")
        Flow.rows(search, R.id.base_rcylv)[0].findViewById<View>(R.id.article_bookmark_iv).performClick() // 101
        // The condition never holds, so the call returns only after its 500 ms limit, which gives
        // the bookmark write time before the next tap.
        StandIn.waitUntil(500) { false }
        Flow.rows(search, R.id.base_rcylv)[1].findViewById<View>(R.id.article_bookmark_iv).performClick() // 102
        StandIn.waitUntil(500) { false }
        main.onBackPressed()
        main.onBackPressed()

        Flow.drawer(main, "Lukulista")
        val screen = main.shown<BookMarkFragment>().requireView()
        val list = screen.findViewById<RecyclerView>(R.id.bookMarkList)
        // The adapter fills asynchronously, so the count is awaited before the headers are read.
        assertTrue(StandIn.waitUntil { list.adapter?.itemCount == 2 })
        // Article 102 was bookmarked last and is listed first.
        assertEquals(listOf("Kaupunginvaltuusto hyväksyi ensi vuoden talousarvion",
            "Raitiotien ensimmäinen osuus etenee suunnittelussa"), headers(list))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.bookmarkPlaceHolder).visibility)

        Flow.row(list, 0).performClick()
        val article = main.shown<ArticleFragment>()
        assertEquals("fromBookMark" to 102, article.tag to article.requireArguments().getInt("articleID"))
        main.onBackPressed()
        // Back must leave the bookmark list in the hosts container, so the same list view is
        // reused below.
        assertTrue(StandIn.waitUntil { main.supportFragmentManager.findFragmentById(R.id.hosts) is BookMarkFragment })

        // Tapping the bookmark icon on a listed row removes that bookmark, which leaves only
        // article 101.
        Flow.row(list, 0).findViewById<View>(R.id.article_bookmark_iv).performClick()
        assertTrue(StandIn.waitUntil { list.adapter?.itemCount == 1 })
        assertEquals(listOf("Raitiotien ensimmäinen osuus etenee suunnittelussa"), headers(list))

        Flow.row(list, 0).findViewById<View>(R.id.article_department_tv).performClick()
        val tagPage = main.shown<CategoryWebViewFragment>().requireView().findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(tagPage).lastLoadedUrl.endsWith("/web/tag/Turku"))
    }

    @Test
    fun listAsksForLoginAndThenShowsTheEmptyPlaceholder() {
        val main = Flow.main()
        Flow.drawer(main, "Lukulista")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Kirjaudu sisään käyttääksesi lukulistaa.", shadowOf(dialog).message)
        assertTrue(main.supportFragmentManager.fragments.none { it is BookMarkFragment })
        // The hosts container is either empty or hidden, so no screen opens behind the dialog.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.hosts) == null || !main.hosts.isShown)

        // The positive button starts LoginActivity; after Account.logIn, the restarted
        // MainActivity must reopen the bookmark list on its own.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val login = StandIn.launch(LoginActivity::class.java, StandIn.nextStartedActivity())
        val loggedIn = StandIn.launch(MainActivity::class.java, Account.logIn(login, "olli.kokeilija", "kesa-2026"))
        assertTrue(StandIn.waitUntil { loggedIn.hosts.isShown && loggedIn.supportFragmentManager.findFragmentById(R.id.hosts) is BookMarkFragment })
        val screen = loggedIn.shown<BookMarkFragment>().requireView()
        // This user has no bookmarks, so the test waits for the placeholder rather than for rows.
        assertTrue(StandIn.waitUntil { screen.findViewById<View>(R.id.bookmarkPlaceHolder).isShown })
        assertEquals("Lukulistasi on tyhjä", Flow.text(screen, R.id.bookmarkPlaceHolder))
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.bookMarkList).adapter!!.itemCount)
    }
}
