package com.app.turunsanomat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.app.turunsanomat.ui.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see the README): the stand-in server up, the launcher activity under Robolectric (the host that
 * plays the device), then each activity that the app opens in turn. It prints what each screen shows and saves the
 * last one as target/start/last-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        var activity: Activity = StandIn.launch(SplashActivity::class.java)
        while (true) {
            StandIn.waitUntil(3_000) { false }
            println("== ${activity.javaClass.simpleName} ==")
            StandIn.describe(activity.window.decorView).forEach { println("  $it") }
            val next = StandIn.nextStartedActivity() ?: break
            @Suppress("UNCHECKED_CAST")
            val nextClass = Class.forName(next.component!!.className) as Class<Activity>
            println("-> ${nextClass.simpleName} ${next.action ?: ""} ${next.dataString ?: ""}")
            activity = Robolectric.buildActivity(nextClass, next).setup().get()
        }
        save(activity, File("target/start/last-screen.png"))
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }
}
