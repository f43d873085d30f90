/*
 * Listens to a Smart AdServer interstitial manager and shows a loaded ad at once if the manager
 * reports READY. Every other callback (load or show failure, shown, dismissed, clicked, video
 * event) only writes an info log and changes no state. interstitialListener returns a new listener
 * on each call.
 */
package com.app.turunsanomat.ui.activities

import com.smartadserver.android.library.model.SASAdElement
import com.smartadserver.android.library.model.SASAdStatus
import com.smartadserver.android.library.ui.SASInterstitialManager

import timber.log.Timber

internal class InterstitialAdListener : SASInterstitialManager.InterstitialListener {
    override fun onInterstitialAdLoaded(interstitialManager: SASInterstitialManager, sasAdElement: SASAdElement) {
        val status = interstitialManager.adStatus
        // The status is read after the load, so a READY ad is shown immediately. NOT_AVAILABLE and
        // EXPIRED are only logged, and any other status is ignored without a log.
        if (status == SASAdStatus.READY) {
            Timber.i("Show ads")
            interstitialManager.show()
        } else if (status == SASAdStatus.NOT_AVAILABLE || status == SASAdStatus.EXPIRED) {
            Timber.i("Not ready $status")
        }
    }

    /**
     * A failed load is not retried, and only the exception message is logged.
     */
    override fun onInterstitialAdFailedToLoad(interstitialManager: SASInterstitialManager, e: Exception) {
        Timber.i("Interstitial failed to load. ${e.message}")

    }

    override fun onInterstitialAdShown(interstitialManager: SASInterstitialManager) {
        Timber.i("Interstitial was shown.")
    }

    override fun onInterstitialAdFailedToShow(interstitialManager: SASInterstitialManager, e: Exception) {
        Timber.i("Interstitial failed to show: $e")
    }

    override fun onInterstitialAdDismissed(interstitialManager: SASInterstitialManager) {
        Timber.i("Interstitial was dismissed.")
    }

    override fun onInterstitialAdClicked(interstitialManager: SASInterstitialManager) {
        Timber.i("Interstitial was clicked.")
    }

    override fun onInterstitialAdVideoEvent(
        interstitialManager: SASInterstitialManager,
        event: Int) {
        Timber.i(("Video event $event was triggered on Interstitial."))
    }
}

internal fun interstitialListener(): SASInterstitialManager.InterstitialListener = InterstitialAdListener()
