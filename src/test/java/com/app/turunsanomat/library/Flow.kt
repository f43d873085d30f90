package com.app.turunsanomat.library

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.Account
import com.app.turunsanomat.account.shown
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.activities.SplashActivity
import com.app.turunsanomat.ui.fragments.SearchFragment
import com.app.turunsanomat.ui.fragments.SettingFragment
import org.robolectric.Shadows.shadowOf

/** The app from its start for a user who has been through onboarding, and the taps the library and settings tests share. */
object Flow {

    /** Splash, the anonymous login it leads to, then MainActivity with its menus loaded. */
    fun main(): MainActivity {
        Account.prefs().putBoolean("isOnBoardingSet", true) // as onboarding leaves them
        Account.prefs().putInt("on_boarding_shown_version_code", 96)
        StandIn.launch(SplashActivity::class.java)
        val login = StandIn.launch(LoginActivity::class.java, StandIn.nextStartedActivity())
        val web = Account.binding(login).loginWebview
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        return menusLoaded(StandIn.launch(MainActivity::class.java, StandIn.nextStartedActivity()))
    }

    /** [main], then logged in with the login button of Settings. */
    fun loggedIn(username: String = "sari.tilaaja", password: String = "talvi-2026"): MainActivity {
        settings(main()).findViewById<View>(R.id.loginButton).performClick()
        val login = StandIn.launch(LoginActivity::class.java, StandIn.nextStartedActivity())
        return menusLoaded(StandIn.launch(MainActivity::class.java, Account.logIn(login, username, password)))
    }

    private fun menusLoaded(main: MainActivity) = main.also {
        check(StandIn.waitUntil {
            (it.findViewById<RecyclerView>(R.id.navDrawerLstv).adapter?.itemCount ?: 0) > 0 &&
                !it.findViewById<ViewPager2>(R.id.main_ViewPager).isUserInputEnabled // the bottom menu has set up the pages
        })
    }

    fun settings(main: MainActivity): View {
        main.findViewById<View>(R.id.icNavigationUser).performClick()
        return main.shown<SettingFragment>().requireView()
    }

    /** Opens the drawer from the bottom bar and taps the item [title]. */
    fun drawer(main: MainActivity, title: String) {
        main.findViewById<View>(R.id.navigation_lisää).performClick()
        val list = main.findViewById<RecyclerView>(R.id.navDrawerLstv)
        StandIn.waitUntil { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.nav_item_text).text == title }.performClick()
    }

    /** Search from the drawer: [query] typed and sent with the button; the search screen once its results show. */
    fun search(main: MainActivity, query: String): View {
        drawer(main, "Haku")
        val screen = main.shown<SearchFragment>().requireView()
        screen.findViewById<EditText>(R.id.navEdtTxt).setText(query)
        screen.findViewById<View>(R.id.searchBtn).performClick()
        check(StandIn.waitUntil { screen.findViewById<View>(R.id.searchRv).isShown && rows(screen, R.id.base_rcylv).isNotEmpty() })
        return screen
    }

    /** The laid-out rows of the first list [id] in [screen]. */
    fun rows(screen: View, id: Int): List<View> {
        val list = screen.findViewById<RecyclerView>(id) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Row [i] of [list], scrolled into view. */
    fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        check(StandIn.waitUntil { list.findViewHolderForAdapterPosition(i) != null }) { "no row $i" }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
}
