// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics), which no registry here
// serves: events are kept in memory, where the app's start and tests read them, and logged with Timber.
package com.google.firebase.analytics

import android.os.Bundle
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and its parameters, if any. */
    class Event(val name: String, val params: Bundle?)

    private val events = CopyOnWriteArrayList<Event>()

    /** The events logged in this process, oldest first. */
    val loggedEvents: List<Event> get() = events

    fun logEvent(name: String, params: Bundle?) {
        events.add(Event(name, params))
        Timber.tag("FirebaseAnalytics").i("event %s %s", name, params ?: "")
    }

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
