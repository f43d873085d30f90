/*
 * Turns a list of playlist items into media-session metadata, then into player sources or
 * browsable items, and tracks whether that conversion has finished. fetchMediaData fills podcasts
 * and moves the state from initializing to initialized, and the state setter then runs every
 * queued callback. whenReady lets callers either run at once or wait in that queue. podcasts stays
 * empty until the first fetch finishes, so asMediaSource and asMediaItems called before readiness
 * produce nothing.
 */
package com.app.turunsanomat.ui.podcast

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import javax.inject.Inject

class FirebaseMusicSource @Inject constructor() {

    var podcasts = emptyList<MediaMetadataCompat>()

    /**
     * Holds callbacks queued by whenReady while loading. They stay in the list after being called,
     * so each later move to initialized or error calls them again.
     */
    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    private var state: State = State.STATE_CREATED
        set(value) {
            // Only the two end states notify listeners, under a lock on the list. Each listener
            // gets true for initialized and false for error.
            if (value == State.STATE_INITIALIZED || value == State.STATE_ERROR) {
                synchronized(onReadyListeners) {
                    field = value
                    onReadyListeners.forEach { listener ->
                        listener(state == State.STATE_INITIALIZED)
                    }
                }
            } else {
                field = value
            }
        }

    fun fetchMediaData(playListItems : ArrayList<PlaylistItemByReference>) {
        state = State.STATE_INITIALIZING

        // Each item maps to one metadata entry. blobReference fills both artist and media ID;
        // title fills title, display title and description; the image URL serves as both icon and
        // album art; and blobURL becomes the playable URI.
        val mediaMetadataCompats = playListItems.map { playListItemByReference ->
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, playListItemByReference.blobReference)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, playListItemByReference.blobReference)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, playListItemByReference.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, playListItemByReference.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, playListItemByReference.enclosureImageURL)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, playListItemByReference.blobURL)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, playListItemByReference.enclosureImageURL)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, playListItemByReference.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "")
                .build()
        }

        // Assign the list before switching the state, because switching to initialized calls the
        // listeners at once and they must see the new podcasts.
        podcasts = mediaMetadataCompats
        state = State.STATE_INITIALIZED
    }

    /**
     * Builds one progressive source per podcast, in list order, from its media URI; with no
     * podcasts the result holds no sources. For example, three podcasts give a concatenation whose
     * indexes 0 to 2 match podcasts 0 to 2.
     */
    fun asMediaSource(dataSourceFactory: DefaultDataSourceFactory): ConcatenatingMediaSource {
        val concatenatingMediaSource = ConcatenatingMediaSource()
        podcasts.forEach {
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)))
                .build()

            // Create a new MediaSource for this item.
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

            // And append it to the ConcatenatingMediaSource.
            concatenatingMediaSource.addMediaSource(mediaSource)
        }

        return concatenatingMediaSource
    }

    /**
     * Wraps each podcast as a playable browser item. The URI is copied from the metadata, and the
     * title, subtitle, media ID and icon come from the metadata's description.
     */
    fun asMediaItems() = podcasts.map { song:
                                        MediaMetadataCompat ->

        val desc = MediaDescriptionCompat.Builder()
            .setMediaUri(Uri.parse(song.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)))
            .setTitle(song.description.title)
            .setSubtitle(song.description.subtitle)
            .setMediaId(song.description.mediaId)
            .setIconUri(song.description.iconUri)
            .build()

        MediaBrowserCompat.MediaItem(desc, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }.toMutableList()


    /**
     * Returns false and queues the action while creation or loading is pending. Otherwise it runs
     * the action now, with true for initialized and false for error, and returns true.
     */
    fun whenReady(action: (Boolean) -> Unit) : Boolean {
        if(state == State.STATE_CREATED || state == State.STATE_INITIALIZING) {
            onReadyListeners += action
            return false
        } else {
            action(state == State.STATE_INITIALIZED)
            return true
        }
    }
}
