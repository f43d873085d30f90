/*
 * Models a reply holding a success flag, a response message, a user message and a nested
 * Configuration, all nullable, as parsed by Moshi, and writes it to and reads it from an Android
 * Parcel. Nullable fields that have no native parcel form get an int presence flag in front of
 * them. createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class ConfigurationResponse(
    @Json(name = "RequestSuccessful")
    val requestSuccessful: Boolean?,
    @Json(name = "ResponseMessage")
    val responseMessage: String?,
    @Json(name = "UserMessage")
    val userMessage: String?,
    @Json(name = "Configuration")
    val configuration: Configuration?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes up to two ints: a flag of 0 means null, and otherwise a flag of
        // 1 is followed by the value as 1 or 0, so false is written as 1, 0.
        if (requestSuccessful == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requestSuccessful) 1 else 0)
        }
        parcel.writeString(responseMessage)
        parcel.writeString(userMessage)
        if (configuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configuration.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigurationResponse> =
            object : Parcelable.Creator<ConfigurationResponse> {
                override fun createFromParcel(parcel: Parcel): ConfigurationResponse {
                    // An int is read as the Boolean only when the presence flag before it is
                    // nonzero, so stored ints 1, 0 yield false. The Configuration body is built
                    // with the creator that parcelableCreator finds for that type.
                    return ConfigurationResponse(
                        if (parcel.readInt().equals(0)) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcelableCreator<Configuration>().createFromParcel(parcel) else null,
                    )
                }

                override fun newArray(size: Int): Array<ConfigurationResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
