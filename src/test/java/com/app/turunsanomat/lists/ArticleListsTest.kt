/*
 * Drives the real MainActivity under Robolectric to check the native article lists opened by
 * loadScreenByCategory and loadScreenByTag. Each test opens a list through open, which waits until
 * the newest LoadByCategoryFragment's adapter has items. The row and items helpers then force
 * scrolling, layout and main-looper time so view holders exist before the test reads them. The
 * tests cover component view types, load-more and pull-to-refresh, timed rows (the right-now
 * ticker, the livestream countdown, rotation of attached articles) and collage expansion. Tests
 * that depend on time fix Joda's clock, and the @After hook restores the system clock so a fixed
 * time does not carry into the next test.
 */
package com.app.turunsanomat.lists

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.common.communicator.RefreshEvent
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.BookMark
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.adapters.ComponentArticleAdapter
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.fragments.LoadByCategoryFragment
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Native article lists: MainActivity as the app starts it, then its loadScreenByCategory / loadScreenByTag. */
@RunWith(RobolectricTestRunner::class)
class ArticleListsTest {

    /**
     * lazy, so the activity starts only when a test first touches main, after any clock fixing at
     * the top of the test.
     */
    private val main by lazy {
        StandIn.launch(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
    }

    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    /** Opens a list through [show] and waits until its components are shown. */
    private fun open(show: MainActivity.() -> Unit): LoadByCategoryFragment {
        // show runs with the activity as receiver, so callers pass loadScreenByCategory or
        // loadScreenByTag directly.
        main.show()
        var list: LoadByCategoryFragment? = null
        StandIn.waitUntil {
            // lastOrNull takes the newest list fragment, because an earlier list can still be in
            // the fragment manager when a test opens another.
            list = main.supportFragmentManager.fragments.filterIsInstance<LoadByCategoryFragment>().lastOrNull()
            (list?.mainFragmentAdapter?.itemCount ?: 0) > 0
        }
        // A condition that is never true turns waitUntil into a fixed wait, giving the rows time
        // to settle after the first items arrive.
        StandIn.waitUntil(500) { false }
        // The first wait's result is not checked, so if it ended with no list, this `!!` is where
        // the test fails.
        return list!!
    }

    /**
     * Read from the adapter's data, not from drawn views, so rows that are off screen count too.
     */
    private fun LoadByCategoryFragment.viewTypes() = mainFragmentAdapter!!.componentList.map { it.viewType }

    /** The row of a component, scrolled into view. */
    private fun LoadByCategoryFragment.row(position: Int): View {
        val rv = binding.mainFragmentRv
        // Scrolling only queues work. Each of the three rounds idles the main looper for 5 × 20 ms
        // = 100 ms and then measures and lays out at the current size. The final `!!` fails if the
        // position still has no holder.
        rv.scrollToPosition(position)
        repeat(3) {
            // frames: pending bindings run, then the list is laid out again
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
            rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The article rows inside a component row. */
    private fun View.items(): List<View> = findViewById<RecyclerView>(R.id.base_rcylv).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * toString so the text compares equal to plain String values.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun pagesShowEveryMappedComponentKind() {
        // Keys are the page ids passed to loadScreenByCategory; values are the view types expected
        // in adapter order.
        val expected = mapOf(
            1 to listOf(2, 12, 1, 11, 13, 14, 25, 10),
            2 to listOf(18, 20, 5, 9),
            3 to listOf(21, 7, 18, 3),
            4 to listOf(1, 17, 16) // the page's common.iframe component is not a kind the app maps: dropped
        )
        for ((page, types) in expected) {
            // Each page opens over the previous one; open picks the newest list.
            val list = open { loadScreenByCategory(page, "Sivu $page") }
            assertEquals(types, list.viewTypes())
        }
    }

    @Test
    fun tagListLoadsMoreAndRefreshReloads() {
        val list = open { loadScreenByTag("Turku", "Turku") }
        // A lambda, so every call reads the list as it is after load more or a refresh.
        val articles = { list.mainFragmentAdapter!!.componentList[0].articles!!.map { it.articleId } }
        assertEquals(listOf(101, 102, 105, 107), articles())

        // row(0) first scrolls the tag component into view so its more button can be clicked.
        list.row(0).findViewById<View>(R.id.more_button).performClick()
        assertTrue(StandIn.waitUntil { articles().size > 4 })
        // The first four Ids keep their places and the three loaded ones follow.
        assertEquals(listOf(101, 102, 105, 107, 108, 112, 114), articles())
        // row(0) is fetched again because the row is rebound after the load.
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.more_button_container).visibility)

        // A refresh for one of the pages this list leaves alone changes nothing; pull to refresh reloads.
        EventBus.getDefault().post(RefreshEvent().apply { pageId = 4829 })
        assertFalse(list.binding.pullToRefresh.isRefreshing)
        // Called directly rather than by a swipe. The spinner must show at once and clear only
        // when the reload ends.
        list.onRefresh()
        assertTrue(list.binding.pullToRefresh.isRefreshing)
        assertTrue(StandIn.waitUntil { !list.binding.pullToRefresh.isRefreshing })
        // The reload gives back the first four articles and drops those added by load more.
        assertEquals(listOf(101, 102, 105, 107), articles())
    }

    @Test
    fun rightNowRotatesAndTapOpensTheArticleShown() {
        // Position 1 holds view type 12, second in page 1's expected list above.
        val ticker = open { loadScreenByCategory(1, "Etusivu") }.row(1)
        assertTrue(StandIn.waitUntil { ticker.text(R.id.headerTextV2) == "Raitiotien ensimmäinen osuus etenee suunnittelussa" })
        // The larger limit gives the ticker time to turn to its next headline.
        assertTrue(StandIn.waitUntil(10_000) { ticker.text(R.id.headerTextV2) == "Lumisade sotkee aamun liikennettä Varsinais-Suomessa" })

        // Clicked while the second headline shows, so the ArticleFragment opened must carry that
        // article's id, 110, not the first one's.
        ticker.performClick()
        assertTrue(StandIn.waitUntil {
            main.supportFragmentManager.fragments.any { it is ArticleFragment && it.requireArguments().getInt("articleID") == 110 }
        })
    }

    @Test
    fun livestreamCountsDownUntilLiveThenShowsPlayMark() {
        // Fixed before open, so the first binding of the row reads this time.
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2026-12-24T09:00:00Z").millis)
        val upcoming = open { loadScreenByCategory(1, "Etusivu") }.row(0).items()[1]
        // The fixed clock never moves, so the countdown stays at exactly 45 minutes with 0
        // seconds.
        assertTrue(StandIn.waitUntil { upcoming.text(R.id.livestreamCountdownText) == "Lähetys alkaa 0 h 45 min 0 s" })
        assertEquals(View.GONE, upcoming.findViewById<View>(R.id.playButton).visibility)

        // One hour later the start has passed.
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2026-12-24T10:00:00Z").millis)
        // Opened again so the rows are rebound and read the new clock.
        val live = open { loadScreenByCategory(1, "Etusivu") }.row(0).items()[1]
        assertEquals(View.GONE, live.findViewById<View>(R.id.livestreamCountdownText).visibility)
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.playButton).visibility)
    }

    @Test
    fun aNewBookmarkListLeavesTheRowsAsTheyAre() {
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2026-12-24T09:00:00Z").millis)
        val list = open { loadScreenByCategory(1, "Etusivu") }
        // 101 is the tag list's first article, as the load-more test shows.
        val bookmarks = listOf(BookMark(null, 101, "Luettavaksi"))
        // The row is described before the bookmark list is set, and must describe the same
        // afterwards.
        val header = StandIn.describe(list.row(0))
        (list.row(0).findViewById<RecyclerView>(R.id.base_rcylv).adapter as ComponentArticleAdapter).bookMarkList = bookmarks
        assertEquals(header, StandIn.describe(list.row(0)))

        val tagList = open { loadScreenByTag("Turku", "Turku") }
        val turku = StandIn.describe(tagList.row(0))
        // Here the bookmarks go to the outer adapter of the tag list rather than to a row's inner
        // adapter.
        tagList.mainFragmentAdapter!!.bookMarkList = bookmarks
        assertEquals(turku, StandIn.describe(tagList.row(0)))
    }

    @Test
    fun aReboundRowNoLongerRunsTheTimersOfItsOldArticle() {
        // Fixed so that the livestream article is still counting down when bound.
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2026-12-24T09:00:00Z").millis)
        val list = open { loadScreenByCategory(1, "Etusivu") }
        // The livestream's row given the article before it: no countdown.
        val inner = list.row(0).findViewById<RecyclerView>(R.id.base_rcylv)
        val upcoming = inner.findViewHolderForAdapterPosition(1)!!
        // Waits until the countdown runs, so the rebind below replaces a row whose timer is
        // active.
        assertTrue(StandIn.waitUntil { upcoming.itemView.text(R.id.livestreamCountdownText).isNotEmpty() })
        (inner.adapter as ComponentArticleAdapter).bindViewHolder(upcoming, 0)
        // assertFalse over the whole wait: the countdown must not reappear at any point, as a
        // timer left from the old article would make it.
        assertFalse(StandIn.waitUntil(2_000) { upcoming.itemView.findViewById<View>(R.id.livestreamCountdownText).isShown })

        // The right-now slot given another component of one article: it stops turning.
        val adapter = list.mainFragmentAdapter!!
        // Scrolls row 1 into view so its holder exists.
        list.row(1)
        val ticker = list.binding.mainFragmentRv.findViewHolderForAdapterPosition(1)!!
        val slot = adapter.componentList[1]
        // copy keeps the rest of the slot but gives it componentId 19 and a single article with a
        // new header.
        adapter.componentList[1] = slot.copy(componentId = 19, articles = mutableListOf(slot.articles!![0].copy(articleHeader = "Yksi uutinen")))
        adapter.bindViewHolder(ticker, 1)
        // The header must stay "Yksi uutinen" for the whole wait; a rotation still running for the
        // old slot would replace it.
        assertFalse(StandIn.waitUntil(9_000) { ticker.itemView.text(R.id.headerTextV2) != "Yksi uutinen" })

        // The analysis row given an analysis with no author: its own fields.
        val latest = list.row(2).findViewById<RecyclerView>(R.id.base_rcylv)
        val analysis = latest.findViewHolderForAdapterPosition(1)!!
        val articles = latest.adapter as ComponentArticleAdapter
        // Appends a copy of the second article with a new id, no author and one tag. The bind
        // below at position 4 reaches it only if the list held four items before the append.
        articles.articleContentList += articles.articleContentList[1].copy(articleId = 204, articleAuthor = null, tags = listOf("Mielipide"))
        articles.bindViewHolder(analysis, 4)
        // Compared after trim, so only the tag word itself has to match.
        assertTrue(StandIn.waitUntil(clockRuns = true) { analysis.itemView.text(R.id.article_department_tv).trim() == "Mielipide" })
    }

    @Test
    fun attachedArticlesTurnBesideACountdownAndStopOnceTheRowIsRebound() {
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2026-12-24T09:00:00Z").millis)
        val list = open { loadScreenByCategory(1, "Etusivu") }
        // Index 1 of the first component is the livestream article used in the countdown tests.
        val live = list.mainFragmentAdapter!!.componentList[0].articles!![1]
        // Three attached articles with ids 201 to 203 and distinct headers.
        val (first, second, third) = (1..3).map { ArticleContent(articleId = 200 + it, articleHeader = "Liite $it") }
        val rv = list.row(2).findViewById<RecyclerView>(R.id.base_rcylv)
        val adapter = rv.adapter as ComponentArticleAdapter
        // The first two articles become view type 1: the first with two attachments, the second
        // with one. The rest of the list is kept.
        adapter.articleContentList = listOf(live.copy(viewType = 1, attachedArticle = listOf(first, second)),
            adapter.articleContentList[1].copy(viewType = 1, attachedArticle = listOf(third))) + adapter.articleContentList.drop(2)
        // Laid out again so the holder for position 0 is bound with the new list.
        list.row(2)
        val row = rv.findViewHolderForAdapterPosition(0)!!
        // The row keeps the attached article it shows as a tag keyed by its own view id.
        val shown = { row.itemView.getTag(row.itemView.id) }
        // Rotation must reach the second attachment within the wait.
        assertTrue(StandIn.waitUntil(10_000) { shown() == second })

        // Rebound to position 1, which has a single attachment. It must show at once and must not
        // change for the whole wait.
        adapter.bindViewHolder(row, 1)
        assertEquals(third, shown())
        assertFalse(StandIn.waitUntil(9_000) { shown() != third })
    }

    @Test
    fun collageShowsHiddenItemsAfterExpand() {
        val list = open { loadScreenByCategory(1, "Etusivu") }
        // The large tile, then small ones: the third shows the expand button and those after it stay hidden.
        val small = { list.row(5).items().drop(1) }
        val shown = { small().map { it.findViewById<View>(R.id.itemContainer).visibility } }
        // Of the four small tiles, the first two show and the last two stay hidden.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), shown())
        assertEquals(View.VISIBLE, small()[1].findViewById<View>(R.id.expandButton).visibility)

        // After the click all four small tiles show and the button itself hides.
        small()[1].findViewById<View>(R.id.expandButton).performClick()
        assertEquals(List(4) { View.VISIBLE }, shown())
        assertEquals(View.GONE, small()[1].findViewById<View>(R.id.expandButton).visibility)
    }

    @Test
    fun bannerSlotStaysEmptyWhenNoAdIsServed() {
        val list = open { loadScreenByCategory(1, "Etusivu") }
        // Position 3 is the view type 11 slot in page 1's list.
        assertEquals(11, list.viewTypes()[3])
        // Its wrapper reports no ad available.
        assertFalse(list.bannerViewHolderWrappers.getValue(3).isAvailable())
        // The row before the slot still draws its content.
        assertTrue(StandIn.describe(list.row(2)).contains("Tuoreimmat"))
        val slot = list.row(3).findViewById<android.view.ViewGroup>(R.id.bannerContainer)
        // No ad view was added to the container.
        assertEquals(0, slot.childCount)
        // the list goes on past the empty slot
        assertTrue(StandIn.describe(list.row(5)).contains("Turku"))
    }

    @Test
    fun unknownPageShowsTheServerMessage() {
        // 99 is a page id that the list is not expected to find.
        main.loadScreenByCategory(99, "Ei ole")
        // The toast carries the message text the request returns.
        assertTrue(StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "Sivua ei löytynyt." })
        val list = main.supportFragmentManager.fragments.filterIsInstance<LoadByCategoryFragment>().single()
        assertEquals(0, list.mainFragmentAdapter!!.itemCount)
        // The progress bar hides even though nothing was loaded.
        assertEquals(View.GONE, list.binding.mainFragmentPb.visibility)
    }
}
