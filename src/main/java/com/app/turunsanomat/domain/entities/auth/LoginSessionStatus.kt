/*
 * Parcelable holder of one nullable flag, read by Moshi from the JSON key IsActive.
 */
package com.app.turunsanomat.domain.entities.auth

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginSessionStatus(
    @Json(name = "IsActive")
    val isLoginSessionActive: Boolean?,
) : Parcelable
