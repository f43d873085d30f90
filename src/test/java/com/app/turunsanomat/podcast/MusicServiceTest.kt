package com.app.turunsanomat.podcast

import android.app.NotificationManager
import androidx.lifecycle.ViewModelProvider
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.domain.entities.main.BookMark
import com.app.turunsanomat.podcast.Listening.mainAs
import com.app.turunsanomat.podcast.Listening.openPlaylists
import com.app.turunsanomat.podcast.Listening.player
import com.app.turunsanomat.podcast.Listening.playerState
import com.app.turunsanomat.podcast.Listening.shows
import com.app.turunsanomat.podcast.Listening.tap
import com.app.turunsanomat.podcast.Listening.tapPlaylist
import com.app.turunsanomat.ui.podcast.PodcastVm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The music service: foreground with its notification while playing, the error message, the dismissed notification. */
@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {

    private val service get() = shadowOf(StandIn.musicService)

    @Test
    fun dismissingTheNotificationStopsTheService() {
        val main = mainAs("sari.tilaaja", "talvi-2026")
        main.openPlaylist(101)
        assertTrue(StandIn.waitUntil { service.lastForegroundNotification != null })

        service.lastForegroundNotification.deleteIntent.send()
        assertTrue(StandIn.waitUntil { service.isStoppedBySelf })
    }

    @Test
    fun audioThatCannotBeLoadedShowsTheMessage() {
        val main = mainAs("sari.tilaaja", "talvi-2026")
        openPlaylists(main)
        // an article that the audio service does not know
        runBlocking { ViewModelProvider(main)[PodcastVm::class.java].insert(BookMark(999, "Poistettu")).join() }
        tapPlaylist(main, "Lukulista")
        assertTrue(StandIn.waitUntil(clockRuns = true) { ShadowToast.getTextOfLatestToast() == "Äänitiedostoa ei saatavilla" })
        assertFalse(player.isPlaying)
    }
}
