/*
 * Base class for web-view category fragments, built on BaseFragment with MainVM and the
 * article-category layout. It keeps the MainActivity host while attached. When an EventBus
 * CheckAuthorizationEvent carries the same menuIndex as its own arguments, it checks access to its
 * bottom-menu item again and returns to the home screen if access is refused. Subclasses supply
 * showProgressBar.
 */
package com.app.turunsanomat.ui.fragments

import android.content.Context
import android.os.Build
import androidx.databinding.ViewDataBinding
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.BaseFragment
import com.app.turunsanomat.common.communicator.CheckAuthorizationEvent
import com.app.turunsanomat.domain.entities.main.MenuItem
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.viewModel.MainVM
import org.greenrobot.eventbus.Subscribe

abstract class WebViewCategoryBaseFragment<T : ViewDataBinding> :
    BaseFragment<T, MainVM>(R.layout.fragment_webview_article_category, MainVM::class) {

    abstract fun showProgressBar(display: Boolean)
    var mActivity: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mActivity = context
        }
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    @Subscribe
    fun onEvent(event: CheckAuthorizationEvent) {
        // Only the fragment whose menuIndex argument equals the event's index reacts; all others
        // ignore the event.
        val myIndex = arguments?.getInt("menuIndex")
        if (event.menuIndex == myIndex) {
            checkAuthorization()
        }
    }

    private fun checkAuthorization() {
        arguments?.let { bundle ->
            val menuItem: MenuItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("bottomMenuItem", MenuItem::class.java)
            } else {
                bundle.getParcelable("bottomMenuItem")
            }
            val index = bundle.getInt("menuIndex")
            val activity = mActivity

            // Does nothing if the item is missing or the fragment is detached. The false flag and
            // the index are passed to MainActivity unchanged.
            if (menuItem != null && activity != null) {
                if (!activity.checkAuthorizationForMenuItem(menuItem, false, index)) {
                    activity.returnToHomeScreen()
                }
            }
        }
    }
}
