/*
 * Sends a forgot-password request body to the auth API with the headers inherited from
 * BaseRepository, and hands back the raw Retrofit response without checking it.
 */
package com.app.turunsanomat.domain.repository

import com.app.turunsanomat.common.base.BaseRepository
import com.app.turunsanomat.datasource.remote.AuthApiService
import com.app.turunsanomat.domain.entities.auth.ForgotPasswordResponse
import retrofit2.Response
import javax.inject.Inject

class ForgotPassRepository @Inject constructor(
    private val authApiService: AuthApiService
) : BaseRepository() {

    suspend fun forgotPassword(requestBody: Map<String, String>?): Response<ForgotPasswordResponse> {
        return authApiService.forgotPasswordAsync(headers, requestBody)
    }
}
