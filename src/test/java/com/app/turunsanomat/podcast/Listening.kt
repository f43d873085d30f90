package com.app.turunsanomat.podcast

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.Account
import com.app.turunsanomat.domain.entities.main.BookMark
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.podcast.MainPodcastFragment
import com.app.turunsanomat.ui.podcast.PodcastVm
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.runBlocking

/** Steps of the listening tests: a user logged in through the login screen, taps by visible text, the player. */
object Listening {

    fun mainAs(user: String, password: String): MainActivity {
        val main = StandIn.launch(MainActivity::class.java, Account.logIn(StandIn.launch(LoginActivity::class.java), user, password))
        StandIn.waitUntil { shows(main, "Lisää") }
        return main
    }

    /** The playlists screen, opened from the side menu. */
    fun openPlaylists(main: MainActivity): Boolean {
        // the side menu's item (the tap also opens and closes the menu)
        val menu = main.findViewById<View>(R.id.navDrawerLstv)
        StandIn.waitUntil { find(menu, "Kuuntele", false) != null }
        tap(menu, "Kuuntele")
        return StandIn.waitUntil { main.supportFragmentManager.fragments.any { it is MainPodcastFragment && "Lukulista" in StandIn.describe(it.requireView()) } }
    }

    val player: ExoPlayer get() = StandIn.musicService.exoPlayer

    fun shows(activity: Activity, text: String) = text in StandIn.describe(activity.window.decorView)

    /** Taps the clickable view around the text. */
    fun tap(root: View, text: String, shown: Boolean = false) {
        var view = find(root, text, shown) ?: error("no \"$text\" on screen")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun find(v: View, text: String, shown: Boolean): View? = when {
        v is TextView && v.text.toString() == text && (v.isShown || !shown) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text, shown) }
        else -> null
    }

    /** A subscriber's bookmarks playlist opened with one bookmarked article in it. */
    fun bookmarksPlaylistOf(articleId: Int, header: String): MainActivity {
        val main = mainAs("sari.tilaaja", "talvi-2026")
        openPlaylists(main)
        runBlocking { ViewModelProvider(main)[PodcastVm::class.java].insert(BookMark(articleId, header)).join() }
        tapPlaylist(main, "Lukulista")
        return main
    }

    /** Taps a row of the playlists screen. */
    fun tapPlaylist(main: MainActivity, title: String) =
        tap(main.supportFragmentManager.fragments.first { it is MainPodcastFragment }.requireView(), title)

    /** Taps the view [id] of the top screen (the last one in the screens' host). */
    fun tap(activity: MainActivity, id: Int) =
        activity.supportFragmentManager.findFragmentById(R.id.hosts)!!.requireView().findViewById<View>(id).performClick()

    /** Whether the podcast list marks (selects) exactly the row at [index]. */
    fun marked(activity: Activity, index: Int): Boolean {
        val list = activity.findViewById<RecyclerView>(R.id.listPodcast) ?: return false
        return (0 until list.childCount).all { list.getChildAt(it).isSelected == (list.getChildAdapterPosition(list.getChildAt(it)) == index) }
    }

    fun audioOf(index: Int) = player.getMediaItemAt(index).localConfiguration?.uri.toString()
}
