// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which no registry here
// serves. There is no remote config server: the values are the defaults from the app's XML resource, and a fetch
// completes with nothing new to activate.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {

    private val defaults = ConcurrentHashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Reads `<entry><key>…</key><value>…</value></entry>` pairs from an XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = applicationContext().resources.getXml(resourceId)
        try {
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlResourceParser.END_DOCUMENT) {
                if (event == XmlResourceParser.START_TAG) {
                    when (parser.name) {
                        "key" -> key = parser.nextText()
                        "value" -> value = parser.nextText()
                    }
                } else if (event == XmlResourceParser.END_TAG && parser.name == "entry") {
                    if (key != null && value != null) defaults[key] = value
                    key = null
                    value = null
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return Tasks.forResult(null)
    }

    /** Completes with false: no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""

    /** 0 for a missing key or a value that is not a number. */
    fun getLong(key: String): Long = defaults[key]?.trim()?.toLongOrNull() ?: 0L

    companion object {
        private val INSTANCE by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = INSTANCE

        /** The running application (the SDK gets it from FirebaseApp, which nothing starts here). */
        private fun applicationContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
