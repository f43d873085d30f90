package com.app.turunsanomat.ui.podcast

/**
 * Lets only the first getContentIfNotHandled call receive the value. Later calls get null, but
 * peekContent still returns it.
 */
open class Event<out T>(private val data: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return when {
            hasBeenHandled -> null
            else -> {
                hasBeenHandled = true
                data
            }
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = data
}
