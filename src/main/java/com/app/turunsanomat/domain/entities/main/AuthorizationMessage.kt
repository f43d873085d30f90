/*
 * Pairs a message text with an optional authorization level, read from JSON by Moshi and passed as
 * a Parcel. The message is written first, then the level as a presence flag plus its value, and
 * the parcel constructor reads them back in that order.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AuthorizationMessage(
        @Json(name = "Message") val message: String,
        @Json(name = "AuthorizationLevel") val authorizationLevel: Int?): Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.let {
                when(parcel.readInt() == 0) {
                    true -> null
                    else -> it.readInt()
                }
            }) {

    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Presence flag 1 followed by the value, or a single 0 when absent
        parcel.writeInt(authorizationLevel?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<AuthorizationMessage> {
        override fun createFromParcel(parcel: Parcel): AuthorizationMessage {
            return AuthorizationMessage(parcel)
        }

        override fun newArray(size: Int): Array<AuthorizationMessage?> {
            return arrayOfNulls(size)
        }
    }
}
