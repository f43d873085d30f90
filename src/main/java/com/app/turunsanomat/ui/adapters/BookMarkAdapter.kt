/*
 * Shows saved bookmarks as data-bound RecyclerView rows and turns taps into ArticleClick callbacks
 * for a tag, an article or the bookmark icon. setBookMarks replaces the whole list and redraws
 * every row. binding.globalClickListener takes the listener's value when the row is bound. The tap
 * lambdas instead read the field at the moment of the tap, so a listener set later reaches them
 * without a rebind.
 */
package com.app.turunsanomat.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.databinding.AdapterBookmarkItemBinding
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.BookMark

class BookMarkAdapter : RecyclerView.Adapter<BookMarkAdapter.MyViewHolder>() {

    private var onArticleClickListener: ArticleClick? = null

    private var bookMarks: List<BookMark> = emptyList()

    inner class MyViewHolder(private val binding: AdapterBookmarkItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bookMarkContent: BookMark) {
            binding.bookmark = bookMarkContent
            binding.globalClickListener = onArticleClickListener


            binding.articleDepartmentTv.setOnClickListener {
                // Takes the first comma-separated tag, then falls back to articleDepartment, then
                // to empty. For example, tags "Sport,Local" gives "Sport".
                val department =
                    bookMarkContent.tags?.split(",")?.getOrNull(0)
                        ?: bookMarkContent.articleDepartment ?: ""

                // An empty department sends no tag callback.
                if (department.isNotEmpty())
                    onArticleClickListener?.onTagClickListener(department)
            }

            itemView.setOnClickListener {

                // Rebuilds a minimal ArticleContent from the bookmark's fields. isBookMarked is
                // true because every row here is a saved bookmark.
                onArticleClickListener?.onArticleClickListener(
                    ArticleContent(
                        articleId = bookMarkContent.aritcleId,
                        articleUrl = bookMarkContent.articleUrl,
                        webUrl = bookMarkContent.webUrl,
                        articleHeader = bookMarkContent.articleHeader,
                        isBookMarked = true
                    )
                )
            }

            binding.articleBookmarkIv.setOnClickListener {
                // The icon tap sends only the id, the web URL and the bookmarked flag set to true,
                // so the receiver sees the article's current saved state.
                onArticleClickListener?.onBookMarkClickListener(
                    ArticleContent(
                        articleId = bookMarkContent.aritcleId,
                        webUrl = bookMarkContent.webUrl,
                        isBookMarked = true
                    )
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: AdapterBookmarkItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_bookmark_item,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return bookMarks.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(bookMarks[position])
    }

    /**
     * Replaces the list outright, with no diffing, and redraws all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun setBookMarks(bookMarks: List<BookMark>) {
        this.bookMarks = bookMarks
        this.notifyDataSetChanged()
    }

    fun setonComponentClickListener(onArticleClickListener: ArticleClick) {
        this.onArticleClickListener = onArticleClickListener
    }

    override fun getItemId(position: Int): Long {
        // Throws if aritcleId is null, so every bookmark needs an id whenever item ids are asked
        // for.
        return bookMarks[position].aritcleId!!.toLong()
    }
}
