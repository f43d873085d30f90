/*
 * Holds two nullable menu identifier strings, which Moshi reads from the JSON keys
 * BottomMenuIdentifier and SideMenuIdentifier, and moves them through an Android Parcel and back.
 * Writing and reading must use the same order: the bottom identifier first, then the side
 * identifier.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ConfigurationMenu(
    @Json(name = "BottomMenuIdentifier")
    var bottomMenuIdentifier: String?,
    @Json(name = "SideMenuIdentifier")
    var sideMenuIdentifier: String?
): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bottomMenuIdentifier)
        parcel.writeString(sideMenuIdentifier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigurationMenu> =
            object : Parcelable.Creator<ConfigurationMenu> {
                // Reads the strings back in the order writeToParcel wrote them, and a written null
                // comes back as null.
                override fun createFromParcel(parcel: Parcel): ConfigurationMenu {
                    return ConfigurationMenu(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ConfigurationMenu?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
