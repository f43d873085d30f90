/*
 * Runs a password-reset request screen in which the user types a username and taps one button to
 * send it. Each edit of the field switches the button on or off. A click checks connectivity once,
 * then hands the username to ForgotPasswordVM and observes the NetworkState it returns. That state
 * drives the progress bar, an info dialog on success, or an error toast that lets the user retry.
 */
package com.app.turunsanomat.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.app.turunsanomat.R
import com.app.turunsanomat.common.extensions.afterTextChanged
import com.app.turunsanomat.common.extensions.hideKeyboard
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.extensions.showErrorToast
import com.app.turunsanomat.databinding.ActivityForgotPasswordBinding
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.ui.viewModel.ForgotPasswordVM
import com.app.turunsanomat.ui.viewModel.NetworkConnectivityVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity(), View.OnClickListener {
    private val forgotPasswordVM: ForgotPasswordVM by viewModels()
    private val networkConnectivityVM: NetworkConnectivityVM by viewModels()
    /**
     * Assigned in onCreate and read by every other method, so none of them may run before
     * onCreate.
     */
    private lateinit var activityForgotPasswordBinding: ActivityForgotPasswordBinding

    override fun provideLayout(): Int = R.layout.activity_forgot_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityForgotPasswordBinding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(activityForgotPasswordBinding.root)

        // Runs on every edit, so the button follows whether the field currently holds any text.
        activityForgotPasswordBinding.edtTextUsernameForgotPass.afterTextChanged {enableForgotPasswordButton()}

        activityForgotPasswordBinding.buttonForgotPass.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view) {
            // Clicks from any other view fall through and do nothing.
            activityForgotPasswordBinding.buttonForgotPass -> checkNetwork()
        }
    }

    private fun checkNetwork() {
        // Each click adds one observer, which handles the first status it receives and then removes itself.
        networkConnectivityVM.connectivityStatus.observe(this, object : Observer<Boolean?> {
            override fun onChanged(isConnected: Boolean?) {
                // Removed before branching, so a later change in connectivity cannot start the
                // request again without a new click.
                networkConnectivityVM.connectivityStatus.removeObserver(this)
                // A null status is treated the same as false and shows the network error toast.
                when (isConnected) {
                    true -> attemptForgotPassword()
                    false -> longToast(this@ForgotPasswordActivity.resources.getString(R.string.error_network_connection))
                    else -> {
                        longToast(this@ForgotPasswordActivity.resources.getString(R.string.error_network_connection))
                    }
                }
            }
        })
    }

    private fun enableForgotPasswordButton() {
        // The button state is left untouched while the field has no text object
        activityForgotPasswordBinding.edtTextUsernameForgotPass.text?.isNotEmpty()?.let {
            activityForgotPasswordBinding.buttonForgotPass.isEnabled = it
        }
    }

    private fun attemptForgotPassword() {
        // The enabled check stops repeat requests: the button is turned off below and only an
        // error turns it back on. checkNetwork calls in at most once per click.
        if (activityForgotPasswordBinding.buttonForgotPass.isEnabled) {
            hideKeyboard()
            activityForgotPasswordBinding.buttonForgotPass.isEnabled = false

            val forgotPassResult =
                forgotPasswordVM.attemptForgotPass(activityForgotPasswordBinding.edtTextUsernameForgotPass.text.toString())

            // Bound to this activity's lifecycle, and each call observes the LiveData returned for
            // that single request.
            forgotPassResult.observe(this) {
                when (it) {
                    is NetworkState.Loading -> showProgressBar(true)
                    is NetworkState.Success -> {
                        showProgressBar(false)
                        it.data?.let { result ->
                            if (result.requestSuccessful == true) {
                                result.userMessage?.let { message ->
                                    onAlertDialog(message, "popup_type_info")
                                }
                            }
                        }
                    }
                    is NetworkState.Error -> {
                        // Runs the same check as the text listener, so an empty field leaves the
                        // button off and a field with text turns it back on for a retry.
                        enableForgotPasswordButton()
                        showProgressBar(false)
                        showErrorToast(it)
                    }
                }
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes up no space in the layout.
     */
    private fun showProgressBar(display: Boolean) {
        if (!display) {
            activityForgotPasswordBinding.progressForgotPass.visibility = View.GONE
        } else {
            activityForgotPasswordBinding.progressForgotPass.visibility = View.VISIBLE
        }
    }
}
