/*
 * Shows a single web page inside the app. The URL and title come from the ArgWebViewUrl and
 * ArgWebViewTitle arguments, falling back to the field defaults, and are loaded into a WebView
 * with JavaScript enabled. WebViewLoading keeps navigation inside the view, hands tel, sms, mailto
 * and WhatsApp links to outside apps, and hides the progress bar. Page scripts can call back
 * through the tsBridge interface to end the session or to open login for the current page.
 */
package com.app.turunsanomat.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.BaseActivity
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.databinding.FragmentWebviewBinding
import com.app.turunsanomat.ui.activities.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<FragmentWebviewBinding>() {

    private var mActivity: BaseActivity? = null
    /**
     * Defaults used when the arguments lack ArgWebViewUrl. When that key is present, both URL and
     * title are replaced together.
     */
    private var webViewUrl: String? = "https://login-app-dev.newspaper.example/logout"
    private var webViewTitle: String? = ""

    override val layout: Int
        get() = R.layout.fragment_webview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The progress bar stays visible until onPageFinished or an overridden navigation hides
        // it.
        showProgressBar(true)
        initWebChromeClient()
        binding.idWebView.webViewClient = WebViewLoading()
        binding.idWebView.webChromeClient = customWebChrome
        binding.idWebView.settings.setLoadsImagesAutomatically(true)
        binding.idWebView.settings.javaScriptEnabled = true
        binding.idWebView.settings.allowFileAccess = true
        binding.idWebView.settings.domStorageEnabled = true
        // Exposes ArticleWebAppInterface to page scripts as window.tsBridge; only its
        // @JavascriptInterface methods can be called from the page.
        binding.idWebView.addJavascriptInterface(ArticleWebAppInterface(), "tsBridge")
        binding.idWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        arguments?.let {
            // Only the presence of the URL key is checked. If ArgWebViewTitle is absent, the title
            // becomes null and the app bar shows no text.
            if (it.containsKey("ArgWebViewUrl")) {
                webViewTitle = it.getString("ArgWebViewTitle")
                webViewUrl = it.getString("ArgWebViewUrl")
            }
        }
        binding.appBarSignUp.container.setVisibility(View.VISIBLE)
        binding.appBarSignUp.appbarTv.text = webViewTitle
        binding.appBarSignUp.btnBack.setOnClickListener { mActivity?.onBackPressed() }

        binding.idWebView.loadUrl(webViewUrl!!)
    }

    private inner class WebViewLoading: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Phone, SMS, mail and WhatsApp links are handed to an external app.
            if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:") || url.startsWith(
                    "whatsapp://"
                )
            ) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                    return true
                } catch (e: ActivityNotFoundException) {
                    // A link that no installed app can handle is still consumed, and a toast is
                    // shown instead.
                    longToast(getString(R.string.no_suitable_app_found))
                    return true
                }
            }
            // Every other URL loads in this same WebView. Returning true skips the default
            // handling, and the progress bar is hidden at once rather than after the page loads.
            view.loadUrl(url)
            showProgressBar(false)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            showProgressBar(false)
        }
    }

    // Called from the page's JavaScript through the "tsBridge" interface.
    private inner class ArticleWebAppInterface {
        /**
         * Bridge calls arrive on a WebView background thread rather than the main thread. A null
         * message is ignored; otherwise the message is shown and the host activity logs the user
         * out.
         */
        @JavascriptInterface
        fun sessionExpired(message: String?) {
            if (message != null) {
                longToast(message)
                mActivity?.logout()
            }
        }

        @JavascriptInterface
        fun loginClick() {
            // Hands the current URL and title to LoginActivity.openLoginForWebView.
            LoginActivity.openLoginForWebView(
                requireContext(), webViewUrl, webViewTitle
            )
        }
    }

    private fun showProgressBar(display: Boolean) {
        // WebView callbacks can arrive after the view is gone, and this check skips them.
        if (_binding == null) return
        if (!display) binding.progress.visibility = View.GONE
        else binding.progress.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }
}
