/*
 * Shows a page of article components, loaded by tag key, by numeric page id or by both, in a
 * swipe-to-refresh list, and sends clicks from that list to the hosting MainActivity.
 * onViewCreated reads the fragment arguments. The first onResume after that attaches the LiveData
 * loaders, and later resumes, pull-to-refresh and RefreshEvent posts on EventBus all reload
 * through onRefresh. Each successful load hands the components to FrontPageAdapter, builds an ad
 * banner wrapper for every viewType 11 component and rebuilds listOfArticles, the flat list that
 * article clicks page through. The isResumed flag, reset in onDestroyView, decides whether a
 * resume does a first load or a refresh.
 */
package com.app.turunsanomat.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.AdapterSource
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.common.communicator.RefreshEvent
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.extensions.showErrorToast
import com.app.turunsanomat.databinding.FragmentArticleCategoryBinding
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.adapters.FrontPageAdapter
import com.smartadserver.android.library.model.SASAdPlacement

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class LoadByCategoryFragment :
    Hilt_LoadByCategoryFragment<FragmentArticleCategoryBinding>(),
    ArticleClick, SwipeRefreshLayout.OnRefreshListener, FragmentCommunicator {
    /**
     * Built anew in each onViewCreated before initRecyclerView attaches it to the list, so it is
     * null until the view exists and every use goes through a safe call.
     */
    override var mainFragmentAdapter: FrontPageAdapter? = null
    /**
     * Becomes true only after a load returns a non-empty component list; onResume uses it to
     * choose a first load over a refresh, and onDestroyView clears it so a recreated view loads
     * again.
     */
    private var isResumed = false
    /**
     * Stays null unless the matching argument is present, and onResume and onRefresh skip a null
     * source; when both this and tagKey are set, both loaders run against the same adapter.
     */
    private var pageItemId: Int? = null
    private var tagKey: String? = null
    /**
     * Chooses the tag that getFragmentTag passes to showArticle; stays true when the argument is
     * absent.
     */
    private var isSideScreen = true
    override val layout: Int
        get() = R.layout.fragment_article_category


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainFragmentAdapter = FrontPageAdapter()
        initRecyclerView()
        binding.pullToRefresh.setOnRefreshListener(this)
        binding.appBar.btnBack.setOnClickListener {
            mActivity?.onBackPressed()
        }
        // The isRegistered check keeps a recreated view from registering this instance with
        // EventBus a second time.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // The containsKey check matters because Bundle.getInt returns 0 for a missing key, which
        // would otherwise set a page id and start a load for page 0.
        arguments?.takeIf {
            it.containsKey("pageItemId")
        }?.let {
            pageItemId = it.getInt("pageItemId")
        }
        arguments?.takeIf {
            it.containsKey("pageItemTag")
        }?.let {
            tagKey = it.getString("pageItemTag")
        }
        arguments?.takeIf {
            it.containsKey("isSideScreen")
        }?.let {
            isSideScreen = it.getBoolean("isSideScreen", true)
        }

        // A missing key hides the app bar.
        val isAppBarVisible = arguments?.takeIf {
            it.containsKey("pageItemAppBarVisible")
        }?.let {
            it.getBoolean("pageItemAppBarVisible")
        } ?: false

        binding.appBar.container.visibility = if (isAppBarVisible) View.VISIBLE else View.GONE
        arguments?.let {
            binding.appBar.appbarTv.text = it.getString("pageItemTitle")
        }

    }

    override fun onResume() {
        super.onResume()
        // viewModelInitialized comes from the base class; until it is true, nothing loads or
        // refreshes here.
        if (!viewModelInitialized) return
        if (!isResumed) {
            tagKey?.let {
                fragmentVMObservable(it)
            }
            pageItemId?.let {
                fragmentVMObservable(it)
            }
        } else {
            onRefresh()
        }
    }

    /**
     * EventBus calls this for every RefreshEvent posted while the fragment is registered;
     * onRefresh itself returns early if the view binding is already gone.
     */
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        // Refresh unless the event targets one of the excluded pages
        if (!(event.pageId == 4829 || event.pageId == 4830 || event.pageId == 4843)) {
            onRefresh()
        }
    }

    /**
     * Observes the page loaded by numeric id and follows the same steps as the tag-based overload
     * below. On Success with non-empty data, the adapter receives a copy of the components, the
     * shared banner wrappers and a rebuilt listOfArticles, then redraws in full. An empty list
     * changes nothing and leaves isResumed false, while null data shows a toast.
     */
    private fun fragmentVMObservable(id: Int) {
        viewModel.getPageItemData(id).observe(viewLifecycleOwner) {
            when (it) {
                is NetworkState.Loading -> {
                    showProgressBar(true)
                }
                is NetworkState.Success -> {
                    showProgressBar(false)
                    binding.pullToRefresh.isRefreshing = false

                    if (it.data != null) {
                        if (it.data.isNotEmpty()) {
                            isResumed = true
                            // The ArrayList copy lets the adapter's list be edited later, as
                            // onLoadMoreClickListener does with set, without changing the list
                            // held by the LiveData value.
                            mainFragmentAdapter?.componentList = ArrayList(it.data)
                            mainFragmentAdapter?.bannerViewHolderWrappers = bannerViewHolderWrappers
                            if (listOfArticles.isNotEmpty() && listOfArticles.size > 0) {
                                listOfArticles.clear()
                            }

                            // Example: components [list with 3 articles, viewType 11 banner, list
                            // with 2 articles] give a banner wrapper stored under index 1 and a
                            // listOfArticles of 5 articles in page order.
                            it.data.forEachIndexed { index, _ ->
                                // Ad banner component: its placement ids come from the configuration
                                if (it.data[index].viewType == 11) {
                                    // Precondition: every viewType 11 component must carry numeric
                                    // "smart_pageid" and "cu" configuration entries. A missing
                                    // entry fails the !! and a non-numeric one fails toLong, both
                                    // with an exception.
                                    val billboardID: Long =
                                        it.data[index].configurationItems?.get("smart_pageid")
                                            ?.toLong()!!
                                    val childID: Long =
                                        it.data[index].configurationItems?.get("cu")?.toLong()!!

                                    val placement = SASAdPlacement(
                                        SMART_SITE_ID, billboardID, childID, "", ""
                                    )
                                    // Stored under the component's position so the adapter can
                                    // find the wrapper for the row it binds.
                                    bannerViewHolderWrappers[index] =
                                        viewModel.createBannerViewHolderWrapper(placement, requireContext())



                                }
                                // Components of viewType 12 and 11 add no articles to the paging
                                // list; every other component must have a non-null articles list
                                // because of the !!.
                                if (it.data[index].viewType != 12 && it.data[index].viewType != 11) {
                                    it.data[index].articles!!.forEach { articleContent ->
                                        listOfArticles.add(articleContent)
                                    }
                                }
                            }

                            mainFragmentAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        longToast(resources.getString(R.string.error_no_data_to_show))
                    }
                }
                is NetworkState.Error -> {
                    binding.pullToRefresh.isRefreshing = false
                    showProgressBar(false)
                    showErrorToast(it)
                }
            }

        }
    }

    /**
     * Same flow as the id-based overload, but the request goes through getPageByTag with the tag
     * key from the arguments.
     */
    private fun fragmentVMObservable(pageKey: String) {

        viewModel.getPageByTag(pageKey).observe(viewLifecycleOwner) {
            when (it) {
                is NetworkState.Loading -> {
                    showProgressBar(true)
                }
                is NetworkState.Success -> {
                    showProgressBar(false)
                    binding.pullToRefresh.isRefreshing = false
                    if (it.data != null) {
                        if (it.data.isNotEmpty()) {
                            isResumed = true
                            mainFragmentAdapter?.componentList = ArrayList(it.data)
                            mainFragmentAdapter?.bannerViewHolderWrappers = bannerViewHolderWrappers

                            if (listOfArticles.isNotEmpty() && listOfArticles.size > 0) {
                                listOfArticles.clear()
                            }
                            it.data.forEachIndexed { index, _ ->

                                // Ad banner component: its placement ids come from the configuration
                                if (it.data[index].viewType == 11) {
                                    val billboardID: Long =
                                        it.data[index].configurationItems?.get("smart_pageid")
                                            ?.toLong()!!
                                    val childID: Long =
                                        it.data[index].configurationItems?.get("cu")?.toLong()!!

                                    val placement = SASAdPlacement(
                                        SMART_SITE_ID, billboardID, childID, "", ""
                                    )
                                    bannerViewHolderWrappers[index] =
                                        viewModel.createBannerViewHolderWrapper(placement, requireContext())

                                }

                                if (it.data[index].viewType != 12 && it.data[index].viewType != 11) {
                                    it.data[index].articles!!.forEach { articleContent ->
                                        listOfArticles.add(articleContent)
                                    }
                                }
                            }
                            mainFragmentAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        longToast(resources.getString(R.string.error_no_data_to_show))
                    }
                }
                is NetworkState.Error -> {
                    binding.pullToRefresh.isRefreshing = false
                    showProgressBar(false)
                    showErrorToast(it)
                }
            }

        }
    }

    /**
     * onViewCreated builds the adapter just before this call; the fragment itself receives every
     * component click through the ArticleClick interface.
     */
    private fun initRecyclerView() {
        binding.mainFragmentRv.layoutManager = LinearLayoutManager(activity)
        binding.mainFragmentRv.adapter = mainFragmentAdapter
        mainFragmentAdapter?.setonComponentClickListener(this)
    }

    override fun showProgressBar(display: Boolean) {
        if (!display) {
            binding.mainFragmentPb.visibility = View.GONE
        } else {
            binding.mainFragmentPb.visibility = View.VISIBLE
        }
    }

    /**
     * Both showArticle calls pass this tag, so isSideScreen decides which tag MainActivity
     * receives for an opened article.
     */
    private fun getFragmentTag(): String {
        return if (isSideScreen) "from_load_bycategory_fragment" else "MainFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isResumed = false
    }

    /**
     * Opens a single article directly, without the paging list that onArticleClickListener builds.
     */
    override fun onRightNowClickListener(articleContent: ArticleContent?) {
        articleContent?.let {
            mActivity?.showArticle(articleContent, this,
                getFragmentTag())
        }
    }

    override fun onArticleClickListener(articleUrl: String?, post: Int?, isSubType: Boolean) {
        return TODO("Not yet implemented")

    }

    /**
     * Adds the clicked article to listOfArticles if it is absent, for example one from a viewType
     * 12 component. The index from getIndexList then points into the same list that
     * loadArticlesAsArrayList passes to the activity, which opens at that position.
     */
    override fun onArticleClickListener(
        articleContent: ArticleContent?,
    ) {
        articleContent?.let {
            if (!listOfArticles.contains(articleContent)) {
                listOfArticles.add(articleContent)
            }

            mActivity?.showArticle(viewModel.getIndexList(articleContent, listOfArticles),
                this,
                viewModel.loadArticlesAsArrayList(listOfArticles),
                getFragmentTag())
        }

    }


    /**
     * Observes the result of bookMarkArticle and writes the new bookmark state into the first
     * adapter article with the same id and into the clicked article. If the click came with an
     * adapterSource, only that inner position i is updated; otherwise the whole adapter redraws.
     * return@observe ends the scan after the first match, so later copies of the same article keep
     * their old flag. Every article id in the scanned components must be non-null because of the
     * !!.
     */
    override fun onBookMarkClickListener(
        articleContent: ArticleContent?,
        adapterSource: AdapterSource?,
    ) {
        viewModel.bookMarkArticle(articleContent).observe(viewLifecycleOwner) {
            mainFragmentAdapter?.componentList?.forEachIndexed { index, componentBox ->
                if (!componentBox.articles.isNullOrEmpty()) {
                    componentBox.articles.forEachIndexed { i, article ->
                        if (article.articleId!! == articleContent?.articleId) {
                            componentBox.articles?.get(i)?.isBookMarked = it
                            articleContent?.isBookMarked = it
                            adapterSource?.updateOnBookmarkChange(i) ?: kotlin.run {
                                mainFragmentAdapter?.notifyDataSetChanged()
                            }
                            return@observe
                        }
                    }
                }
            }
        }

    }


    /**
     * Pull-to-refresh, later resumes and RefreshEvent all call this. The null-binding check covers
     * calls that arrive after the view is destroyed. It shows the swipe spinner instead of the
     * progress bar, reloads from whichever of tag and id are set, and scrolls back to the top.
     */
    override fun onRefresh() {
        if (_binding == null)
            return
        binding.pullToRefresh.isRefreshing = true
        showProgressBar(false)
        tagKey?.let {
            fragmentVMObservable(it)
        }
        pageItemId?.let {
            fragmentVMObservable(it)
        }
        _binding?.mainFragmentRv?.layoutManager?.scrollToPosition(0)
    }


    /**
     * Fetches more articles for the component at pos and puts the fetched component in its place,
     * with the old articles first: a component of 4 articles plus 6 fetched becomes one of 10.
     * Only that row is notified. listOfArticles is rebuilt from all components only when it
     * already holds articles. pos must be non-null whenever loadMoreUrl is, and nothing happens if
     * the current component has no articles list.
     */
    override fun onLoadMoreClickListener(loadMoreUrl: String?, pos: Int?) {
        loadMoreUrl?.let {

            viewModel.getComponentMoreContent(loadMoreUrl).observe(viewLifecycleOwner) {
                when (it) {
                    is NetworkState.Loading -> {
                        showProgressBar(true)
                    }
                    is NetworkState.Success -> {
                        showProgressBar(false)

                        if (it.data != null) {
                            val mutableList: MutableList<ArticleContent>? =
                                mainFragmentAdapter?.componentList?.get(pos!!)?.articles
                            if (mutableList != null) {
                                // The old articles go in at index 0, so the rows already shown
                                // keep their order; if the fetched component has no articles list,
                                // the addAll is skipped and the old articles are replaced along
                                // with it.
                                it.data.articles?.addAll(0, mutableList)
                                mainFragmentAdapter?.componentList?.set(pos!!, it.data)
                                mainFragmentAdapter?.notifyItemChanged(pos!!, 2)
                                if (listOfArticles.isNotEmpty() && listOfArticles.size > 0) {
                                    listOfArticles.clear()
                                    mainFragmentAdapter?.componentList?.forEach {
                                        if (it.viewType != 12 && it.viewType != 11) {
                                            it.articles!!.forEach { articleContent ->
                                                listOfArticles.add(articleContent)
                                            }
                                        }
                                    }
                                }

                            }

                        } else {
                            longToast(resources.getString(R.string.error_no_data_to_show))
                        }
                    }
                    is NetworkState.Error -> {
                        showProgressBar(false)
                        longToast(resources.getString(R.string.error_no_data_to_show))

                    }
                }

            }
        }

    }

    override fun onTagClickListener(tagKey: String) {
        mActivity?.showTagSearchWebView(tagKey, true)
    }

    /**
     * mActivity is set only for a MainActivity host; with any other host, every navigation call in
     * this fragment does nothing because of the safe calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mActivity = context
        }
    }

    /**
     * Stops the adapter's timer tasks whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        mainFragmentAdapter?.cancelTimerTasks()
    }


    /**
     * Cleared before super.onDetach so no later callback reaches a detached activity.
     */
    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    /**
     * Called through FragmentCommunicator to apply a bookmark change made elsewhere. It updates
     * the first article with a matching id, redraws the whole adapter and returns from the
     * function, so later matches are left untouched.
     */
    override fun refreshYourAdapter(articleContent: ArticleContent?, isBookMarked: Boolean) {
        mainFragmentAdapter?.componentList?.forEachIndexed { index, componentBox ->
            if (!componentBox.articles.isNullOrEmpty()) {
                componentBox.articles.forEachIndexed { i, article ->
                    if (article.articleId!! == articleContent?.articleId) {
                        componentBox.articles?.get(i)?.isBookMarked = isBookMarked
                        mainFragmentAdapter?.notifyDataSetChanged()
                        return
                    }

                }
            }

        }
    }

    override fun onOpenComicsClickListener(comicsUrl: String?) {
        mActivity?.openComics(comicsUrl)
    }

    /**
     * Both loaders use this site id for their banner placements.
     */
    companion object {
        // Smart AdServer site id
        private const val SMART_SITE_ID = 0L
    }

}
