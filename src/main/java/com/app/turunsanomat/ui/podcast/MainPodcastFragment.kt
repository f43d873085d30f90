/*
 * Shows the podcast landing screen: a vertical list of playlists, with an app bar title and back
 * button. When the view is created it sets up the list; on each resume it asks the shared view
 * model for the full playlist and watches a connection status. A successful fetch goes through the
 * view model, which adds a bookmark entry, and then into the adapter. Failures and connection
 * changes appear as long toasts. The host activity is kept only while attached and is used for the
 * bottom nav, back navigation and opening a playlist.
 */
package com.app.turunsanomat.ui.podcast

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.BaseActivity
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.databinding.FragmentMainPodcastBinding
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.common.communicator.IPodcastClick
import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference
import com.app.turunsanomat.domain.entities.main.Playlists
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MainPodcastFragment :
    Hilt_MainPodcastFragment<FragmentMainPodcastBinding,MainPodcastVm>(R.layout.fragment_main_podcast, MainPodcastVm::class), IPodcastClick{

    /**
     * Starts empty; the list is only filled when a successful fetch reaches setData.
     */
    private val mainPodcastAdapter : MainPodCastAdapter = MainPodCastAdapter(listOf() , this)
    /**
     * Scoped to the host activity, so the same instance is shared with anything else in that
     * activity that asks for it.
     */
    private val mainPodcastVm : MainPodcastVm by activityViewModels()

    /**
     * Set only when the host is a BaseActivity, and cleared in onDetach, so every use goes through
     * a null-safe call.
     */
    private var mActivity : BaseActivity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity ){
            mActivity = context
            context.apply {
                showBottomNav()
            }
        }
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    private fun initUi() {
        binding.apply {
            mainSectionList.layoutManager = LinearLayoutManager(mainSectionList.context, LinearLayoutManager.VERTICAL, false)
            mainSectionList.adapter = mainPodcastAdapter

            // The app bar is an included layout whose title is fixed to the listen menu string.
            mainPodcastAppBar.appbarTv.text = getString(R.string.menu_kuuntele)

            mainPodcastAppBar.btnBack.setOnClickListener {
                // Does nothing if the fragment has already detached.
                mActivity?.onBackPressed()
            }
        }
    }


    /**
     * getFullPlayList returns a new LiveData and starts a new fetch on each call, so every resume
     * reloads the list.
     */
    override fun onResume() {
        super.onResume()
        // call network
        mainPodcastVm.getFullPlayList().observe(
            viewLifecycleOwner,
            Observer { result ->
                when(result){
                    is NetworkState.Loading ->{
                        Timber.v("Loading ....")
                    }
                    is NetworkState.Success ->{
                        result.data?.let {
                          // add the book mark playlist to the list
                            mainPodcastAdapter.setData(mainPodcastVm.injectBookMarkPlayList(it))
                            // Leaves the observer so the no-data toast below is not shown for a
                            // non-null result.
                            return@Observer
                        }
                        // Reached only when a Success carries null data.
                        longToast(getString(R.string.error_no_data_to_show))
                    }
                    is NetworkState.Error->{
                        with(result.errorMessage){
                            // TextUtils.isEmpty treats both null and "" as empty, so either one
                            // falls back to the generic message.
                            if (!TextUtils.isEmpty(this)){
                                longToast(this)
                            }else{
                                longToast(getString(R.string.error_no_data_to_show))
                            }
                        }
                    }
                }
            }
        )

        // check for connecting
        mainPodcastVm.isConnected().observe(viewLifecycleOwner, Observer { event ->

                event?.getContentIfNotHandled()?.let {
                    // Runs only when getContentIfNotHandled returns content, so a handled event
                    // gives no second toast.
                    when(it.status){
                        Status.SUCCESS ->{
                            longToast(getString(R.string.success_connection))
                        }

                        Status.ERROR -> {
                            longToast(getString(R.string.error_network_connection))
                        }

                        Status.LOADING ->{
                            // do nothing
                        }
                    }
            }
        })
    }

    override fun onPlayPodcast(playlistItemByReference: PlaylistItemByReference?) {
        TODO("Not yet implemented")
    }

    override fun onPodCastClick(podcast: Playlists?) {
        // Without an active subscription the tap shows a dialog instead of opening the playlist.
        if (preferencesHelper.hasActiveSubscription()) {
            podcast?.let {
              // The playlist id, title and fetchType are all passed on, so the activity can tell
              // the local bookmark entry from remote ones.
              mActivity?.displayPlayListItems(it.id, it.title, it.fetchType)
             }
        } else {
            val message = getString(R.string.podcast_no_subscription)
            (activity as? BaseActivity)?.showDialog(message, R.string.dialog_ok, false) { }
        }
    }
}
