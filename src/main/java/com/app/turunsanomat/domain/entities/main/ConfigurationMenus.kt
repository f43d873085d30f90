/*
 * Groups up to three versioned menu configurations, which Moshi parses from the JSON keys v1.0,
 * v2.0 and v3.0, and carries them through an Android Parcel. Each version is written as an int
 * flag followed, when the menu is present, by the two strings of ConfigurationMenu.
 * createFromParcel reads the same sequence back in the same version order.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ConfigurationMenus(
    @Json(name = "v1.0")
    var menuVersion1: ConfigurationMenu?,
    @Json(name = "v2.0")
    var menuVersion2: ConfigurationMenu?,
    @Json(name = "v3.0")
    var menuVersion3: ConfigurationMenu?
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each menu is preceded by a presence flag: 0 for null, 1 for a written value
        val menuVersion1 = this.menuVersion1
        if (menuVersion1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Appends ConfigurationMenu's two strings after the flag, so the reader must consume
            // exactly those two strings before it reads the next flag.
            menuVersion1.writeToParcel(parcel, flags)
        }
        val menuVersion2 = this.menuVersion2
        if (menuVersion2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menuVersion2.writeToParcel(parcel, flags)
        }
        val menuVersion3 = this.menuVersion3
        if (menuVersion3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menuVersion3.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigurationMenus> =
            object : Parcelable.Creator<ConfigurationMenus> {
                // Kotlin evaluates arguments left to right, so the v1.0 flag and body are read
                // first, matching writeToParcel. A flag of 0 skips the body read entirely.
                override fun createFromParcel(parcel: Parcel): ConfigurationMenus {
                    return ConfigurationMenus(
                        if (parcel.readInt() == 0) null
                        else ConfigurationMenu.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null
                        else ConfigurationMenu.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null
                        else ConfigurationMenu.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<ConfigurationMenus?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
