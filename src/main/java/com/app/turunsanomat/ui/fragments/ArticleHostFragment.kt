/*
 * Hosts a ViewPager over a list of articles passed in the "articleList" argument and opens it at
 * the "counter" position. The adapter is built only when the fragment is attached to a
 * BaseActivity, and it receives whichever FragmentCommunicator setCallbackListener stored before
 * onViewCreated. Each selected page is asked to load its article, and any failure there is logged
 * as an analytics event instead of crashing. Because the start position is set before the page
 * listener exists, the listener forces one selection for that page on its first settled scroll.
 */
package com.app.turunsanomat.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.turunsanomat.common.base.BaseActivity
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.databinding.FragmentArticleHostBinding
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.ui.adapters.ArticleViewPager
import com.google.firebase.analytics.ktx.ParametersBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Article Host Fragment
 */
@AndroidEntryPoint
class ArticleHostFragment : Hilt_ArticleHostFragment() {


    /**
     * Stays null until onViewCreated finds the "articleList" key in the arguments.
     */
    private var mListArticles: MutableList<ArticleContent>? = null
    /**
     * Set only when the host is a BaseActivity; it decides whether an adapter is created at all.
     */
    private var mActivity: BaseActivity? = null
    /**
     * True until the initial page has been selected once; reset on every setupViewPager call.
     */
    private var firstPage = true
    private var articleViewPager: ArticleViewPager? = null

    /**
     * Captured by the adapter at setup time, so it must be set before onViewCreated to reach the
     * pages.
     */
    private var fragmentCommunicator: FragmentCommunicator? = null

    private var _binding: FragmentArticleHostBinding? = null
    private val fragmentArticleHostBinding
    get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArticleHostBinding.inflate(inflater, container, false)
        return fragmentArticleHostBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the "articleList" key no adapter is set and the pager stays empty.
        arguments?.takeIf { it.containsKey("articleList") }?.let { bundle ->
            mListArticles =
                bundle.getParcelableArrayList("articleList")

            val counter = bundle.getInt("counter", 0)

            mListArticles?.let { listArticles ->
                setupViewPager(listArticles, counter)
            }
        }
    }


    private fun setupViewPager(list: MutableList<ArticleContent>, pos: Int) {

        firstPage = true
        // When the host is not a BaseActivity the adapter is null, and a later page selection
        // fails and is logged.
        articleViewPager = if (mActivity == null) null else ArticleViewPager(
            childFragmentManager, list, fragmentCommunicator
        )
        fragmentArticleHostBinding.articleViewPager.adapter = articleViewPager

        // This jump happens before the listener is added, so it raises no onPageSelected; false
        // skips the animation.
        fragmentArticleHostBinding.articleViewPager.setCurrentItem(pos, false)
        // ViewPager raises any limit below 1 to its default of 1, so neighbouring pages are still
        // created.
        fragmentArticleHostBinding.articleViewPager.offscreenPageLimit = 0

        fragmentArticleHostBinding.articleViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Select the initial page once, after the first settled scroll callback
                    if (firstPage && positionOffset == 0f && positionOffsetPixels == 0) {
                        // For example, with pos 3 the first scroll callback at offset 0 calls
                        // onPageSelected(3) once, loading the opening article.
                        onPageSelected(pos)
                        firstPage = false
                    }
                }

                override fun onPageSelected(position: Int) {
                    // A page that is not registered or not an ArticleFragment makes the cast or
                    // the !! throw, which lands in the catch.
                    try {
                        val articleFrag =
                            articleViewPager?.getRegisteredFragment(position) as ArticleFragment?
                        articleFrag!!.loadUrlArticle()
                    } catch (ex: Exception) {
                        // An exception without a message gives a null bundle, and the event is
                        // logged without parameters.
                        val bundleError = ex.message?.let {
                            ParametersBuilder().apply {
                                param("item_name", it)
                                param("index", position.toString())
                            }.bundle
                        }
                        Analytics.logEvent(Analytics.Event.EVENT_EXCEPTION_MSG, bundleError)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
    }

    /**
     * general method for setting the value of the Activity.
     *
     * @param context context of the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host type leaves mActivity null, so no adapter is built.
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    /**
     * general method for reseting the value of the activity. set null to every thing.
     */
    override fun onDetach() {
        // Clears both references so the pager setup cannot reach a detached activity or a stale
        // callback.
        mActivity = null
        fragmentCommunicator = null
        super.onDetach()
    }

    /**
     * general method for setting the implemented callback listener.
     *
     * @param fragmentCommunicator interface - object.
     */
    fun setCallbackListener(fragmentCommunicator: FragmentCommunicator) {
        // The value is read only inside setupViewPager, so a call after onViewCreated does not
        // reach the existing pages.
        this.fragmentCommunicator = fragmentCommunicator
    }

    override fun onDestroyView() {
        // Drops the binding before the view is gone so it is not kept alive.
        _binding = null
        super.onDestroyView()
    }

}
