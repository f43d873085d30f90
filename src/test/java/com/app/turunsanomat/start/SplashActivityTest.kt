/*
 * Launches the splash under different conditions and checks where it goes next through the
 * recorded started intent. Without a network it shows a toast and goes nowhere. On first run it
 * stores the fetched configuration and opens onboarding. An onboarded user goes to login with an
 * anonymous flag. An older onboarding gets the consent page only. A logged-in user goes to main
 * with the incoming link and extras carried over. Server failures are produced by pointing HTTP at
 * a local gateway port, either closed or answering 502, and are read from the error dialog.
 */
package com.app.turunsanomat.start

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.BuildConfig
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.account.Account
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.activities.SplashActivity
import com.app.turunsanomat.ui.onboarding.OnBoardingActivity
import com.app.turunsanomat.ui.viewModel.NetworkConnectivityVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** The launcher: connectivity gate, configuration fetch and where the app goes next. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun withoutNetworkOnlyToastShows() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val splash = StandIn.launch(SplashActivity::class.java)

        assertTrue(StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "Ei verkkoyhteyttä" })
        // After a further second, no activity may have started, no configuration may be stored,
        // and the splash must still be open.
        StandIn.waitUntil(1_000) { false }
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(splash.preferencesHelper.getString("BottomMenuIdentifier"))
        assertFalse(splash.isFinishing)
    }

    @Test
    fun aNetworkThatDropsAndReturnsAtOnceReadsAsConnected() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // The callbacks already registered are noted first, so the single new one is the view
        // model's own.
        val before = shadowOf(manager).networkCallbacks.toSet()
        val status = NetworkConnectivityVM(manager).connectivityStatus
        status.observeForever {}
        val callback = (shadowOf(manager).networkCallbacks - before).single()
        // Losing and regaining a network before the main looper runs must still leave the status
        // true once the looper is idle.
        callback.onLost(ShadowNetwork.newInstance(1))
        callback.onAvailable(ShadowNetwork.newInstance(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, status.value)
    }

    @Test
    fun firstRunStoresConfigurationAndOpensOnboarding() {
        val splash = StandIn.launch(SplashActivity::class.java)

        val next = StandIn.nextStartedActivity()!!
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("first_on_boarding", false))
        assertTrue(splash.isFinishing)
        // These values are the configuration the splash stored on first run.
        with(splash.preferencesHelper) {
            assertEquals("ts_app_bottom", getString("BottomMenuIdentifier"))
            assertEquals("1443210", getString("pref_ad_pageid"))
            assertEquals("Julkaisija", getString("publisher_header"))
            assertEquals("${BuildConfig.API_BASE_URL}web/tag/{tag}", getString("TagSearchUrl"))
            assertEquals("${BuildConfig.API_BASE_URL}web/info/poista-tili", getString("RemoveUserUrl"))
            assertEquals(5, smartRatingCount)
            assertTrue(isDonateArticleEnabled)
        }
    }

    @Test
    fun onboardedUserGoesToLoginWithSkipAndArticle() {
        onboarded(96)
        // The article id arrives padded with spaces and must be passed on trimmed.
        val splash = StandIn.launch(SplashActivity::class.java, Intent().putExtra("id_article", " 123 "))

        val next = StandIn.nextStartedActivity()!!
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("login_anonymous", false))
        assertEquals("123", next.getStringExtra("id_article"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun olderOnboardingShowsConsentOnlyOverSplash() {
        // One below the update version code counts as an older onboarding. The splash then opens
        // onboarding without the first-run flag and stays open underneath it.
        onboarded(BuildConfig.ON_BOARDING_UPDATE_VERSION_CODE - 1)
        val splash = StandIn.launch(SplashActivity::class.java)

        val next = StandIn.nextStartedActivity()!!
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        assertFalse(next.getBooleanExtra("first_on_boarding", true))
        assertFalse(splash.isFinishing)
    }

    @Test
    fun loggedInUserGoesToMainWithLinkAndExtras() {
        onboarded(96)
        // Logging in first makes the splash choose main. The link's action, data and extras must
        // all be copied to the next intent.
        Account.logIn(StandIn.launch(LoginActivity::class.java), "olli.kokeilija", "kesa-2026")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/uutiset/123")).putExtra("push", "x")
        StandIn.launch(SplashActivity::class.java, link)

        val next = StandIn.nextStartedActivity()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(link.data, next.data)
        assertEquals("x", next.getStringExtra("push"))
    }

    @Test
    fun unreachableServerShowsInfoAndOkClosesApp() {
        // Binding port 0 and closing the socket at once gives a free loopback port with nothing
        // listening on it.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val splash = launchThroughGateway(closedPort)

        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals(
            "Yhteyttä palvelimeen ei voi muodostaa. Yritä myöhemmin uudelleen.",
            dialog.findViewById<TextView>(R.id.descriptionTv).text.toString()
        )
        // OK on the error dialog must finish the splash without starting another screen.
        dialog.findViewById<TextView>(R.id.okBtn).performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun errorWithoutMessageShowsGenericTextAndCode() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { gateway ->
            thread(isDaemon = true) {
                // The gateway answers one connection with a bare 502 and an empty body, so no
                // message comes from the server.
                gateway.accept().use { it.getOutputStream().write(BAD_GATEWAY.toByteArray()) }
            }
            launchThroughGateway(gateway.localPort)
        }

        // The generic text is followed by the status code.
        assertEquals("Jotain meni vikaan  502",
            ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.descriptionTv).text.toString())
    }

    /** What an earlier onboarding of this build (96) or of an older one left. */
    private fun onboarded(shownVersion: Int) = with(Account.prefs()) {
        // Writes the two preferences the splash reads to tell whether onboarding is done and for
        // which version.
        putBoolean("isOnBoardingSet", true)
        putInt("on_boarding_shown_version_code", shownVersion)
    }

    /** Launches the splash with the app's requests routed through a gateway on [port], until a dialog shows. */
    private fun launchThroughGateway(port: Int): SplashActivity {
        val keys = mapOf("http.proxyHost" to InetAddress.getLoopbackAddress().hostAddress,
            "http.proxyPort" to port.toString(), "http.nonProxyHosts" to "")
        // The JVM's HTTP proxy properties point at the loopback gateway, and the empty
        // nonProxyHosts leaves no host exempt.
        keys.forEach { (k, v) -> System.setProperty(k, v) }
        try {
            val splash = StandIn.launch(SplashActivity::class.java)
            assertTrue(StandIn.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            return splash
        } finally {
            // These properties are process-wide, so they are cleared even when the wait fails;
            // otherwise later tests would also go through the gateway.
            keys.keys.forEach { System.clearProperty(it) }
        }
    }

    private companion object {
        const val BAD_GATEWAY = "HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
    }
}
