/*
 * Shared keys, IDs and a timing value for the podcast player: notification channel and ID, shuffle
 * extras key, media root ID, playlist action names and network-error tag.
 */
package com.app.turunsanomat.ui.podcast

object Constants {

    const val NOTIFICATION_CHANNEL_ID = "music"
    const val NOTIFICATION_ID = 1

    const val EXTRAS_KEY_SHUFFLE_MODE = "extras_key_shuffle_mode"

    const val MEDIA_ROOT_ID = "root_id"

    const val MEDIA_SERVICE_PLAYLIST_INIT = "com.app.turunsanomat.playlistinit"
    const val MEDIA_SERVICE_PLAYLIST_STOP = "com.app.turunsanomat.playliststop"

    const val NETWORK_ERROR = "NETWORK_ERROR"

    const val UPDATE_PLAYER_POSITION_INTERVAL = 100L

}
