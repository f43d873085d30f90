package com.app.turunsanomat.common.extensions

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.app.turunsanomat.datasource.remote.NetworkState
import timber.log.Timber

/**
 * Only afterTextChanged is forwarded, and each call adds another watcher. A null Editable reaches
 * the callback as the string "null".
 */
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Easy way to show toast.
 * @param message Message to show in Toast
 * @param duration Duration of the Toast
 */
fun Context.longToast(message: CharSequence, duration: Int) =
    Toast.makeText(this, message, duration).show()

/**
 * Always uses Toast.LENGTH_LONG; the two-argument overload takes any duration.
 */
fun Context.longToast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()


/**
 * Displays error message as toast and logs error message.
 * Normally used with NetworkState having failed status.
 */
fun <T> Context.showErrorToast(networkState: NetworkState<T>) {
    // An empty message shows no toast, but the error code and message are always logged.
    if (networkState.errorMessage.isNotEmpty()) {
        this.longToast(networkState.errorMessage)
    }
    Timber.e("Error received: ${networkState.errorCode}: ${networkState.errorMessage}")
}

/**
 * Easy way to show long toast.
 * @param message Message to show in Toast
 */
fun Fragment.longToast(message: CharSequence) {
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
}

/**
 * Displays error message as toast and logs error message.
 * Normally used with NetworkState having failed status.
 */
fun <T> Fragment.showErrorToast(networkState: NetworkState<T>) {
    // requireContext throws IllegalStateException when the fragment is not attached.
    requireContext().showErrorToast(networkState)
}

/**
 * A window token is needed; when nothing has focus a new View is passed instead.
 */
fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: View(this))

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hides the keyboard however it was shown.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
