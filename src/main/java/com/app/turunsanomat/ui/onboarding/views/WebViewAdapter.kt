package com.app.turunsanomat.ui.onboarding.views

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity

/**
 * JavaScript interface of the consent page, registered as "Android". The page calls
 * Android.updateRemoteToken(json) with its consent JSON (holding "tcstring"), which is handed to
 * the callback as is, on the WebView's JavaScript thread.
 */
class WebViewAdapter(
    activity: FragmentActivity?,
    private val callback: WebViewCallback,
) {
    @JavascriptInterface
    fun updateRemoteToken(json: String?) {
        callback.updateRemoteToken(json)
    }
}
