/*
 * Applies the bottom-menu network state to MainActivity. A success sorts the items by order,
 * stores them on the activity and rebuilds the bottom navigation and the pager, and an error is
 * logged and shown as a toast. bottomMenuUpdateObserver wraps the handler in an ObserverAdapter so
 * it can be used as a LiveData Observer.
 */
package com.app.turunsanomat.ui.activities

import androidx.lifecycle.Observer
import com.app.turunsanomat.common.extensions.showErrorToast
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.MenuItem
import com.app.turunsanomat.domain.entities.main.MenuResponse

import timber.log.Timber

internal class BottomMenuHandler(private val activity: MainActivity): Function1<NetworkState<MenuResponse>, Unit>{
    override fun invoke(networkState: NetworkState<MenuResponse>) {
        when (networkState) {
            is NetworkState.Loading -> {
            }
            is NetworkState.Success<*> -> {

                networkState.data?.let { menuList ->
                    Timber.v(menuList.toString())
                    // Null menuItems skip the whole update. sortedBy is stable, so orders 2, 1, 2
                    // become 1, 2, 2, and equal items keep the order they arrived in.
                    menuList.menuItems?.sortedBy {
                        it.order
                    }?.let {
                        activity.bottomMenuItems = it
                        if (activity.bottomMenuItems.isNotEmpty()) {
                            // The menu is reloaded only if it already shows items, while
                            // setupViewPager runs for any non-empty list.
                            if(activity.activityMainBinding.bottomNavigation.menu.hasVisibleItems()){
                                activity.loadBottomMenuItems(activity.bottomMenuItems)
                            }
                            activity.setupViewPager()
                        }
                    }

                }
            }
            is NetworkState.Error -> {
                Timber.e(networkState.errorMessage)
                networkState.data.toString().apply {
                    Timber.e(this)
                }

                activity.showErrorToast(networkState)

            }
        }

    }
}

/**
 * The bottom menu observer of MainActivity: BottomMenuHandler behind an ObserverAdapter.
 */
@Suppress("UNCHECKED_CAST")
internal fun bottomMenuUpdateObserver(activity: MainActivity): Observer<Any?> =
    ObserverAdapter(BottomMenuHandler(activity) as (Any?) -> Unit)
