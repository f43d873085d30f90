/*
 * Base for web-view fragments that lets a page's file chooser pick a document through the activity
 * result API. initWebChromeClient wraps the launcher in the chrome client, and the picked Uri, or
 * null, is handed back to that client's pending callback.
 */
package com.app.turunsanomat.common.base

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.app.turunsanomat.R
import com.app.turunsanomat.common.util.CustomWebChromeClient
import com.app.turunsanomat.ui.viewModel.MainVM
import timber.log.Timber

abstract class BaseWebViewFragment<T : ViewDataBinding> : BaseFragment<T, MainVM>(R.layout.fragment_article_webview,MainVM::class) {

    lateinit var customWebChrome: CustomWebChromeClient

    private val activityResultLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.OpenDocument()) { result ->
        Timber.d("result: $result")
        handleLauncherResult(result)
    }

    /**
     * Must be called before any chooser result arrives, since handleLauncherResult reads this
     * lateinit client.
     */
    fun initWebChromeClient() {
        customWebChrome = CustomWebChromeClient(activityResultLauncher)
    }

    private fun handleLauncherResult(result: Uri?) {
        val arrayPath: ValueCallback<Array<Uri>>? = customWebChrome.arrayPath
        if (result == null) {
            // A cancelled pick still answers the callback, with null rather than an empty array.
            arrayPath?.onReceiveValue(null)
            return
        }
        arrayPath?.onReceiveValue(arrayOf(result))
    }


}
