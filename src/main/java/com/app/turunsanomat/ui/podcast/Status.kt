/*
 * Status values carried by Resource: success, error or loading.
 */
package com.app.turunsanomat.ui.podcast

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
