/*
 * Reacts to ExoPlayer events for MusicService. A pause while the player is ready takes the service
 * out of the foreground, and any playback error shows a long toast.
 */
package com.app.turunsanomat.ui.podcast.callbacks

import android.widget.Toast
import com.app.turunsanomat.ui.podcast.MusicService
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class MusicPlayerEventListener(private val musicService: MusicService) : Player.Listener {

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        // Only a ready player that stops wanting to play counts as a pause here, so buffering,
        // idle or ended states leave the foreground state alone.
        if (musicService.exoPlayer.playbackState == Player.STATE_READY && playWhenReady == false) {
            // leave the foreground state on pause but keep the notification
            musicService.stopForeground(false)
            // Clearing the flag lets the notification listener promote the service again when an
            // ongoing notification is next posted.
            musicService.isForegroundService = false

        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Toast.makeText(musicService, "Äänitiedostoa ei saatavilla", Toast.LENGTH_LONG).show();
    }

}
