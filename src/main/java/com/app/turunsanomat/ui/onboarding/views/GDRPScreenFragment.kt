/*
 * Shows a consent page in a web view with JavaScript and DOM storage on, and turns the result the
 * page posts back into a stored consent string that is also saved on the server. The fragment
 * passes itself as the WebViewCallback to a WebViewAdapter registered on the page. The result
 * arrives in updateRemoteToken, which parses the JSON and saves the encoded string. It then loads
 * a save request in a second, hidden web view, and when that finishes it either launches the app
 * or goes back, as the redirection argument says. ArticleWebViewBrowser reloads in-page navigation
 * with an extra header and drives the progress bar and the GDPR app bar.
 */
package com.app.turunsanomat.ui.onboarding.views

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.app.turunsanomat.R
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.common.util.TokenUtil
import com.app.turunsanomat.databinding.OnboardingGdprScreenBinding
import com.app.turunsanomat.ui.onboarding.OnBoardingActivity
import com.app.turunsanomat.ui.onboarding.OnBoardingScreenContent
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber
import java.net.URLEncoder
import java.util.HashMap

@AndroidEntryPoint
class GDRPScreenFragment : Hilt_GDRPScreenFragment(), WebViewCallback {

    /**
     * Created in onCreateView; the click listeners, both web view clients and updateRemoteToken
     * all read it, so none of them may run before the view exists.
     */
    lateinit var onboardingGdprScreenBinding: OnboardingGdprScreenBinding
    /**
     * Empty when no title argument was given, which hides the sign-up app bar.
     */
    lateinit var screenTitle: String
    /**
     * Chooses what follows a saved consent: true launches the app through OnBoardingActivity,
     * false pops back. Only the screen-content newInstance sets it.
     */
    var withRedirection = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the GDPR event on every creation, including re-creation after a configuration
        // change.
        Analytics.logEvent(Analytics.Event.EVENT_GDPR)
        screenTitle = arguments?.getString("ArgWebViewTitle") ?: ""
        withRedirection = arguments?.getBoolean("ArgWebViewRedirection") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onboardingGdprScreenBinding = OnboardingGdprScreenBinding.inflate(inflater, container, false)
        onboardingGdprScreenBinding.gdprWv.settings?.javaScriptEnabled = true
        onboardingGdprScreenBinding.gdprWv.settings?.domStorageEnabled = true
        // The consent page is fetched from the network each time instead of from a cached copy.
        onboardingGdprScreenBinding.gdprWv.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        onboardingGdprScreenBinding.gdprWv
            .loadUrl("https://cmp.publisher.example/cmp-v2.html?platform=android")
        // The consent page reports its result through the "Android" JavaScript bridge
        val webViewAdapter = WebViewAdapter(activity, this)
        onboardingGdprScreenBinding.gdprWv.addJavascriptInterface(webViewAdapter, "Android")
        onboardingGdprScreenBinding.gdprWv.webViewClient = ArticleWebViewBrowser()
        // A non-empty title, as given by the title-only newInstance, shows the sign-up app bar,
        // whose back button defers to the activity's back handling.
        if (screenTitle.isEmpty()) {
            onboardingGdprScreenBinding.appBarSignUp.container.visibility = View.GONE
        } else {
            onboardingGdprScreenBinding.appBarSignUp.container.visibility = View.VISIBLE
            onboardingGdprScreenBinding.appBarSignUp.appbarTv.text = screenTitle
            onboardingGdprScreenBinding.appBarSignUp.btnBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        onboardingGdprScreenBinding.appBarGDPR.btnBack.setOnClickListener {
            onboardingGdprScreenBinding.gdprWv.goBack()

            // After stepping back in history, the GDPR app bar is shown when the view's current
            // URL equals its original URL and hidden otherwise.
            if (onboardingGdprScreenBinding.gdprWv.originalUrl != onboardingGdprScreenBinding.gdprWv.url) {
                onboardingGdprScreenBinding.appBarGDPR.container.visibility = View.GONE
            } else {
                onboardingGdprScreenBinding.appBarGDPR.container.visibility = View.VISIBLE
            }
        }
        return onboardingGdprScreenBinding.root
    }


