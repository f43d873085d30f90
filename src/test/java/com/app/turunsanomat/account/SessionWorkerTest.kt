package com.app.turunsanomat.account

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.app.turunsanomat.BaseApplication
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.common.base.SessionWorker
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.fragments.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.app.turunsanomat.di.module.AppModule
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The background session check that the app schedules with WorkManager. */
@RunWith(RobolectricTestRunner::class)
class SessionWorkerTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /**
     * WorkManager keeps its instance in a static field, which outlives the Application that Robolectric makes for
     * each test: drop it, so that the app's start schedules its work on a WorkManager made from this test's app.
     */
    @Before
    fun workManagerOfThisApp() {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        BaseApplication::class.java.getDeclaredMethod("scheduleSessionCheck").apply { isAccessible = true }.invoke(app)
    }

    /** Runs the app's scheduled session work as WorkManager does: its worker from the app's factory, then startWork. */
    private fun runScheduledWork(): ListenableWorker.Result {
        val wm = WorkManagerImpl.getInstance(app)
        val work = wm.getWorkInfosForUniqueWork("session_check").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        val spec = Executors.newSingleThreadExecutor()
            .submit(Callable { wm.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!! }).get()
        val params = WorkerParameters(work.id, spec.input, work.tags, WorkerParameters.RuntimeExtras(), work.runAttemptCount,
            work.generation, wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, spec.workerClassName, params)!!
        assertTrue(worker is SessionWorker)
        return worker.startWork().get()
    }

    @Test
    fun theSessionCheckRunsWhenLoginIsRequiredOrLoggedInAndTakesTheServersSession() {
        val main = StandIn.launch(MainActivity::class.java,
            Account.logIn(Account.openLogin { LoginActivity.openLogin(it, null, null) }, "sari.tilaaja", "talvi-2026"))
        main.findViewById<View>(R.id.icNavigationUser).performClick()
        val settings = main.shown<SettingFragment>().requireView()
        settings.findViewById<View>(R.id.logOutButton).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val web = settings.findViewById<WebView>(R.id.loginWebview)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        val prefs = Account.prefs()
        assertFalse(prefs.isLoggedIn)

        // logged out and login not required: no check (the server still holds the session)
        assertEquals(ListenableWorker.Result.success(), runScheduledWork())
        assertFalse(prefs.isLoggedIn)

        prefs.putBoolean("LoginRequired", true) // as Splash stores a configuration that requires login
        assertEquals(ListenableWorker.Result.success(), runScheduledWork())
        assertTrue(prefs.isLoggedIn && prefs.hasActiveSubscription())
        assertEquals(1001, prefs.getInt("userid"))
        assertEquals("Sari", prefs.getString("user_display_name"))
    }

    @Test
    fun aFailedCheckChangesNothingAndAnUnreachableServerFailsTheWork() {
        Account.prefs().putBoolean("LoginRequired", true) // as Splash stores a configuration that requires login
        // The way to the server goes through a gateway that answers 503, then through one that is down.
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        gateway.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        gateway.start()
        val proxy = mapOf("http.proxyHost" to "127.0.0.1", "http.proxyPort" to "${gateway.address.port}", "http.nonProxyHosts" to "")
        try {
            proxy.forEach { (k, v) -> System.setProperty(k, v) }
            assertEquals(ListenableWorker.Result.success(), runScheduledWork())
            assertFalse(AppModule.provideSharedPreference(app).contains("isAppLoggedIn"))
            gateway.stop(0)
            assertEquals(ListenableWorker.Result.failure(), runScheduledWork())
        } finally {
            proxy.keys.forEach { System.clearProperty(it) }
            gateway.stop(0)
        }
    }
}
