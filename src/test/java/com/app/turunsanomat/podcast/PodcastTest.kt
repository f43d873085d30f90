/*
 * Exercises listening on the main screen. Covered are the playlists screen, a five-item news
 * playlist driven by its play/pause, skip and seek buttons, a bookmarks playlist holding one
 * article, the empty bookmarks message, a single article's listen button, and an account without a
 * subscription for which nothing plays. Each test logs in through the Listening helpers. Playback
 * and list updates arrive asynchronously, so the tests wait on the player's state and on which
 * list row is selected.
 */
package com.app.turunsanomat.podcast

import android.view.View
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.podcast.Listening.audioOf
import com.app.turunsanomat.podcast.Listening.bookmarksPlaylistOf
import com.app.turunsanomat.podcast.Listening.mainAs
import com.app.turunsanomat.podcast.Listening.marked
import com.app.turunsanomat.podcast.Listening.openPlaylists
import com.app.turunsanomat.podcast.Listening.player
import com.app.turunsanomat.podcast.Listening.shows
import com.app.turunsanomat.podcast.Listening.tap
import com.app.turunsanomat.podcast.Listening.tapPlaylist
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.podcast.ListPodCastScreen
import com.app.turunsanomat.ui.podcast.MainPodcastScreenWithPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Listening: the playlists, a playlist played with its controls, the bookmarks playlist, one article, the subscription rule. */
@RunWith(RobolectricTestRunner::class)
class PodcastTest {

    @Test
    fun playlistsOpenAndOnePlaysWithItsControls() {
        val main = mainAs("sari.tilaaja", "talvi-2026")
        assertTrue(openPlaylists(main))
        assertTrue(shows(main, "Päivän uutiset") && shows(main, "Liikenne ja sää"))

        tapPlaylist(main, "Päivän uutiset")
        // The first item starts by itself once the playlist opens, and row 0 must be the only
        // selected row.
        assertTrue(StandIn.waitUntil(clockRuns = true) { player.isPlaying && marked(main, 0) })
        assertEquals(5, player.mediaItemCount)
        // Each item's audio address ends with its article reference, so item 0 of this playlist is
        // article 101.
        assertTrue(audioOf(0).endsWith("GetVoiceFromReference?reference=101"))

        tap(main, R.id.ivPlayPauseDetail)
        assertTrue(StandIn.waitUntil(clockRuns = true) { !player.isPlaying })
        tap(main, R.id.ivPlayPauseDetail)
        assertTrue(StandIn.waitUntil(clockRuns = true) { player.isPlaying })
        tap(main, R.id.skipForwardPlayer)
        // A skip forward from near the start must reach at least 15 000 ms. That position is kept
        // so the skip back can be checked as a move of at least 4 000 ms below it.
        assertTrue(StandIn.waitUntil { player.currentPosition >= 15_000 })
        val forward = player.currentPosition
        tap(main, R.id.skipBackPlayer)
        assertTrue(StandIn.waitUntil { player.currentPosition <= forward - 4_000 })
        tap(main, R.id.seekForwardPlayer)
        // The seek buttons change the track rather than the position, and the list's selection
        // must follow the current item.
        assertTrue(StandIn.waitUntil(clockRuns = true) { player.currentMediaItemIndex == 1 && marked(main, 1) })
        tap(main, R.id.seekBackPlayer)
        assertTrue(StandIn.waitUntil(clockRuns = true) { player.currentMediaItemIndex == 0 && marked(main, 0) })
    }

    @Test
    fun bookmarksPlaylistPlaysTheBookmarkedArticles() {
        val main = bookmarksPlaylistOf(104, "Analyysi")
        assertTrue(StandIn.waitUntil(clockRuns = true) { player.isPlaying && marked(main, 0) })
        assertEquals(1, player.mediaItemCount)
        assertTrue(audioOf(0).endsWith("GetVoiceFromReference?reference=104"))
    }

    @Test
    fun bookmarksPlaylistWithoutBookmarksShowsTheMessage() {
        val main = mainAs("sari.tilaaja", "talvi-2026")
        openPlaylists(main)
        tapPlaylist(main, "Lukulista")
        // With no bookmarks, the playlist shows a message and hands the player no items at all.
        assertTrue(StandIn.waitUntil(clockRuns = true) { shows(main, main.getString(R.string.empty_bookmark_playlist)) })
        assertEquals(0, player.mediaItemCount)
    }

    @Test
    fun oneArticlePlaysAndBackPausesIt() {
        val main = mainAs("sari.tilaaja", "talvi-2026")
        main.showArticle(101, main)
        var listen: View? = null
        assertTrue(StandIn.waitUntil {
            // The latest resumed article screen is looked up again on each check, because the
            // listen button only exists once that screen's view is in place.
            listen = main.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().lastOrNull { it.isResumed }?.view?.findViewById(R.id.btn_listen)
            listen?.isShown == true
        })
        listen!!.performClick()
        assertTrue(StandIn.waitUntil(clockRuns = true) { player.isPlaying })
        assertEquals(1, player.mediaItemCount)
        assertTrue(audioOf(0).endsWith("reference=101"))
        assertTrue(shows(main, "Raitiotien ensimmäinen osuus etenee suunnittelussa"))

        // Leaving the article must pause its audio.
        tap(main, R.id.btn_back)
        assertTrue(StandIn.waitUntil(clockRuns = true) { !player.isPlaying })
    }

    @Test
    fun withoutSubscriptionNothingPlays() {
        val main = mainAs("olli.kokeilija", "kesa-2026")
        openPlaylists(main)
        tapPlaylist(main, "Päivän uutiset")
        // The condition never holds, so this call only lets time pass before the dialog is read.
        StandIn.waitUntil(2_000) { false }
        assertTrue(dialogSays(main.getString(R.string.podcast_no_subscription)))
        // The second way in must hit the same subscription dialog.
        main.openPlaylist(101)
        StandIn.waitUntil(2_000) { false }
        assertTrue(dialogSays(main.getString(R.string.podcast_no_subscription)))

        assertEquals(0, player.mediaItemCount)
        // Neither the list screen nor the player screen may have been added for this account.
        assertFalse(main.supportFragmentManager.fragments.any { it is ListPodCastScreen || it is MainPodcastScreenWithPlayer })
    }

    private fun dialogSays(text: String) =
        text in StandIn.describe(ShadowDialog.getLatestDialog().window!!.decorView)
}
