/*
 * Generic fragment base that, in onCreateView, gets a fragment-scoped ViewModel of the given class
 * and inflates the given data-binding layout. binding is usable only between onCreateView and
 * onDestroyView, and viewModelInitialized tells subclasses whether viewModel is set. Subscription
 * checks read the injected PreferencesHelper, so they need injection to have run first.
 */
package com.app.turunsanomat.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.turunsanomat.R
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.util.PreferencesHelper
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * This base fragment is used to implement different layouts and view models simultaneously.
 */
abstract class BaseFragment<T : ViewDataBinding, VM : ViewModel>(
    @LayoutRes open val layout: Int,
    private val viewModelClass: KClass<VM>,
) : Fragment() {

    open var _binding: T? = null

    /**
     * Throws NullPointerException if accessed before onCreateView or after onDestroyView.
     */
    val binding: T get() = _binding!!

    open lateinit var viewModel: VM

    var viewModelInitialized: Boolean = false

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    val isActiveSubscription
        get() = preferencesHelper.hasActiveSubscription()

    /**
     * This method is used to check the subscription plan before
     *  proceeding the any button action like listen to the news
     */
    fun <T> verifySubscription(link: T?): T? {
        // Returns the argument unchanged for active subscribers. Otherwise it shows a long toast
        // and returns null, so callers can chain with ?.let.
        return if (isActiveSubscription) link
        else {
            longToast(getString(R.string.podcast_no_subscription))
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to the fragment keeps the same ViewModel when only the view is recreated.
        viewModel = ViewModelProvider(this)[viewModelClass.java]
        viewModelInitialized = true
        _binding = DataBindingUtil.inflate(inflater, layout, container, false)
        // Binding to the view lifecycle stops layout observers when the view is destroyed, even
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views.
        _binding = null
    }
}
