/*
 * Sends Firebase Analytics events and logs each one through Timber. Fixed screen and click events
 * go out under the names in Event, optionally with a Bundle of parameters. Menu navigation events
 * are named by joining a Method prefix to a normalized page title, and a name that fails the
 * character check is dropped with a warning instead of sent. All functions live in the companion
 * and keep no state.
 */
package com.app.turunsanomat.common.util

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

class Analytics {

    companion object {

        const val FRONT_PAGE_PAGE_TITLE = "Etusivu"
        const val FOLLOWED_TOPICS_PAGE_TITLE = "Sinulle"

        fun logEventByPageTitle(pageTitle: String, method: Method) {
            // A null title means the built name failed validation, so nothing is sent to Firebase.
            generateAnalyticsTitle(pageTitle, method)?.let { title ->
                Timber.d("Send analytics event: $title")
                val firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent(title, null)
            }
        }

        fun logEvent(event: Event, params: Bundle? = null) {
            Firebase.analytics.logEvent(event.eventName, params)
            Timber.d("Send analytics event: ${event.eventName}")
        }

        fun generateAnalyticsTitle(pageTitle: String, method: Method): String? {
            // Example: "Etusivu" with SIDE_MENU gives "side_menu_click_etusivu". Only spaces, ä
            // and ö are rewritten, so a title with punctuation or other letters such as å fails
            // validation.
            val editedTitle = pageTitle.lowercase().replace(" ", "_", false)
                .replace("ä", "a", false)
                .replace("ö", "o", false)

            var analyticsTitle: String? = "${method.methodName}_$editedTitle"

            // The !! cannot throw, since the value was assigned just above.
            if(validateAnalyticsTitle(analyticsTitle!!).not()) {
                Timber.w("Analytics title $analyticsTitle is not valid")
                analyticsTitle = null
            }
            return analyticsTitle
        }

        fun validateAnalyticsTitle(input: String): Boolean {
            // Whole-string match that allows only lowercase ASCII letters, digits, underscore and
            // hyphen.
            val pattern = "^[a-z\\d_-]*$".toRegex()
            return pattern.matches(input)
        }
    }

    enum class Event(val eventName: String) {
        EVENT_LOGIN_SCREEN("login_screen"),
        EVENT_SPLASH("splash_screen"),
        EVENT_GDPR("gdpr_screen"),
        EVENT_ONBOARDING("onboarding_screen"),
        EVENT_SEARCH("search_screen"),
        EVENT_BOOKMARK("bookmark_screen"),
        EVENT_CLICK_EPAPER("epaper_click"),
        EVENT_CLICK_SIDE_MENU("side_menu_click"),
        EVENT_CLICK_KUUNTELE("kuuntele_click"),
        EVENT_CLICK_LISTENING("listening_click"),
        EVENT_LOGOUT_CLICK("logout_click"),
        EVENT_GDPR_CLICK("gdpr_click"),
        EVENT_TERM_USE_CLICK("term_use_click"),
        EVENT_NOTIFICATION_OPENED("notification_opened"),
        EVENT_EXCEPTION_MSG("exception_msg")
    }
    enum class Method(val methodName: String) {
        SIDE_MENU("side_menu_click"),
        BOTTOM_MENU("bottom_menu_click")
    }
}
