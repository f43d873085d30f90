package com.app.turunsanomat

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.datasource.room.TsRoomDatabase
import com.app.turunsanomat.ui.podcast.MusicService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.nio.file.Paths
import java.time.Duration

/** Runs the app as the program joins it, against the stand-in server of stubs/server on this machine. */
object StandIn {

    /** Starts the stand-in server once per JVM (Robolectric may load this class more than once). */
    fun startServer() {
        synchronized(System.getProperties()) {
            if (System.getProperty("stub.server.started") != null) return
            System.setProperty("java.awt.headless", "true")
            StandInServer.start(
                System.getProperty("stub.server.port", "18089").toInt(),
                Paths.get(System.getProperty("stub.data.dir", "stubs/data"))
            )
            System.setProperty("stub.server.started", "true")
        }
    }

    /** The music service that the last launch bound. */
    lateinit var musicService: MusicService
        private set

    /** Robolectric binds no service by itself: the device's part is to hand the app the music service's binder. */
    private fun bindMusicService() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // One service per app, as on the device: every activity's connection reaches the same one.
        if (::musicService.isInitialized && musicService.application === app) return
        MediaSessions.install(app)
        // Created without running the main looper, so that its binder is in place before the looper hands any
        // connection (one left by the previous test's screens too) to the device.
        val service = Robolectric.buildService(MusicService::class.java).get().apply { onCreate() }
        musicService = service
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
    }

    private var appOfDatabase: Application? = null

    /** Each test is a fresh install in the same JVM: the app's one database per process starts over with it. */
    private fun freshDatabase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (appOfDatabase === app) return
        appOfDatabase = app
        TsRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): T {
        startServer()
        freshDatabase()
        bindMusicService()
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /**
     * Runs the main looper until [done] holds (background work and the server answer meanwhile). With [clockRuns] the
     * device's clock moves on too, so delayed tasks and playback advance.
     */
    fun waitUntil(timeoutMs: Long = 15_000, clockRuns: Boolean = false, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (clockRuns) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            else shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The next activity that the app started, waiting for it. */
    fun nextStartedActivity(timeoutMs: Long = 15_000): Intent? {
        var next: Intent? = null
        waitUntil(timeoutMs) {
            next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            next != null
        }
        return next
    }

    /** Whether [view] lies whole within its window with a size, where a person sees and taps it. */
    fun onScreen(view: View): Boolean {
        val frame = Rect()
        return view.isShown && view.getGlobalVisibleRect(frame) && frame.width() == view.width &&
            frame.height() == view.height && frame.bottom <= view.rootView.height
    }

    /** What a screen shows: its visible texts and the pages its web views load. */
    fun describe(view: View): List<String> {
        if (!view.isShown) return emptyList()
        return when (view) {
            is WebView -> listOfNotNull(shadowOf(view).lastLoadedUrl?.let { "[web] $it" })
            is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            is ViewGroup -> (0 until view.childCount).flatMap { describe(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
