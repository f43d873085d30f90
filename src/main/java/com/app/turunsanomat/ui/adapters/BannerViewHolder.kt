package com.app.turunsanomat.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.databinding.AdapterMainViewAdsBinding

/**
 * The row of a banner ad component; its wrapper puts the banner view into bannerContainer.
 */
class BannerViewHolder(val binding: AdapterMainViewAdsBinding) : RecyclerView.ViewHolder(binding.root)
