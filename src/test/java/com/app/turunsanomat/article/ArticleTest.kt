/*
 * Exercises the article screens of MainActivity: opening by push extra or app link, swiping in the
 * pager of a category list, routing of links in the article WebView, and bookmarking. It also
 * covers sharing, gifting and listening with their login prompts, the tooltip sequence and the
 * back button. The helpers launch MainActivity with gifting switched on and wait for the resumed
 * top ArticleFragment, looking inside every ArticleHostFragment's child fragment manager, until
 * its WebView has a loaded URL. Prompts are read from the latest AlertDialog shadow and outgoing
 * intents from the next started activity. Page script calls are made by invoking the WebView's
 * tsBridge object by reflection. A login prompt hands over to LoginActivity, and logIn returns the
 * MainActivity that the login then starts.
 */
package com.app.turunsanomat.article

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.app.turunsanomat.BaseApplication
import com.app.turunsanomat.BuildConfig
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.Account
import com.app.turunsanomat.datasource.room.TsRoomDatabase
import com.app.turunsanomat.ui.adapters.ArticleViewPager
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.fragments.ArticleHostFragment
import com.app.turunsanomat.ui.fragments.CategoryWebViewFragment
import com.app.turunsanomat.ui.fragments.LoadByCategoryFragment
import com.app.turunsanomat.ui.podcast.MainPodcastScreenWithPlayer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** Reading articles: opening, swiping, links, bookmark, share, gift, listen, tooltips and back. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Article pages are expected at API_BASE_URL plus web/article/ followed by the id.
     */
    private val web = BuildConfig.API_BASE_URL + "web/article/"

    /** MainActivity as the app starts it; gifting is switched on as the configuration read at the splash says. */
    private fun main(intent: Intent = Intent()): MainActivity {
        // Stored before launch, so it is in place before any article screen starts.
        Account.prefs().putBoolean("DonateArticleEnabled", true)
        // setClass makes any given intent, including an app-link VIEW intent, explicit for
        // MainActivity.
        return StandIn.launch(MainActivity::class.java, intent.setClass(app, MainActivity::class.java))
    }

    /**
     * The article id travels as the string extra id_article; tests pass it with spaces to check
     * that they are tolerated.
     */
    private fun push(id: String) = main(Intent().putExtra("id_article", id))

    /** The article on top whose page has started loading. */
    private fun article(main: MainActivity): ArticleFragment {
        // top is assigned inside the wait condition so the fragment that satisfied it can be
        // returned; check throws "no article" if the wait gives up.
        var top: ArticleFragment? = null
        check(StandIn.waitUntil {
            // an article host holds its pages in its own fragment manager
            top = main.supportFragmentManager.fragments.flatMap { (it as? ArticleHostFragment)?.childFragmentManager?.fragments ?: listOf(it) }
                .filterIsInstance<ArticleFragment>().lastOrNull { it.isResumed }
            // An article counts only once its WebView has a last loaded URL, so a fragment that
            // exists but has not started loading is not returned.
            top?.let { loaded(it) } != null
        }) { "no article" }
        return top!!
    }

    /**
     * Null until the article's WebView has been asked to load something.
     */
    private fun loaded(article: ArticleFragment) = shadowOf(article.binding.webViewArticle).lastLoadedUrl

    /** The list of page 1 opened from the side menu, and its article at [index] tapped. */
    private fun fromList(index: Int = 0): Pair<MainActivity, LoadByCategoryFragment> {
        val main = main()
        // The list is ready once listOfArticles has entries; the tap is then made by calling its
        // click listener directly with the chosen item.
        main.loadScreenByCategory(1, "Turku")
        var list: LoadByCategoryFragment? = null
        check(StandIn.waitUntil {
            list = main.supportFragmentManager.fragments.filterIsInstance<LoadByCategoryFragment>().firstOrNull()
            list?.listOfArticles?.isNotEmpty() == true
        })
        list!!.onArticleClickListener(list!!.listOfArticles[index])
        return main to list!!
    }

    private fun dialog(): AlertDialog? {
        // Waits up to 5000 ms but ignores the wait's result, so null comes back when no dialog is
        // showing.
        StandIn.waitUntil(5_000) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
    }

    private fun message(dialog: AlertDialog?) = shadowOf(dialog).message.toString()

    /** The login screen that the app opened, finished by the user's name and password; then the main screen it opens. */
    private fun logIn(user: String, password: String): MainActivity {
        // Expects the app to have started LoginActivity already, for example from a dialog's
        // positive button; the intent from Account.logIn then launches the new MainActivity.
        val login = StandIn.launch(LoginActivity::class.java, StandIn.nextStartedActivity()!!)
        return StandIn.launch(MainActivity::class.java, Account.logIn(login, user, password))
    }

    /** A call of the page's script to the app's "tsBridge" object. */
    private fun bridge(view: WebView, method: String, arg: Any) {
        val bridge = shadowOf(view).getJavascriptInterface("tsBridge")
        // The method is found by name, made accessible and invoked with one argument, as a page
        // script calls tsBridge.method(arg); exactly one method of that name must exist.
        bridge.javaClass.declaredMethods.single { it.name == method }.apply { isAccessible = true }.invoke(bridge, arg)
    }

    /**
     * Sharing goes out as a chooser, so the text sits in the Intent held under EXTRA_INTENT of the
     * started activity.
     */
    private fun sharedText(): String? =
        StandIn.nextStartedActivity()?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun pushAndNumericAppLinkOpenTheArticle() {
        // The spaces around the pushed id are dropped: the page loaded is web plus 101.
        val article = article(push(" 101 "))
        assertEquals(web + "101", loaded(article))
        // All five buttons of the article bar must be on screen.
        with(article.binding) { assertTrue(listOf(btnBack, btnDonate, btnListen, btnShare, btnBookmark).all(StandIn::onScreen)) }

        // The link's final path number becomes the id and its query string is kept, so this link
        // loads web + "102?utm=sovellus".
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/uutiset/turku/102?utm=sovellus"))
        assertEquals(web + "102?utm=sovellus", loaded(article(main(link))))
    }

    @Test
    fun unknownArticleShowsTheServerMessage() {
        val main = push("999")
        assertTrue(StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "Artikkelia ei löytynyt." })
        // The fragment is still added, but its WebView never loads anything.
        assertNull(loaded(main.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single()))
    }

    @Test
    fun articleFromAListSwipesToNextAndPrevious() {
        // The second list item is opened so the pager has pages on both sides.
        val (main, list) = fromList(1)
        val urls = list.listOfArticles.map { it.articleUrl }
        assertEquals(urls[1], loaded(article(main)))

        val pager = main.supportFragmentManager.fragments.filterIsInstance<ArticleHostFragment>().single()
            .requireView().findViewById<ViewPager>(R.id.articleViewPager)
        // Moves to index 2 and then back to 0; each registered page must have loaded its own list
        // item's URL.
        for (i in listOf(2, 0)) {
            pager.currentItem = i
            assertTrue(StandIn.waitUntil { (pager.adapter as ArticleViewPager).getRegisteredFragment(i)?.let { loaded(it as ArticleFragment) } == urls[i] })
        }
    }

    @Test
    fun linksGoToOtherAppsTheBrowserOrReloadWithTheAppHeader() {
        val article = article(push("101"))
        val view = article.binding.webViewArticle
        val client = shadowOf(view).webViewClient
        // Each of these schemes, and a link to another host, goes to an ACTION_VIEW intent with
        // the exact URL, and the method returns true so the WebView does not load it.
        for (url in listOf("tel:+35822690000", "sms:+35840123", "mailto:toimitus@news.example",
                "whatsapp://send?text=hei", "https://www.example.org/juttu")) {
            assertTrue(client.shouldOverrideUrlLoading(view, url))
            val started = StandIn.nextStartedActivity()!!
            assertEquals(Intent.ACTION_VIEW to url, started.action to started.dataString)
        }

        // A link to the newspaper's own site is also overridden, but reloaded in the same WebView
        // with the X-Requested-From-TSApp header.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://www.news.example/uutiset/103"))
        assertEquals("https://www.news.example/uutiset/103", loaded(article))
        assertEquals(mapOf("X-Requested-From-TSApp" to "android"), shadowOf(view).lastAdditionalHttpHeaders)

        // Finishing the article page makes the app load a script that reports the body's scroll
        // height to tsBridge.resize.
        client.onPageFinished(view, web + "101")
        assertEquals("javascript:tsBridge.resize(document.body.scrollHeight)", loaded(article))
        // The page reports a height of 2000, and the view is scrolled by 500 pixels.
        bridge(view, "resize", 2000f)
        view.scrollY = 500
        // as the view system does when it draws the scrolled page
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(view.viewTreeObserver)
        val density = app.resources.displayMetrics.density
        // Progress is scrollY × 100 divided by height × density, truncated, plus 4: at density
        // 1.0, 500 × 100 / 2000 = 25, so the bar reads 29.
        assertEquals((500 * 100 / (2000 * density)).toInt() + 4, article.binding.readingProgress.progress)
    }

    @Test
    fun bookmarkToggleSavesAndRemovesAndTellsTheList() {
        val (main, list) = fromList()
        val article = article(main)
        val id = article.articleContent!!.articleId!!
        val dao = TsRoomDatabase.getDatabase(app).bookMarkDao()
        // icon reads which drawable resource the bookmark button was last set from; inList finds
        // the same article in the list adapter, so the list must be updated as well.
        val icon = { shadowOf(article.binding.btnBookmark.drawable).createdFromResId }
        val inList = { list.mainFragmentAdapter!!.componentList.flatMap { it.articles.orEmpty() }.first { it.articleId == id }.isBookMarked }

        val was = article.articleContent!!.isBookMarked == true
        // Toggles twice starting from the current state, so the test ends where it began whichever
        // way the article started.
        for (on in listOf(!was, was)) {
            article.binding.btnBookmark.performClick()
            val resId = if (on) R.drawable.ic_vector_bookmark_article_on else R.drawable.ic_vector_bookmark_article_off
            assertTrue(StandIn.waitUntil { icon() == resId && inList() == on })
            // The Room bookmark table must follow: the id is present exactly when the bookmark is
            // on; runBlocking wraps the DAO call.
            assertTrue(StandIn.waitUntil { runBlocking { dao.getAllListIds() }.contains(id) == on })
        }
    }

    @Test
    fun shareSendsTheWebUrl() {
        article(push("103")).binding.btnShare.performClick()
        assertEquals(web + "103", sharedText())
    }

    @Test
    fun giftAsksToLogInThenSharesTheUrlWithANewCode() {
        // Without a session, gifting first asks to log in; the positive button starts
        // LoginActivity, which logIn then picks up.
        article(push("102")).binding.btnDonate.performClick()
        val login = dialog()!!
        assertEquals(app.getString(R.string.text_donate_login_required), message(login))
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // After login the new MainActivity reopens the same article, 102.
        val article = article(logIn("sari.tilaaja", "talvi-2026"))
        assertEquals(web + "102", loaded(article))
        article.binding.btnDonate.performClick()
        val offer = dialog()!!
        assertTrue(message(offer).startsWith("Voit lahjoittaa tämän artikkelin."))
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The shared URL is the article URL with a giftCode of exactly 10 word characters.
        assertTrue(sharedText()!!.matches(Regex(Regex.escape(web + "102?giftCode=") + "\\w{10}")))
    }

    @Test
    fun listenAsksToLogInThenOpensThePlayerForASubscriber() {
        val listen = article(push("101")).binding.btnListen
        // Listen is not necessarily visible when the article appears, so its visibility is waited
        // for.
        assertTrue(StandIn.waitUntil { listen.visibility == View.VISIBLE })
        listen.performClick()
        val login = dialog()!!
        assertEquals(app.getString(R.string.podcast_no_subscription), message(login))
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val main = logIn("sari.tilaaja", "talvi-2026")
        assertTrue(StandIn.waitUntil {
            // For the subscriber, logging in leads straight to the podcast player in the hosts
            // container.
            main.supportFragmentManager.findFragmentById(R.id.hosts) is MainPodcastScreenWithPlayer
        })
    }

    @Test
    fun withoutSubscriptionListenShowsTheNoticeAndGiftTheServerMessage() {
        // Donate is used here only to reach the login screen, where an account without a
        // subscription logs in.
        article(push("101")).binding.btnDonate.performClick()
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val main = logIn("olli.kokeilija", "kesa-2026")
        val article = article(main)

        article.binding.btnListen.performClick()
        val notice = dialog()!!
        assertEquals(app.getString(R.string.podcast_no_subscription), message(notice))
        // This notice has no visible negative button.
        assertNull(notice.getButton(AlertDialog.BUTTON_NEGATIVE).takeIf { it.isShown })
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(main.supportFragmentManager.fragments.any { it is MainPodcastScreenWithPlayer })

        article.binding.btnDonate.performClick()
        val refusal = dialog()!!
        assertEquals("Artikkelien lahjoittaminen on tilaajien etu.", message(refusal))
        refusal.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A refused gift starts nothing within a second.
        assertNull(StandIn.nextStartedActivity(1_000))
    }

    /** The tooltip balloon on screen: its title and its button. */
    private fun balloon(): Pair<String, View>? = WindowManagerGlobal.getInstance().windowViews
        .mapNotNull { it.findViewById<TextView>(R.id.title) }.lastOrNull()
        ?.let { it.text.toString() to it.rootView.findViewById(R.id.button) }

    @Test
    fun tooltipsShowOnceInOrder() {
        val (main, _) = fromList()
        article(main)
        val titles = mutableListOf<String>()
        // Loops while a balloon with a title not yet seen shows up within 3000 ms; clicking its
        // button dismisses it so the next can appear.
        while (StandIn.waitUntil(3_000) { balloon()?.first?.let { it !in titles } == true }) {
            val (title, button) = balloon()!!
            titles += title
            button.performClick()
        }
        assertEquals(listOf("Kirjanmerkki", "Kuuntele", "Jaa", "Lahjoita"), titles)
        // The shown tooltips are stored as one comma-separated list in the order they appeared.
        assertEquals("bookmark,listen,share,donate", main.preferencesHelper.getString("tutorial_tooltips_shown"))

        main.onBackPressed()
        article(push("103"))
        // Once every tooltip has been shown, a newly opened article shows none.
        assertNull(balloon())
    }

    @Test
    fun backReturnsToTheListTheWebPageOrTheFrontPage() {
        val (main, list) = fromList()
        // Back from an article opened from a list returns the hosts container to that list.
        article(main).binding.btnBack.performClick()
        assertTrue(StandIn.waitUntil { main.supportFragmentManager.findFragmentById(R.id.hosts) == list })
        assertEquals(View.VISIBLE, main.hosts.visibility)

        main.loadWebViewByCategory(2, "Paikalliset", BuildConfig.API_BASE_URL + "web/page/2")
        var page: CategoryWebViewFragment? = null
        check(StandIn.waitUntil { page = main.supportFragmentManager.findFragmentById(R.id.hosts) as? CategoryWebViewFragment; page?.view != null })
        // The bridge is called from another thread, as a WebView delivers script calls, and joined
        // before checking.
        thread { bridge(page!!.binding.webView, "openArticle", "104") }.join()
        val article = article(main)
        assertEquals(web + "104", loaded(article))
        article.binding.btnBack.performClick()
        assertTrue(StandIn.waitUntil { main.supportFragmentManager.findFragmentById(R.id.hosts) == page })
        assertEquals(View.VISIBLE, main.hosts.visibility)

        // Opened by push, the article has nothing under it: back hides hosts and removes every
        // ArticleFragment.
        val front = push("101")
        article(front).binding.btnBack.performClick()
        assertTrue(StandIn.waitUntil { front.hosts.visibility == View.GONE })
        assertTrue(front.supportFragmentManager.fragments.none { it is ArticleFragment })
    }
}
