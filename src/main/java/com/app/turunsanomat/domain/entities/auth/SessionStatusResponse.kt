/*
 * Holds a session status reply that Moshi decodes from JSON by the @Json names, and lets it travel
 * between Android components as a Parcelable. The parcel constructor reads the fields in the same
 * order that writeToParcel writes them: login status, success flag, response message,
 * subscription, user message, user. Each nullable object and the Boolean get an int flag first,
 * while strings use Parcel's own null handling. Changing the order or the encoding on one side
 * alone breaks reading on the other.
 */
package com.app.turunsanomat.domain.entities.auth

import android.os.Parcel
import android.os.Parcelable
import com.app.turunsanomat.domain.entities.main.SubscriptionStatus
import com.app.turunsanomat.domain.entities.main.UserResponse
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class SessionStatusResponse(
    @Json(name = "LoginSessionStatus")
    val loginSessionStatus: LoginSessionStatus?,
    @Json(name = "RequestSuccessful")
    val requestSuccessful: Boolean?,
    @Json(name = "ResponseMessage")
    val responseMessage: String?,
    @Json(name = "SubscriptionStatus")
    val subscriptionStatus: SubscriptionStatus?,
    @Json(name = "UserMessage")
    val userMessage: String?,
    @Json(name = "User")
    val user: UserResponse?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<LoginSessionStatus>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else SubscriptionStatus.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) UserResponse.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (loginSessionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested value writes itself right after its flag, and the constructor reads it
            // back with the matching creator at the same position.
            loginSessionStatus.writeToParcel(parcel, flags)
        }
        if (requestSuccessful == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes two ints, so false writes 1 then 0, and the reader treats any
            // non-zero second int as true.
            parcel.writeInt(if (requestSuccessful) 1 else 0)
        }
        // writeString carries null by itself, so no flag goes before it and the constructor simply
        // calls readString here.
        parcel.writeString(responseMessage)
        if (subscriptionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscriptionStatus.writeToParcel(parcel, flags)
        }
        parcel.writeString(userMessage)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SessionStatusResponse> {
        override fun createFromParcel(parcel: Parcel): SessionStatusResponse {
            return SessionStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<SessionStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
