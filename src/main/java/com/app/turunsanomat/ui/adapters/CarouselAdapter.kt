/*
 * Renders a fixed list of articles as carousel cards. Each item is drawn with one of two
 * data-bound layouts: the web-view layout when its main video has an embed URL, otherwise the
 * default layout. Both holders bind the article, the shared click listener and this adapter as
 * AdapterSource. That lets the layout call updateOnBookmarkChange, which refreshes one position
 * through notifyPosition. A tap on a whole card forwards its article to the listener.
 */
package com.app.turunsanomat.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.AdapterSource
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.extensions.isBookMarked
import com.app.turunsanomat.common.extensions.notifyPosition
import com.app.turunsanomat.databinding.AdapterCarousselItemBinding
import com.app.turunsanomat.databinding.AdapterCarousselItemWebviewBinding
import com.app.turunsanomat.domain.entities.main.ArticleContent

class CarouselAdapter(
    private val carouselContent: List<ArticleContent>,
    private val onArticleClickListener: ArticleClick?
) :
    RecyclerView.Adapter<CarouselAdapter.CarouselBaseViewHolder>(),
    AdapterSource {

    /**
     * A shared base lets onBindViewHolder call bind without knowing which layout the holder uses.
     */
    abstract inner class CarouselBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(articleContent: ArticleContent?)
    }

    inner class CarouselItemViewHolder(
        private val binding: AdapterCarousselItemBinding,
    ) : CarouselBaseViewHolder(binding.root) {
        override fun bind(articleContent: ArticleContent?) {
            binding.articleContent = articleContent
            binding.globalClickListener = onArticleClickListener
            binding.adapterSource = this@CarouselAdapter
            // Default-layout items must be non-null with a non-null isBookMarked, or this throws.
            binding.articleBookmarkIv.isBookMarked(articleContent?.isBookMarked!!)

            itemView.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(articleContent)
            }
        }
    }

    inner class CarouselItemWebViewViewHolder(
        private val binding: AdapterCarousselItemWebviewBinding
    ) : CarouselBaseViewHolder(binding.root) {
        override fun bind(articleContent: ArticleContent?) {
            binding.articleContent = articleContent
            binding.globalClickListener = onArticleClickListener
            binding.adapterSource = this@CarouselAdapter
            // Here a missing article or flag is shown as not bookmarked.
            binding.articleBookmarkIv.isBookMarked(articleContent?.isBookMarked ?: false)

            itemView.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(articleContent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselBaseViewHolder {
        // viewType comes from getItemViewType. For example, an item whose mainVideo.embedUrl is
        // set yields 1 and gets the web-view layout.
        return if (viewType == VIEW_TYPE_CAROUSEL_WEB_VIEW) {
            val binding: AdapterCarousselItemWebviewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_caroussel_item_webview,
                parent,
                false
            )
            CarouselItemWebViewViewHolder(binding)
        } else {
            val binding: AdapterCarousselItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_caroussel_item,
                parent,
                false
            )
            CarouselItemViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null mainVideo or a null embedUrl both pick the default layout.
        return if (carouselContent[position].mainVideo?.embedUrl != null) {
            VIEW_TYPE_CAROUSEL_WEB_VIEW
        } else {
            VIEW_TYPE_CAROUSEL_DEFAULT
        }
    }

    override fun onBindViewHolder(holder: CarouselBaseViewHolder, position: Int) {
        holder.bind(carouselContent[position])
    }

    override fun getItemCount(): Int {
        return carouselContent.size
    }

    override fun updateOnBookmarkChange(position: Int?) {
        // The position passed in is handed on to notifyPosition unchanged, even when it is null.
        this.notifyPosition(position)
    }


    /**
     * View-type ids: onCreateViewHolder checks only for the web-view value, so any other value
     * falls through to the default layout.
     */
    companion object {
        const val VIEW_TYPE_CAROUSEL_DEFAULT = 0
        const val VIEW_TYPE_CAROUSEL_WEB_VIEW = 1
    }
}
