/*
 * Supplies a ViewPager with one ArticleFragment for each entry in the list, and only the page on
 * screen is resumed. getItem builds each fragment from its list item, records it by position and
 * attaches the optional communicator. destroyItem deletes that record before the base class tears
 * the page down, so getRegisteredFragment finds only pages that currently exist.
 */
package com.app.turunsanomat.ui.adapters

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.ui.fragments.ArticleFragment
import timber.log.Timber

class ArticleViewPager(
    fm: FragmentManager,
    private val items: List<ArticleContent?>,
    private val fragmentCommunicator: FragmentCommunicator?
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var registeredFragments = SparseArray<Fragment?>()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        Timber.v("Swipe event $position")
        val fragment = ArticleFragment()
        val bundle = Bundle()
        // A null entry still gets a fragment, but with an empty argument bundle.
        if (items[position] != null) {
            bundle.putString("articleUrl", items[position]?.articleUrl)
            bundle.putParcelable("articleObj", items[position])
        }
        fragment.arguments = bundle
        // If a page is rebuilt after being destroyed, its new fragment takes the old entry at that
        // position.
        registeredFragments.put(position, fragment)
        fragmentCommunicator?.let {
            fragment.setCallbackListener(fragmentCommunicator)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removing the entry before super runs keeps lookups from returning a destroyed fragment.
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    // Returns the fragment for the position (if instantiated)
    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments[position]
    }
}
