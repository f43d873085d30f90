/*
 * Runs the app from SplashActivity through login to MainActivity under Robolectric and checks the
 * main screen: bottom tabs and their pages, the side drawer, app links, a tab gated by login, tag
 * search started from a page's JavaScript bridge, and the full-screen comic strip. start stores
 * the onboarding preferences and launches Splash with an optional link. If Splash continues to
 * LoginActivity, start plays that web page's finish and then builds MainActivity from whichever
 * intent comes next, waiting until the menus and the first page are ready. logIn writes account
 * state through Account before start, so start takes the logged-in path. Fragments are found by
 * the ViewPager2 tag "f" plus index or in the hosts container, and WebView loads are read from
 * Robolectric's shadow.
 */
package com.app.turunsanomat.main

import android.app.AlertDialog
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.BuildConfig
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.Account
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.activities.SplashActivity
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.fragments.BookMarkFragment
import com.app.turunsanomat.ui.fragments.CategoryWebViewFragment
import com.app.turunsanomat.ui.fragments.FollowedTopicsFragment
import com.app.turunsanomat.ui.fragments.SearchFragment
import com.app.turunsanomat.ui.fragments.WebViewFragment
import com.app.turunsanomat.ui.podcast.MainPodcastFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** The main screen: pages and app links, menus, bottom tabs, menu items and their checks, tag search, web pages, comics. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Expected page and info URLs are built from this base.
     */
    private val base = BuildConfig.API_BASE_URL

    @Test
    fun startLoadsMenusAndFrontPageAndKeepsTheDrawerMenu() {
        val main = start()
        val nav = main.activityMainBinding.bottomNavigation
        assertEquals(listOf("Etusivu", "Paikalliset", "Uusimmat", "Sinulle", "Lisää"),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        // The icon is checked through waitUntil because it is set some time after the menu titles.
        assertTrue(StandIn.waitUntil { (nav.menu.getItem(0).icon as? BitmapDrawable)?.bitmap?.width == 48 })
        // Four pages for five tabs: "Lisää" opens the drawer instead of a page, as the tab test
        // shows.
        assertEquals(4, main.activityMainBinding.mainViewPager.adapter!!.itemCount)
        assertEquals("${base}web/page/1", url(page(main, 0)))
        // drawerRow throws AssertionError when no row has this title.
        drawerRow(main, "Urheilu")

        // The next start shows the stored side menu before the server answers again.
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().get()
        // 12 is the same drawer count that start waits for.
        assertEquals(12, again.activityMainBinding.navigationView.navDrawerLstv.adapter!!.itemCount)
    }

    @Test
    fun appLinksOpenThePageTheArticleOrABrowser() {
        logIn("olli.kokeilija", "kesa-2026")
        val page = start(link("https://www.news.example/osastot/Urheilu"))
        // A section path opens page 4 in the hosts container.
        assertEquals("${base}web/page/4", url(hostFragment(page) as CategoryWebViewFragment))

        // The article id comes from the path.
        val article = hostFragment(start(link("https://www.news.example/uutiset/105?utm=push"))) as ArticleFragment
        assertEquals(105, article.requireArguments().getInt("articleID"))
        // The query is passed on without its leading question mark.
        assertEquals("utm=push", article.requireArguments().getString("articleQuery"))

        // A browser activity registered with the browser category and the https scheme, so the
        // package manager has an app that matches a browser intent.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_BROWSER); addCategory(Intent.CATEGORY_LAUNCHER); addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
        val other = start(link("https://www.news.example/tapahtumat/joulu"))
        // A link the app does not handle starts an intent whose selector holds the browser
        // category and whose data is the link.
        val chooser = StandIn.nextStartedActivity()!!
        assertTrue(chooser.selector!!.hasCategory(Intent.CATEGORY_APP_BROWSER))
        assertEquals("https://www.news.example/tapahtumat/joulu", chooser.dataString)
        // Nothing opens over the tabs for such a link.
        assertNull(shown(other))
    }

    @Test
    fun tabsShowTheirPagesReselectRefreshesAndMoreOpensTheDrawer() {
        val main = start()
        val b = main.activityMainBinding
        tap(main, R.id.navigation_paikalliset)
        assertEquals(1, b.mainViewPager.currentItem)
        val web = page(main, 1)!!.requireView().findViewById<WebView>(R.id.webView)
        // The tab's page loads web/page/2.
        assertTrue(StandIn.waitUntil { url(page(main, 1)) == "${base}web/page/2" })

        // Moves the page's WebView to an article so that reselecting the tab has something to
        // undo.
        web.loadUrl("${base}web/article/103")
        tap(main, R.id.navigation_paikalliset)
        // Reselecting the tab loads the page's own URL again.
        assertEquals("${base}web/page/2", shadowOf(web).lastLoadedUrl)

        tap(main, R.id.navigation_lisää)
        // computeScroll after each slice of looper time lets DrawerLayout move the drawer one
        // step.
        repeat(20) { // the drawer slides open as the device draws its frames
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            b.drawerLayout.computeScroll()
        }
        assertTrue(b.drawerLayout.isDrawerOpen(GravityCompat.END))
        // "Lisää" does not become the selected tab; the selection stays on the tab that was last
        // shown.
        assertEquals(R.id.navigation_paikalliset, b.bottomNavigation.selectedItemId)
    }

    @Test
    fun followedTopicsTabNeedsALoggedInUser() {
        val loggedOut = start()
        tap(loggedOut, R.id.navigation_followed_topics)
        // Logged out, the tab raises this dialog instead of opening.
        assertEquals("Kirjaudu sisään, niin näet seuraamiesi aiheiden uutiset.", dialogMessage())
        // The tab selection stays on the first tab.
        assertEquals(R.id.navigation_etusivu, loggedOut.activityMainBinding.bottomNavigation.selectedItemId)
        assertEquals(0, loggedOut.activityMainBinding.mainViewPager.currentItem)

        logIn("olli.kokeilija", "kesa-2026")
        val main = start()
        // The drawer shows the logged-in account's display name.
        assertEquals("Virta Consulting Oy", main.activityMainBinding.navigationView.usernameTextView.text.toString())
        tap(main, R.id.navigation_followed_topics)
        assertEquals(R.id.navigation_followed_topics, main.activityMainBinding.bottomNavigation.selectedItemId)
        // The fragment for page 3 appears only after the tab is chosen.
        assertTrue(StandIn.waitUntil { page(main, 3) is FollowedTopicsFragment })
    }

    @Test
    fun eachSideMenuItemTypeOpensItsContent() {
        logIn("sari.tilaaja", "talvi-2026")
        val main = start()
        tapDrawer(main, "Osastot")
        // This item opens nothing over the tabs.
        assertNull(shown(main))

        tapDrawer(main, "Urheilu")
        // A section item opens page 4 in the hosts container with its title in the app bar.
        val sport = hostFragment(main) as CategoryWebViewFragment
        assertEquals("${base}web/page/4", url(sport))
        assertEquals("Urheilu", sport.requireView().findViewById<TextView>(R.id.appbarTv).text)

        mapOf("Haku" to SearchFragment::class.java, "Kuuntele" to MainPodcastFragment::class.java,
            "Lukulista" to BookMarkFragment::class.java, "Seuraamasi aiheet" to FollowedTopicsFragment::class.java)
            .forEach { (title, screen) ->
                tapDrawer(main, title)
                // The title is the failure message, so a wrong screen names the menu item that
                // opened it.
                assertEquals(title, screen, hostFragment(main).javaClass)
            }
        // None of these items raised a dialog for this account.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        tapDrawer(main, "Tulospalvelu")
        // These items start another activity with the URL as its data rather than opening a
        // screen.
        assertEquals("${base}web/info/tulospalvelu", StandIn.nextStartedActivity()!!.dataString)
        tapDrawer(main, "Näköislehti")
        assertEquals("market://details?id=fi.turunsanomat.areader", StandIn.nextStartedActivity()!!.dataString)

        tapDrawer(main, "Asiakaspalvelu")
        val info = hostFragment(main) as WebViewFragment
        assertEquals("${base}web/info/asiakaspalvelu", shadowOf(info.requireView().findViewById<WebView>(R.id.idWebView)).lastLoadedUrl)
        assertEquals("Asiakaspalvelu", info.requireView().findViewById<TextView>(R.id.appbarTv).text)
        // The back button closes the info page; after the wait nothing is shown over the tabs.
        info.requireView().findViewById<View>(R.id.btn_back).performClick()
        StandIn.waitUntil(1_000) { false }
        assertNull(shown(main))

        tapDrawer(main, "Paikalliset")
        // A tab item moves the pager to that tab's page.
        assertEquals(1, main.activityMainBinding.mainViewPager.currentItem)
    }

    @Test
    fun subscriptionLevelItemWithoutSubscriptionIsClosedWithTheNotice() {
        logIn("olli.kokeilija", "kesa-2026")
        val main = start()
        tapDrawer(main, "Tilaajan edut")
        // Without a subscription, the notice dialog is raised.
        assertEquals("Tämä sivu on tilaajille.", dialogMessage())
        // The page has already opened behind the notice.
        assertTrue(hostFragment(main) is WebViewFragment)
        // Pressing the positive button closes both the dialog and the page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil(1_000) { false }
        assertNull(shown(main))
        // The pager is left on the first tab.
        assertEquals(0, main.activityMainBinding.mainViewPager.currentItem)
    }

    @Test
    fun tagFromAPageOpensTagSearchAndItsTitleAndBackFollowThePage() {
        val main = start()
        // The interface is fetched from the WebView's shadow under the name the page registers it
        // with.
        val bridge = shadowOf(page(main, 0)!!.requireView().findViewById<WebView>(R.id.webView)).getJavascriptInterface("tsBridge")
        // tagSearch is found by reflection and made accessible, then invoked with a tag as the
        // page's script would.
        bridge.javaClass.getDeclaredMethod("tagSearch", String::class.java).apply { isAccessible = true }.invoke(bridge, "Turun Palloseura")
        assertTrue(StandIn.waitUntil { shown(main) is CategoryWebViewFragment })
        val tagPage = hostFragment(main) as CategoryWebViewFragment
        // The space in the tag becomes '+' in the URL.
        val tagUrl = "${base}web/tag/Turun+Palloseura"
        assertEquals(tagUrl, url(tagPage))
        assertEquals("Turun Palloseura", tagPage.requireView().findViewById<TextView>(R.id.appbarTv).text)

        // A link followed in the page, as the WebView keeps and reports it.
        val web = tagPage.requireView().findViewById<WebView>(R.id.webView)
        // Two history entries, so the WebView can go back once.
        shadowOf(web).pushEntryToHistory(tagUrl)
        shadowOf(web).pushEntryToHistory("${base}web/article/103")
        // Reports the article as the visible page, which makes the app ask the page for its title.
        shadowOf(web).webViewClient.onPageCommitVisible(web, "${base}web/article/103")
        // The JavaScript result arrives as a quoted string; the app removes the quotes and the
        // text after the dash, leaving "Palloseura voitti".
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"Palloseura voitti – Turun Sanomat\"")
        StandIn.waitUntil(1_000) { false }
        val b = main.activityMainBinding
        assertTrue(b.mainBackButton.isShown)
        assertEquals("Palloseura voitti", b.appbarTitle.text.toString())
        assertFalse(b.mainLogo.isShown)

        // The first back goes back in the WebView's history and does not close the screen.
        main.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(web.canGoBack())
        // Committing the tag page again returns the app bar to the logo with no back button.
        shadowOf(web).webViewClient.onPageCommitVisible(web, tagUrl)
        StandIn.waitUntil(1_000) { false }
        assertFalse(b.mainBackButton.isShown)
        assertTrue(b.mainLogo.isShown)

        // With no history left, the second back closes the tag page.
        main.onBackPressed()
        StandIn.waitUntil(1_000) { false }
        assertNull(shown(main))
    }

    @Test
    fun comicStripOpensFullScreenAndATapClosesIt() {
        val main = start()
        main.loadScreenByCategory(1, "Etusivu")
        // The list opens in the hosts container.
        assertTrue(StandIn.waitUntil { shown(main) != null })
        val list = hostFragment(main).requireView().findViewById<RecyclerView>(R.id.mainFragmentRv)
        assertTrue(StandIn.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        // The comic row is found by its section title, with each row scrolled in turn until one
        // matches.
        val comic = rows(list).first { it.findViewById<TextView>(R.id.sectionTitle)?.text == "Päivän sarjakuva" }
        val strip = main.activityMainBinding.layoutComicStripFull
        assertFalse(strip.root.isShown)
        comic.findViewById<View>(R.id.image).performClick()
        StandIn.waitUntil(1_000) { false }
        assertTrue(strip.root.isShown)
        // The full-screen view receives the strip's URL with width 900 and height 300.
        assertEquals("${base}img/sarjakuva-2026-12-17.png?w=900&h=300", strip.imageUrl)
        // A tap anywhere on the full-screen view closes it.
        strip.root.performClick()
        StandIn.waitUntil(1_000) { false }
        assertFalse(strip.root.isShown)
    }

    // ---------------------------------------------------------------- the app as a user reaches it

    private val prefs get() = Account.prefs()

    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * The app from its launcher (onboarding done, as OnBoardingActivity leaves it): Splash, then the anonymous login
     * with its web view's part played, or straight on for a logged-in user; then the main screen with its menus.
     */
    private fun start(link: Intent? = null): MainActivity {
        // Stored before Splash is launched, which is when it chooses where to go next.
        prefs.putBoolean("isOnBoardingSet", true)
        prefs.putInt("on_boarding_shown_version_code", 96)
        StandIn.launch(SplashActivity::class.java, link)
        var next = StandIn.nextStartedActivity()!!
        // Splash continues to LoginActivity only when no user is logged in; otherwise the next
        // intent is already MainActivity.
        if (next.component!!.className == LoginActivity::class.java.name) {
            val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
            val web = login.findViewById<WebView>(R.id.loginWebview)
            // Reports the login page as finished loading, which moves LoginActivity on to the next
            // activity.
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
            next = StandIn.nextStartedActivity()!!
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Ready means three things: the fourth tab title is "Sinulle", the drawer holds 12 items
        // and the fragment for page 0 exists.
        assertTrue(StandIn.waitUntil {
            main.activityMainBinding.bottomNavigation.menu.getItem(3).title == "Sinulle" &&
                main.activityMainBinding.navigationView.navDrawerLstv.adapter?.itemCount == 12 && page(main, 0) != null
        })
        return main
    }

    private fun logIn(username: String, password: String) {
        prefs.putBoolean("isOnBoardingSet", true)
        // Account.logIn is given the launched LoginActivity.
        Account.logIn(StandIn.launch(LoginActivity::class.java), username, password)
    }

    private fun tap(main: MainActivity, tabId: Int) {
        main.findViewById<View>(tabId).performClick()
        // One second of main-looper time so the effects of the tap run before the test reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * ViewPager2 tags its pages "f" plus the position.
     */
    private fun page(main: MainActivity, index: Int): Fragment? = main.supportFragmentManager.findFragmentByTag("f$index")

    private fun hostFragment(main: MainActivity): Fragment = main.supportFragmentManager.findFragmentById(R.id.hosts)!!

    /** The screen shown over the tabs, if any. */
    private fun shown(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.hosts)?.takeIf { main.hosts.isShown }

    /**
     * null when the fragment, its view or its WebView is absent.
     */
    private fun url(page: Fragment?): String? = page?.view?.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }

    private fun dialogMessage(): String = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    /** The list's rows, each scrolled into view and laid out as the list shows it. */
    private fun rows(list: RecyclerView): Sequence<View> = (0 until list.adapter!!.itemCount).asSequence().mapNotNull { i ->
        list.scrollToPosition(i)
        // Up to ten 50 ms slices of looper time per row; a row still unbound is dropped by
        // mapNotNull. As a sequence, a search stops scrolling at the first match.
        repeat(10) { if (list.findViewHolderForAdapterPosition(i) == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        list.findViewHolderForAdapterPosition(i)?.itemView
    }

    private fun drawerRow(main: MainActivity, title: String): View =
        rows(main.activityMainBinding.navigationView.navDrawerLstv)
            .firstOrNull { it.findViewById<TextView>(R.id.nav_item_text).text == title } ?: throw AssertionError("no $title")

    private fun tapDrawer(main: MainActivity, title: String) {
        drawerRow(main, title).performClick()
        // A fixed wait so the tapped item's screen or activity has started before the test checks
        // it.
        StandIn.waitUntil(500) { false }
    }
}
