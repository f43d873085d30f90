/*
 * Ties one ExoPlayer to a media session, a browser root and a player notification. Controllers
 * reach the player through MediaSessionConnector: the playlist-init command hands the items to
 * firebaseMusicSource, and a prepare or play by media id then loads that source and seeks to the
 * item. MusicQueueNavigator reads descriptions back from the same list by window index. onDestroy
 * detaches the player from the notification and the session before releasing it.
 */
package com.app.turunsanomat.ui.podcast

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.app.turunsanomat.R
import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference
import com.app.turunsanomat.ui.podcast.Constants.EXTRAS_KEY_SHUFFLE_MODE
import com.app.turunsanomat.ui.podcast.Constants.MEDIA_ROOT_ID
import com.app.turunsanomat.ui.podcast.Constants.MEDIA_SERVICE_PLAYLIST_INIT
import com.app.turunsanomat.ui.podcast.Constants.NETWORK_ERROR
import com.app.turunsanomat.ui.podcast.Constants.NOTIFICATION_CHANNEL_ID
import com.app.turunsanomat.ui.podcast.Constants.NOTIFICATION_ID
import com.app.turunsanomat.ui.podcast.callbacks.MusicPlayerEventListener
import com.app.turunsanomat.ui.podcast.callbacks.MusicPlayerNotificationListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Plays the podcast items in the background. The playlist arrives with the playlist-init command,
 * an item starts by its media id, and the player notification keeps the service in the
 * foreground while it plays.
 */
@AndroidEntryPoint
class MusicService : Hilt_MusicService() {

    @Inject
    lateinit var dataSourceFactory: DefaultDataSourceFactory

    @Inject
    lateinit var exoPlayer: ExoPlayer

    /**
     * Its podcasts list is read by window index in MusicQueueNavigator, so it must keep the order
     * of the media source it builds.
     */
    @Inject
    lateinit var firebaseMusicSource: FirebaseMusicSource

    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private lateinit var playerNotificationManager: PlayerNotificationManager
    private lateinit var musicPlayerEventListener: MusicPlayerEventListener

    var isForegroundService = false

    override fun onCreate() {
        // Runs Hilt injection before the base set-up, so the injected fields used below are ready.
        super.onCreate()
        // A tap on the notification brings the app back to the front.
        val activityIntent = packageManager?.getLaunchIntentForPackage(packageName)?.let {
            // Null when the package has no launch intent; FLAG_IMMUTABLE is required for
            // PendingIntents from API 31 on.
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        mediaSession = MediaSessionCompat(this, SERVICE_TAG).apply {
            setSessionActivity(activityIntent)
            isActive = true
        }
        // Clients that connect through MediaBrowserCompat, such as MusicServiceConnection, build
        // their controller from this token.
        sessionToken = mediaSession.sessionToken

        mediaSessionConnector = MediaSessionConnector(mediaSession)
        // The connector turns session commands into player calls; prepare or play by media id and
        // custom commands go to MusicPlaybackPreparer.
        mediaSessionConnector.setPlaybackPreparer(MusicPlaybackPreparer())
        mediaSessionConnector.setQueueNavigator(MusicQueueNavigator())
        mediaSessionConnector.setPlayer(exoPlayer)

        musicPlayerEventListener = MusicPlayerEventListener(this)
        exoPlayer.addListener(musicPlayerEventListener)

        playerNotificationManager = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, NOTIFICATION_CHANNEL_ID)
            .setChannelNameResourceId(R.string.podcast_list_title)
            .setMediaDescriptionAdapter(DescriptionAdapter())
            .setNotificationListener(MusicPlayerNotificationListener(this))
            .build()
        playerNotificationManager.setMediaSessionToken(mediaSession.sessionToken)
        playerNotificationManager.setPlayer(exoPlayer)
    }

    /**
     * Puts the whole playlist into the player and moves to itemToPlay (or the first item).
     */
    private fun preparePlayer(podcasts: List<MediaMetadataCompat>, itemToPlay: MediaMetadataCompat?, playNow: Boolean) {
        // itemToPlay comes from a find on the same list, so it is either present or null; for [a,
        // b, c] and b the player seeks to window 1 at 0 ms, for null to window 0.
        val curSongIndex = if (itemToPlay == null) 0 else podcasts.indexOf(itemToPlay)
        // The source is rebuilt from firebaseMusicSource on every call and replaces the whole
        // queue; the podcasts argument only sets the index.
        exoPlayer.setMediaSource(firebaseMusicSource.asMediaSource(dataSourceFactory))
        exoPlayer.prepare()
        exoPlayer.seekTo(curSongIndex, 0L)
        // With false the player stays prepared and paused at that item, as for a prepare-only
        // request.
        exoPlayer.playWhenReady = playNow
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Swiping the app away stops playback; the service itself is not stopped here.
        exoPlayer.stop()
    }

