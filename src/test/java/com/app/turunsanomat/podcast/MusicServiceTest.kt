/*
 * Drives the podcast player from a logged-in subscriber's main screen and checks the playback
 * service through its Robolectric shadow. While playing, the service must be in the foreground
 * with a notification on the "music" channel. Pausing must stop the foreground, and resuming must
 * restore it. Dismissing the notification through its delete intent must make the service stop
 * itself. An article whose audio cannot be loaded must show a toast, and the player must stay
 * idle.
 */
package com.app.turunsanomat.podcast

import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.podcast.Listening.bookmarksPlaylistOf
import com.app.turunsanomat.podcast.Listening.mainAs
import com.app.turunsanomat.podcast.Listening.player
import com.app.turunsanomat.podcast.Listening.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The music service: foreground with its notification while playing (again after a pause), the error message, the dismissed notification. */
@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {

    /**
     * A getter rather than a stored value, so each assertion wraps whatever service instance is
     * current at that moment.
     */
    private val service get() = shadowOf(StandIn.musicService)

    @Test
    fun playsInTheForegroundLeavesItOnPauseAndReturnsOnResume() {
        val main = mainAs("sari.tilaaja", "talvi-2026")
        main.openPlaylist(101)
        assertTrue(StandIn.waitUntil(clockRuns = true) { player.isPlaying && service.lastForegroundNotification != null })
        assertEquals("music", service.lastForegroundNotification.channelId)
        assertFalse(service.isForegroundStopped)

        tap(main, R.id.ivPlayPauseDetail)
        assertTrue(StandIn.waitUntil(clockRuns = true) { !player.isPlaying && service.isForegroundStopped })
        // Leaving the foreground on pause must not also flag the notification for removal.
        assertFalse(service.notificationShouldRemoved)

        tap(main, R.id.ivPlayPauseDetail)
        assertTrue(StandIn.waitUntil(clockRuns = true) { player.isPlaying && !service.isForegroundStopped })
    }

    @Test
    fun dismissingTheNotificationStopsTheService() {
        val main = mainAs("sari.tilaaja", "talvi-2026")
        main.openPlaylist(101)
        assertTrue(StandIn.waitUntil { service.lastForegroundNotification != null })

        // The delete intent is what the system sends when the user clears the notification, so
        // sending it here acts as that swipe.
        service.lastForegroundNotification.deleteIntent.send()
        assertTrue(StandIn.waitUntil { service.isStoppedBySelf })
    }

    @Test
    fun audioThatCannotBeLoadedShowsTheMessage() {
        // an article that the audio service does not know
        bookmarksPlaylistOf(999, "Poistettu")
        assertTrue(StandIn.waitUntil(clockRuns = true) { ShadowToast.getTextOfLatestToast() == "Äänitiedostoa ei saatavilla" })
        assertFalse(player.isPlaying)
    }
}
