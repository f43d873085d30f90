/*
 * Holds a user record that Moshi parses from JSON, where each @Json name maps a capitalized key to
 * a field. It is Parcelable so it can be passed in an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with a presence flag before
 * the nullable Int and before the nested object. Strings are written directly because writeString
 * accepts null.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserResponse(
    @Json(name = "UserId") val userId: Int?,
    @Json(name = "CompanyName") val companyName: String?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "Username") val username: String?,
    @Json(name = "UserType") val userType: UserType?,
    @Json(name = "CustomerNumber") val customerNumber: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag and then the value. For example, userId 42
        // writes 1, 42, and null writes only 0.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(companyName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(username)
        if (userType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested UserType writes its own fields inline rather than through
            // writeParcelable, so the reader must call UserType.createFromParcel directly at the
            // same position.
            userType.writeToParcel(parcel, flags)
        }
        parcel.writeString(customerNumber)
    }

    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse {
            // The argument order mirrors the write order. When the reader gets a 0 flag, it skips
            // the value read, which matches a writer that wrote nothing after that flag.
            return UserResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserType.createFromParcel(
                    parcel
                ),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
