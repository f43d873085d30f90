package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

data class UserType(
    val TypeIndentifier: Int,
    val description: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * UserResponse writes this inline after its own presence flag. Keep this order matched with
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(TypeIndentifier)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<UserType> {
        /**
         * The description is non-null, so if a null string was parcelled here, readString()!!
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): UserType {
            return UserType(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserType?> {
            return arrayOfNulls(size)
        }
    }
}
