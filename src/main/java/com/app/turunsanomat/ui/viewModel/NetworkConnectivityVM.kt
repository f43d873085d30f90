/*
 * Reports whether the device has a network as LiveData. The current state is read when observation
 * starts, and a default-network callback reports changes while the LiveData is observed. The last
 * value handed on is remembered, so repeated callbacks for the same state post nothing.
 */
package com.app.turunsanomat.ui.viewModel

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NetworkConnectivityVM @Inject constructor(
    connectivityManager: ConnectivityManager,
) : ViewModel() {

    /**
     * True while the device has a connected network, false once it is lost. Observers get the
     * current state when they start observing and a new value only when the state changes.
     */
    val connectivityStatus: LiveData<Boolean?> = ConnectivityLiveData(connectivityManager)

    @JvmName("connectivityStatusLiveData")
    fun getConnectivityStatus(): LiveData<Boolean?> = connectivityStatus

    private class ConnectivityLiveData(private val connectivityManager: ConnectivityManager) : LiveData<Boolean?>() {
        private val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = update(true)
            override fun onLost(network: Network) = update(false)
        }

        /**
         * Shared between the callback's thread and onActive on the main thread, and compared in
         * update to drop repeats.
         */
        @Volatile
        private var lastPosted: Boolean? = null

        @Suppress("DEPRECATION")
        private fun isConnected() = connectivityManager.activeNetworkInfo?.isConnected == true

        private fun update(connected: Boolean) {
            if (lastPosted != connected) {
                lastPosted = connected
                // postValue, because the network callback does not run on the main thread.
                postValue(connected)
            }
        }

        override fun onActive() {
            val connected = isConnected()
            // Set before the callback is registered, so an onAvailable that only confirms this
            // state is dropped by update.
            lastPosted = connected
            if (value != connected) value = connected
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }

        override fun onInactive() {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}
