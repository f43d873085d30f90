/*
 * Builds one page fragment per menu position for a ViewPager2, choosing the fragment class from
 * the MenuItem at that position. Every built fragment gets a bundle with its index and its
 * MenuItem, and category pages also get a page id, URL and side-screen flag. The page count comes
 * from items while the content comes from menuItems.
 */
package com.app.turunsanomat.ui.adapters

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.turunsanomat.domain.entities.main.MenuItem
import com.app.turunsanomat.ui.fragments.CategoryWebViewFragment
import com.app.turunsanomat.ui.fragments.FollowedTopicsFragment
import timber.log.Timber

class ViewPagerAdapter(
    activity: AppCompatActivity,
    private val items: Map<String, Int>,
    private val menuItems: List<MenuItem>
) : FragmentStateAdapter(activity) {

    /**
     * Counted from the map, not from menuItems, so the two sizes may differ.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions past menuItems get an empty Fragment with no arguments.
        if (position >= menuItems.size) return Fragment()
        val fragment: Fragment
        val bundle = Bundle()

        // Item type 1 opens a category web page, 8 the followed topics list
        fragment = when (menuItems[position].itemType) {
            1 -> {
                Timber.v("menuItems[position].pageId ${menuItems[position].pageId}")
                // A type 1 item must have a non-null pageId, or this throws.
                bundle.putInt("pageItemId", menuItems[position].pageId!!)
                bundle.putBoolean("isSideScreen", false)
                bundle.putString("pageUrl", menuItems[position].url)
                CategoryWebViewFragment()
            }
            8 -> {
                FollowedTopicsFragment()
            }
            else -> {
                Fragment()
            }
        }
        // Added for every item type, including the empty fallback fragment.
        bundle.putInt("menuIndex", position)
        bundle.putParcelable("bottomMenuItem", menuItems[position])
        fragment.arguments = bundle
        return fragment
    }
}
