/*
 * Shows a podcast playlist, loaded either from bookmarks or from a remote playlist id, and drives
 * a shared player view model from it. Arguments read in onViewCreated choose the source; onResume
 * subscribes to it once per view, hands the list to the adapter, loads it into the player and
 * clicks the first row. Observers on the current song and playback state mark the matching row
 * through its blobReference and the current song's mediaId, then redraw the adapter. Player
 * buttons and row clicks forward to the same view model, so list and player stay in step.
 */
package com.app.turunsanomat.ui.podcast

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.BaseActivity
import com.app.turunsanomat.common.base.BaseFragment
import com.app.turunsanomat.common.communicator.IPodcastClick
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.extensions.showErrorToast
import com.app.turunsanomat.databinding.FragmentPodcastListBinding
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.PlayListFetch
import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference
import com.app.turunsanomat.domain.entities.main.Playlists
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint
class ListPodCastScreen() :
    Hilt_ListPodCastScreen<FragmentPodcastListBinding, PodcastVm>(
        R.layout.fragment_podcast_list,
        PodcastVm::class
    ), IPodcastClick {

    /**
     * Set only in onAttach when the host is a BaseActivity and cleared in onDetach, so every use
     * goes through safe calls.
     */
    private var mActivity: BaseActivity? = null

    private var playListId: String? = null
    private var playListTitle: String? = null
    private var playListFetchingType: PlayListFetch? = null


    /**
     * Starts empty with this fragment as the click listener; rows arrive later through setData
     * once a playlist loads.
     */
    private val listPodcastAdapter = ListPodcastAdapter(emptyList(), this)
    /**
     * Scoped to the activity, so playback state, the current song and the connection stream are
     * shared with the activity and any other fragment that asks for it there.
     */
    private val podcastVm: PodcastVm by activityViewModels()
    private var curPlayingSong: Podcast? = null
    private var playbackState: PlaybackStateCompat? = null
    /**
     * The observers set isSelected and isPlaying on these items in place and then call
     * notifyDataSetChanged, so they stay null and do nothing until a playlist has loaded.
     */
    private var playlistItemByReferences: List<PlaylistItemByReference>? = null
    /**
     * Guards onResume so the playlist and connection observers are added only once per view; it is
     * reset here so a recreated view subscribes again.
     */
    private var isPlayListObserved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPlayListObserved = false
        arguments?.let {
            if(it.containsKey("arg_podcast_id"))
                playListId = it.getString("arg_podcast_id")
            if(it.containsKey("arg_podcast_title"))
                playListTitle = it.getString("arg_podcast_title")
            if(it.containsKey("arg_podcast_fetch"))
                // A hard cast: an argument of any other type throws ClassCastException here.
                playListFetchingType = it.get("arg_podcast_fetch") as PlayListFetch
        }
        binding.listPodcast.layoutManager = LinearLayoutManager(
            binding.listPodcast.context, LinearLayoutManager.VERTICAL, false
        )
        binding.listPodcast.adapter = listPodcastAdapter

        podcastVm.curPlayingSong.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            curPlayingSong = it.toSong()
            // Stays -1 when no item's blobReference matches the playing mediaId, otherwise holds
            // the index of the matching item.
            var itemPosition= -1
            playlistItemByReferences?.apply {
                forEachIndexed { index, playlistItemByReference ->
                    if(playlistItemByReference.blobReference == curPlayingSong?.mediaId){
                        playlistItemByReference.isSelected = true
                        itemPosition = index
                    }
                    else {
                        playlistItemByReference.isSelected = false
                    }
                }
                listPodcastAdapter.notifyDataSetChanged()
                binding.listPodcast.scrollToPosition(itemPosition)
            }

        }

        podcastVm.mediaItems.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { podcastList ->
                        if (curPlayingSong == null && podcastList.isNotEmpty()) {
                            curPlayingSong = podcastVm.asPodCastSource(podcastList[0])
                        }
                    }
                }
                else -> Unit
            }
        }

        podcastVm.playbackState.observe(viewLifecycleOwner) {
            playbackState = it

            // Buffering counts as playing, so the pause icon shows while a stream is still
            // loading; a null state shows the play icon.
            binding.podcastPlayer.ivPlayPauseDetail.setImageResource(
                if (playbackState?.let { state ->
                        state.state == PlaybackStateCompat.STATE_BUFFERING || state.state == PlaybackStateCompat.STATE_PLAYING
                    } == true) R.drawable.ic_pause_white else R.drawable.ic_play_white
            )

            playlistItemByReferences?.apply {
                forEach {
                    if(it.blobReference == curPlayingSong?.mediaId){
                        // Only the row whose blobReference equals the current song's mediaId can
                        // be flagged as playing; all others are reset to false.
                        it.isPlaying = playbackState!!.let { state ->
                            state.state == PlaybackStateCompat.STATE_BUFFERING || state.state == PlaybackStateCompat.STATE_PLAYING
                        }
                    }
                    else {
                        it.isPlaying = false
                    }
                }
                listPodcastAdapter.notifyDataSetChanged()
            }
        }

        binding.podcastPlayer.ivPlayPauseDetail.setOnClickListener {
            // Does nothing until a current song exists, set by the mediaItems observer or the
            // curPlayingSong stream.
            curPlayingSong?.let { podCast ->
                podcastVm.playOrToggleSong(podCast, true)
            }
        }

        binding.podcastPlayer.seekBackPlayer.setOnClickListener {
            podcastVm.skipToPreviousPodcast()
        }

        binding.podcastPlayer.seekForwardPlayer.setOnClickListener {
            podcastVm.skipToNextPodcast()
        }

        binding.podcastPlayer.skipBackPlayer.setOnClickListener {
            podcastVm.rewindPodcast()
        }

        binding.podcastPlayer.skipForwardPlayer.setOnClickListener {
            podcastVm.fastForwardPodcast()
        }

        // Overwrites the title set in onCreateView, now that the arguments have been read,
        // lowercasing the playlist name with the device's default locale.
        val appbarTitle = mActivity?.resources?.getString(R.string.podcast_list_title) + " " + playListTitle?.lowercase(Locale.getDefault())
        binding.podcastAppBar.appbarTv.text = appbarTitle
        binding.podcastAppBar.btnBack.setOnClickListener {
            mActivity?.onBackPressed()
            // Runs after onBackPressed has been requested, on the same click.
            podcastVm.clearInstance()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // playListTitle is only read from the arguments in onViewCreated, so this first title is
        // replaced there.
        binding.podcastAppBar.appbarTv.text =
            mActivity?.resources?.getString(R.string.podcast_list_title) + " " + playListTitle
        binding.podcastAppBar.btnBack.setOnClickListener {
            mActivity?.onBackPressed()
            podcastVm.clearInstance()
        }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity)
            mActivity = context
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground; without this check each resume would
        // stack another set of observers and reload the player.
        if (isPlayListObserved) return
        isPlayListObserved = true

        if(playListFetchingType == PlayListFetch.Local){
            podcastVm.getPlayListFromBookMark().observe(viewLifecycleOwner){
                when(it){
                    is NetworkState.Loading -> {
                        Timber.v("Loading ....")
                    }
                    is NetworkState.Success -> {
                        // A Success with null data is ignored here and leaves the list as it was.
                        it.data?.let {list->
                            binding.userMessage.visibility = View.GONE
                            playlistItemByReferences = list
                            listPodcastAdapter.setData(list)
                            // Load the player and auto-select the first item once the list is shown
                            Handler(Looper.getMainLooper()).postDelayed({
                                podcastVm.loadPlayerItems(list)
                                // Posted so the lookup runs after the RecyclerView has laid out
                                // its rows; if row 0 has no view holder yet, the click is skipped.
                                binding.listPodcast.post {
                                    val firstHolder = binding.listPodcast.findViewHolderForAdapterPosition(0)
                                    firstHolder?.itemView?.performClick()
                                }
                            }, 500)
                        }
                    }
                    is NetworkState.Error -> {
                        // Any error from the bookmark source is reported as an empty bookmark
                        // playlist.
                        binding.userMessage.visibility = View.VISIBLE
                        binding.userMessage.text = getString(R.string.empty_bookmark_playlist)
                    }
                }
            }
        }
        else if(playListFetchingType == PlayListFetch.Remote){
            // A null or empty id loads nothing and leaves the list empty.
            if(!playListId.isNullOrEmpty()){
                podcastVm.getPlayListByItem(playListId!!).observe(viewLifecycleOwner){
                    when (it) {
                        is NetworkState.Loading -> {
                            Timber.v("PodCastList", "Loading ....")
                        }
                        is NetworkState.Success -> {
                            it.data?.let { list ->
                                playlistItemByReferences = list
                                listPodcastAdapter.setData(list)
                                // Unlike the bookmark branch, the player items are loaded with no
                                // delay, once, as soon as the service connection is up.
                                podcastVm.isConnected().observe(viewLifecycleOwner, object : Observer<Event<Resource<Boolean>>> {
                                    override fun onChanged(connection: Event<Resource<Boolean>>) {
                                        // peekContent reads the event without consuming it, so the
                                        // toast observer below still receives the same connection
                                        // event.
                                        if (connection.peekContent().status != Status.SUCCESS) return
                                        // Removed on the first successful connection so a later
                                        // reconnect does not reload the player or click the first
                                        // row again.
                                        podcastVm.isConnected().removeObserver(this)
                                        podcastVm.loadPlayerItems(list)
                                        binding.listPodcast.post {
                                            val firstHolder = binding.listPodcast.findViewHolderForAdapterPosition(0)
                                            firstHolder?.itemView?.performClick()
                                        }
                                    }
                                })
                            }?: run {
                                // A Success without data is reported to the user as nothing to
                                // show.
                                longToast(this.resources.getString(R.string.error_no_data_to_show))
                            }
                        }
                        is NetworkState.Error -> {
                            showErrorToast(it)
                        }
                    }
                }
            }
        }

        podcastVm.isConnected().observe(viewLifecycleOwner) {
            // getContentIfNotHandled consumes the event, so each connection result toasts at most
            // once even if the value is delivered again.
            when (it?.getContentIfNotHandled()?.status) {
                Status.SUCCESS -> {
                    longToast(getString(R.string.success_connection))
                }
                Status.ERROR -> {
                    longToast(getString(R.string.error_podcast_unknown))
                }
                else -> Unit
            }
        }

    }

    /**
     * Row-click callback from the adapter: a null item, or one that asPodCastSource cannot
     * convert, is ignored; otherwise playback starts or toggles through the shared view model.
     */
    override fun onPlayPodcast(playlistItemByReference: PlaylistItemByReference?) {
        playlistItemByReference?.let { podcastItem ->
            podcastVm.asPodCastSource(podcastItem)?.let { podCast ->
                podcastVm.playOrToggleSong(podCast, true)
            }
        }
    }

    override fun onPodCastClick(podcast: Playlists?) {

    }
}
