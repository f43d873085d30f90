/*
 * Runs the sign-in screen. The user types a username and password, and the view model checks them.
 * On success the returned session id and single-use token are stored in preferences and passed to
 * a WebView page, so the web session is signed in too. The WebView client decides the outcome when
 * a page finishes: the anonymous page goes straight to MainActivity, any other page that loaded
 * without a main-frame error completes the login, and a failed one re-enables the button. The
 * companion's launchers pack extras naming where to go after login, and finishLogin forwards those
 * extras unchanged.
 */
package com.app.turunsanomat.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.app.turunsanomat.R
import com.app.turunsanomat.common.extensions.afterTextChanged
import com.app.turunsanomat.common.extensions.hideKeyboard
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.extensions.showErrorToast
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.common.util.Navigate
import com.app.turunsanomat.common.util.NotificationHelper
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.common.util.convertToString
import com.app.turunsanomat.databinding.ActivityLoginBinding
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.MenuItem
import com.app.turunsanomat.ui.viewModel.LoginVM
import com.app.turunsanomat.ui.viewModel.NetworkConnectivityVM
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), View.OnClickListener {

    /**
     * Extra keys shared by the launchers below, read back here, and forwarded on to MainActivity.
     */
    companion object {
        const val ARTICLE_ID = "id_article"
        const val WEB_VIEW_TITLE = "web_view_title"
        const val WEB_VIEW_URL = "web_view_url"
        const val LOGIN_ANONYMOUS = "login_anonymous"
        const val DESTINATION = "destination"
        const val MENU_ITEM = "menu_item"
        const val MENU_SIDE_MENU = "side_menu"
        const val MENU_INDEX = "menu_index"

        /**
         * Adds the article id (as an Int) and the destination only when both are given. Otherwise
         * the screen opens with no extras, so no back button shows and a successful login forwards
         * nothing.
         */
        fun openLogin(context: Context, articleId: Int?, navigate: Navigate?) {
            val intent = Intent(context, LoginActivity::class.java)
            if (articleId != null && navigate != null) {
                val bundle = Bundle()
                bundle.putInt(ARTICLE_ID, articleId)
                bundle.putString(DESTINATION, navigate.destination)
                bundle.putBoolean(LOGIN_ANONYMOUS, false)
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }

        /**
         * Both the url and the title are needed for any extras to be packed. The destination is
         * fixed to the web view destination so the page can be reopened after login.
         */
        fun openLoginForWebView(context: Context, webViewUrl: String?, webViewTitle: String?) {
            val intent = Intent(context, LoginActivity::class.java)
            if (webViewUrl != null && webViewTitle != null) {
                val bundle = Bundle()
                bundle.putString(WEB_VIEW_TITLE, webViewTitle)
                bundle.putString(WEB_VIEW_URL, webViewUrl)
                bundle.putString(DESTINATION, Navigate.WebView.destination)
                bundle.putBoolean(LOGIN_ANONYMOUS, false)
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }

        /**
         * Always packs extras: the menu item serialised by convertToString, whether it came from
         * the side menu, and its index. The destination is never empty here, so the back button
         * always shows.
         */
        fun openLoginForMenuItem(context: Context, menuItem: MenuItem, sideMenu: Boolean, menuIndex: Int) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putString(MENU_ITEM, menuItem.convertToString())
            bundle.putBoolean(MENU_SIDE_MENU, sideMenu)
            bundle.putString(DESTINATION, Navigate.MenuItem.destination)
            bundle.putBoolean(LOGIN_ANONYMOUS, false)
            bundle.putInt(MENU_INDEX, menuIndex)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Here the article id is a String, unlike the Int put by the other openLogin, and the
         * anonymous path reads it with getString. No destination is set, so the back button stays
         * hidden.
         */
        fun openLogin(context: Context, skipLogin: Boolean, articleId: String? = null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(LOGIN_ANONYMOUS, skipLogin)
            articleId?.let { bundle.putString(ARTICLE_ID, it) }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var activityLoginBinding: ActivityLoginBinding

    private val loginVM: LoginVM by viewModels()
    private val networkConnectivityVM: NetworkConnectivityVM by viewModels()

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(activityLoginBinding.root)
        activityLoginBinding.viewModel = loginVM
        // Both fields recheck the button after each edit, so login is enabled only while both hold
        // text.
        activityLoginBinding.edtTextUsernameLogin.afterTextChanged {
            enableLoginButton()
        }
        activityLoginBinding.edtTextPasswordLogin.afterTextChanged {
            enableLoginButton()
        }
        // The back button shows only when a non-empty destination extra is present, as from
        // openLoginForMenuItem. A plain openLogin(context, false) leaves it hidden.
        activityLoginBinding.showBackButton = !intent?.extras?.getString(DESTINATION, null).isNullOrEmpty()

        activityLoginBinding.buttonBack.setOnClickListener(this)
        activityLoginBinding.buttonSkip.setOnClickListener(this)
        activityLoginBinding.buttonForgotPass.setOnClickListener(this)
        activityLoginBinding.buttonLogin.setOnClickListener(this)
        activityLoginBinding.buttonSignUp.setOnClickListener(this)
        // JavaScript is turned on for the login pages loaded below.
        activityLoginBinding.loginWebview.settings.javaScriptEnabled = true

        activityLoginBinding.loginWebview.webViewClient = object : WebViewClient() {

            // Set by main-frame errors and cleared when each new page starts, so onPageFinished
            // only sees failures of the current load.
            private var pageLoadFailed = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageLoadFailed = false
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // HTTP errors on subresources are ignored. Only a main-frame error marks the load
                // failed, warns the user and shows the layout again, which matters when it was
                // hidden for anonymous login.
                if (request?.isForMainFrame == true) {
                    pageLoadFailed = true
                    this@LoginActivity.longToast(resources.getString(R.string.text_error_login))
                    activityLoginBinding.root.visibility = View.VISIBLE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Finishing the anonymous page opens MainActivity with ACTION_VIEW and copies
                // across only the article id, read as a String. Other extras are dropped here,
                // unlike in finishLogin.
                if (url == "https://login.news.example/login/anonymous?apptype=android") {
                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString(ARTICLE_ID, this@LoginActivity.intent.extras?.getString(ARTICLE_ID))
                    intent.action = Intent.ACTION_VIEW
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                } else if (!pageLoadFailed) {
                    finishLogin()
                } else {
                    // After a failure the button state is recomputed from the fields, so the user
                    // can retry.
                    enableLoginButton()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame errors set the flag, but the toast and the visibility change
                // happen for every error reported here.
                if (request?.isForMainFrame == true) pageLoadFailed = true
                this@LoginActivity.longToast(resources.getString(R.string.text_error_login))
                activityLoginBinding.root.visibility = View.VISIBLE
            }
        }

        Analytics.logEvent(Analytics.Event.EVENT_LOGIN_SCREEN)

        // Anonymous entry hides the layout before loading, so nothing shows if the page succeeds.
        // An error makes it visible again.
        if (intent.getBooleanExtra(LOGIN_ANONYMOUS, false)) {
            activityLoginBinding.root.visibility = View.INVISIBLE
            skipLogin()
        }
    }

    /**
     * Marks the app as logged in and forwards the whole incoming extras bundle, so destination,
     * article, web view or menu extras reach MainActivity. finish removes this screen from the
     * back stack.
     */
    private fun finishLogin() {
        preferencesHelper.putBoolean("isAppLoggedIn", true)
        longToast(resources.getString(R.string.text_successfully_login))
        val intent = Intent(applicationContext, MainActivity::class.java)
        val bundle = getIntent().extras
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        finish()
    }

    private fun checkNetwork() {
        // The observer removes itself on the first value, so each tap triggers at most one check.
        // A null or false status only shows the network error toast.
        networkConnectivityVM.connectivityStatus.observe(this, Observer {
            networkConnectivityVM.connectivityStatus.removeObservers(this)
            it?.let {
                if (it) {
                    attemptLogin()
                } else {
                    longToast(resources.getString(R.string.error_network_connection))
                }
            } ?: longToast(resources.getString(R.string.error_network_connection))
        })
    }

    private fun skipLogin(articleId: String? = null) {
        // Always loads the same anonymous page, and the argument is not used. The result is
        // handled in onPageFinished.
        activityLoginBinding.loginWebview.loadUrl("https://login.news.example/login/anonymous?apptype=android")
    }

    private fun attemptLogin() {
        // Checking that the button is enabled, then disabling it at once, stops a second tap from
        // starting another request while one is running.
        if (activityLoginBinding.buttonLogin.isEnabled) {
            hideKeyboard()
            activityLoginBinding.buttonLogin.isEnabled = false
            loginVM.attemptLogin(
                activityLoginBinding.edtTextUsernameLogin.text.toString(),
                activityLoginBinding.edtTextPasswordLogin.text.toString()
            ).observe(this, Observer { state ->
                when (state) {
                    is NetworkState.Loading -> {
                        showProgressBar(true)
                    }

                    is NetworkState.Success -> {
                        showProgressBar(false)
                        // Each field is stored even when null. The two session values saved first
                        // are read back below to build the token login address.
                        preferencesHelper.putString(
                            "LoginSessionId",
                            state.data?.loginSessionId
                        )
                        preferencesHelper.putString(
                            "SingleUseLoginToken",
                            state.data?.singleUseLoginToken
                        )
                        preferencesHelper.putString(
                            "user_first_name",
                            state.data?.user?.firstName
                        )
                        preferencesHelper.putString(
                            "user_last_name",
                            state.data?.user?.lastName
                        )
                        preferencesHelper.putString(
                            "username",
                            state.data?.user?.username
                        )
                        preferencesHelper.putString(
                            "user_company_name",
                            state.data?.user?.companyName
                        )
                        preferencesHelper.putString(
                            "user_customer_number",
                            state.data?.user?.customerNumber
                        )
                        // A missing user id is saved as -1.
                        preferencesHelper.putInt(
                            "userid",
                            state.data?.user?.userId ?: -1
                        )
                        // Users of type 0 are shown by their company name when one is set
                        if (state.data?.user?.userType?.typeIndentifier == 0) {
                            // Example: for type 0, a company name "X" is shown as "X", while a
                            // null or empty company name falls back to the first name.
                            if (state.data.user?.companyName.isNullOrEmpty()) {
                                preferencesHelper.putString(
                                    "user_display_name",
                                    state.data.user?.firstName
                                )
                            } else {
                                preferencesHelper.putString(
                                    "user_display_name",
                                    state.data.user?.companyName
                                )
                            }
                        } else {
                            // Any other type, or a missing type, uses the first name whatever the
                            // company name is.
                            preferencesHelper.putString(
                                "user_display_name",
                                state.data?.user?.firstName
                            )
                        }

                        // A missing subscription status is stored as false rather than keeping an
                        // earlier value.
                        state.data?.subscriptionStatus?.let {
                            preferencesHelper.putBoolean(
                                "user_subscription",
                                it.isActive
                            )
                        } ?: preferencesHelper.putBoolean("user_subscription", false)
                        // The contact key gets the customer number together with the username as
                        // typed in the field.
                        notificationHelper.setContactKey(
                            state.data?.user?.customerNumber,
                            activityLoginBinding.edtTextUsernameLogin.text.toString()
                        )

                        // Both values are form-encoded with URLEncoder, so a token "a b+c" is sent
                        // as "a+b%2Bc". The result of loading this page then decides the outcome
                        // in onPageFinished.
                        val tokenLoginUrl =
                            "https://login.news.example/Login/TokenLogin?loginSessionId=" +
                                    URLEncoder.encode(
                                preferencesHelper.getString(
                                    "LoginSessionId"
                                ), "utf-8"
                            ) +
                                    "&singleUseLoginToken=" +
                                    URLEncoder.encode(
                                        preferencesHelper.getString(
                                            "SingleUseLoginToken"
                                        ),
                                        "utf-8"
                                    ) +
                                    "&apptype=android"
                        activityLoginBinding.loginWebview.loadUrl(tokenLoginUrl)
                    }

                    is NetworkState.Error -> {
                        // The button is re-enabled only if both fields still hold text, and the
                        // progress bar is hidden before the error toast.
                        enableLoginButton()
                        showProgressBar(false)
                        showErrorToast(state)
                    }
                }
            })
        }
    }

    private fun showProgressBar(display: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        activityLoginBinding.progressLogin.visibility = if (display) View.VISIBLE else View.GONE
    }

    private fun enableLoginButton() {
        val username = activityLoginBinding.edtTextUsernameLogin.text
        val password = activityLoginBinding.edtTextPasswordLogin.text
        // Runs on every text change and after failures. Its result is the gate that attemptLogin
        // checks.
        activityLoginBinding.buttonLogin.isEnabled = username?.isNotEmpty()!! && password?.isNotEmpty()!!
    }

    override fun onClick(view: View?) {
        when (view) {
            // Login goes through the network check first, and attemptLogin is reached only when
            // connectivity reports true.
            activityLoginBinding.buttonLogin -> checkNetwork()
            activityLoginBinding.buttonForgotPass -> {
                startActivity(Intent(this, ForgotPasswordActivity::class.java))
            }

            activityLoginBinding.buttonSignUp -> startActivity(
                Intent(
                    this,
                    SignUpActivity::class.java
                )
            )

            activityLoginBinding.buttonSkip -> skipLogin()
            // Back just closes this screen. It is shown only when a destination was passed.
            activityLoginBinding.buttonBack -> finish()
        }
    }

}
