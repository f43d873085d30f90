/*
 * Exercises the drawer's search screen through Flow: results and their header, bookmarking from a
 * row, loading more, and opening an article or a tag. It also covers an empty query, a query
 * without results, and the history list with rerun and clear. History shows once back leaves the
 * results.
 */
package com.app.turunsanomat.library

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.shown
import com.app.turunsanomat.datasource.room.TsRoomDatabase
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.fragments.CategoryWebViewFragment
import com.app.turunsanomat.ui.fragments.SearchFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search of the side menu ("Haku") and its history. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Only laid-out rows are read, so rows beyond the visible area are not included.
     */
    private fun results(screen: View) = Flow.rows(screen, R.id.base_rcylv).map { Flow.text(it, R.id.header_tv) }
    /**
     * A history row is either a TextView itself or a group whose first child is the TextView; both
     * shapes are read.
     */
    private fun history(screen: View) = Flow.rows(screen, R.id.searchHistoryRv).map { (it as? TextView ?: (it as android.view.ViewGroup).getChildAt(0) as TextView).text.toString() }
    /**
     * Reads the bookmarked ids straight from the app's database and blocks the test thread on the
     * DAO call.
     */
    private fun bookmarkIds() = runBlocking {
        TsRoomDatabase.getDatabase(ApplicationProvider.getApplicationContext()).bookMarkDao().getAllListIds()
    }

    @Test
    fun searchShowsTheResultsAndSavesTheQuery() {
        val main = Flow.main()
        val screen = Flow.search(main, "ensi")
        assertEquals("Haku: ensi", Flow.text(screen, R.id.header_title))
        // Each result header is the department, " | ", then the headline.
        assertEquals(listOf("Turku | Raitiotien ensimmäinen osuus etenee suunnittelussa",
            "Turku | Kaupunginvaltuusto hyväksyi ensi vuoden talousarvion",
            "Kulttuuri | Kaupunginteatterin ensi-ilta sai yleisön seisomaan",
            "Koulutus | Nuoret rakensivat oman pelin koulun kerhossa"), results(screen))
        // The history list is hidden while results show; back returns to it, and the query just
        // run is its only entry.
        assertFalse(screen.findViewById<View>(R.id.searchHistoryRv).isShown)
        main.onBackPressed()
        assertTrue(StandIn.waitUntil { history(screen) == listOf("ensi") })
    }

    @Test
    fun resultsOpenArticlesBookmarkLoadMoreAndOpenTags() {
        val main = Flow.main()
        val screen = Flow.search(main, "ensi")
        val first = Flow.rows(screen, R.id.base_rcylv)[0]

        first.findViewById<View>(R.id.article_bookmark_iv).performClick()
        // Bookmarking the first row stores article 101.
        assertTrue(StandIn.waitUntil { bookmarkIds() == listOf(101) })

        screen.findViewById<View>(R.id.more_button).performClick()
        // The more button grows the list from four rows to five.
        assertTrue(StandIn.waitUntil { screen.findViewById<RecyclerView>(R.id.base_rcylv).adapter?.itemCount == 5 })

        // The second row opens article 102 under the tag "fromSearch"; after back, the search
        // screen still shows its results.
        Flow.rows(screen, R.id.base_rcylv)[1].performClick()
        val article = main.shown<ArticleFragment>()
        assertEquals("fromSearch" to 102, article.tag to article.requireArguments().getInt("articleID"))
        main.onBackPressed()
        assertTrue(StandIn.waitUntil { main.supportFragmentManager.findFragmentById(R.id.hosts) is SearchFragment })
        assertTrue(screen.findViewById<View>(R.id.searchRv).isShown)

        val header = Flow.rows(screen, R.id.base_rcylv)[0].findViewById<TextView>(R.id.header_tv)
        (header.text as Spanned).getSpans(0, 1, ClickableSpan::class.java).single().onClick(header)
        val tagPage = main.shown<CategoryWebViewFragment>().requireView().findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(tagPage).lastLoadedUrl.endsWith("/web/tag/Turku"))
    }

    @Test
    fun emptyQuerySendsNothingAndAQueryWithoutResultsKeepsTheHistory() {
        val main = Flow.main()
        Flow.drawer(main, "Haku")
        val screen = main.shown<SearchFragment>().requireView()
        val field = screen.findViewById<EditText>(R.id.navEdtTxt)
        // The search action on an empty field must neither search nor record history; the test
        // waits a second before reading the history.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.waitUntil(1_000) { false }
        assertEquals(emptyList<String>(), history(screen))

        field.setText("pingviini")
        // A query with no results is still recorded, and the results view stays hidden.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(StandIn.waitUntil { history(screen) == listOf("pingviini") })
        assertFalse(screen.findViewById<View>(R.id.searchRv).isShown)
    }

    @Test
    fun historyRunsAQueryAgainClearsAndBackStepsOut() {
        val main = Flow.main()
        val screen = Flow.search(main, "joulu")
        main.onBackPressed()
        assertTrue(StandIn.waitUntil { history(screen) == listOf("joulu") })
        assertFalse(screen.findViewById<View>(R.id.searchRv).isShown)

        // Tapping the history entry runs its query again and shows the results.
        Flow.rows(screen, R.id.searchHistoryRv)[0].performClick()
        assertTrue(StandIn.waitUntil { screen.findViewById<View>(R.id.searchRv).isShown })
        assertEquals("Haku: joulu", Flow.text(screen, R.id.header_title))

        main.onBackPressed()
        // After back, the empty-history button clears every entry, and one more back closes the
        // search screen.
        screen.findViewById<View>(R.id.emptySearchHistoryButton).performClick()
        assertTrue(StandIn.waitUntil { history(screen).isEmpty() })
        main.onBackPressed()
        assertTrue(StandIn.waitUntil { main.supportFragmentManager.fragments.none { it is SearchFragment } })
    }
}
