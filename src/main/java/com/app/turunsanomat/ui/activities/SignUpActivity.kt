/*
 * Shows a registration web page inside a WebView under an app bar whose back button closes the
 * screen. onCreate inflates the binding, shows the spinner, configures the WebView and then starts
 * observing connectivity. Each true status loads the registration URL, while false or null shows a
 * toast. The inner client keeps link navigation inside the WebView and hides the spinner once a
 * link is followed or a page finishes.
 */
package com.app.turunsanomat.ui.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.databinding.ActivitySignupBinding
import com.app.turunsanomat.ui.viewModel.NetworkConnectivityVM
import com.app.turunsanomat.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    /**
     * Assigned in onCreate before any other use; reading it earlier throws.
     */
    private lateinit var activitySignUpBinding: ActivitySignupBinding
    private val networkConnectivityVM by viewModels<NetworkConnectivityVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySignUpBinding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(activitySignUpBinding.root)

        // Stays visible until the client hides it, so it keeps spinning if no page ever loads.
        showProgressBar(true)
        activitySignUpBinding.webViewSignUp.webViewClient = SignUpBrowser()
        activitySignUpBinding.webViewSignUp.settings.loadsImagesAutomatically = true
        activitySignUpBinding.webViewSignUp.settings.javaScriptEnabled = true
        activitySignUpBinding.webViewSignUp.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        activitySignUpBinding.appBarSignUp.appbarTv.text = resources.getString(R.string.text_registration)
        activitySignUpBinding.appBarSignUp.btnBack.setOnClickListener {
            finish()
        }
        // Runs last so the binding and client exist before the first status arrives; the observer
        // is tied to this activity's lifecycle.
        checkNetwork()
    }

    // Loads the registration page whenever connectivity is reported; otherwise shows an error toast.
    private fun checkNetwork() {
        // Runs for every status emission, so a repeated true reloads the page from its start.
        networkConnectivityVM.connectivityStatus.observe(this) { isConnected ->
            if (isConnected != null) {
                when (isConnected) {
                    true -> {
                        activitySignUpBinding.webViewSignUp.loadUrl("https://login.news.example/Register?service=tsapp&apptype=android")
                    }
                    else -> {
                        longToast(resources.getString(R.string.error_network_connection))
                    }
                }
            } else {
                longToast(resources.getString(R.string.error_network_connection))
            }
        }
    }

    private fun showProgressBar(display: Boolean) {
        if (!display) {
            activitySignUpBinding.progressSignUp.visibility = View.GONE
        } else {
            activitySignUpBinding.progressSignUp.visibility = View.VISIBLE
        }
    }

    private inner class SignUpBrowser : WebViewClient() {
        /**
         * Loading the URL here and returning true keeps links inside this WebView; the spinner is
         * hidden even while the new page is still loading.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            showProgressBar(false)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            showProgressBar(false)
        }
    }
}
