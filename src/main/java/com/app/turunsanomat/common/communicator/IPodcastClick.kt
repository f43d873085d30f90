/*
 * Podcast click callbacks: one opens a playlist and one plays a single item. Both take nullable
 * arguments.
 */
package com.app.turunsanomat.common.communicator

import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference
import com.app.turunsanomat.domain.entities.main.Playlists

interface IPodcastClick {
    fun onPodCastClick(playList: Playlists?)
    fun onPlayPodcast(podcAstItem: PlaylistItemByReference?)
}
