/*
 * Lists four states: created, initializing, initialized and error.
 */
package com.app.turunsanomat.ui.podcast

enum class State {
    STATE_CREATED,
    STATE_INITIALIZING,
    STATE_INITIALIZED,
    STATE_ERROR
}
