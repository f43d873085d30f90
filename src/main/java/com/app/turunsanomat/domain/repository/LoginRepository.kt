/*
 * Groups the auth API calls for login, session status, donation checks, donation codes and user
 * tags, each a suspend pass-through that adds the headers inherited from BaseRepository. Responses
 * come back as raw Retrofit Response objects, so checking status codes and bodies is left to the
 * caller, and any exception thrown by a call also reaches the caller.
 */
package com.app.turunsanomat.domain.repository

import com.app.turunsanomat.common.base.BaseRepository
import com.app.turunsanomat.datasource.remote.AuthApiService
import com.app.turunsanomat.domain.entities.auth.LoginResponse
import com.app.turunsanomat.domain.entities.auth.SessionStatusResponse
import com.app.turunsanomat.domain.entities.main.CanDonateResponse
import com.app.turunsanomat.domain.entities.main.GenerateDonateCodeResponse
import com.app.turunsanomat.domain.entities.main.UserTagsResponse
import retrofit2.Response
import javax.inject.Inject

class LoginRepository @Inject constructor(
    private val authApiService: AuthApiService
) : BaseRepository() {

    suspend fun login(requestBody: Map<String, String>?): Response<LoginResponse> {
        return authApiService.loginAsync(headers, requestBody)
    }

    suspend fun sessionStatus(loginSessionId: String?): Response<SessionStatusResponse> {
        // Unlike most calls here, the session id goes before the headers in the service call's
        // arguments.
        return authApiService.sessionStatusAsync(loginSessionId, headers)
    }

    suspend fun canDonate(userId : Int?) : Response<CanDonateResponse> {
        return authApiService.getCanDonateAsync(userId, headers)
    }

    suspend fun generateDonateCode(requestBody: Map<String, Int>?) : Response<GenerateDonateCodeResponse> {
        return authApiService.generateDonateCodeAsync(headers, requestBody)
    }

    suspend fun getUserTags(userId: Int?, magazineCode: String?): Response<UserTagsResponse> {
        return authApiService.getUserTags(headers, userId, magazineCode)
    }
}
