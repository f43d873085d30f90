/*
 * Describes a user type with a numeric identifier and a description, parsed by Moshi and made
 * Parcelable. Both fields are non-null and written in a fixed order. createFromParcel uses !! on
 * the description, so it throws if a null string is read.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserType(
    @Json(name = "TypeIndentifier") val typeIndentifier: Int,
    val description: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeIndentifier)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<UserType> {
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