    /**
     * Shared by the navigation client, which shows the bar on each reload and hides it when the
     * page finishes.
     */
    private fun showProgressBar(display: Boolean) {
        if (!display) {
            onboardingGdprScreenBinding.progressMain.visibility = View.GONE
        } else {
            onboardingGdprScreenBinding.progressMain.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val ARG_SCREEN_CONTENT = "arg_screen_content"

        /**
         * The redirection flag defaults to false, so callers must opt in to launching the app
         * after consent.
         */
        fun newInstance(screenContent: OnBoardingScreenContent, withRedrection: Boolean = false): Fragment = GDRPScreenFragment().apply {
            val args = Bundle()
            args.putParcelable(ARG_SCREEN_CONTENT, screenContent)
            args.putBoolean("ArgWebViewRedirection", withRedrection)
            arguments = args
        }

        /**
         * Sets only the title, so withRedirection reads false and saving consent ends with a back
         * press.
         */
        fun newInstance(appBarTitle: String): Fragment = GDRPScreenFragment().apply {
            val args = Bundle()
            args.putString("ArgWebViewTitle", appBarTitle)
            arguments = args
        }
    }

    /**
     * Moves to the UI thread because WebView and view calls must be made there. It does nothing
     * unless the page now shown is HTTPS on the consent page's host, and nothing when data is
     * null.
     */
    override fun updateRemoteToken(data: String?) {
        activity?.runOnUiThread {
            val pageUri = onboardingGdprScreenBinding.gdprWv.url?.let { Uri.parse(it) }
            if (pageUri?.scheme != "https" || pageUri.host != "cmp.publisher.example") return@runOnUiThread
            data?.let { consentJson ->
                try {
                    onboardingGdprScreenBinding.progressMain.visibility = View.VISIBLE

                    // Store the consent string locally and send it to the server in a hidden web view
                    val jsonObject = JSONObject(consentJson)
                    // Reads the tcstring field and URL-encodes it, so a '+' or '=' becomes '%2B'
                    // or '%3D' before it is saved and put into the query string. A missing field
                    // or invalid JSON throws and is only logged below.
                    val tcString = URLEncoder.encode(jsonObject.getString("tcstring"), "utf-8")
                    TokenUtil.saveTCString(requireContext(), tcString)
                    onboardingGdprScreenBinding.invisibleWv.loadUrl("https://login.publisher.example/consent/save?tcstring=$tcString&apptype=android")
                    onboardingGdprScreenBinding.invisibleWv.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            onboardingGdprScreenBinding.progressMain.visibility = View.GONE
                            // The hidden save page finishing ends the consent flow: it either
                            // launches the app or leaves this screen.
                            if (withRedirection){
                                (requireActivity() as OnBoardingActivity).launchApp()
                            } else{
                                requireActivity().onBackPressed()
                            }
                            super.onPageFinished(view, url)
                        }

                        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                            super.onReceivedError(view, request, error)
                            // A load error only shows a toast; the flow neither launches the app
                            // nor goes back from this callback.
                            longToast(resources.getString(R.string.error_something_wrong))

                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }


            }

        }

    }

    /**
     * Navigation client for the consent view: each link the page follows is reloaded by hand with
     * the extra request header.
     */
    private inner class ArticleWebViewBrowser : WebViewClient() {

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // The GDPR app bar shows once the view navigates away from its original URL and hides
            // when it returns to it.
            if (view.originalUrl != url) {
                onboardingGdprScreenBinding.appBarGDPR.container.visibility = View.VISIBLE
            } else {
                onboardingGdprScreenBinding.appBarGDPR.container.visibility = View.GONE
            }
            val requestHeaders: MutableMap<String, String> = HashMap()
            requestHeaders["X-Requested-From-TSApp"] = "android"
            // Returning true stops the web view from also loading the URL itself, so each
            // navigation happens once, with the header. url is asserted non-null here.
            view.loadUrl(url!!, requestHeaders)
            showProgressBar(true)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Hides the progress bar that shouldOverrideUrlLoading showed.
            showProgressBar(false)
        }
    }

}
