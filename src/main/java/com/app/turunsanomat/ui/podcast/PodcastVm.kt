/*
 * Backs the podcast player screen. It loads playlist items either from the playlist use case or
 * from stored bookmarks, sends a chosen list to the media service as a custom session command, and
 * forwards play, pause, skip and seek requests to the connection's transport controls. Each loader
 * returns a new live data that starts at Loading and is filled later from an ioScope coroutine. A
 * coroutine started in init polls the playback state every UPDATE_PLAYER_POSITION_INTERVAL and
 * publishes an estimated position together with MusicService.curSongDuration. mediaItems moves
 * from loading to success only after the service answers the playlist command.
 */
package com.app.turunsanomat.ui.podcast

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.turunsanomat.common.base.BaseViewModel
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.common.util.Utilities
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference
import com.app.turunsanomat.domain.usecase.MainUseCase
import com.app.turunsanomat.domain.usecase.PodCaseUseCase
import com.app.turunsanomat.ui.podcast.Constants.EXTRAS_KEY_SHUFFLE_MODE
import com.app.turunsanomat.ui.podcast.Constants.MEDIA_ROOT_ID
import com.app.turunsanomat.ui.podcast.Constants.MEDIA_SERVICE_PLAYLIST_INIT
import com.app.turunsanomat.ui.podcast.Constants.UPDATE_PLAYER_POSITION_INTERVAL

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The position loop runs in viewModelScope, so it is cancelled automatically when this model is
 * cleared.
 */
