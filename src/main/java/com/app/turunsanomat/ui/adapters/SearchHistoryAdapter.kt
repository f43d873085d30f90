/*
 * Lists search history entries in a data-bound row layout, and tapping a row passes that entry's
 * search string to onItemClicked. The list starts empty until setSearchHistory replaces it and
 * refreshes the view.
 */
package com.app.turunsanomat.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.databinding.ItemSearchHistoryBinding
import com.app.turunsanomat.domain.entities.main.SearchHistoryItem

class SearchHistoryAdapter(private val onItemClicked: (String) -> Unit) : RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    private var searchHistory: List<SearchHistoryItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_search_history, parent, false))
    }

    override fun getItemCount(): Int {
        return searchHistory.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val searchHistoryItem: SearchHistoryItem = searchHistory[position]
        holder.bind(searchHistoryItem)
    }

    inner class ViewHolder(private val binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)  {
        fun bind(searchHistoryItem: SearchHistoryItem) {
            // The row layout reads its text from this data binding variable.
            binding.searchHistoryItem = searchHistoryItem
            binding.root.setOnClickListener { onItemClicked(searchHistoryItem.search) }
        }
    }

    internal fun setSearchHistory(searchHistory: List<SearchHistoryItem>) {
        // The whole list is replaced, and notifyDataSetChanged then rebinds every visible row
        // without any per-item change detection.
        this.searchHistory = searchHistory
        notifyDataSetChanged()
    }

    /**
     * Each entry's id serves as the item id for its position.
     */
    override fun getItemId(position: Int): Long {
        return searchHistory[position].id
    }
}
