// Stand-in for com.smartadserver.android.library.ui.SASBannerView (Smart AdServer SDK), which no registry here
// serves. No ad service is rebuilt: every load answers as the SDK does when there is no ad to deliver, and the
// view stays empty.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;

/** A view that shows a banner ad for a placement. */
public class SASBannerView extends FrameLayout {
    private BannerListener bannerListener;

    public SASBannerView(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /** Answers on the main thread: failed to load, no ad to deliver. */
    public void loadAd(SASAdPlacement placement) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerListener != null) {
                bannerListener.onBannerAdFailedToLoad(this, new Exception("No ad to deliver for " + placement));
            }
        });
    }

    public interface BannerListener {
        void onBannerAdLoaded(SASBannerView bannerView, SASAdElement adElement);

        void onBannerAdFailedToLoad(SASBannerView bannerView, Exception e);
    }
}
