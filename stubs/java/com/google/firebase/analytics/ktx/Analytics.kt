// Stand-in for com.google.firebase.analytics.ktx (firebase-analytics-ktx), which no registry here serves.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The app's one FirebaseAnalytics. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

/** Builds the parameter Bundle of an event. */
class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