@HiltViewModel
class PodcastVm @Inject constructor(
    private val podcastUseCase: PodCaseUseCase,
    private val mainUseCase: MainUseCase,
    application: Application
) : BaseViewModel(application) {

    /**
     * Taken from musicServiceConnection; both the position loop and playOrToggleSong read its
     * latest value.
     */
    val playbackState = musicServiceConnection.playbackState
    /**
     * Read-only view of _curPlayerPosition, assigned in init; the loop compares against it to skip
     * posting unchanged positions.
     */
    private val curPlayerPosition: LiveData<Long>
    private val _curSongDuration = MutableLiveData<Long>()
    private val _curPlayerPosition = MutableLiveData<Long>()

    /**
     * Set to Resource.loading(null) in init and changed to success only inside the result callback
     * of loadPlayerItems.
     */
    private val _mediaItems = MutableLiveData<Resource<List<PlaylistItemByReference>>>()
    val mediaItems: LiveData<Resource<List<PlaylistItemByReference>>> = _mediaItems
    val curPlayingSong = musicServiceConnection.curPlayingSong

    init {
        curPlayerPosition = _curPlayerPosition
        _mediaItems.postValue(Resource.loading(null))
        // Starts the endless polling coroutine, which lives until viewModelScope is cancelled.
        updateCurrentPlayerPosition()
    }

    private fun updateCurrentPlayerPosition() {
        viewModelScope.launch {
            while (true) {
                // While playing, extrapolate the position from the last update time and the playback speed
                val pos = playbackState.value?.let {
                    if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                        // Example: a position of 10000 ms reported at elapsed time 5000, read at
                        // 7000 with speed 1.0, gives 10000 + 2000 * 1.0 = 12000 ms; at speed 1.5
                        // it gives 13000 ms.
                        val timeDelta = SystemClock.elapsedRealtime() - it.lastPositionUpdateTime
                        (it.position + timeDelta * it.playbackSpeed).toLong()
                    } else {
                        // Paused, buffering and stopped states keep the last reported position as
                        // it is.
                        it.position
                    }
                }

                // Posting only on change keeps observers quiet while the position stands still;
                // duration is refreshed in the same step as the position.
                if (curPlayerPosition.value != pos) {
                    _curPlayerPosition.postValue(pos!!)
                    _curSongDuration.postValue(MusicService.curSongDuration)
                }
                // Suspends rather than blocks, so the main thread stays free between polls.
                delay(UPDATE_PLAYER_POSITION_INTERVAL)
            }
        }
    }

    /**
     * Returns at once in the Loading state; the use case receives resultData and fills it from the
     * IO coroutine.
     */
    fun getPlayListByItem(playListId: String): NonNullMediatorLiveData<NetworkState<List<PlaylistItemByReference>>> {
        val resultData = NonNullMediatorLiveData<NetworkState<List<PlaylistItemByReference>>>()
        resultData.postValue(NetworkState.Loading())
        ioScope.launch {
            podcastUseCase.executePlayListId(playListId, resultData)
        }
        return resultData
    }

    fun getPlayListFromBookMark(): NonNullMediatorLiveData<NetworkState<List<PlaylistItemByReference>>> {
        val resultData = NonNullMediatorLiveData<NetworkState<List<PlaylistItemByReference>>>()
        resultData.postValue(NetworkState.Loading())
        ioScope.launch {
            val bookMarks = getBookMarkFlow()
            val podcasts = arrayListOf<PlaylistItemByReference>()
            // A null or empty bookmark list is reported as an Error with code 404, not as an empty
            // Success.
            if (!bookMarks.isNullOrEmpty()) {
                // Each bookmark becomes a playlist item whose stream link is built from its
                // article id; a missing image becomes an empty string.
                bookMarks.forEach { bookMark ->
                    val playlistItem = PlaylistItemByReference(
                        bookMark.tableId,
                        bookMark.articleHeader,
                        bookMark.aritcleId.toString(),
                        Utilities.getPodCastLink(bookMark.aritcleId.toString()),
                        bookMark.articleImage ?: "",
                        bookMark.articlePublishedDate
                    )
                    podcasts.add(playlistItem)
                }
                // Posted once, after every bookmark has been converted.
                resultData.postValue(NetworkState.Success(podcasts))
            } else {
                resultData.postValue(
                    NetworkState.Error(
                        null,
                        404,
                        "Can't load data from bookmark"
                    )
                )
            }
        }
        return resultData
    }

    fun getPodcastElementByReference(articleReference: String): NonNullMediatorLiveData<NetworkState<ArticleContent>> {
        val resultData = NonNullMediatorLiveData<NetworkState<ArticleContent>>()
        resultData.postValue(NetworkState.Loading())
        ioScope.launch {
            mainUseCase.executeLoadArticleById(articleId = articleReference, resultData)
        }
        return resultData
    }

    fun loadPlayerItems(playlistsItems: List<PlaylistItemByReference>) {
        val sendBundle = Bundle()
        val sendItems = arrayListOf<PlaylistItemByReference>()
        // The items are copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        sendItems.addAll(playlistsItems)
        sendBundle.putParcelableArrayList(EXTRAS_KEY_SHUFFLE_MODE, sendItems)

        // Runs on the main looper and marks the original list as success once the service answers,
        // whatever the result code is.
        val callBack = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                super.onReceiveResult(resultCode, resultData)
                _mediaItems.postValue(Resource.success(playlistsItems))
                Timber.d("onReceiveResult")
            }
        }
        // Hands the bundle to the service as the MEDIA_SERVICE_PLAYLIST_INIT custom command
        // through the session's media controller.
        musicServiceConnection.mediaController
            .sendCommand(MEDIA_SERVICE_PLAYLIST_INIT, sendBundle, callBack)
    }

    /**
     * These controls call the transport controls directly and do not check the playback state
     * first.
     */
    fun skipToNextPodcast() = musicServiceConnection.transportControls.skipToNext()

    fun skipToPreviousPodcast() = musicServiceConnection.transportControls.skipToPrevious()

    fun fastForwardPodcast() = musicServiceConnection.transportControls.fastForward()

    fun rewindPodcast() = musicServiceConnection.transportControls.rewind()

    fun playOrToggleSong(mediaItem: Podcast, toggle: Boolean = false) {
        // A null playbackState counts as not prepared, because the comparison with true then
        // fails.
        val isPrepared = playbackState.value?.let {
            it.state == PlaybackStateCompat.STATE_BUFFERING ||
                    it.state == PlaybackStateCompat.STATE_PLAYING ||
                    it.state == PlaybackStateCompat.STATE_PAUSED
        } == true
        // The same media id in a buffering, playing or paused state means play/pause handling; any
        // other case starts the item again through playFromMediaId.
        if (isPrepared && mediaItem.mediaId ==
            curPlayingSong.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        ) {
            playbackState.value?.let {
                when {
                    // While buffering or playing, the item is paused only when toggle is true;
                    // otherwise nothing happens.
                    it.state == PlaybackStateCompat.STATE_BUFFERING ||
                            it.state == PlaybackStateCompat.STATE_PLAYING -> if (toggle)
                        musicServiceConnection.transportControls.pause()
                    // Play is allowed when ACTION_PLAY is offered, or ACTION_PLAY_PAUSE while paused
                    it.actions and PlaybackStateCompat.ACTION_PLAY != 0L ||
                            (it.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L &&
                                    it.state == PlaybackStateCompat.STATE_PAUSED) ->
                        musicServiceConnection.transportControls.play()
                    else -> Unit
                }
            }
        } else {
            // An empty id returns early, so no playFromMediaId request is sent.
            if (mediaItem.mediaId.isEmpty()) return
            musicServiceConnection
                .transportControls
                .playFromMediaId(mediaItem.mediaId, null)
        }
    }

    fun asPodCastSource(playlistItemByReference: PlaylistItemByReference): Podcast? {
        // Returns null when the blob reference, title or blob URL is missing; the blob reference
        // becomes the podcast id, and a missing image URL becomes an empty string.
        val podcastId = playlistItemByReference.blobReference ?: return null
        val mTitle = playlistItemByReference.title ?: return null
        val trackUrl = playlistItemByReference.blobURL ?: return null
        val imageUrl = playlistItemByReference.enclosureImageURL ?: ""
        return Podcast(podcastId, mTitle, mediaUrl = trackUrl, imageUrl = imageUrl)
    }

    override fun onCleared() {
        super.onCleared()
        musicServiceConnection.unsubscribe(
            MEDIA_ROOT_ID,
            object : MediaBrowserCompat.SubscriptionCallback() {})
        Timber.v("disconnect")
    }

    /**
     * Unlike onCleared, this pauses playback before it unsubscribes from MEDIA_ROOT_ID.
     */
    fun clearInstance() {
        musicServiceConnection.transportControls.pause()
        musicServiceConnection.unsubscribe(
            MEDIA_ROOT_ID,
            object : MediaBrowserCompat.SubscriptionCallback() {})
    }

}
