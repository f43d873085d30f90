/*
 * Checks the session state as a WorkManager coroutine worker and copies the result into
 * preferences. Dagger assisted injection supplies the context and parameters, and the helpers are
 * injected. doWork reads the stored session id and asks LoginRepository for the session status. It
 * then writes the login flag, the subscription flag and the user profile fields, and gives the
 * customer number and username to NotificationHelper. Only a thrown error makes the worker fail.
 */
package com.app.turunsanomat.common.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.app.turunsanomat.common.util.NotificationHelper
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.domain.repository.LoginRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

/**
 * Checks session status and stores the session, subscription and user data to Shared Preferences.
 */
class SessionWorker @AssistedInject constructor(@Assisted context: Context, @Assisted params: WorkerParameters,
                                                val preferencesHelper: PreferencesHelper,
                                                val loginRepository: LoginRepository,
                                                val notificationHelper: NotificationHelper)
    : CoroutineWorker(context, params) {

    /**
     * The result is success whenever nothing throws. That includes a skipped check and an
     * unsuccessful response, which is only logged.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        Timber.v("SessionWorker: doWork() called")
        try {
            // coroutineScope makes any exception from the suspending repository call surface here,
            // so the surrounding catch handles it.
            coroutineScope() {
                // Skip the session status check when login isn't required and the user isn't logged in.
                if (preferencesHelper.isLoginRequired || preferencesHelper.isLoggedIn) {
                    // The session id stored under "LoginSessionId" is sent as it is, with no check
                    // that it exists.
                    val loginSessionId = preferencesHelper.getString("LoginSessionId")
                    Timber.v("SessionWorker: doWork() checking session status")
                    val sessionStatusResponse = loginRepository.sessionStatus(loginSessionId)
                    if (sessionStatusResponse.isSuccessful) {
                        // Comparing with true means a missing body, status or flag all count as
                        // inactive, so "isAppLoggedIn" is set to false.
                        if (sessionStatusResponse.body()?.loginSessionStatus?.isLoginSessionActive == true) {
                            preferencesHelper.putBoolean("isAppLoggedIn", true)
                        } else {
                            preferencesHelper.putBoolean("isAppLoggedIn", false)
                        }
                        // The subscription flag is written only when the response includes a
                        // subscription status. Otherwise the earlier stored value stays.
                        sessionStatusResponse.body()?.subscriptionStatus?.let {
                            preferencesHelper.putBoolean("user_subscription", it.isActive)
                        }
                        /**
                         * Store user data to Shared Preferences
                         */
                        sessionStatusResponse.body()?.let {
                            // The user fields are written only when the body has a user. Without
                            // one, the earlier profile values remain.
                            it.user?.let { user ->
                                if (user.userType?.typeIndentifier == 0) {
                                    // For user type 0, a company name of "" or null falls back to
                                    // the first name. For example, type 0 with companyName ""
                                    // gives display name = firstName.
                                    if (user.companyName.isNullOrEmpty()) {
                                        preferencesHelper.putString("user_display_name", user.firstName)
                                    } else {
                                        preferencesHelper.putString("user_display_name", user.companyName)
                                    }
                                } else {
                                    // Every other user type, including a null type, shows the
                                    // first name.
                                    preferencesHelper.putString("user_display_name", user.firstName)
                                }
                                // A missing user id is stored as -1.
                                preferencesHelper.putInt("userid", user.userId ?: -1)
                                preferencesHelper.putString("user_first_name", user.firstName)
                                preferencesHelper.putString("user_last_name", user.lastName)
                                preferencesHelper.putString("username", user.username)
                                preferencesHelper.putString("user_company_name", user.companyName)
                                preferencesHelper.putString("user_customer_number", user.customerNumber)
                                // This runs on every successful check that includes a user, so the
                                // contact key follows the latest customer number.
                                notificationHelper.setContactKey(user.customerNumber, user.username)
                            }
                        }
                    } else {
                        Timber.w("Problem with session status check")
                    }
                } else {
                    Timber.d("Skipping unnecessary session status check when not logged in")
                }
            }
        } catch (e: Throwable) {
            // Any Throwable, including coroutine cancellation, is logged and reported as
            // failure(). WorkManager does not retry work that returns failure().
            Timber.e(e)
            return ListenableWorker.Result.failure()
        }
        return ListenableWorker.Result.success()
    }
}
