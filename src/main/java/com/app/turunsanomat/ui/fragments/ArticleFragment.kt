/*
 * Shows one news article in a WebView with back, bookmark, listen, share and donate buttons and a
 * reading-progress bar. onViewCreated configures the WebView, wires the buttons and reads the
 * arguments; when the single-view flag is set it calls loadUrlArticle, which loads the passed
 * article or first fetches it by id through MainVM. After each page load the page reports its body
 * height through the tsBridge JavaScript interface, and the scroll listener divides the scroll
 * position by that height to drive the progress bar. ArticleWebViewBrowser sends some links to
 * other apps and loads the rest in the WebView with an extra header. Donating checks eligibility
 * first, then requests a gift code and shares the article link carrying it.
 */
package com.app.turunsanomat.ui.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ShareCompat
import androidx.fragment.app.activityViewModels
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.BaseActivity
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.common.extensions.isBookMarked
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.extensions.showErrorToast
import com.app.turunsanomat.common.util.Navigate
import com.app.turunsanomat.common.util.TutorialTooltip
import com.app.turunsanomat.common.util.Utilities
import com.app.turunsanomat.databinding.FragmentArticleWebviewBinding
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.ui.viewModel.MainVM
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.net.URISyntaxException

/**
 * mActivity and fragmentCommunicator exist only between onAttach or setCallbackListener and
 * onDetach, so every use goes through a null check or a safe call.
 */
@AndroidEntryPoint
class ArticleFragment : Hilt_ArticleFragment<FragmentArticleWebviewBinding>() {

    private var isLoginRequired: Boolean = false

    private var articleUrl: String = ""
    /**
     * Used by loadUrlArticle to fetch the article when no articleObj argument was passed; read
     * from the "articleID" Int argument and widened to Long.
     */
    private var articleId: Long = 0

    /**
     * Query string joined to the article URL with '?' in loadArticleUrl; null loads the URL
     * unchanged.
     */
    private var articleQueryParameters: String? = null
    /**
     * Stays null until it is passed as the "articleObj" argument or fetched by id, so the click
     * handlers check it before acting.
     */
    var articleContent: ArticleContent? = null
    private val mainVm: MainVM by activityViewModels()
    /**
     * Page height in device pixels, set by the bridge's resize. It stays -1 until the first page
     * finishes, and the scroll listener ignores scrolling until it is positive, which also keeps
     * it from dividing by zero.
     */
    private var screenTotalHeight: Long = -1

    private var fragmentCommunicator: FragmentCommunicator? = null

    private var mActivity: BaseActivity? = null

    /**
     * Kept so onDestroyView can unregister the same listener that was added here.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * ensures that tutorial tooltips are only shown once for this fragment
     */
    private var tutorialToolTipsShown: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWebChromeClient()
        binding.webViewArticle.webChromeClient = customWebChrome
        binding.webViewArticle.settings.loadsImagesAutomatically = true
        binding.webViewArticle.settings.javaScriptEnabled = true
        binding.webViewArticle.settings.builtInZoomControls = true
        @Suppress("DEPRECATION")
        binding.webViewArticle.settings.displayZoomControls = false

        binding.webViewArticle.settings.domStorageEnabled = true
        binding.webViewArticle.settings.allowFileAccess = true

        // Exposes ArticleWebAppInterface to page scripts as window.tsBridge; its
        // @JavascriptInterface methods run on a WebView background thread, not the main thread.
        binding.webViewArticle.addJavascriptInterface(
            ArticleWebAppInterface(context),
            "tsBridge"
        )

