package com.app.turunsanomat

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The device's audio output: it plays what the app writes at the pace of the device's clock, where Robolectric's
 * track counts every written frame as played at once (a 20-second item would end within one step of the player).
 */
@Implements(AudioTrack::class)
class AudioOutput : ShadowAudioTrack() {

    @RealObject
    private lateinit var track: AudioTrack

    private var played = 0L
    private var at = SystemClock.uptimeMillis()

    @Implementation
    override fun play() {
        getPlaybackHeadPosition()
        super.play()
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.uptimeMillis()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) played += (now - at) * track.sampleRate / 1000
        at = now
        played = minOf(played, super.getPlaybackHeadPosition().toLong())
        return played.toInt()
    }
}
