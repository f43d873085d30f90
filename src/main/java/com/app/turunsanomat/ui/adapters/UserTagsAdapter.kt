/*
 * Shows a list of Tag items through data binding and reports taps on a tag to a listener by the
 * tag's name. setTags swaps in a whole new list and redraws every row. The listener can be set
 * before or after binding, since each click reads it at the moment of the tap.
 */
package com.app.turunsanomat.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.databinding.AdapterTagItemBinding
import com.app.turunsanomat.domain.entities.main.Tag

class UserTagsAdapter : RecyclerView.Adapter<UserTagsAdapter.TagViewHolder>() {
    private var onTagClickListener: ArticleClick? = null
    private var tags = listOf<Tag>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(DataBindingUtil.inflate<AdapterTagItemBinding>(
            LayoutInflater.from(parent.context), R.layout.adapter_tag_item, parent, false
        ))
    }

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(tags[position])
    }

    /**
     * Replaces rather than merges, so callers pass the complete list, and an empty list clears the
     * view.
     */
    internal fun setTags(tags: List<Tag>) {
        this.tags = tags
        notifyDataSetChanged()
    }

    fun setOnComponentClickListener(articleClickListener: ArticleClick) {
        this.onTagClickListener = articleClickListener
    }

    /**
     * Returns the tag's own id rather than the position.
     */
    override fun getItemId(position: Int): Long {
        return tags[position].id
    }

    inner class TagViewHolder(private val binding: AdapterTagItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tag: Tag) {
            binding.data = tag
            binding.layout.setOnClickListener {
                // Tags without a name ignore the tap, so the listener never receives null.
                val name = tag.name ?: return@setOnClickListener
                onTagClickListener?.onTagClickListener(name)
            }
        }
    }
}
