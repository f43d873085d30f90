package com.app.turunsanomat.account

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.databinding.ActivityLoginBinding
import com.app.turunsanomat.di.module.AppModule
import com.app.turunsanomat.ui.activities.LoginActivity
import com.salesforce.marketingcloud.MarketingCloudSdk
import org.robolectric.Shadows.shadowOf

/** Drives the app's own login flow against the stand-in server, for the account tests. */
object Account {

    /** Launches the login screen with the intent that [open] starts (one of the app's openers of it). */
    fun openLogin(open: (Context) -> Unit): LoginActivity {
        var intent: Intent? = null
        open(object : ContextWrapper(ApplicationProvider.getApplicationContext()) {
            override fun startActivity(i: Intent) { intent = i }
        })
        return StandIn.launch(LoginActivity::class.java, intent!!)
    }

    /**
     * Types the user's name and password, taps Login, and once the token-login page is loaded, finishes it as the
     * WebView would. Returns the intent that the login screen then starts.
     */
    fun logIn(login: LoginActivity, username: String, password: String): Intent {
        val b = binding(login)
        b.edtTextUsernameLogin.setText(username)
        b.edtTextPasswordLogin.setText(password)
        b.buttonLogin.performClick()
        val web = shadowOf(b.loginWebview)
        check(StandIn.waitUntil { web.lastLoadedUrl?.contains("TokenLogin") == true }) { "no token login" }
        web.webViewClient.onPageFinished(b.loginWebview, web.lastLoadedUrl)
        return StandIn.nextStartedActivity()!!
    }

    fun binding(login: LoginActivity): ActivityLoginBinding =
        LoginActivity::class.java.getDeclaredField("activityLoginBinding").apply { isAccessible = true }
            .get(login) as ActivityLoginBinding

    /** The contact key that the push service (its stand-in) was given. */
    fun contactKey(): String? {
        var key: String? = null
        MarketingCloudSdk.requestSdk { key = it.registrationManager.contactKey }
        return key
    }

    /** The app's preferences, through the provider that its Hilt graph uses. */
    fun prefs() = PreferencesHelper(AppModule.provideSharedPreference(ApplicationProvider.getApplicationContext<Application>()))
}

/** The fragment of type [T] that the activity shows, waiting for it. */
inline fun <reified T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentActivity.shown(): T {
    var found: T? = null
    check(StandIn.waitUntil { found = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }; found != null }) {
        "no ${T::class.java.simpleName}"
    }
    return found!!
}

/** Calls [method] of the JavaScript interface that the page in [web] reaches as tsBridge, as the page's script would. */
fun tsBridge(web: android.webkit.WebView, method: String, vararg args: String?) {
    val bridge = shadowOf(web).getJavascriptInterface("tsBridge")
    bridge.javaClass.declaredMethods.first { it.name == method }.apply { isAccessible = true }.invoke(bridge, *args)
}
