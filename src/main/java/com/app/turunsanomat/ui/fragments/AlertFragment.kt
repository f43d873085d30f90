/*
 * Shows a dialog in one of two modes picked by the "popup_type" argument: a notification
 * permission prompt with accept and reject buttons, or an info message with a single OK button.
 * onCreateView inflates the binding and styles the dialog window, onViewCreated fills texts and
 * listeners for the chosen mode, and onStart sizes the window. Callers set onGranted and
 * onDismissed before the dialog is shown. Accepting runs onGranted, then the overridden dismiss,
 * which then runs onDismissed.
 */
package com.app.turunsanomat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.turunsanomat.common.util.NotificationHelper
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.databinding.CustomAlertBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlertFragment:Hilt_AlertFragment(){

    private var _binding: CustomAlertBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject lateinit var notificationHelper: NotificationHelper
    @Inject lateinit var preferencesHelper: PreferencesHelper

    /**
     * Runs only when the accept button is tapped, and always before onDismissed.
     */
    var onGranted: (() -> Unit)? = null
    /**
     * Runs only for closes that go through this class's dismiss(), which happens on accept and on
     * reject.
     */
    var onDismissed: (() -> Unit)? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments or an unknown popup_type, the texts, visibility and listeners stay as
        // the layout defines them.
        if (arguments != null) {
            when (arguments?.getString("popup_type")) {
                "popup_type_notification" -> {
                    binding.titleTv.text =
                        getString(com.app.turunsanomat.R.string.notification_permission_title)
                    binding.descriptionTv.text =
                        getString(com.app.turunsanomat.R.string.notification_permission_description)
                    binding.acceptBtn.text =
                        getString(com.app.turunsanomat.R.string.notification_permission_accept)
                    binding.cancelBtn.text =
                        getString(com.app.turunsanomat.R.string.notification_permission_reject)
                    binding.notifcationContainer.visibility = View.VISIBLE
                    binding.okBtn.visibility = View.GONE
                    binding.acceptBtn.setOnClickListener {
                        preferencesHelper.putBoolean("pref_notification_permission", true)
                        onGranted?.invoke()
                        dismiss()
                    }
                    binding.cancelBtn.setOnClickListener {
                        // Rejecting writes no preference; it only turns notifications off through
                        // the helper.
                        notificationHelper.disableNotifications()
                        dismiss()
                    }
                }

                "popup_type_info" -> {
                    // A missing "message" argument leaves the description without text.
                    binding.descriptionTv.text = arguments?.getString("message")
                    binding.titleTv.text = getString(com.app.turunsanomat.R.string.popup_default_title)
                    binding.notifcationContainer.visibility = View.GONE
                    binding.okBtn.visibility =  View.VISIBLE
                    binding.okBtn.text =  getString(com.app.turunsanomat.R.string.popup_default_btn)
                    binding.okBtn.setOnClickListener {
                        // OK finishes the host activity instead of calling dismiss(), so
                        // onDismissed does not run here.
                        activity?.finish()
                    }

                }
            }
        }
    }
	override fun onCreateView(
	    inflater: LayoutInflater,
	    container: ViewGroup?,
	    savedInstanceState: Bundle?
	): View {
        _binding = CustomAlertBinding.inflate(inflater, container, false)
        // Requires the fragment to be shown as a dialog; otherwise dialog is null and this throws.
        val window = dialog!!.window
        window?.setBackgroundDrawableResource(com.app.turunsanomat.R.drawable.white_radius_block)

        return binding.root
	}

    override fun onStart() {
        super.onStart()
        // Set dialog width to 85% of the screen width
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val window = dialog!!.window
        // Only the width is fixed; the height wraps the content of the chosen mode.
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
	}


    override fun dismiss() {
        super.dismiss()
        onDismissed?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }
}
