/*
 * Shows a fixed list of articles in a RecyclerView, where the first row uses a column layout with
 * an image and an author and every later row uses a compact layout. getItemViewType picks the row
 * type from the position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * hands the article at that position to the holder's bind. Both holders send tag, article and
 * bookmark taps to the optional ArticleClick. Bookmark taps also pass the adapter itself as the
 * AdapterSource, so the listener can call updateOnBookmarkChange to redraw the rows.
 */
package com.app.turunsanomat.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.articleProfileImg
import com.app.turunsanomat.common.communicator.AdapterSource
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.extensions.articleAuthor
import com.app.turunsanomat.common.extensions.goneUnless
import com.app.turunsanomat.common.extensions.isBookMarked
import com.app.turunsanomat.common.extensions.isPremiumArticle
import com.app.turunsanomat.domain.entities.main.ArticleContent
import timber.log.Timber

class ContentPickAdapter(
    private val onArticleClickListener: ArticleClick?,
    private val articleContent: List<ArticleContent>
) : RecyclerView.Adapter<ContentPickAdapter.BaseContentPicklineViewModelHolder>(), AdapterSource {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseContentPicklineViewModelHolder {
        // Any viewType other than the column type falls back to the default layout.
        return when (viewType) {
            ITEM_VIEW_TYPE_COLUMN -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_quote_column_item,
                parent, false)
                ContentPicklineColumnViewHolder(view)
            } else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_quote_item,
                    parent, false)
                    ContentPicklineDefaultViewHolder(view)
                }
            }
    }

    override fun onBindViewHolder(holder: BaseContentPicklineViewModelHolder, position: Int) {
        // The position is always below the list size, because getItemCount reports that size.
        holder.bind(articleContent[position], position)
    }

    override fun getItemCount() = articleContent.size

    /**
     * The position argument is not used; the whole data set is refreshed, so every visible row
     * binds again and reads its article's bookmark state.
     */
    override fun updateOnBookmarkChange(position: Int?) {
        notifyDataSetChanged()
    }

    /**
     * Only the first row gets the column layout. For example, with five articles, position 0 is
     * the column type and positions 1 to 4 are the default type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ITEM_VIEW_TYPE_COLUMN
        } else {
            ITEM_VIEW_TYPE_DEFAULT
        }
    }

    /**
     * This is a common supertype so one adapter can return either layout. Both implementations do
     * nothing when bind gets a null article.
     */
    abstract class BaseContentPicklineViewModelHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(obj: ArticleContent?, position: Int?)
    }

    companion object {
        private const val ITEM_VIEW_TYPE_DEFAULT = 0
        private const val ITEM_VIEW_TYPE_COLUMN = 1
    }

    inner class ContentPicklineDefaultViewHolder(view: View) : BaseContentPicklineViewModelHolder(view) {
        private val articleDepartmentTv: TextView = itemView.findViewById(R.id.article_department_tv)
        private val headerTitle: TextView = itemView.findViewById(R.id.header_title)
        private val bookmarkIv: ImageView = itemView.findViewById(R.id.bookmark_iv)

        override fun bind(obj: ArticleContent?, position: Int?) {
            obj?.let {
                articleDepartmentTv.isPremiumArticle(obj.isPremiumArticle)

                // The category is the first tag when tags is non-null and non-empty, otherwise
                // articleDepartment. For example, tags ["Sport", "Local"] give "Sport", while
                // empty tags give the department. The result may be null.
                val categoryType = obj.tags.takeIf { !it.isNullOrEmpty() }
                    ?.let { it[0] } ?: obj.articleDepartment

                articleDepartmentTv.text = categoryType
                // Holders are recycled, so the listener is cleared first. Otherwise a row whose
                // category is null would keep the tag listener of the article it showed before.
                articleDepartmentTv.setOnClickListener(null)
                categoryType?.let {
                    articleDepartmentTv.setOnClickListener {
                        onArticleClickListener?.onTagClickListener(categoryType)
                    }
                }

                // rawHeader takes precedence, and articleHeader is used only when rawHeader is
                // null.
                val articleTitle = obj.rawHeader ?: obj.articleHeader
                headerTitle.text = articleTitle
                itemView.setOnClickListener {
                    onArticleClickListener?.onArticleClickListener(obj)
                }
                bookmarkIv.isBookMarked(obj.isBookMarked!!)
                bookmarkIv.setOnClickListener {
                    Timber.d("Bookmark button clicked")
                    // Passing this adapter lets the bookmark handler call back into
                    // updateOnBookmarkChange.
                    onArticleClickListener?.onBookMarkClickListener(obj, this@ContentPickAdapter)
                }
            }
        }
    }

    inner class ContentPicklineColumnViewHolder(view: View) : BaseContentPicklineViewModelHolder(view) {
        private val articleDepartmentTv: TextView = itemView.findViewById(R.id.article_department_tv)
        private val headerTitle: TextView = itemView.findViewById(R.id.header_title)
        private val bookmarkIv: ImageView = itemView.findViewById(R.id.bookmark_iv)
        private val imageView: ImageView = itemView.findViewById(R.id.image)
        private val imageContainer: CardView = itemView.findViewById(R.id.image_container)
        private val articleAuthorTextView: TextView = itemView.findViewById(R.id.article_author_tv)

        override fun bind(obj: ArticleContent?, position: Int?) {
            obj?.let {
                // This uses the same category rule as the default holder: the first non-empty tag,
                // otherwise the department.
                val categoryType = obj.tags.takeIf { !it.isNullOrEmpty() }
                    ?.let { it[0] } ?: obj.articleDepartment

                articleDepartmentTv.text = categoryType
                categoryType?.let {
                    articleDepartmentTv.setOnClickListener {
                        onArticleClickListener?.onTagClickListener(categoryType)
                    }
                }

                val articleTitle = obj.rawHeader ?: obj.articleHeader
                headerTitle.text = articleTitle
                itemView.setOnClickListener {
                    onArticleClickListener?.onArticleClickListener(obj)
                }
                bookmarkIv.isBookMarked(obj.isBookMarked!!)
                bookmarkIv.setOnClickListener {
                    onArticleClickListener?.onBookMarkClickListener(obj, this@ContentPickAdapter)
                }

                // Shared helpers fill in the author and the profile image. The image container's
                // visibility depends on whether articleProfileImage is non-null.
                articleAuthor(articleAuthorTextView, obj)
                imageView.articleProfileImg(obj)
                imageContainer.goneUnless(obj.articleProfileImage != null)
            }
        }
    }
}
