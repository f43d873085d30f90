package com.app.turunsanomat.ui.adapters

import android.content.Context
import android.view.ViewGroup
import com.smartadserver.android.library.model.SASAdElement
import com.smartadserver.android.library.model.SASAdPlacement
import com.smartadserver.android.library.ui.SASBannerView

/**
 * Holds one banner ad for one list position. The banner loads once and is moved into whichever
 * row holder shows that position.
 */
class BannerViewHolderWrapper(context: Context) {

    private val bannerView = SASBannerView(context)
    private var adLoaded = false

    /**
     * Setting a holder moves the banner into its container; null takes it out of the list.
     */
    var bannerViewHolder: BannerViewHolder? = null
        set(value) {
            (bannerView.parent as? ViewGroup)?.removeView(bannerView)
            value?.binding?.bannerContainer?.addView(bannerView)
            field = value
        }

    init {
        bannerView.setBannerListener(object : SASBannerView.BannerListener {
            override fun onBannerAdLoaded(bannerView: SASBannerView, adElement: SASAdElement) {
                adLoaded = true
            }

            override fun onBannerAdFailedToLoad(bannerView: SASBannerView, e: Exception) {
                adLoaded = false
            }
        })
    }

    fun loadAd(placement: SASAdPlacement) {
        bannerView.loadAd(placement)
    }

    /**
     * True once an ad has loaded, so an empty banner never takes a row.
     */
    fun isAvailable(): Boolean = adLoaded
}
