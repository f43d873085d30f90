/*
 * Turns a media item's description into a Podcast.
 */
package com.app.turunsanomat.ui.podcast

import android.support.v4.media.MediaMetadataCompat

fun MediaMetadataCompat.toSong(): Podcast? {
    // Gives null when the metadata has no description.
    return description?.let {

        // A missing media id becomes an empty string.
        val mediaId = it.mediaId ?: ""
        // A null title becomes the text "null", because toString is called on a nullable value.
        val title = it.title.toString()
        val subtitle = it.subtitle.toString()
        val mediaUri = it.mediaUri.toString()
        val imageUri = it.iconUri.toString()

        Podcast(
            mediaId,
            title = title,
            description = subtitle,
            mediaUrl = mediaUri,
            imageUrl = imageUri
        )
    }
}
