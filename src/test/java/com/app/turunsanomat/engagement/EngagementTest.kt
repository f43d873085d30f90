package com.app.turunsanomat.engagement

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.Account
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.activities.SplashActivity
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.fragments.AlertFragment
import com.app.turunsanomat.ui.viewModel.MainVM
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** Main screen start: notification prompt, tooltips, ad, analytics, remote config, update reminder and review. */
@RunWith(RobolectricTestRunner::class)
class EngagementTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun pushEnabled(): Boolean {
        var enabled = false
        MarketingCloudSdk.requestSdk { enabled = it.pushMessageManager.isPushEnabled }
        return enabled
    }

    private fun prompt(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("MyCustomFragment") as AlertFragment?

    /** The title of the tooltip balloon on screen, waiting for the 2.5 s delay. */
    private fun tooltipTitle(): String? {
        var title: String? = null
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        StandIn.waitUntil(5_000) {
            title = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }
                ?.contentView?.findViewById<TextView>(R.id.title)?.text?.toString()
            title != null
        }
        return title
    }

    @Test
    fun acceptedPromptEnablesPushThenTooltipsShowInOrderOnce() {
        val main = StandIn.launch(MainActivity::class.java)
        val alert = prompt(main)!!
        assertEquals("Ilmoitukset", alert.requireView().findViewById<TextView>(R.id.titleTv).text)

        alert.requireView().findViewById<TextView>(R.id.acceptBtn).performClick()
        assertTrue(main.preferencesHelper.getBoolean("pref_notification_permission"))
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(pushEnabled())

        // The texts come from the remote config defaults; the button records the tooltip and relays to the next.
        assertEquals("Päivitä", tooltipTitle())
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.button).performClick()
        assertEquals("Etusivu", tooltipTitle())
        assertEquals("refresh", main.preferencesHelper.getString("tutorial_tooltips_shown"))

        // Next start: no prompt, and the tooltip already confirmed is not shown again.
        val again = StandIn.launch(MainActivity::class.java)
        assertNull(prompt(again))
        assertEquals("Etusivu", tooltipTitle())
    }

    @Test
    fun rejectedPromptDisablesPushAndAsksAgainAndResumeFollowsSystemSetting() {
        val main = StandIn.launch(MainActivity::class.java)
        prompt(main)!!.requireView().findViewById<TextView>(R.id.cancelBtn).performClick()
        assertFalse(pushEnabled())
        assertFalse(main.preferencesHelper.getBoolean("pref_notification_permission"))
        assertTrue(prompt(StandIn.launch(MainActivity::class.java)) != null)

        // Accepted in the app, then notifications turned off in the system settings: the next resume stops push.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        prompt(controller.get())!!.requireView().findViewById<TextView>(R.id.acceptBtn).performClick()
        controller.pause().resume()
        assertTrue(pushEnabled())
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        controller.pause().resume()
        assertFalse(pushEnabled())
    }

    private fun events() = Firebase.analytics.loggedEvents.map { it.name }

    @Test
    fun pushArticleOpensThroughSplashAndIsRecorded() {
        Account.prefs().run { putBoolean("isOnBoardingSet", true); putInt("on_boarding_shown_version_code", 96) }
        val before = events().size
        StandIn.launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("id_article", " 101 "))
        val login = StandIn.launch(LoginActivity::class.java, StandIn.nextStartedActivity())
        // The anonymous login page finishes loading, as the WebView would.
        val webView = login.findViewById<WebView>(R.id.loginWebview)
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        val main = StandIn.launch(MainActivity::class.java, StandIn.nextStartedActivity())

        assertTrue(StandIn.waitUntil { main.supportFragmentManager.fragments.any { it is ArticleFragment } })
        assertEquals(101, main.supportFragmentManager.fragments.first { it is ArticleFragment }.requireArguments().getInt("articleID"))
        assertEquals(listOf("splash_screen", "login_screen", "bottom_menu_click_etusivu", "notification_opened"),
            events().drop(before))
    }

    private fun frontPageShown(main: MainActivity) = StandIn.describe(main.window.decorView).any { it.endsWith("/web/page/1") }

    @Test
    fun startRecordsScreensAndMenuClicksAndGoesOnWithoutAnAd() {
        val before = events().size
        StandIn.launch(SplashActivity::class.java)
        assertTrue(StandIn.waitUntil { Account.prefs().getString("pref_ad_pageid") == "1443210" })
        val main = StandIn.launch(MainActivity::class.java)
        val nav = main.activityMainBinding.bottomNavigation
        // The stand-in serves no ad; the app goes on: the bottom menu from the server opens the front page.
        assertTrue(StandIn.waitUntil { frontPageShown(main) })
        nav.selectedItemId = nav.menu.getItem(1).itemId
        nav.selectedItemId = nav.menu.getItem(4).itemId
        assertEquals(listOf("splash_screen", "bottom_menu_click_etusivu", "bottom_menu_click_paikalliset", "side_menu_click"),
            events().drop(before))

        // Without a placement in the configuration the stored ids are "null": no ad, and the app still goes on.
        Account.prefs().putString("pref_ad_pageid", "null")
        val again = StandIn.launch(MainActivity::class.java)
        assertTrue(StandIn.waitUntil { frontPageShown(again) })
    }

    @Test
    fun menuTitlesAreNormalisedOrDropped() {
        assertEquals("side_menu_click_nakoislehti_ja_saa", Analytics.generateAnalyticsTitle("Näköislehti ja Sää", Analytics.Method.SIDE_MENU))
        assertNull(Analytics.generateAnalyticsTitle("Åbo/Turku", Analytics.Method.BOTTOM_MENU))
    }

    /** Sets a value in the remote config, as a change published in its console would reach the app. */
    private fun remoteConfig(key: String, value: String) {
        @Suppress("UNCHECKED_CAST")
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        values[key] = value
    }

    private fun updateDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    @Test
    fun updateReminderFollowsRemoteVersions() {
        // The defaults name this build's own version: no reminder.
        StandIn.launch(MainActivity::class.java)
        assertNull(updateDialog())

        remoteConfig("android_version_recommended", "97")
        StandIn.launch(MainActivity::class.java)
        val recommended = updateDialog()!!
        assertTrue(shadowOf(recommended).isCancelable)
        recommended.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("market://details?id=com.app.turunsanomat", shadowOf(app).nextStartedActivity.dataString)
        assertFalse(recommended.isShowing)

        remoteConfig("android_version_mandatory", "97")
        StandIn.launch(MainActivity::class.java)
        val mandatory = updateDialog()!!
        assertFalse(shadowOf(mandatory).isCancelable)
        assertFalse(mandatory.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        mandatory.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("market://details?id=com.app.turunsanomat", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(mandatory.isShowing)

        // Without a store app the web store page opens.
        val web = "https://play.google.com/store/apps/details?id=com.app.turunsanomat"
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        mandatory.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(web, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun reviewIsAskedOnceAfterEnoughOpensWhenEnabled() {
        // As the splash stores the configuration's smart rating: disabled, so each open is only counted.
        Account.prefs().run { setSmartRatingEnabled(false); setSmartRatingCount(1) }
        StandIn.launch(MainActivity::class.java)
        StandIn.launch(MainActivity::class.java)
        assertEquals(2, Account.prefs().appOpenCount)

        // Enabled: the review is requested. There is no Play Store on this device, so the request fails and nothing is recorded.
        Account.prefs().setSmartRatingEnabled(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        StandIn.waitUntil(1_000) { false }
        assertFalse(Account.prefs().hasSmartRatingBeenShown())
        assertEquals(2, Account.prefs().appOpenCount)

        // Play's own test ReviewManager stands for the store: the recreated screen asks, launches the flow, records it.
        val vm = ViewModelProvider(controller.get())[MainVM::class.java]
        MainVM::class.java.getDeclaredField("reviewManager").apply { isAccessible = true }.set(vm, FakeReviewManager(app))
        controller.recreate()
        assertTrue(StandIn.waitUntil { Account.prefs().hasSmartRatingBeenShown() })
        StandIn.launch(MainActivity::class.java)
        assertEquals(2, Account.prefs().appOpenCount)
    }
}
