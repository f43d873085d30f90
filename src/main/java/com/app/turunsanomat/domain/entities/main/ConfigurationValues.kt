/*
 * Represents one Key/Value string pair parsed by Moshi from JSON and carries it through an Android
 * Parcel, writing the key first and then the value.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ConfigurationValues(
    @Json(name = "Key")
    val key: String?,
    @Json(name = "Value")
    val value: String?,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigurationValues> =
            object : Parcelable.Creator<ConfigurationValues> {
                // Depends on writeToParcel's order, because swapping these reads would put the
                // value into key and the key into value.
                override fun createFromParcel(parcel: Parcel): ConfigurationValues {
                    return ConfigurationValues(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ConfigurationValues?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
