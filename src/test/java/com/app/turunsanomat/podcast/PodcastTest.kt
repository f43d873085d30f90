package com.app.turunsanomat.podcast

import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.podcast.Listening.audioOf
import com.app.turunsanomat.podcast.Listening.mainAs
import com.app.turunsanomat.podcast.Listening.openPlaylists
import com.app.turunsanomat.podcast.Listening.player
import com.app.turunsanomat.podcast.Listening.playerState
import com.app.turunsanomat.podcast.Listening.shows
import com.app.turunsanomat.podcast.Listening.tap
import com.app.turunsanomat.podcast.Listening.tapPlaylist
import com.app.turunsanomat.ui.podcast.ListPodCastScreen
import com.app.turunsanomat.ui.podcast.MainPodcastScreenWithPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Listening: the bookmarks playlist without bookmarks, one article, and the subscription rule. */
@RunWith(RobolectricTestRunner::class)
class PodcastTest {

    @Test
    fun bookmarksPlaylistWithoutBookmarksShowsTheMessage() {
        val main = mainAs("sari.tilaaja", "talvi-2026")
        openPlaylists(main)
        tapPlaylist(main, "Lukulista")
        assertTrue(StandIn.waitUntil(clockRuns = true) { shows(main, main.getString(R.string.empty_bookmark_playlist)) })
        assertEquals(0, player.mediaItemCount)
    }

    @Test
    fun withoutSubscriptionNothingPlays() {
        val main = mainAs("olli.kokeilija", "kesa-2026")
        openPlaylists(main)
        tapPlaylist(main, "Päivän uutiset")
        StandIn.waitUntil(2_000) { false }
        assertTrue(dialogSays(main.getString(R.string.podcast_no_subscription)))
        main.openPlaylist(101)
        StandIn.waitUntil(2_000) { false }
        assertTrue(dialogSays(main.getString(R.string.podcast_no_subscription)))

        assertEquals(0, player.mediaItemCount)
        assertFalse(main.supportFragmentManager.fragments.any { it is ListPodCastScreen || it is MainPodcastScreenWithPlayer })
    }

    private fun dialogSays(text: String) =
        text in StandIn.describe(ShadowDialog.getLatestDialog().window!!.decorView)
}
