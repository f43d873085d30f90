/*
 * Wraps the result of a menu request: a success flag, two message strings and a list of MenuItem
 * entries. It parcels them with the same presence-marker scheme its items use. The list goes out
 * as a marker, a count and each item's writeToParcel output. Reading therefore depends on
 * MenuItem.createFromParcel consuming exactly what MenuItem.writeToParcel wrote.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MenuResponse(
    @Json(name = "RequestSuccessful")
    val requestSuccessful: Boolean?,
    @Json(name = "ResponseMessage")
    val responseMessage: String?,
    @Json(name = "UserMessage")
    val userMessage: String?,
    @Json(name = "MenuItems")
    val menuItems: List<MenuItem>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true writes 1, 1; false writes 1, 0; null writes a single 0.
        if (requestSuccessful == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (requestSuccessful) 1 else 0)
        }
        parcel.writeString(responseMessage)
        parcel.writeString(userMessage)

        if (menuItems == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(menuItems.size)
            for (mi in menuItems) {
                mi.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuResponse> {
        override fun createFromParcel(parcel: Parcel): MenuResponse {
            val requestSuccessful: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val responseMessage = parcel.readString()

            val userMessage = parcel.readString()

            // Stays null unless the presence marker is nonzero. A marker of 0 means the count and
            // items are never read.
            var menuItems: List<MenuItem>? = null

            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val arrayList = ArrayList<MenuItem>(size)
                repeat(size) {
                    arrayList.add(MenuItem.createFromParcel(parcel))
                }
                menuItems = arrayList
            }

            return MenuResponse(
                requestSuccessful,
                responseMessage,
                userMessage,
                menuItems
            )
        }

        override fun newArray(size: Int): Array<MenuResponse?> {
            return arrayOfNulls(size)
        }
    }
}
