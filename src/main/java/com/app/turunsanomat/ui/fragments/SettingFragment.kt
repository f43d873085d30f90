/*
 * Builds the settings screen. It reads login state, the account-removal URL and the publisher
 * texts from PreferencesHelper, and sends the six buttons registered in the first block to
 * onClick, which mostly asks the attached MainActivity to open an internal web view or screen.
 * Logout happens in two steps: the confirmation dialog loads a logout page into loginWebview, and
 * that WebView's onPageFinished then runs the local logout. onResume copies the system
 * notification permission into preferences, the binding and the Marketing Cloud SDK push state.
 * mActivity is set only while the fragment is attached, and _binding only between onCreateView and
 * onDestroyView, so callbacks reach both through safe calls.
 */
package com.app.turunsanomat.ui.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.app.turunsanomat.R
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.databinding.FragmentSettingBinding
import com.app.turunsanomat.ui.activities.MainActivity
import com.salesforce.marketingcloud.MarketingCloudSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment(), View.OnClickListener {

    /**
     * _binding is null outside the view lifecycle. fragmentSettingBinding throws if it is read
     * then, which is why the late WebView callbacks use _binding?. instead.
     */
    private var _binding: FragmentSettingBinding? = null
    private val fragmentSettingBinding get() = _binding!!
    private var mActivity: MainActivity? = null
    /**
     * Read once each time the view is created. onClick opens it only when it is not empty.
     */
    lateinit var removeUserUrl: String

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)

        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        // Sets the binding variable once from stored state. It changes again, to false, only after
        // the web logout finishes.
        _binding?.isLoggedIn = preferencesHelper.isLoggedIn()
        removeUserUrl = preferencesHelper.getString("RemoveUserUrl").toString()

        // Inside this block "this" is the binding, so the listener has to be written as
        // this@SettingFragment for clicks to reach onClick.
        with(fragmentSettingBinding) {
            loginButton.setOnClickListener(this@SettingFragment)
            logOutButton.setOnClickListener(this@SettingFragment)
            removeAccountButton.setOnClickListener(this@SettingFragment)
            tietosuojaselosteButton.setOnClickListener(this@SettingFragment)
            kayttoehdotButton.setOnClickListener(this@SettingFragment)
            cmpButton.setOnClickListener(this@SettingFragment)

            // The publisher header and text replace the layout's defaults only when the stored
            // value is non-null and non-empty; otherwise the layout text stays.
            val kustantajaText = preferencesHelper.getString("publisher_header")
            kustantajaText?.let {
                if (kustantajaText.isNotEmpty()) {
                    kustantajaButton.text = kustantajaText
                }
            }
            val kustantaja = preferencesHelper.getString("publisher_text")
            kustantaja?.let {
                if (it.isNotEmpty()) {
                    publisherDetails.text = it
                }
            }
            searchAppBar.appbarTv.text = resources.getString(R.string.text_setting)
            searchAppBar.btnBack.setOnClickListener { mActivity?.onBackPressed() }
        }

        // These listeners, the version label and the WebView client are set only when onAttach
        // found a MainActivity; otherwise they are left unset.
        mActivity?.let {
            with(fragmentSettingBinding) {
                notificationSetting.setOnClickListener {
                    showNotificationAlertDialog()
                }

                // Writes pref_analytics on every change. The toggle's starting checked state is
                // not set here.
                analyticToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                    preferencesHelper.putBoolean("pref_analytics", isChecked)
                }
                try {
                    // versionName comes from the package manager, so a version of 3.2.1 shows as
                    // "V3.2.1". If the package is not found, the stack trace is logged and the
                    // label keeps its layout text.
                    val packageInfo = it.applicationContext.packageManager.getPackageInfo(it.packageName, 0)
                    appVersion.text = "V${packageInfo.versionName}"
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                loginWebview.settings.javaScriptEnabled = true
                // The logout page is loaded first; the local logout follows once it has finished.
                loginWebview.webViewClient = object : WebViewClient() {
                    // Runs for every page that finishes loading in loginWebview, and the only load
                    // shown is the logout page from showLogoutDialog. The view may already be
                    // destroyed at this point, hence _binding?.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        _binding?.progressBarContainer?.visibility = View.GONE
                        mActivity?.logout(false)
                        _binding?.isLoggedIn = false
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)

                        // Only shows a toast. It neither hides the progress overlay nor stops the
                        // logout itself.
                        longToast(resources.getString(R.string.error_something_wrong))
                    }
                }
            }
        }
        return fragmentSettingBinding.root
    }

    /**
     * Asks before leaving the app. The positive button opens the system notification settings, and
     * the negative one just closes the dialog.
     */
    private fun showNotificationAlertDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
            setTitle(R.string.notification_setting_dialog_title)
            setPositiveButton(R.string.text_setting) { _, _ ->
                openNotificationSettings()
            }
            setNegativeButton(R.string.popup_cancel_btn, null)
        }
        dialogBuilder.show()
    }

    private fun openNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        // EXTRA_APP_PACKAGE points the settings screen at this app's own notification page, using
        // a package name written out literally.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.app.turunsanomat")
        mActivity?.startActivity(intent)
    }

    /**
     * Shared click handler for the buttons registered in onCreateView. Unknown ids fall through to
     * the empty else branch.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.loginButton -> {
                    mActivity?.loginScreen()
                }

                R.id.logOutButton -> {
                    showLogoutDialog()
                }

                R.id.kayttoehdotButton -> {
                    Analytics.logEvent(Analytics.Event.EVENT_TERM_USE_CLICK)
                    // Each branch that opens an internal page first makes the hosts view visible.
                    fragmentSettingBinding.hosts.visibility = View.VISIBLE
                    mActivity?.showInternalWebView(
                        "https://customer-service.newspaper.example/tuotteet/kayttoehdot/",
                        getString(R.string.setting_kayttoehdot)
                    )
                }

                R.id.cmpButton -> {
                    Analytics.logEvent(Analytics.Event.EVENT_GDPR_CLICK)
                    fragmentSettingBinding.hosts.visibility = View.VISIBLE
                    mActivity?.showInternalGDPR(getString(R.string.setting_cmp))
                }

                R.id.tietosuojaselosteButton -> {
                    fragmentSettingBinding.hosts.visibility = View.VISIBLE
                    mActivity?.showInternalWebView(
                        "https://group.newspaper.example/tietosuojaseloste/",
                        getString(R.string.setting_tietosuojaseloste)
                    )
                }

                R.id.removeAccountButton -> {
                    fragmentSettingBinding.hosts.visibility = View.VISIBLE
                    // Opens only a non-empty stored URL; an empty one shows an error toast
                    // instead.
                    if (removeUserUrl != "") {
                        mActivity?.showInternalWebView(
                            removeUserUrl,
                            getString(R.string.setting_remove_account)
                        )
                    } else {
                        mActivity?.let { activity ->
                            activity.longToast(getString(R.string.error_something_wrong))
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Confirming logs the analytics event, shows the progress overlay and loads the logout page;
     * the local logout runs later, in loginWebview's onPageFinished. Cancel does nothing.
     */
    private fun showLogoutDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.logout_dialog_message)
            setPositiveButton(R.string.logout_dialog_positive_button) { _, _ ->
                Analytics.logEvent(Analytics.Event.EVENT_LOGOUT_CLICK)
                fragmentSettingBinding.progressBarContainer.visibility = View.VISIBLE
                fragmentSettingBinding.loginWebview.loadUrl("https://login.newspaper.example/Logout")
            }
            setNegativeButton(R.string.logout_dialog_negative_button) { _, _ ->
            }
        }
        dialogBuilder.show()
    }

    override fun onAttach(context: Context) {
        // Keeps the host only if it is a MainActivity. Any other host leaves mActivity null, and
        // every action that needs the activity then does nothing.
        if (context is MainActivity) mActivity = context
        super.onAttach(context)
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    /**
     * Checked again on every resume, so a change made in the system notification settings opened
     * from this screen is picked up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        mActivity?.let {
            val isNotificationEnabled = NotificationManagerCompat.from(it).areNotificationsEnabled()
            preferencesHelper.putBoolean("pref_notification", isNotificationEnabled)
            fragmentSettingBinding.notificationsEnabled = isNotificationEnabled
            // The SDK hands over its instance asynchronously, and push is then enabled or disabled
            // to match the system setting.
            MarketingCloudSdk.requestSdk { sdk ->
                if (isNotificationEnabled) sdk.pushMessageManager.enablePush() else sdk.pushMessageManager.disablePush()
            }
            Timber.d("Notifications enabled: $isNotificationEnabled")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is destroyed, so its views are not held past the view
        // lifecycle. fragmentSettingBinding must not be read after this.
        _binding = null
    }
}
