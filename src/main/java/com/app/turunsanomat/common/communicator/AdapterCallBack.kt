/*
 * A single click callback whose payload type is chosen by the implementer.
 */
package com.app.turunsanomat.common.communicator

interface AdapterCallBack<T> {
    fun onItemClick(type: T)
}