        binding.webViewArticle.webViewClient = ArticleWebViewBrowser()
        // Remote debugging of page contents is switched on only in debuggable builds.
        if ((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Runs on every scroll of the view tree; _binding is checked because the view may already
        // be torn down when a scroll event arrives.
        val listener = ViewTreeObserver.OnScrollChangedListener {
            _binding?.let {
                if (screenTotalHeight > 0) {
                    // Percent of the page scrolled: scrollY 1500 over a height of 3000 gives 50.
                    // Long division truncates, so 1499 gives 49.
                    val progress =
                        (binding.webViewArticle.scrollY * 100 / screenTotalHeight).toInt()

                    // The animated setProgress needs API 24. On those versions the value shown is
                    // the percent plus 4, so 50 appears as 54; older versions show the plain
                    // percent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.readingProgress.setProgress(progress + 4, true)
                    } else {
                        binding.readingProgress.progress = progress
                    }
                }
            }

        }
        scrollListener = listener
        binding.webViewArticle.viewTreeObserver.addOnScrollChangedListener(listener)

        binding.btnBack.setOnClickListener {
            mActivity?.onBackPressed()
        }

        binding.btnBookmark.setOnClickListener {
            // Each click calls bookMarkArticle and observes its result with the view lifecycle;
            // the emitted flag updates the icon and is passed with the article to
            // refreshYourAdapter.
            mainVm.bookMarkArticle(articleContent).observe(viewLifecycleOwner) {
                binding.btnBookmark.isBookMarked(it, isArticleView = true)
                fragmentCommunicator?.refreshYourAdapter(articleContent, it)
            }
        }

        // Opens the playlist only when the article and its id are known; otherwise the click does
        // nothing.
        binding.btnListen.setOnClickListener {
            articleContent?.articleId?.let {
                mActivity?.openPlaylist(it)
            }
        }

        // Shares the article's webUrl as plain text through a chooser; it does nothing before the
        // article is loaded or while no BaseActivity is attached.
        binding.btnShare.setOnClickListener {
            val activity = mActivity
            if (articleContent != null && activity != null) {
                ShareCompat.IntentBuilder(activity).apply {
                    setType("text/plain")
                    setChooserTitle(getString(R.string.text_share))
                    setText(articleContent?.webUrl)
                }.startChooser()
            }
        }

        binding.btnDonate.setOnClickListener {
            onDonateButtonClicked()
        }
        // Visibility is first set from preferences here, but showArticleButtons hides the button
        // again for articles of viewType 16.
        if (preferencesHelper.isDonateArticleEnabled) {
            binding.btnDonate.visibility = View.VISIBLE
        } else {
            binding.btnDonate.visibility = View.GONE
        }

        isLoginRequired = preferencesHelper.isLoginRequired

        articleUrl = arguments?.getString("articleUrl").toString()
        // getInt returns 0 when the key is absent; the !! fails only when there is no arguments
        // bundle at all.
        articleId = arguments?.getInt("articleID")!!.toLong()
        articleContent = arguments?.getParcelable("articleObj")
        articleQueryParameters = arguments?.getString("articleQuery")

        // Loading starts here only when ArgWebViewSingle is true; otherwise loadUrlArticle has to
        // be called later, once the view exists, because it uses binding and viewLifecycleOwner.
        if (arguments?.getBoolean("ArgWebViewSingle") == true) {
            loadUrlArticle()
        }
    }

    override fun onResume() {
        super.onResume()

        // show the tutorial tooltips only once
        if (!tutorialToolTipsShown) {
            // The flag is a field, so resuming the same fragment skips this block, but a new
            // fragment instance starts with it false.
            val viewsToShowTooltipsFor = listOf(
                TutorialTooltip(
                    "bookmark",
                    binding.btnBookmark,
                    TutorialTooltip.TooltipPosition.BOTTOM,
                    0.5f
                ),
                TutorialTooltip(
                    "listen",
                    binding.btnListen,
                    TutorialTooltip.TooltipPosition.BOTTOM,
                    0.5f
                ),
                TutorialTooltip(
                    "share",
                    binding.btnShare,
                    TutorialTooltip.TooltipPosition.BOTTOM,
                    0.5f
                ),
                TutorialTooltip(
                    "donate",
                    binding.btnDonate,
                    TutorialTooltip.TooltipPosition.BOTTOM,
                    0.5f
                )
            )
            // The view model's tooltipService maps the four buttons and displays them; the flag is
            // set once that call returns, whatever the mapping produced.
            val viewsAsTooltips = mainVm.tooltipService.mapTooltips(viewsToShowTooltipsFor)
            mainVm.tooltipService.displayTooltips(requireContext(), viewsAsTooltips)
            tutorialToolTipsShown = true
        }
    }

