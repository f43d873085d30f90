/*
 * Serves as an abstract base for article list screens that share MainVM and the
 * fragment_article_category layout. Subclasses supply the adapter and the progress indicator, and
 * this class handles the clicks the adapter reports through FragmentCommunicator and ArticleClick.
 * It forwards navigation to MainActivity, merges "load more" results into the adapter's component
 * list, and updates bookmark flags. An EventBus event carrying a menu index triggers an
 * authorization check for the matching menu fragment. The adapter's timer tasks are cancelled when
 * the fragment is destroyed.
 */
package com.app.turunsanomat.ui.fragments

import android.content.Context
import android.os.Build
import androidx.databinding.ViewDataBinding
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.BaseFragment
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.communicator.CheckAuthorizationEvent
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.ComponentBox
import com.app.turunsanomat.domain.entities.main.MenuItem
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.adapters.BannerViewHolderWrapper
import com.app.turunsanomat.ui.adapters.FrontPageAdapter
import com.app.turunsanomat.ui.viewModel.MainVM
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap

abstract class ArticleListBaseFragment<T:ViewDataBinding> : BaseFragment<T, MainVM>
(R.layout.fragment_article_category, MainVM::class), FragmentCommunicator, ArticleClick{

    /**
     * Set only when the host is a MainActivity; while it is null, article, tag and authorization
     * actions do nothing.
     */
    var mActivity: MainActivity? = null
    /**
     * Called with true while a load-more request runs and with false once it succeeds or fails.
     */
    abstract fun showProgressBar(display: Boolean)

    /**
     * Holds the articles of every component except view types 11 and 12, in display order; it is
     * rebuilt only after a load-more.
     */
    val listOfArticles: MutableList<ArticleContent> = mutableListOf()
    val bannerViewHolderWrappers = HashMap<Int, BannerViewHolderWrapper>()
    /**
     * While this is null, load-more results and bookmark refreshes are dropped.
     */
    abstract var mainFragmentAdapter: FrontPageAdapter?

    override fun onRightNowClickListener(articleContent: ArticleContent?) {
        // A null article is ignored; the source tag "from_load_bycategory_fragment" goes to
        // showArticle.
        articleContent?.let { article->
            mActivity?.showArticle(article,
                    this, "from_load_bycategory_fragment")
        }
    }

    override fun onTagClickListener(tagKey: String) {
        mActivity?.showTagSearchWebView(tagKey,true)
    }

    override fun onLoadMoreClickListener(
        loadMoreUrl: String?, pos: Int?) {

        // A null URL starts no request, so pos is never read.
        loadMoreUrl?.let {

            // Each call starts a new request and a new observer tied to the view's lifecycle.
            viewModel.getComponentMoreContent(loadMoreUrl)
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is NetworkState.Loading -> {
                            showProgressBar(true)
                        }
                        is NetworkState.Success -> {
                            showProgressBar(false)
                            val loadMoreComponent = it.data
                            if (loadMoreComponent != null) {
                                val componentBox: ComponentBox = loadMoreComponent
                                mainFragmentAdapter?.let { dashboardAdapter->
                                    val position = pos!!
                                    val prevComponent = dashboardAdapter.componentList[position]
                                    // If the old component has no article list, nothing is
                                    // replaced and the adapter is left unchanged.
                                    val finalList: MutableList<ArticleContent>? = prevComponent.articles
                                    finalList?.let { previousArticles ->
                                        // Keep the already shown articles in front of the loaded ones
                                        componentBox.articles?.addAll(0, previousArticles)
                                        // The whole component is swapped for the loaded box, so
                                        // every field of the loaded box replaces the old one.
                                        dashboardAdapter.componentList[position] = componentBox
                                        // Passes payload 2 so the adapter can rebind this row
                                        // partially instead of fully.
                                        dashboardAdapter.notifyItemChanged(position, 2)
                                        // Rebuild listOfArticles from the updated components
                                        if (listOfArticles.size > 0) {
                                            listOfArticles.clear()
                                            dashboardAdapter.componentList.forEach {
                                                // Components of viewType 12 and 11 are skipped.
                                                // A component without an article list adds nothing.
                                                if (it.viewType != 12 && it.viewType != 11) {
                                                    // For example, components with 3, 0 and 4 articles
                                                    // outside types 11 and 12 yield 7 entries.
                                                    val articleList1 = it.articles.orEmpty()
                                                    articleList1.forEach { article->
                                                        listOfArticles.add(article)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A successful response without data is reported the same way as
                                // an error.
                                longToast(
                                        resources.getString(R.string.error_no_data_to_show))
                            }
                        }
                        is NetworkState.Error -> {
                            showProgressBar(false)
                            longToast(
                                    resources.getString(R.string.error_no_data_to_show))
                        }
                        else -> {}
                    }
                }
        }
    }
    /**
     * Searches the components in order and updates only the first article whose id equals the
     * given one, then stops. Later duplicates keep their old flag, and a null article matches
     * nothing unless both ids are null.
     */
    override fun refreshYourAdapter(articleContent: ArticleContent?, isBookMarked: Boolean) {

        mainFragmentAdapter?.let { dashboardAdapter ->
            for (componentIndex in dashboardAdapter.componentList.indices) {
                val articleList = dashboardAdapter.componentList[componentIndex].articles
                // Null or empty article lists are skipped.
                if (articleList != null && articleList.isNotEmpty()) {
                    for (articleIndex in articleList.indices) {
                        // An article with a null articleId makes match null and is treated as no
                        // match.
                        val match = articleList[articleIndex].articleId?.equals(articleContent?.articleId)
                        if (match == true) {
                            dashboardAdapter.componentList[componentIndex].articles?.let { articleList ->
                                articleList[articleIndex]?.let { article ->
                                    article.isBookMarked = isBookMarked
                                }
                            }
                            // Rebinds every row, since the changed row's position is not passed
                            // on.
                            dashboardAdapter.notifyDataSetChanged()
                            return
                        }
                    }
                }
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mActivity = context
        }
    }
    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }
    /**
     * EventBus calls this for every CheckAuthorizationEvent; only the fragment whose "menuIndex"
     * argument equals the event's index runs the check. Without arguments the index is null and
     * never equals a set index.
     */
    @Subscribe
    fun onEvent(event: CheckAuthorizationEvent) {
        val args = arguments
        val index = args?.getInt("menuIndex")
        if (event.menuIndex == index) {
            checkAuthorization()
        }
    }
    private fun checkAuthorization() {
        arguments.let { bundle->
            bundle?.let {
                // From API 33 the typed getParcelable overload is used; older versions use the
                // untyped one.
                val menuItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("bottomMenuItem", MenuItem::class.java) else bundle.getParcelable<MenuItem>("bottomMenuItem")
                val index = bundle.getInt("menuIndex")
                mActivity?.let { activity ->
                    menuItem?.let {
                        // false goes as the second argument; if the item is not authorized, the
                        // app returns to the home screen.
                        if(!activity.checkAuthorizationForMenuItem(menuItem, false, index)){
                            activity.returnToHomeScreen()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's timer tasks when the fragment is destroyed, not just its view.
        mainFragmentAdapter?.cancelTimerTasks()
    }
}
