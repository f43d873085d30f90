package com.app.turunsanomat.common.util

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the system document picker for a page's file input; the fragment hands the picked
 * document to arrayPath.
 */
class CustomWebChromeClient(
    private val launcher: ActivityResultLauncher<Array<String>>
) : WebChromeClient() {

    var arrayPath: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A chooser still waiting is answered as cancelled, as WebView allows one at a time.
        arrayPath?.onReceiveValue(null)
        arrayPath = filePathCallback
        val types = fileChooserParams?.acceptTypes?.filter { it.isNotEmpty() }.orEmpty()
        launcher.launch(if (types.isEmpty()) arrayOf("*/*") else types.toTypedArray())
        return true
    }
}
