/*
 * Exposes login and session-status checks by handing each LoginRepository request, wrapped in a
 * lambda, to the inherited performCall along with a NonNullMediatorLiveData the caller supplies,
 * and returns the result typed as MediatorLiveData.
 */
package com.app.turunsanomat.domain.usecase

import androidx.lifecycle.MediatorLiveData
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.auth.LoginResponse
import com.app.turunsanomat.domain.entities.auth.SessionStatusResponse
import com.app.turunsanomat.domain.repository.LoginRepository
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository
): BaseUseCase() {

    suspend fun executeLogin(
        loginEvents: NonNullMediatorLiveData<NetworkState<LoginResponse>>,
        requestBody: Map<String, String>
    ): MediatorLiveData<NetworkState<LoginResponse>> {
        // The lambda captures the request body map and passes it to login as given, so the caller
        // decides its keys.
        return performCall(loginEvents) { loginRepository.login(requestBody) }
    }

    suspend fun executeSessionValidation(loginSessionId: String,
                                         sessionStatusEvents: NonNullMediatorLiveData<NetworkState<SessionStatusResponse>>
    ) : MediatorLiveData<NetworkState<SessionStatusResponse>>{
        // The parameter order differs from executeLogin: the session id comes first and the event
        // holder second.
        return performCall (sessionStatusEvents) { loginRepository.sessionStatus(loginSessionId) }
    }
}
