/*
 * Lets a bookmark handler ask an adapter to refresh one position.
 */
package com.app.turunsanomat.common.communicator

interface AdapterSource {
    fun updateOnBookmarkChange(position: Int?)
}
