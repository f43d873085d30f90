/*
 * Shows a list of ArticleContent rows in a RecyclerView, each row a header made of a tag or
 * department prefix joined to the article title, which can be numbered. The adapter's type picks
 * one layout for all rows, and the inner holder fills the header, makes the prefix a link and sets
 * the divider gap. Taps on the prefix go to the listener's tag callback, while taps on the rest go
 * to its article callback.
 */
package com.app.turunsanomat.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.extensions.createLink
import com.app.turunsanomat.common.extensions.setTopMargin
import com.app.turunsanomat.domain.entities.main.ArticleContent

class TekstinumeroituAdapter(
    private val context: Context,
    val onArticleClickListener: ArticleClick?,
    private val tekstinumeroituContent: List<ArticleContent>,
    private val type: ViewHolderType = ViewHolderType.TEXT_WITH_NUMBERS
) : RecyclerView.Adapter<TekstinumeroituAdapter.TekstinumeroituViewHolder>() {
    enum class ViewHolderType {
        TEXT_WITH_NUMBERS, TEXT
    }

    private val linkColor = ContextCompat.getColor(context, R.color.colorScooter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TekstinumeroituViewHolder {
        // viewType is ignored, so every holder gets the same layout from the adapter-wide type.
        val resourceId = if (type == ViewHolderType.TEXT_WITH_NUMBERS) {
            R.layout.adapter_tekstinumeroitu
        } else {
            R.layout.adapter_article_teksti
        }
        val view = LayoutInflater.from(parent.context).inflate(resourceId, parent, false)
        return TekstinumeroituViewHolder(view, this.type)
    }

    override fun onBindViewHolder(holder: TekstinumeroituViewHolder, position: Int) {
        holder.bind(tekstinumeroituContent[position], position, context)
    }

    override fun getItemCount(): Int = tekstinumeroituContent.size

    inner class TekstinumeroituViewHolder(view: View, val type: ViewHolderType) :
        RecyclerView.ViewHolder(view) {
        /**
         * headerTv and bottomDivider are non-null, so both layouts must contain these ids or
         * holder creation fails; the number view is nullable, so a layout without it still works.
         */
        private val headerTv: TextView = itemView.findViewById(R.id.header_tv)
        private val headerNumberTv: TextView? = itemView.findViewById(R.id.header_number_tv)
        private val bottomDivider: View = itemView.findViewById(R.id.bottomDivider)

        fun bind(
            articleContent: ArticleContent?,
            position: Int,
            context: Context?
        ) {
            // With a null context or content the header is not set, so a recycled holder keeps the
            // previous row's text.
            context?.let {
                articleContent?.let { articleContent ->
                    val articleDepartment =
                        if (articleContent.tags.isNullOrEmpty()) articleContent.articleDepartment ?: ""
                        else articleContent.tags.first()
                    val department =
                        (articleDepartment.plus(" | ")
                            .plus(articleContent.articleHeader ?: ""))
                    headerTv.text = department

                    // The prefix passed here matches the start of the header text and gets the tag
                    // callback, and the article callback is passed as well.
                    headerTv.createLink(
                        "$articleDepartment | ",
                        linkColor,
                        { onArticleClickListener?.onTagClickListener(articleDepartment) },
                        { onArticleClickListener?.onArticleClickListener(articleContent) })

                }
            }

            // Numbering is 1-based, so position 0 shows "1".
            if (this.type == ViewHolderType.TEXT_WITH_NUMBERS) {
                val position = position.plus(1).toString()
                headerNumberTv?.text = position
            }

            // Also fires when the content is null, passing null to the listener.
            itemView.setOnClickListener { onArticleClickListener?.onArticleClickListener(articleContent) }
            val spacingRes =
                if (position == tekstinumeroituContent.size - 1) R.dimen.spacing_large else R.dimen.spacing_medium
            bottomDivider.setTopMargin(spacingRes)
        }
    }
}
