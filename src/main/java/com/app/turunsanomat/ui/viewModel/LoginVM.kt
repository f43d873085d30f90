/*
 * Drives sign-in. isLoginRequired is read from preferences when the view model is created.
 * attemptLogin returns fresh live data set to Loading. On the IO scope, it sends the username and
 * password as a parameter map to LoginUseCase, which is given that live data to fill.
 */
package com.app.turunsanomat.ui.viewModel

import android.app.Application
import com.app.turunsanomat.common.base.BaseViewModel
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.auth.LoginResponse
import com.app.turunsanomat.domain.usecase.LoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginVM @Inject constructor(
        private val loginUseCase: LoginUseCase,
        preferencesHelper: PreferencesHelper,
        application: Application
) : BaseViewModel(application) {

    /**
     * Read once at construction, so later changes to the preference are not reflected here.
     */
    val isLoginRequired = preferencesHelper.isLoginRequired();

    fun attemptLogin(username: String, password: String): NonNullMediatorLiveData<NetworkState<LoginResponse>> {
        val liveData = NonNullMediatorLiveData<NetworkState<LoginResponse>>()
        liveData.postValue(NetworkState.Loading())
        ioScope.launch {
            val params = HashMap<String, String>()
            params["username"] = username
            params["password"] = password

            loginUseCase.executeLogin(liveData, params)
        }
        return liveData
    }
}
