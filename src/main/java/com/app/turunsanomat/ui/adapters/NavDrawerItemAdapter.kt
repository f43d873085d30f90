/*
 * Renders navigation drawer menu items from a nullable list, and a null list gives zero rows. Each
 * row shows the item's title, and tapping it forwards the item to the optional AdapterCallBack.
 * Rows with itemType 9 get the title background, bottom-aligned gray all-caps text. All other rows
 * are reset to a transparent background and centered text, with a color chosen from
 * styleIdentifier.
 */
package com.app.turunsanomat.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.AdapterCallBack
import com.app.turunsanomat.databinding.NavItemViewAdapterBinding
import com.app.turunsanomat.domain.entities.main.MenuItem

class NavDrawerItemAdapter(
    private val context: Context,
    private val menuData: List<MenuItem>?,
    val adapterCallBack: AdapterCallBack<MenuItem>?
    ) :
    RecyclerView.Adapter<NavDrawerItemAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: NavItemViewAdapterBinding =
            NavItemViewAdapterBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list is non-null whenever this runs, because getItemCount returns 0 for a null list.
        holder.bind(menuData?.get(position))
    }

    override fun getItemCount(): Int {
        return menuData?.size ?: 0
    }

    inner class MyViewHolder(val binding: NavItemViewAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menuItem: MenuItem?) {
            // setClickListener to binding item
            binding.apply {
                navItemText.text = menuItem?.title
                // When menuItem is null, tapping the row does nothing.
                itemView.setOnClickListener {
                    menuItem?.let {
                        adapterCallBack?.onItemClick(it)
                    }
                }

                // Both branches set the background, gravity and caps. Rows are recycled, so a row
                // first styled for itemType 9 and later bound to another item would otherwise keep
                // that header look.
                if (menuItem?.itemType == 9) {
                    binding.navItemContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTitleBackground
                        )
                    )
                    binding.navItemText.gravity = Gravity.BOTTOM
                    binding.navItemText.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
                    binding.navItemText.isAllCaps = true
                } else {
                    binding.navItemContainer.setBackgroundColor(Color.TRANSPARENT)
                    binding.navItemText.gravity = Gravity.CENTER_VERTICAL
                    binding.navItemText.isAllCaps = false
                    // "gray" maps to colorGray, while "green", null and every other value map to
                    // colorDeepCyan.
                    when (menuItem?.styleIdentifier) {
                        "gray" -> binding.navItemText.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
                        "green" -> binding.navItemText
                            .setTextColor(ContextCompat.getColor(context, R.color.colorDeepCyan))
                        else -> binding.navItemText.setTextColor(ContextCompat.getColor(context, R.color.colorDeepCyan))
                    }
                }
            } }
    }
}
