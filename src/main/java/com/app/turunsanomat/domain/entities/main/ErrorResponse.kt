/*
 * Wraps one nullable error description and parcels it as a single string.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

data class ErrorResponse(
    val errorDescription: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorDescription)
    }

    /**
     * Naming the companion object CREATOR puts the static CREATOR field on the class, which is
     * where the Parcelable framework looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorResponse {
            return ErrorResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<ErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