    /**
     * Donation flow: the user must be logged in, then the server decides eligibility, and the
     * Donate answer leads to executeDonation.
     */
    private fun onDonateButtonClicked() {
        // Without a login, a dialog offers the login screen with this article's id and
        // Navigate.Article, and no server call is made.
        if (!preferencesHelper.isLoggedIn) {
            mActivity?.showDialog(
                message = getString(R.string.text_donate_login_required),
                positiveButtonStringRes = R.string.dialog_login_text,
                showCancelButton = true,
                action = {
                    mActivity?.loginScreen(articleContent?.articleId, Navigate.Article)
                })
            return
        }
        // Nothing happens without a loaded article or an attached activity.
        if (articleContent == null || mActivity == null) {
            return
        }
        val userid = preferencesHelper.getInt("userid")
        // Each click starts a new request and a new observer; Loading shows the spinner and both
        // outcomes hide it.
        mainVm.getCanDonateInfo(userid).observe(viewLifecycleOwner, { response ->
            when (response) {
                is NetworkState.Loading -> {
                    showProgressBar(true)
                }

                is NetworkState.Success -> {
                    Timber.v("response.data ${response.data}")
                    showProgressBar(false)


                    // When canDonate is true the dialog has a title and Donate and Cancel buttons;
                    // when it is false or null it shows the same server message with only OK and
                    // no title.
                    val builder = AlertDialog.Builder(context)
                    val canDonate = response.data?.canDonate
                    if (canDonate == true) {
                        builder.setMessage(response.data?.userMessage)
                            .setPositiveButton(getString(R.string.text_donate)) { _, _ ->
                                executeDonation(userid)
                            }
                            .setNegativeButton(getString(R.string.popup_cancel_btn)) { dialog, _ ->
                                dialog.cancel()
                            }
                    } else {
                        builder.setMessage(response.data?.userMessage)
                            .setPositiveButton("OK") { dialog, _ ->
                                dialog.cancel()
                            }
                    }
                    val alert = builder.create()
                    if (canDonate == true) {
                        val donateDialogTitle: String = getString(R.string.text_donate_long)
                        alert.setTitle(donateDialogTitle)
                    }
                    alert.show()
                }

                is NetworkState.Error -> {
                    showProgressBar(false)
                    Timber.v("response.data ${response.data}")
                    Timber.v("response $response")
                    // prefer the server's user message, fall back to the generic error message
                    if (!TextUtils.isEmpty(response.data?.userMessage)) {
                        longToast(response.data?.userMessage.toString())
                    } else longToast(response.errorMessage)
                }
            }
        })
    }

    /**
     * Runs only from the Donate button of the eligibility dialog; it asks the server for a gift
     * code for this user and article and shares the article link carrying it.
     */
    private fun executeDonation(userId: Int) {
        // If the article has no id, 0 is sent.
        val articleId = articleContent?.articleId ?: 0
        mainVm.generateDonateCode(userId, articleId)
            .observe(viewLifecycleOwner, { response ->
                when (response) {
                    is NetworkState.Loading -> {
                        showProgressBar(true)
                    }

                    is NetworkState.Success -> {
                        Timber.v("response.data ${response.data}")
                        showProgressBar(false)
                        val activity = mActivity
                        // Sharing needs an attached activity, a webUrl and a code; otherwise the
                        // server's userMessage is shown, or a generic error when there is none.
                        if (activity != null && articleContent?.webUrl != null && response.data?.code != null) {
                            ShareCompat.IntentBuilder(activity).apply {
                                setType("text/plain")
                                setChooserTitle(getString(R.string.text_donate_long))
                                setText(articleContent?.webUrl + "?giftCode=" + response.data?.code)
                            }.startChooser()
                        } else if (response.data?.userMessage != null) {
                            longToast(response.data?.userMessage.toString())
                        } else {
                            longToast(getString(R.string.error_something_wrong))
                        }
                    }

                    is NetworkState.Error -> {
                        showProgressBar(false)
                        showErrorToast(response)
                    }
                }
            })
    }

    /**
     * Returns without effect once the view is gone, because network callbacks and WebView events
     * can arrive after onDestroyView.
     */
    private fun showProgressBar(display: Boolean) {
        if (_binding == null) return
        binding.progressArticle.visibility = if (!display) View.GONE else View.VISIBLE
    }

