/*
 * Parcelable reply read by Moshi from capitalized JSON keys, carrying a session id and a
 * single-use token, the success flag and messages, and nested subscription and user objects; every
 * field is nullable, so callers must handle absent keys.
 */
package com.app.turunsanomat.domain.entities.auth

import android.os.Parcelable
import com.app.turunsanomat.domain.entities.main.SubscriptionStatus
import com.app.turunsanomat.domain.entities.main.UserResponse
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginResponse(
    @Json(name = "LoginSessionId")
    val loginSessionId: String?,
    @Json(name = "SingleUseLoginToken")
    val singleUseLoginToken: String?,
    @Json(name = "RequestSuccessful")
    val requestSuccessful: Boolean?,
    @Json(name = "ResponseMessage")
    val responseMessage: String?,
    @Json(name = "UserMessage")
    val userMessage: String?,
    @Json(name = "SubscriptionStatus")
    val subscriptionStatus: SubscriptionStatus?,
    @Json(name = "User")
    val user: UserResponse?,
) : Parcelable
