/*
 * Refreshes one adapter row when given a position, otherwise all rows.
 */
package com.app.turunsanomat.common.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<*>.notifyPosition(position: Int?) {
    position?.let { notifyItemChanged(it) } ?: notifyDataSetChanged()
}