    /**
     * mActivity is set only when the host is a BaseActivity; with any other host the actions that
     * use the activity do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    /**
     * The scroll listener is removed before super.onDestroyView, while binding is still valid.
     */
    override fun onDestroyView() {
        scrollListener?.let {
            binding.webViewArticle.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        binding.btnBookmark.setOnClickListener(null)
        binding.btnShare.setOnClickListener(null)
        binding.btnDonate.setOnClickListener(null)
        binding.btnBack.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * Drops the activity and communicator references so neither is held past detachment.
     */
    override fun onDetach() {
        mActivity = null
        fragmentCommunicator = null
        super.onDetach()
    }

    /**
     * Sets the receiver of bookmark changes; onDetach clears it, so it has to be set again after
     * the fragment is attached again.
     */
    fun setCallbackListener(fragmentCommunicator: FragmentCommunicator) {
        this.fragmentCommunicator = fragmentCommunicator
    }

    //  WebViewClient that hands special and external links to other apps and loads the rest in the WebView
    private inner class ArticleWebViewBrowser : WebViewClient() {

        /**
         * True for the exact host or any subdomain, compared in lower case; a URL without a host
         * counts as external.
         */
        private fun isArticleHost(url: String): Boolean {
            val host = Uri.parse(url).host?.lowercase() ?: return false
            return host == "news.example" || host.endsWith(".news.example")
        }

        /**
         * Only delegates to the default, so no resource request is intercepted.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Every branch returns true, so the WebView never navigates by itself: the URL either goes
         * to another app or is loaded here with the extra header.
         */
        @SuppressLint("NewApi")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            //check if it is tel:, sms:, mailto: or whatsapp: related eg: "tel:[0-9]";
            Timber.tag("WebView").d("shouldOverrideUrlLoading: $url")
            if (url.startsWith("tel:")
                || url.startsWith("sms:")
                || url.startsWith("mailto:")
                || url.startsWith("whatsapp://")
            ) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    return true
                } catch (e: ActivityNotFoundException) {
                    // When no app handles the scheme, a toast is shown and the current page stays.
                    longToast(getString(R.string.no_suitable_app_found))
                    return true
                }

            } else if (url.startsWith("intent://tracks:")) {
                // open SoundCloud track links in an app if one can handle them,
                // otherwise load the SoundCloud page in the WebView
                try {
                    val packageManager = context!!.packageManager
                    val trackIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    trackIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    trackIntent.component = null
                    trackIntent.selector = null
                    val list = packageManager.queryIntentActivities(
                        trackIntent, 0
                    )
                    // With no matching activity, the fixed fallback page is loaded here, and the
                    // spinner stays until onPageFinished.
                    if (list.isEmpty()) {
                        view.loadUrl("https://soundcloud.com/example-news")
                        showProgressBar(true)
                        return true
                    } else {
                        context!!.startActivity(trackIntent)
                        return true
                    }

                } catch (e: ActivityNotFoundException) {
                    view.loadUrl("https://soundcloud.com/example-news")
                    return true
                } catch (e: URISyntaxException) {
                    view.loadUrl("https://soundcloud.com/example-news")
                    return true
                }
            } else if (!isArticleHost(url)) {
                // External hosts open in another app. If none can handle the link, or context is
                // null, control falls through and the URL is loaded here.
                try {
                    if (context != null) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                } catch (e: ActivityNotFoundException) {
                    // no app can handle the link, so load it in the WebView
                }
            }

            // Every URL loaded here, article pages included, carries the X-Requested-From-TSApp
            // header. The spinner shown here is hidden again in onPageFinished.
            val extraHeaders = HashMap<String, String>()
            extraHeaders["X-Requested-From-TSApp"] = "android"
            view.loadUrl(url, extraHeaders)
            showProgressBar(true)
            return true
        }

