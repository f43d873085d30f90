/*
 * Subscription state that Moshi reads from the JSON keys IsActive and Message, defaulting to
 * inactive with no message. It is parcelled so it can be passed between Android components.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SubscriptionStatus(
    @Json(name = "IsActive") val isActive: Boolean = false,
    val Message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean goes as a 0/1 int. The read order in createFromParcel must stay isActive,
        // then Message.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(Message)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionStatus> {
        override fun createFromParcel(parcel: Parcel): SubscriptionStatus {
            // Any nonzero first int reads as true, so only 0 gives false. readString returns null
            // for a null written by writeString, so a missing Message stays null.
            return SubscriptionStatus(
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionStatus?> = arrayOfNulls(size)
    }
}
