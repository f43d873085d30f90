/*
 * Parcelable server reply holding a success flag and two messages, read by Moshi from capitalized
 * JSON keys; absent keys give null.
 */
package com.app.turunsanomat.domain.entities.auth

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPasswordResponse(
    @Json(name = "RequestSuccessful")
    val requestSuccessful: Boolean?,
    @Json(name = "ResponseMessage")
    val responseMessage: String?,
    @Json(name = "UserMessage")
    val userMessage: String?,
) : Parcelable
