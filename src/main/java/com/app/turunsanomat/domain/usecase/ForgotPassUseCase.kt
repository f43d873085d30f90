/*
 * Runs the forgot-password request through BaseUseCase.performCall, so the given LiveData receives
 * Loading and then Success or Error, and returns that same LiveData typed as MediatorLiveData.
 */
package com.app.turunsanomat.domain.usecase

import androidx.lifecycle.MediatorLiveData
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.auth.ForgotPasswordResponse
import com.app.turunsanomat.domain.repository.ForgotPassRepository
import javax.inject.Inject

class ForgotPassUseCase @Inject constructor(
    private val forgotPassRepository : ForgotPassRepository
) : BaseUseCase() {

    /**
     * The request runs only when this is called, and each call posts a fresh Loading to the same
     * LiveData.
     */
    suspend fun executeQuery(forgotPassEvents: NonNullMediatorLiveData<NetworkState<ForgotPasswordResponse>>,
                             requestBody : Map<String,String>?
    ): MediatorLiveData<NetworkState<ForgotPasswordResponse>> =
        performCall(forgotPassEvents) { forgotPassRepository.forgotPassword(requestBody) }

}
