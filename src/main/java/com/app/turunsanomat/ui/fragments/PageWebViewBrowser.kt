/*
 * Drives the host activity's back button and external title from the WebView's navigation state.
 * On each committed page, it reads the document title through JavaScript if the view has history
 * and is not on pageUrl. It cleans the title and shows it. Otherwise it hides both. The remaining
 * overrides only delegate to WebViewClient.
 */
package com.app.turunsanomat.ui.fragments

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.turunsanomat.ui.activities.MainActivity
import timber.log.Timber

class PageWebViewBrowser(
    private val activity: MainActivity,
    private var pageUrl: String?,
    private var subTitle: String?,
) : WebViewClient() {

    override fun onPageCommitVisible(view: WebView?, url: String?) {

        // For example, the first load of pageUrl has no history, so both are hidden. Following a
        // link shows them. Going back to pageUrl hides them again.
        if(view?.canGoBack() == true && pageUrl != url){
            activity.showBackButton()
            // The result arrives as JSON on the UI thread after the call returns, so a string
            // title comes wrapped in double quotes.
            view.evaluateJavascript("document.title") { html ->
                html?.let {
                    // Strip separators, the site name and the JSON quotes from the page title
                    val title = it.replace(" - ","")
                        .replace(" - ", "")
                        .replace(" – ", "")
                        .replace("Turun Sanomat", "")
                        .replace("\"", "")
                    Timber.tag("WebView").d("Title: $title")
                    subTitle = title
                    activity.showExternalTitle(title)
                }
            }

        }else{
            activity.hideExternalTitle()
            activity.hideBackButton()
        }
        super.onPageCommitVisible(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {

        return super.shouldInterceptRequest(view, request)
    }

}
