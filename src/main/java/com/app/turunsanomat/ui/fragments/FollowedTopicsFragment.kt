/*
 * Shows the followed-topics screen: it fetches the user's tags through FollowedTopicsVM, fills a
 * horizontal tag strip and loads a personalization page into a WebView whose scripts can call back
 * into the activity to open an article or a tag search. Pull-to-refresh, later resumes and a
 * RefreshEvent without a page id all lead to loadFollowedTopicsHeader, which reloads tags and then
 * the page. The WebView client switches the toolbar into edit mode when navigation reaches the
 * tags URL, and the back button switches it back by reloading. A second path builds
 * FrontPageAdapter components and banner wrappers from a personalized page, and bookmark clicks
 * update the matching article in that adapter.
 */
package com.app.turunsanomat.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.BaseActivity
import com.app.turunsanomat.common.communicator.AdapterSource
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.common.communicator.RefreshEvent
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.extensions.notifyPosition
import com.app.turunsanomat.common.extensions.showErrorToast
import com.app.turunsanomat.databinding.FragmentFollowedTopicsBinding
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.adapters.FrontPageAdapter
import com.app.turunsanomat.ui.adapters.UserTagsAdapter
import com.app.turunsanomat.ui.viewModel.FollowedTopicsVM
import com.smartadserver.android.library.model.SASAdPlacement
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Implementing OnRefreshListener lets the pull-to-refresh layout call onRefresh directly; the base
 * class is typed with this screen's view binding and reads the overridden layout and
 * mainFragmentAdapter.
 */
