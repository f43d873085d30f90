/*
 * Starts a password reset request. attemptForgotPass returns live data already set to Loading. On
 * the IO scope, it passes the username as the only "username" parameter to ForgotPassUseCase,
 * which receives that live data to report the outcome.
 */
package com.app.turunsanomat.ui.viewModel

import android.app.Application
import com.app.turunsanomat.common.base.BaseViewModel
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.auth.ForgotPasswordResponse
import com.app.turunsanomat.domain.usecase.ForgotPassUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordVM @Inject constructor(
        private val forgotPassUseCase: ForgotPassUseCase,
        application: Application
) : BaseViewModel(application) {

    fun attemptForgotPass(username: String): NonNullMediatorLiveData<NetworkState<ForgotPasswordResponse>> {
        // A new live data for each call keeps separate attempts from sharing observers or results.
        val liveData = NonNullMediatorLiveData<NetworkState<ForgotPasswordResponse>>()
        liveData.postValue(NetworkState.Loading())
        ioScope.launch {
            val params = HashMap<String, String>()
            params["username"] = username

            forgotPassUseCase.executeQuery(liveData, params)
        }
        return liveData
    }
}
