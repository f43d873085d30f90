/*
 * Adds an adapter extension that diffs two lists and dispatches the resulting insert, remove, move
 * and change notifications. Item identity comes from the caller's compare lambda, and content
 * equality uses equals.
 */
package com.app.turunsanomat.common.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface DiffUtilCallBack {
    fun <T> RecyclerView.Adapter<*>.autoNotify(
        old: List<T>,
        new: List<T>,
        compare: (T, T) -> Boolean
    ) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return compare(old[oldItemPosition], new[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition] == new[newItemPosition]
            }

            override fun getOldListSize() = old.size

            override fun getNewListSize() = new.size
        })

        // The adapter should already hold the new list when this runs.
        diff.dispatchUpdatesTo(this)
    }
}
