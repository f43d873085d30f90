package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

data class UserResponse(
    val UserId: Int?,
    val CompanyName: String?,
    val FirstName: String?,
    val LastName: String?,
    val Username: String?,
    val UserType: UserType?,
    val CustomerNumber: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel exactly, or later fields
     * read the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag and then the value. For example, UserId 42
        // writes 1, 42, and null writes only 0.
        if (UserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(UserId)
        }
        parcel.writeString(CompanyName)
        parcel.writeString(FirstName)
        parcel.writeString(LastName)
        parcel.writeString(Username)
        if (UserType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // UserType writes its fields inline after the flag, with no length prefix.
            UserType.writeToParcel(parcel, flags)
        }
        parcel.writeString(CustomerNumber)
    }

    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse {
            // Arguments are evaluated left to right, which consumes the parcel in the order
            // writeToParcel wrote it.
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
