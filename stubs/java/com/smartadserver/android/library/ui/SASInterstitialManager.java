// Stand-in for com.smartadserver.android.library.ui.SASInterstitialManager (Smart AdServer SDK), which no registry
// here serves. No ad service is rebuilt: every load answers as the SDK does when there is no ad to deliver.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.model.SASAdStatus;

/** Loads and shows full-screen ads for one placement. */
public class SASInterstitialManager {
    private final SASAdPlacement placement;
    private InterstitialListener listener;

    public SASInterstitialManager(Context context, SASAdPlacement placement) {
        this.placement = placement;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread: failed to load, no ad to deliver. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialAdFailedToLoad(this, new Exception("No ad to deliver for " + placement));
            }
        });
    }

    /** There is never a loaded ad to show. */
    public void show() {
        if (listener != null) {
            listener.onInterstitialAdFailedToShow(this, new Exception("No ad loaded for " + placement));
        }
    }

    /** Releases the listener: no later callback reaches it. */
    public void onDestroy() {
        listener = null;
    }

    public SASAdStatus getAdStatus() {
        return SASAdStatus.NOT_AVAILABLE;
    }

    public interface InterstitialListener {
        void onInterstitialAdLoaded(SASInterstitialManager interstitialManager, SASAdElement adElement);

        void onInterstitialAdFailedToLoad(SASInterstitialManager interstitialManager, Exception e);

        void onInterstitialAdShown(SASInterstitialManager interstitialManager);

        void onInterstitialAdFailedToShow(SASInterstitialManager interstitialManager, Exception e);

        void onInterstitialAdDismissed(SASInterstitialManager interstitialManager);

        void onInterstitialAdClicked(SASInterstitialManager interstitialManager);

        void onInterstitialAdVideoEvent(SASInterstitialManager interstitialManager, int event);
    }
}