    override fun onDestroy() {
        // Detaching the player from the notification and the connector first keeps them from
        // touching it after release().
        playerNotificationManager.setPlayer(null)
        mediaSessionConnector.setPlayer(null)
        mediaSession.release()
        exoPlayer.removeListener(musicPlayerEventListener)
        exoPlayer.release()
        super.onDestroy()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // Every client package gets the same root, whose children are the whole playlist.
        return BrowserRoot(MEDIA_ROOT_ID, null)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        if (parentId != MEDIA_ROOT_ID) {
            result.sendResult(null)
            return
        }
        val resultsSent = firebaseMusicSource.whenReady { isInitialized ->
            if (isInitialized) {
                result.sendResult(firebaseMusicSource.asMediaItems())
            } else {
                // Controllers learn of the failure through this session event, and the browser
                // then gets a null list.
                mediaSession.sendSessionEvent(NETWORK_ERROR, null)
                result.sendResult(null)
            }
        }
        // When whenReady returns false the result is detached, which MediaBrowserServiceCompat
        // requires before returning if sendResult is to come later from the lambda.
        if (!resultsSent) result.detach()
    }

    private inner class MusicPlaybackPreparer : MediaSessionConnector.PlaybackPreparer {

        /**
         * Only these two actions are offered; both arrive in onPrepareFromMediaId, play with
         * playWhenReady true and prepare with false.
         */
        override fun getSupportedPrepareActions(): Long =
            PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

        override fun onPrepare(playWhenReady: Boolean) = Unit

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            // Waits for the source, so a request made while the list loads runs once it is ready;
            // an unknown mediaId finds null and playback starts from the first item.
            firebaseMusicSource.whenReady {
                val itemToPlay = firebaseMusicSource.podcasts.find { mediaId == it.description.mediaId }
                preparePlayer(firebaseMusicSource.podcasts, itemToPlay, playWhenReady)
            }
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) = Unit

        override fun onPrepareFromUri(uri: android.net.Uri, playWhenReady: Boolean, extras: Bundle?) = Unit

        /**
         * The playlist-init command carries the items under EXTRAS_KEY_SHUFFLE_MODE; the reply
         * tells the sender that the items are loaded.
         */
        override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
            // Returning false tells the connector this command was not handled here.
            if (command != MEDIA_SERVICE_PLAYLIST_INIT) return false
            val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras?.getParcelableArrayList(EXTRAS_KEY_SHUFFLE_MODE, PlaylistItemByReference::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras?.getParcelableArrayList(EXTRAS_KEY_SHUFFLE_MODE)
            }
            // The old items leave the player first, so its queue never points past the new list
            // (and an item already asked for is prepared from the new one).
            exoPlayer.clearMediaItems()
            // Missing extras or a missing list load an empty playlist.
            firebaseMusicSource.fetchMediaData(items ?: arrayListOf())
            cb?.send(0, null)
            return true
        }
    }

    private inner class MusicQueueNavigator : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
            // windowIndex must be below podcasts.size; with three items, windows 0 to 2 map to
            // podcasts[0] to podcasts[2].
            return firebaseMusicSource.podcasts[windowIndex].description
        }
    }

    private inner class DescriptionAdapter : PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * While the duration is unknown ExoPlayer reports C.TIME_UNSET, and that value is stored
         * as is.
         */
        override fun getCurrentContentTitle(player: Player): CharSequence {
            // The notification is redrawn on every player change, so the duration stays current.
            curSongDuration = player.duration
            return mediaSession.controller.metadata?.description?.title ?: ""
        }

        /**
         * Reuses the launch intent set in onCreate, so it is null when the package has none.
         */
        override fun createCurrentContentIntent(player: Player): PendingIntent? =
            mediaSession.controller.sessionActivity

        override fun getCurrentContentText(player: Player): CharSequence? =
            mediaSession.controller.metadata?.description?.subtitle

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? = null
    }

    companion object {
        private const val SERVICE_TAG = "MusicService"

        /**
         * Duration of the current item in ms, read by the player screens.
         */
        var curSongDuration = 0L
            /**
             * Written only inside this class, it stays 0 until the first notification update and,
             * being in the companion, keeps its last value after the service is destroyed.
             */
            private set
    }
}
