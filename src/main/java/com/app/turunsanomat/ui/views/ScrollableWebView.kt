/*
 * A WebView whose touch handling can be turned off entirely or made to keep parent views from
 * intercepting its gestures. Both constructors install the private Client, so every instance
 * reports finished pages the same way. When a page finishes loading, Client switches on the
 * disallow-intercept flag and then calls onLoadingDone. Until then, parents may still take over
 * scroll gestures unless the caller has set the flag.
 */
package com.app.turunsanomat.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class ScrollableWebView : WebView {

    /**
     * Sent to requestDisallowInterceptTouchEvent on every touch event; Client sets it to true
     * after each finished page load.
     */
    var disallowInterceptTouchEvents = false
    var disableTouch = false
    var onLoadingDone: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        webViewClient = Client()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        webViewClient = Client()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (disableTouch) {
            // Returning false leaves the event unconsumed, so it goes back to the parent and the
            // page neither scrolls nor clicks.
            return false
        }
        // Sent again on each event because a parent ViewGroup clears this request when a new
        // gesture starts.
        requestDisallowInterceptTouchEvent(disallowInterceptTouchEvents)
        return super.onTouchEvent(event)
    }

    private inner class Client : WebViewClient() {
        @Suppress("DEPRECATION")
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // This overwrites any value the caller set, and it happens again on every later
            // navigation.
            disallowInterceptTouchEvents = true
            onLoadingDone?.invoke()

        }
    }
}
