/*
 * Handles the side menu's network state. On success it serializes the received items to JSON,
 * saves that string in preferences under pref_menu_config, parses it back and installs a new
 * NavDrawerItemAdapter on the drawer list view. On error it shows a toast. menuUpdateObserver
 * wraps the handler in an ObserverAdapter so it can be used as a LiveData Observer.
 */
package com.app.turunsanomat.ui.activities

import androidx.lifecycle.Observer
import com.app.turunsanomat.common.extensions.showErrorToast
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.MenuItem
import com.app.turunsanomat.domain.entities.main.MenuResponse
import com.app.turunsanomat.ui.adapters.NavDrawerItemAdapter

import timber.log.Timber

internal class NavDrawerMenuHandler(private val activity: MainActivity): Function1<NetworkState<MenuResponse>, Unit> {
    override fun invoke(networkState: NetworkState<MenuResponse>) {
        when (networkState) {
            is NetworkState.Loading -> {}
            is NetworkState.Success<*> -> {
                networkState.data?.let { menuResponse: MenuResponse ->
                    val menuString = activity.menuItemAdapter.toJson(menuResponse.menuItems)
                    Timber.d("Menu: $menuString")
                    // The string is saved before the list is rebuilt, so the stored config is the
                    // same string the new adapter is built from.
                    activity.preferencesHelper.putString("pref_menu_config", menuString)
                    Timber.v("Menu updated from backend with timer")
                    // The adapter gets the items parsed back from the saved JSON, not
                    // menuResponse.menuItems directly.
                    val menuItems: List<MenuItem>? =
                        activity.menuItemAdapter.fromJson(menuString)
                    activity.navDrawerItemAdapter =
                        NavDrawerItemAdapter(
                            activity,
                            menuItems,
                            activity
                        )
                    val navDrawerListView = activity.activityMainBinding.navigationView.navDrawerLstv

                    navDrawerListView.adapter = activity.navDrawerItemAdapter
                }
            }
            is NetworkState.Error -> {
                activity.showErrorToast(networkState)

            }
        }
    }
}

/**
 * The side menu observer of MainActivity: NavDrawerMenuHandler behind an ObserverAdapter.
 */
@Suppress("UNCHECKED_CAST")
internal fun menuUpdateObserver(activity: MainActivity): Observer<Any?> =
    ObserverAdapter(NavDrawerMenuHandler(activity) as (Any?) -> Unit)
