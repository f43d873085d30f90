/*
 * Runs a search screen in which the user types a query and starts a search with the search button,
 * the keyboard's search action or a tap on a saved history entry. Each search first checks
 * connectivity through NetworkConnectivityVM, then observes SearchVM's result LiveData and loads
 * the results into a FrontPageAdapter. The fragment also switches the progress bar and the results
 * list's visibility through the view model. Search history is observed from SearchVM and shown in
 * a second list. Adapter callbacks, and bookmark updates arriving through refreshYourAdapter, all
 * act on the same adapter's componentList.
 */
package com.app.turunsanomat.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.BaseActivity
import com.app.turunsanomat.common.communicator.AdapterSource
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.common.extensions.afterTextChanged
import com.app.turunsanomat.common.extensions.hideKeyboard
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.extensions.notifyPosition
import com.app.turunsanomat.common.extensions.showErrorToast
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.databinding.FragmentSearchBinding
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.adapters.FrontPageAdapter
import com.app.turunsanomat.ui.adapters.SearchHistoryAdapter
import com.app.turunsanomat.ui.viewModel.NetworkConnectivityVM
import com.app.turunsanomat.ui.viewModel.SearchVM
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding, SearchVM>(
    R.layout.fragment_search,
    SearchVM::class
), ArticleClick,
    FragmentCommunicator {

    /**
     * Assigned in onViewCreated; tapping an entry writes that query into the text field and
     * searches it, so history searches go through the same path as typed ones.
     */
    private lateinit var searchHistoryAdapter: SearchHistoryAdapter
    private val networkConnectivityVM: NetworkConnectivityVM by viewModels()
    /**
     * Holds the search results and is lateinit, so onDestroy depends on onViewCreated having
     * created it.
     */
    private lateinit var mainFragmentAdapter: FrontPageAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before initRecyclerView runs, because that method attaches it to the list and
        // registers this fragment as its click listener.
        mainFragmentAdapter = FrontPageAdapter()

        binding.apply {
            // Gives the layout's data-binding expressions access to the view model, so observable
            // flags such as list visibility and the progress bar can drive the views.
            searchVM = viewModel
        }

        initRecyclerView()

        binding.searchAppBar.appbarTv.text = resources.getString(R.string.text_haku)
        binding.searchAppBar.btnBack.setOnClickListener { activity?.onBackPressed() }
        // Enables the button only while there is text; beginSearch still checks for empty text
        // because the keyboard action and history taps bypass the button.
        binding.navEdtTxt.afterTextChanged { text ->
            binding.searchBtn.isEnabled = text.isNotEmpty()
        }

        binding.searchBtn.setOnClickListener {
            beginSearch()
        }

        // Returning true consumes only the search action, and every other action falls through to
        // default handling.
        binding.navEdtTxt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                beginSearch()
                return@setOnEditorActionListener true
            }
            false
        }

        searchHistoryAdapter = SearchHistoryAdapter { query ->
            binding.navEdtTxt.setText(query)
            beginSearch()
        }

        binding.searchHistoryRv.apply {
            adapter = searchHistoryAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.emptySearchHistoryButton.setOnClickListener {
            viewModel.deleteSearchHistory()
        }

        val searchHistoryObservable = viewModel.getSearchHistory()
        // For each non-null emission, the empty flag and the adapter's list are updated first, and
        // history visibility is recomputed last.
        searchHistoryObservable.observe(this) { searchHistoryList ->
            searchHistoryList?.let {
                Timber.d("Search history: ${it.size}")
                viewModel.setSearchHistoryEmpty(it.isEmpty())
                searchHistoryAdapter.setSearchHistory(it)
                viewModel.updateSearchHistoryVisibility()
            }
        }

        Analytics.logEvent(Analytics.Event.EVENT_SEARCH)
    }

    /**
     * Back handling: if results are showing, it hides them, recomputes history visibility and
     * returns false so the caller stays on this screen; the next call returns true.
     */
    fun shouldExit(): Boolean {
        var isExit = true
        if (viewModel.isSearchListVisible().get()) {
            isExit = false
            viewModel.isSearchListVisible().set(false)
            viewModel.updateSearchHistoryVisibility()
        }
        return isExit
    }

    private fun beginSearch() {
        // The keyboard is hidden even when the text is empty and no search runs.
        activity?.let { it.hideKeyboard() }
        val searchKey = binding.navEdtTxt.text.toString()
        if (searchKey.isNotEmpty()) {
            performSearch(searchKey)
            binding.navEdtTxt.clearFocus()
        }
    }

    private fun performSearch(searchText: String) {
        val connectionStatusObservable = networkConnectivityVM.getConnectivityStatus()
        // Drops earlier observers so that a new search does not leave older queries reacting to
        // later connectivity changes.
        connectionStatusObservable.removeObservers(this)
        // A null status is treated like a lost connection. While the observer is attached, each
        // new connected status runs the search again for this query.
        connectionStatusObservable.observe(this, { isConnected ->
            if (isConnected != null) {
                if (isConnected) {
                    // Perform search.
                    viewModelObservable(searchText)
                } else {
                    longToast(resources.getString(R.string.error_network_connection)
                    )
                }
            } else {
                longToast(resources.getString(R.string.error_network_connection)
                )
            }
        })
    }

    private fun viewModelObservable(searchKey: String) {
        Timber.d("Perform search $searchKey")
        // Each call adds an observer to the LiveData returned for this key. Loading shows the
        // progress bar, Success hides it and fills the list, and Error hides it and shows an error
        // toast.
        val searchObservable = viewModel.getSearchItemsData(searchKey)
        searchObservable.observe(this) {
            when (it) {
                is NetworkState.Loading -> {
                    viewModel.showProgressBar(true)
                }
                is NetworkState.Success -> {
                    viewModel.showProgressBar(false)
                    // A non-empty result replaces the adapter's list and shows it, and an empty
                    // result hides the list. Null data only shows the no-data toast and does not
                    // notify the adapter.
                    it.data?.let { result ->
                        if (result.isNotEmpty()) {
                            mainFragmentAdapter.componentList = ArrayList(result)
                            viewModel.isSearchListVisible().set(true)
                            Timber.d("Found items $searchKey")
                        } else {
                            viewModel.isSearchListVisible().set(false)
                        }
                        mainFragmentAdapter.notifyDataSetChanged()
                    } ?: longToast(resources.getString(R.string.error_no_data_to_show)
                    )
                }
                is NetworkState.Error -> {
                    viewModel.showProgressBar(false)
                    showErrorToast(it)
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.searchRv.layoutManager = LinearLayoutManager(requireContext())
        binding.searchRv.adapter = mainFragmentAdapter
        // Registers this fragment as the ArticleClick listener, so article, bookmark, load-more,
        // tag and comics taps from the results list arrive at the overrides below.
        mainFragmentAdapter.setonComponentClickListener(this)
    }

    override fun onArticleClickListener(articleUrl: String?, post: Int?, isSubType: Boolean) {
    }

    /**
     * Opens the article only for non-null content and only when the host is a BaseActivity,
     * passing this fragment and a "fromSearch" marker.
     */
    override fun onArticleClickListener(articleContent: ArticleContent?) {
        if (articleContent != null) {
            if (activity is BaseActivity) {
                (activity as BaseActivity).showArticle(articleContent, this, "fromSearch")
            }
        }
    }

    override fun onRightNowClickListener(articleContent: ArticleContent?) {
        TODO("Not yet implemented")
    }

    override fun onBookMarkClickListener(
        articleContent: ArticleContent?,
        adapterSource: AdapterSource?
    ) {
        // The emitted value is the new bookmark state. It scans each component's articles for the
        // first article whose id equals the clicked one, sets its flag, notifies only that
        // component's position and stops. For example, a match at component 2, article 0 leads to
        // notifyPosition(2). Articles with a null id never match.
        viewModel.bookMarkArticle(articleContent).observe(this, {
            for (j in 0 until mainFragmentAdapter.componentList.size) {
                val articles = mainFragmentAdapter.componentList[j].articles
                if (!articles.isNullOrEmpty()) {
                    for (i in articles.indices) {
                        if (articles[i].articleId?.equals(articleContent?.articleId) == true) {
                            mainFragmentAdapter.componentList[j].articles?.get(i)?.isBookMarked =
                                it
                            mainFragmentAdapter.notifyPosition(j)
                            return@observe
                        }
                    }

                }
            }
        })
    }

    /**
     * Load more: when data arrives, pos must be non-null. The existing articles are inserted at
     * index 0 of the new page, so 5 old articles and 5 new ones become 10 with the old ones first.
     * The component at pos is then replaced and notified with payload 2. If the new page has no
     * article list, it still replaces the component without the old articles.
     */
    override fun onLoadMoreClickListener(loadMoreUrl: String?, pos: Int?) {
        if (loadMoreUrl != null) {
            viewModel.getComponentMoreContent(loadMoreUrl)
                .observe(this, {
                    when (it) {
                        is NetworkState.Loading -> {
                            viewModel.showProgressBar(true)
                        }
                        is NetworkState.Success -> {
                            viewModel.showProgressBar(false)
                            it.data?.let { componentMore ->
                                val moreListUpdated =
                                    mainFragmentAdapter.componentList[pos!!].articles
                                if (moreListUpdated != null) {
                                    componentMore.articles?.addAll(0, moreListUpdated)
                                    mainFragmentAdapter.componentList[pos] = componentMore
                                    mainFragmentAdapter.notifyItemChanged(pos, 2)
                                }
                            } ?: longToast(resources.getString(R.string.error_no_data_to_show)
                            )
                        }
                        is NetworkState.Error -> {
                            viewModel.showProgressBar(false)
                            showErrorToast(it)
                        }
                    }
                })
        }
    }

    /**
     * Opens the tag through the BaseActivity host with the flag set to true; with any other host
     * the tap does nothing.
     */
    override fun onTagClickListener(tagKey: String) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showTagSearchWebView(tagKey, true)
        }
    }

    /**
     * Comics open only when the host is MainActivity; otherwise the tap is ignored.
     */
    override fun onOpenComicsClickListener(comicsUrl: String?) {
        if (activity is MainActivity) {
            (activity as MainActivity).openComics(comicsUrl)
        }
    }

    /**
     * Applies a bookmark change made elsewhere to the first article with the same id, then
     * refreshes the whole list; if no article matches, nothing is notified.
     */
    override fun refreshYourAdapter(articleContent: ArticleContent?, isBookMarked: Boolean) {
        for (componentBox in mainFragmentAdapter.componentList) {
            val articles = componentBox.articles
            if (!articles.isNullOrEmpty()) {
                for (i in articles.indices) {
                    if (articles[i].articleId?.equals(articleContent?.articleId) == true) {
                        componentBox.articles?.get(i)?.isBookMarked = isBookMarked
                        mainFragmentAdapter.notifyDataSetChanged()
                        return
                    }
                }
            }
        }
    }

    /**
     * Stops the adapter's timer tasks so they do not keep running after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainFragmentAdapter.cancelTimerTasks()
    }
}
