package com.app.turunsanomat.ui.fragments

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.app.turunsanomat.common.communicator.BackNavigationEvent
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.common.communicator.RefreshEvent
import com.app.turunsanomat.databinding.FragmentWebviewArticleCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A server page shown in a WebView: a bottom tab (isSideScreen false) or a page opened from the
 * side menu or a tag search. Links inside the page stay in the WebView; the activity's back button
 * steps back through them.
 */
@AndroidEntryPoint
class CategoryWebViewFragment : Hilt_CategoryWebViewFragment<FragmentWebviewArticleCategoryBinding>() {

    private var pageItemId: Int? = null
    private var pageUrl: String? = null
    private var isSideScreen = true

    // Called from the page's JavaScript through the "tsBridge" interface.
    private inner class ArticleWebAppInterface {
        @JavascriptInterface
        fun openArticle(articleid: String) {
            mActivity?.showArticleFromWebView(
                articleid.toInt(),
                mActivity as FragmentCommunicator, null,
                if (isSideScreen) "from_webview_category_fragment" else "MainFragment"
            )
        }

        @JavascriptInterface
        fun tagSearch(tag: String) {
            mActivity?.showTagSearchWebView(tag, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            if (it.containsKey("pageItemId")) pageItemId = it.getInt("pageItemId")
            pageUrl = it.getString("pageUrl")
            isSideScreen = it.getBoolean("isSideScreen", true)
            binding.appBar.container.visibility =
                if (it.getBoolean("pageItemAppBarVisible")) View.VISIBLE else View.GONE
            binding.appBar.appbarTv.text = it.getString("pageItemTitle")
        }
        binding.appBar.btnBack.setOnClickListener { mActivity?.onBackPressed() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.addJavascriptInterface(ArticleWebAppInterface(), "tsBridge")
        mActivity?.let {
            binding.webView.webViewClient =
                PageWebViewBrowser(it, pageUrl, arguments?.getString("pageItemTitle"))
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) showProgressBar(false)
            }
        }
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        loadPage()
    }

    private fun loadPage() {
        pageUrl?.let {
            showProgressBar(true)
            binding.webView.loadUrl(it)
        }
    }

    /**
     * The back button of the activity shows while the page has its own history (see
     * PageWebViewBrowser); only the page in front steps back.
     */
    @Subscribe
    fun onEvent(event: BackNavigationEvent) {
        val webView = _binding?.webView ?: return
        if (isResumed && webView.canGoBack()) webView.goBack()
    }

    /**
     * Reselecting this page's tab goes back to its start page.
     */
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        if (_binding != null && event.pageId != null && event.pageId == pageItemId) loadPage()
    }

    override fun showProgressBar(display: Boolean) {
        if (_binding == null) return
        binding.progress.visibility = if (display) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