        /**
         * Each finished page is asked to report document.body.scrollHeight through
         * tsBridge.resize, which refreshes screenTotalHeight for the progress bar.
         */
        override fun onPageFinished(view: WebView?, url: String?) {

            // This call JavaScript function resize and save height of <body> tag.
            // this notify our app to recalculate height of WebView
            view?.loadUrl("javascript:tsBridge.resize(document.body.scrollHeight)")
            showProgressBar(false)

        }
    }

    // JavaScript Interface.
    @Suppress("unused")
    private inner class ArticleWebAppInterface(private val context: Context?) {

        // Web site can call that function through WebView object
        // using command "window.tsBridge.sessionExpired(message);"
        // tsBridge is the interface name which is specified when model bind.
        // once the session expires we show the message and log the user out
        @JavascriptInterface
        fun sessionExpired(message: String?) {
            // A null message does nothing; otherwise the toast and the logout both run.
            message?.let {
                longToast(it)
                mActivity?.logout()
            }
        }

        // Web site can call that function through WebView object
        // using command "window.tsBridge.resize(document.body.scrollHeight);"
        // and notify our app to recalculate height of WebView
        @JavascriptInterface
        fun resize(height: Float) {
            // scrollHeight is in CSS pixels and scrollY in device pixels, so the height is scaled
            // by density: 1200 at density 2.5 gives 3000.
            screenTotalHeight =
                (height * resources.displayMetrics.density).toLong()
        }

        @JavascriptInterface
        fun tagSearch(tag: String) {
            // Opens a tag search for the tag the page passed, with isSideScreen set.
            mActivity?.showTagSearchWebView(tag, isSideScreen = true)
        }

        // Web site can call that function through WebView object
        // using command "window.tsBridge.loginClick();"
        // and open the login screen for this article
        @JavascriptInterface
        fun loginClick() {
            // Uses the same login navigation as the donate prompt, carrying this article's id.
            mActivity?.loginScreen(articleId = articleContent?.articleId, destination = Navigate.Article)
        }
    }

    /**
     * Does nothing when the article or its articleUrl is null; with query parameters "x=1",
     * articleUrl "a" loads as "a?x=1".
     */
    private fun loadArticleUrl(articleContent: ArticleContent?) {
        articleContent?.articleUrl?.let {
            val url = if (articleQueryParameters != null) {
                "$it?$articleQueryParameters"
            } else it
            binding.webViewArticle.loadUrl(url)
        }
    }

    /**
     * Without an article it fetches one by articleId; on success it stores the article, sets the
     * bookmark icon, loads the page and decides the buttons. With an article it loads at once. The
     * steps after the if/else run before any fetch returns, so for a fetched article they skip the
     * bookmark and the Success branch repeats both.
     */
    fun loadUrlArticle() {
        // Load the URL
        if (articleContent == null) {
            mainVm.getArticleById(articleId.toString()).observe(viewLifecycleOwner, {
                when (it) {
                    is NetworkState.Loading ->
                        showProgressBar(true)
                    is NetworkState.Success -> {
                        articleContent = it.data
                        binding.btnBookmark.isBookMarked(
                            articleContent?.isBookMarked!!,
                            isArticleView = true
                        )
                        loadArticleUrl(articleContent)
                        showProgressBar(false)
                        showArticleButtons()
                    }
                    is NetworkState.Error -> {
                        showErrorToast(it)
                    }

                }
            })
        } else {
            loadArticleUrl(articleContent)
        }
        articleContent?.let {
            binding.btnBookmark.isBookMarked(
                it.isBookMarked!!,
                isArticleView = true
            )
        }
        showArticleButtons()
    }

    // Decided from the article, so also once an article opened by id has been fetched
    private fun showArticleButtons() {
        // viewType 16 hides all four action buttons; for other types only Listen is decided here,
        // shown when Utilities.checkIfPodcastIsAvailable accepts the publish date.
        if (articleContent?.viewType == 16) {
            binding.btnListen.visibility = View.GONE
            binding.btnShare.visibility = View.GONE
            binding.btnBookmark.visibility = View.GONE
            binding.btnDonate.visibility = View.GONE
        } else if (Utilities.checkIfPodcastIsAvailable(articleContent?.articlePublishedDate)) {
            binding.btnListen.visibility = View.VISIBLE
        } else {
            binding.btnListen.visibility = View.GONE
        }
    }
}
