/*
 * A fragment that lists all podcast playlists and, when it gets an "articleID" argument, also
 * shows a mini player for that one article. onViewCreated sets up the list, the playback observers
 * and the control buttons. onResume then checks connectivity once per view, and on success calls
 * loadObservables. loadObservables fills the adapter from the full playlist and, if there is an
 * article reference, fetches that element and loads it into the player as a one-item list.
 * updateView then auto-clicks the mini player item, which starts playback for subscribers.
 * curPlayingSong is written by both the player observer and the article load, and every play click
 * reads it.
 */
package com.app.turunsanomat.ui.podcast

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.BaseActivity
import com.app.turunsanomat.common.base.BaseFragment
import com.app.turunsanomat.common.communicator.IPodcastClick
import com.app.turunsanomat.common.extensions.loadArticleDate
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.util.Utilities
import com.app.turunsanomat.databinding.FragmentMainPodcastWithPlayerBinding
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference
import com.app.turunsanomat.domain.entities.main.Playlists
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MainPodcastScreenWithPlayer :
    Hilt_MainPodcastScreenWithPlayer<FragmentMainPodcastWithPlayerBinding, PodcastVm>(
        R.layout.fragment_main_podcast_with_player,
        PodcastVm::class
    ), IPodcastClick {

    /**
     * Starts empty and is filled through setData once the full playlist arrives; this fragment
     * receives its click callbacks.
     */
    private val mainPodcastAdapter = MainPodCastAdapter(emptyList(), this)
    /**
     * Scoped to the hosting activity by activityViewModels, unlike viewModel, which comes from the
     * base class.
     */
    private val mainPodcastVm by activityViewModels<MainPodcastVm>()
    /**
     * Set only when the arguments contain "articleID"; null means no single-article load, and
     * loadObservables hides the progress bar at once.
     */
    private var articleReference: String? = null
    /**
     * Holds the host only between onAttach and onDetach, and only if it is a BaseActivity; every
     * use is null-safe, so calls are skipped otherwise.
     */
    private var mActivity: BaseActivity? = null

    /**
     * The item that play clicks act on; both play/pause clicks do nothing while it is null.
     */
    private var curPlayingSong: Podcast? = null
    private var playbackState: PlaybackStateCompat? = null
    /**
     * Guards onResume so the connectivity observer is registered once per view, not on every
     * resume.
     */
    private var connectionObserved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a recreated view registers its connectivity observer again.
        connectionObserved = false
        binding.mainPodcastAppBar.appbarTv.text = ""
        binding.mainPodcastAppBar.btnBack.setOnClickListener {
            mActivity?.onBackPressed()
            viewModel.clearInstance()
        }
        arguments?.let {
            if (it.containsKey("articleID")) {
                articleReference = it.getString("articleID")
            }
        }
        binding.mainSectionList.layoutManager = LinearLayoutManager(
            binding.mainSectionList.context, LinearLayoutManager.VERTICAL, false

        )
        binding.mainSectionList.adapter = mainPodcastAdapter

        // Null emissions are ignored, so the last known song is kept.
        viewModel.curPlayingSong.observe(viewLifecycleOwner) {
            it ?: return@observe
            curPlayingSong = it.toSong()
        }

        viewModel.mediaItems.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let { songs ->

                    }
                }
                else -> Unit
            }
        }

        // Buffering is treated like playing, so both the detail button and the mini player button
        // show pause while audio is loading.
        viewModel.playbackState.observe(viewLifecycleOwner) {
            playbackState = it
            if (playbackState?.state == PlaybackStateCompat.STATE_BUFFERING
                || playbackState?.state == PlaybackStateCompat.STATE_PLAYING
            ) {
                binding.ivPlayPauseDetail.setImageResource(R.drawable.ic_pause_white)
                binding.playItem.play.setImageResource(R.drawable.ic_pause_blue)
            } else {
                binding.ivPlayPauseDetail.setImageResource(R.drawable.ic_play_white)
                binding.playItem.play.setImageResource(R.drawable.ic_play_blue)
            }
        }
        binding.ivPlayPauseDetail.setOnClickListener {
            curPlayingSong?.let { song ->
                viewModel.playOrToggleSong(song, true)
            }
        }

        // This button skips to the previous item, while skipBackPlayer below rewinds within the
        // current one.
        binding.seekBackPlayer.setOnClickListener {
            viewModel.skipToPreviousPodcast()
        }

        binding.skipForwardPlayer.setOnClickListener {
            viewModel.fastForwardPodcast()
        }

        binding.skipBackPlayer.setOnClickListener {
            viewModel.rewindPodcast()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that are not a BaseActivity leave mActivity null.
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    override fun onDetach() {
        // Cleared before super so the fragment does not keep a reference to the activity after
        // detaching.
        mActivity = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        // The connection check is observed once per view; later resumes reuse that observer.
        if (connectionObserved) return
        connectionObserved = true

        // This indicator is hidden after an article loads, or when there is no article reference
        // or loading fails.
        binding.progressMain.visibility = View.VISIBLE

        // Each SUCCESS emission calls loadObservables, which hides the progress bar only through
        // its own load paths; ERROR hides it immediately.
        viewModel.isConnected().observe(viewLifecycleOwner) {
            it?.peekContent()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        longToast(getString(R.string.success_connection))
                        loadObservables()
                    }
                    Status.ERROR -> {
                        longToast(getString(R.string.error_network_connection))
                        binding.progressMain.visibility = View.GONE
                    }
                    else -> Unit

                }
            }
        }
    }

    override fun onPodCastClick(podcast: Playlists?) {

        // For subscribers, the playlist opens through the activity and the mini player item loses
        // its selected look; others only get a toast.
        if (isActiveSubscription) {
            podcast?.let { mActivity?.displayPlayListItems(it.id, it.title, it.fetchType) }
            binding.playItem.podcatItemContainer.isSelected = false
        } else {
            longToast(getString(R.string.podcast_no_subscription))
        }
    }

    override fun onPlayPodcast(playlistItemByReference: PlaylistItemByReference?) {
        TODO("Not yet implemented")
    }


    /**
     * Must run after curPlayingSong is set, because the performClick below reads it through the
     * listener.
     */
    private fun updateView(article: ArticleContent) {

        binding.playItem.headerArticle.text = article.articleHeader
        binding.playItem.timeArticle.loadArticleDate(article.articlePublishedDate, null)
        binding.playItem.departmentArticle.text = article.articleDepartment

        // The subscription check runs on every click, so the same listener serves later manual
        // taps.
        binding.playItem.podcatItemContainer.setOnClickListener {
            if (preferencesHelper.hasActiveSubscription()) {
                curPlayingSong?.let { song ->
                    viewModel.playOrToggleSong(song, true)
                    binding.playItem.podcatItemContainer.isSelected = true
                }
            } else {
                longToast(getString(R.string.podcast_no_subscription))
            }
        }
        // Fires the listener at once, so a subscriber's article starts playing on load; a
        // non-subscriber sees the no-subscription toast instead.
        binding.playItem.podcatItemContainer.performClick()
        binding.progressMain.visibility = View.GONE
    }

    private fun loadObservables() {



        // Without an article, no later step would hide the indicator, so it is hidden here.
        if (articleReference == null) binding.progressMain.visibility = View.GONE

        mainPodcastVm.getFullPlayList().observe(viewLifecycleOwner) { result ->


            when (result) {
                is NetworkState.Loading -> {
                    Timber.v("Loading ....")
                }
                is NetworkState.Success -> {
                    result.data?.let {

                        // The adapter receives the list after injectBookMarkPlayList has processed
                        // it, not the raw network data.
                        mainPodcastAdapter.setData(
                            mainPodcastVm.injectBookMarkPlayList(it)
                        )

                    } ?: longToast(getString(R.string.error_no_data_to_show))
                }
                is NetworkState.Error -> {
                    Timber.e("something went wrong !")
                    longToast(getString(R.string.error_no_data_to_show))
                }
            }
        }

        // Runs alongside the playlist request; each request updates its own part of the screen.
        articleReference?.let {

            viewModel.getPodcastElementByReference(
                it
            ).observe(viewLifecycleOwner) { result ->

                when (result) {
                    is NetworkState.Loading -> Timber.v("Loading ....")
                    is NetworkState.Success -> {
                        result.data?.let { article ->

                            val playListItem = PlaylistItemByReference(
                                1, article.articleHeader, article.articleId.toString(),
                                Utilities.getPodCastLink(article.articleId.toString()),
                                article.articleImage,
                                article.articlePublishedDate.toString()
                            )

                            // Assigned before updateView; otherwise its performClick would play
                            // the previous song or nothing.
                            curPlayingSong = viewModel.asPodCastSource(playListItem)
                            // The player queue holds only this one item, so skipping has no other
                            // item to move to.
                            viewModel.loadPlayerItems(listOf(playListItem))
                            updateView(article)


                        } ?: run {
                            // Success without data still has to hide the indicator, because
                            // updateView, which normally does it, is not reached.
                            longToast(getString(R.string.error_no_data_to_show))
                            binding.progressMain.visibility = View.GONE
                        }
                    }
                    is NetworkState.Error -> {
                        Timber.e("something went wrong !")
                        longToast(getString(R.string.error_podcast))
                        binding.progressMain.visibility = View.GONE
                    }
                }
            }
        }
    }
}
