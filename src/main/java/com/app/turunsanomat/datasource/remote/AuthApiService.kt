/*
 * Declares suspend Retrofit calls for login, session status, donation eligibility, donation code
 * generation, password reset and a user's favourite tags. Each returns the raw Response, so a
 * non-2xx status does not throw and callers must check it. POST bodies are plain maps that the
 * configured converter serializes, and every path starts with api/.
 */
package com.app.turunsanomat.datasource.remote

import com.app.turunsanomat.domain.entities.auth.ForgotPasswordResponse
import com.app.turunsanomat.domain.entities.auth.LoginResponse
import com.app.turunsanomat.domain.entities.auth.SessionStatusResponse
import com.app.turunsanomat.domain.entities.main.CanDonateResponse
import com.app.turunsanomat.domain.entities.main.GenerateDonateCodeResponse
import com.app.turunsanomat.domain.entities.main.UserTagsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApiService {

    @POST("api/login")
    suspend fun loginAsync(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: Map<String, String>?
    ): Response<LoginResponse>


    @GET("api/sessionstatus")
    suspend fun sessionStatusAsync(
        @Query("loginSessionId") loginSessionId: String?,
        @HeaderMap headers: Map<String, String>
    ): Response<SessionStatusResponse>


    /**
     * Retrofit omits a query whose value is null, so a null userId sends the request without
     * userid.
     */
    @GET("api/donatearticle/candonate")
    suspend fun getCanDonateAsync(
        @Query("userid") userId: Int?,
        @HeaderMap headers: Map<String, String>
    ): Response<CanDonateResponse>


    /**
     * The body map carries integer values only, unlike the string maps used by login and password
     * reset.
     */
    @POST("api/donatearticle/generatecode")
    suspend fun generateDonateCodeAsync(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: Map<String, Int>?
    ): Response<GenerateDonateCodeResponse>

    @POST("api/forgotpassword")
    suspend fun forgotPasswordAsync(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: Map<String, String?>?
    ): Response<ForgotPasswordResponse>


    @GET("api/tags/user/favourites")
    suspend fun getUserTags(
        @HeaderMap headers: Map<String, String>,
        @Query("userid") userId: Int?,
        @Query("magazinecode") magazineCode: String?
    ): Response<UserTagsResponse>

}