@AndroidEntryPoint
class FollowedTopicsFragment : Hilt_FollowedTopicsFragment<FragmentFollowedTopicsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override val layout: Int get() = R.layout.fragment_followed_topics
    /**
     * Scoped to this fragment, so its tag state and initialized flag outlive view recreation and
     * decide in onResume between a first load and a refresh.
     */
    private val followedTopicsVM by viewModels<FollowedTopicsVM>()

    /**
     * Created in initRecyclerView; loadArticleList replaces its componentList and the bookmark
     * handler edits and re-notifies it.
     */
    override var mainFragmentAdapter: FrontPageAdapter? = null

    /**
     * Set in initRecyclerView during onCreateView, before any tag response can reach setTags.
     */
    private lateinit var userTagsAdapter: UserTagsAdapter

    // How many tags fit across the width of the tags list
    private var userTagsWidthDivider = 4

    /**
     * Registered as tsBridge, so page scripts call tsBridge.openArticle(id) or
     * tsBridge.tagSearch(tag); Android runs these methods on a WebView background thread, not the
     * main thread.
     */
    private inner class ArticleWebAppInterface(private val context: Context?) {
        @JavascriptInterface
        fun openArticle(articleid: String) {
            // The id arrives as text and toInt throws NumberFormatException if it is not a plain
            // integer.
            mActivity?.showArticleFromWebView(
                articleid.toInt(),
                mActivity as FragmentCommunicator, null,
                "MainFragment"
            )
        }

        @JavascriptInterface
        fun tagSearch(tag:String){
            mActivity?.showTagSearchWebView(tag,true)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call inflates the binding, which every following line needs.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = followedTopicsVM
        initRecyclerView()
        initWebView()
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for the same fragment when its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault()
                .register(this)
        }
        // Read from resources so it can vary per configuration; the tag layout manager reads the
        // field at layout time, so setting it after initRecyclerView still takes effect.
        userTagsWidthDivider = requireContext().resources.getInteger(R.integer.followed_topics_user_tags_divider)
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts in front-page mode with the back button hidden, and keeps the header hidden until
        // tags arrive.
        toggleToolbar(true)

        showTopicsHeader(false)

        binding.pullToRefresh.setOnRefreshListener(this)
        binding.followedTopicsAppBar.appbarTv.text =
            resources.getString(R.string.followed_topics_title)
        // Back is only visible in edit mode; it reloads tags and the personalization page rather
        // than navigating the WebView back.
        binding.followedTopicsAppBar.btnBack.setOnClickListener {
            loadFollowedTopicsHeader()
        }
        // Editing opens the tags URL in the activity's own internal web view, and only when the
        // host is a BaseActivity.
        binding.followedTopicsButton.setOnClickListener {
            if (requireActivity() is BaseActivity) {
                (requireActivity() as BaseActivity).showInternalWebView(
                    followedTopicsVM.personalizationTagsUrl,
                    getString(R.string.followed_topics_edit_title),
                    "fromSideMenu"
                )
            }
        }
    }


    private fun initRecyclerView() {
        mainFragmentAdapter = FrontPageAdapter()
        binding.articleRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.articleRecyclerView.adapter = mainFragmentAdapter
        mainFragmentAdapter?.setonComponentClickListener(this)
        userTagsAdapter = UserTagsAdapter()
        userTagsAdapter.setOnComponentClickListener(this)
        binding.tagsRecyclerView.apply {
            // A horizontal list whose item width is forced to an equal share of the list width.
            layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
                // Returning true keeps the edited params instead of having them replaced; with a
                // 1080 px list and a divider of 4, each tag becomes 270 px wide.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Each tag gets an equal share of the list width
                    lp.width = binding.tagsRecyclerView.width / userTagsWidthDivider
                    return true
                }
            }
            adapter = userTagsAdapter
        }
    }

    override fun showProgressBar(display: Boolean) {
        // Guarded on _binding because WebView and LiveData callbacks can arrive after the view is
        // gone.
        _binding?.let {
            it.progress.visibility = if(display) View.VISIBLE else View.GONE
        }
    }

    private fun showTopicsHeader(showFollowingTopicsHeader:Boolean) {
        binding.followedTopicsHeader.visibility = if (showFollowingTopicsHeader) View.VISIBLE else View.GONE
    }

    private fun toggleToolbar(frontPage: Boolean) {
        binding.followedTopicsAppBar.appbarTv.text =
            getString(if (frontPage) R.string.followed_topics_title else R.string.followed_topics_edit_title)
        binding.followedTopicsAppBar.btnBack.visibility =
            if (frontPage) View.GONE else View.VISIBLE
    }

    /**
     * Resets the loading flag, toolbar and bookmark count before observing; each call adds an
     * observer tied to the view lifecycle, so it is dropped when the view is destroyed.
     */
    private fun loadFollowedTopicsHeader() {
        followedTopicsVM.isLoadingTags.set(false)
        toggleToolbar(true)
        followedTopicsVM.updateBookMarkCount()
        followedTopicsVM.getUserTags().observe(viewLifecycleOwner) {
            when (it) {
                is NetworkState.Loading -> showProgressBar(true)
                is NetworkState.Success -> {
                    // Null when the response has no data or no tags, and initializeTags receives
                    // that null as well.
                    val tags = it.data?.tags?.toList()
                    followedTopicsVM.initializeTags(tags)
                    binding.pullToRefresh.isRefreshing = false
                    Timber.d("Tags: ${tags?.size}")
                    tags?.let {
                        userTagsAdapter.setTags(tags)
                    }
                    if(!followedTopicsVM.hasTags.get()){
                        Timber.d("User has no tags")
                        loadWebView()
                    }
                    else{
                        Timber.d("User has tags")
                        loadWebView()
                    }
                    // loadWebView has just shown the header, so this line decides its final
                    // visibility: hidden when the tag list is null or empty.
                    showTopicsHeader(!tags.isNullOrEmpty())
                }

                is NetworkState.Error -> {
                    // On error the spinner and progress bar stop and the personalization page is
                    // not loaded.
                    showErrorToast(it)
                    binding.pullToRefresh.isRefreshing = false
                    showProgressBar(false)
                }
            }
        }
    }

    private fun loadWebView() {
        showTopicsHeader(true)
        // The progress bar stays visible until WebViewLoading.onPageFinished hides it.
        showProgressBar(true)
        followedTopicsVM.personalizationPageUrl?.let {
            Timber.d("Personalization page url: $it")
            binding.webView.loadUrl(it)
        }
    }

    private fun initWebView() {
        // The client must be in place before the first loadUrl so that page-finished and URL
        // checks reach this fragment.
        binding.webView.webViewClient = WebViewLoading()
        binding.webView.settings.loadsImagesAutomatically = true
        // JavaScript has to be enabled for the page to reach the tsBridge interface added below.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.addJavascriptInterface(ArticleWebAppInterface(context),"tsBridge")
    }

    private fun loadArticleList() {
        toggleToolbar(true)
        // Uses the shared base view model, keyed by the user id held in FollowedTopicsVM.
        viewModel
            .getPageByPersonalization(followedTopicsVM.userId)
            .observe(viewLifecycleOwner) { result ->

                when (result) {
                    is NetworkState.Loading -> {
                        showProgressBar(true)
                    }
                    is NetworkState.Success -> {
                        showProgressBar(false)

                        if (result.data != null) {

                            if (result.data.isNotEmpty()) {
                                // Copied into a new ArrayList, so the adapter holds its own list
                                // object rather than the response's.
                                mainFragmentAdapter?.componentList = ArrayList(result.data)
                                mainFragmentAdapter?.bannerViewHolderWrappers = bannerViewHolderWrappers

                                // listOfArticles is rebuilt from scratch on each successful load,
                                // so article paging matches the current page.
                                if (listOfArticles.size > 0){
                                    listOfArticles.clear()
                                }
                                // For view types [1, 11, 12, 3], index 1 gets a banner wrapper
                                // keyed by position 1, the articles of indices 0 and 3 are
                                // collected, and index 12 contributes nothing.
                                for (i in result.data.indices) {
                                    // View type 11 is a banner ad slot
                                    if (result.data[i].viewType == 11) {

                                        val bannerAd = result.data[i].configurationItems
                                        // Both values come from the component's configuration map;
                                        // toLong throws on non-numeric text and the !! below
                                        // throws if a key is missing.
                                        val pageid: Long? = bannerAd?.get("smart_pageid")?.toLong()
                                        val cu: Long? = bannerAd?.get("cu")?.toLong()
                                        val placement = SASAdPlacement(
                                            bannerAd_siteid,
                                            pageid!!,
                                            cu!!,
                                            "",
                                            ""
                                        )
                                        // Keyed by adapter position i so each banner wrapper lines
                                        // up with its component's row.
                                        bannerViewHolderWrappers.put(
                                            i, viewModel.createBannerViewHolderWrapper(
                                                placement, requireContext()
                                            )
                                        )
                                    }
                                    if (result.data[i].viewType != 12 && result.data[i].viewType != 11) {
                                        // Throws if a non-banner component has a null article
                                        // list.
                                        for (articleContent in result.data[i].articles!!) {
                                            listOfArticles.add(articleContent)
                                        }
                                    }
                                }
                                binding.pullToRefresh.isRefreshing = false
                                mainFragmentAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            // Only null data shows this toast; an empty list leaves the adapter
                            // and refresh spinner as they were.
                            longToast(resources.getString(R.string.error_no_data_to_show))
                        }
                    }
                    is NetworkState.Error -> {
                        binding.pullToRefresh.isRefreshing = false
                        showProgressBar(false)
                        showErrorToast(result)
                    }
                }
            }
    }


    // Smart AdServer site id
    private val bannerAd_siteid: Long = 0L

    override fun onArticleClickListener(articleUrl: String?, post: Int?, isSubType: Boolean) {
        Timber.w("onArticleClickListener not yet implemented")
    }

    /**
     * Adding the clicked article first ensures getIndexList can find it when the article pager is
     * built from listOfArticles.
     */
    override fun onArticleClickListener(articleContent: ArticleContent?) {
        articleContent?.let {
            if (!listOfArticles.contains(it)) {
                listOfArticles.add(it)
            }
            mActivity?.showArticle(
                viewModel.getIndexList(it, listOfArticles), this,
                viewModel.loadArticlesAsArrayList(listOfArticles),
                "MainFragment"
            )
        }
    }

    override fun onTagClickListener(tagKey: String) {
        // Tag-strip clicks open the same tag search the page's tsBridge.tagSearch uses, and only
        // when the host is a BaseActivity.
        if(requireActivity() is BaseActivity){
            (requireActivity() as BaseActivity).showTagSearchWebView(tagKey,true)
        }
    }

    override fun onRefresh() {
        // Nothing to refresh without a view
        if (_binding == null) return
        // Set by hand because onResume and RefreshEvent also call this; the tag response's success
        // or error branch clears it.
        binding.pullToRefresh.isRefreshing = true
        showProgressBar(false)
        loadFollowedTopicsHeader()
        // Returns the article list to the top so refreshed content is shown from its start.
        binding.articleRecyclerView.layoutManager?.scrollToPosition(0)
    }

    /**
     * With the default posting mode this runs on the thread that posted the event; only a null
     * pageId, meaning no specific page, triggers a refresh.
     */
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        if (event.pageId == null) {
            onRefresh()
        }
    }

    private inner class WebViewLoading : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            showProgressBar(false)

        }

        /**
         * Any URL containing the tags URL as a substring switches to edit mode; returning the base
         * result lets the WebView load it itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.run {
                if (url.toString().contains(followedTopicsVM.personalizationTagsUrl)) {
                    showTopicsHeader(false)
                    toggleToolbar(false)
                }
            }
            return super.shouldOverrideUrlLoading(view,request)
        }
    }




    override fun refreshYourAdapter(articleContent: ArticleContent?, isBookMarked: Boolean) {
        // The base call updates the adapter's bookmark state, and the count in FollowedTopicsVM is
        // then refreshed to match.
        super.refreshYourAdapter(articleContent, isBookMarked)
        followedTopicsVM.updateBookMarkCount()
    }
    override fun onResume() {
        super.onResume()
        // The first resume does a plain load; once the view model reports initialized, later
        // resumes refresh with the spinner and scroll reset.
        if(!followedTopicsVM.initialized){
            loadFollowedTopicsHeader()
        }
        else{
            onRefresh()
        }
    }

    override fun onBookMarkClickListener(
        articleContent: ArticleContent?,
        adapterSource: AdapterSource?
    ) {
        Timber.d("Bookmark clicked")
        // Each click observes a new bookmark result; the Boolean result becomes the article's
        // isBookMarked flag.
        viewModel.bookMarkArticle(articleContent).
            observe(viewLifecycleOwner) {result ->
                followedTopicsVM.updateBookMarkCount()
                if (mainFragmentAdapter != null) {
                    val componentList = mainFragmentAdapter?.componentList?: return@observe
                    // Scans every component for the first article with the same articleId, sets
                    // its flag, re-binds only component j and stops; with article 42 in components
                    // 1 and 3, only component 1 is updated.
                    for (j in 0 until componentList.size) {
                        val articles = componentList[j].articles
                        if(articles.isNullOrEmpty()){
                            continue
                        }
                        for(i in 0 until articles.size){
                            // A null articleId on the list side never matches, because the safe
                            // call yields null rather than true.
                            if(articles[i].articleId?.equals(articleContent?.articleId) == true){
                                componentList[j].articles?.get(i)?.isBookMarked = result
                                mainFragmentAdapter?.notifyPosition(j)
                                return@observe
                            }
                        }
                    }
                }
            }
    }

    override fun onOpenComicsClickListener(comicsUrl: String?) {
        (activity as? MainActivity)?.openComics(comicsUrl)
    }
}
