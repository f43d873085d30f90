/*
 * A WebView for embedded video that never handles touch. Whichever constructor is used, it enables
 * JavaScript, DOM storage and automatic image loading. It plays the skeleton_effect animator on
 * itself while a page loads: showSkeleton starts it, and Client ends it through hideSkeleton when
 * the page finishes. Unlike SkeletonView, it never changes its own visibility. ChromeClient
 * supplies a single black bitmap for video posters.
 */
package com.app.turunsanomat.ui.views

import android.annotation.SuppressLint
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.turunsanomat.R

@Suppress("unused")
@SuppressLint("SetJavaScriptEnabled")
class VideoPlayerWebView : WebView {

    private val animatorSet: AnimatorSet = AnimatorInflater.loadAnimator(
        context,
        R.animator.skeleton_effect
    ) as AnimatorSet

    /**
     * Runs for both constructors before their bodies, so every instance gets its clients, settings
     * and animation target.
     */
    init {
        webViewClient = Client()
        webChromeClient = ChromeClient()
        settings.loadsImagesAutomatically = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        animatorSet.setTarget(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    )

    fun showSkeleton() {
        animatorSet.start()
    }

    fun hideSkeleton() {
        animatorSet.end()
    }

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Always false, so taps and scrolls pass up to the parent and the embedded player cannot
        // be worked by touch in this view.
        return false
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
            // Ends the animation after every finished page load, whether or not showSkeleton was
            // called.
            hideSkeleton()
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        // 1x1 black bitmap shown instead of the default video poster
        private val defaultVideoPoster: Bitmap

        init {
            // Created once for each ChromeClient and returned on every request, so no new bitmap
            // is made for each video.
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
            Canvas(bitmap).apply { drawColor(Color.BLACK) }
            defaultVideoPoster = bitmap
        }

        override fun getDefaultVideoPoster(): Bitmap {
            return defaultVideoPoster
        }
    }
}
