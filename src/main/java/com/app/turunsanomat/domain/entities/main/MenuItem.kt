/*
 * Describes one menu entry decoded from JSON and flattens it into a Parcel for passing between
 * Android components. The write and read sides walk the fields in one fixed order. Nullable
 * numbers and lists are prefixed by a presence int of 0 or 1. The icons and messages lists are
 * written as a count followed by each element's own writeToParcel output. They are rebuilt by
 * calling Icon.createFromParcel and AuthorizationMessage.createFromParcel once per counted
 * element.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MenuItem(
    @Json(name = "Title")
    val title: String,
    @Json(name = "Url")
    val url: String?,
    @Json(name = "Order")
    val order: Int?,
    @Json(name = "StyleIdentifier")
    val styleIdentifier: String?,
    @Json(name = "ItemType")
    val itemType: Int?,
    @Json(name = "PageId")
    val pageId: Int?,
    @Json(name = "Icons")
    val icons: List<Icon>?,
    @Json(name = "AuthorizationLevel")
    val authorizationLevel: Int?,
    @Json(name = "Messages")
    val messages: List<AuthorizationMessage>?

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // title is non-null in the constructor and is written without a marker. The reader asserts
        // the string with !!, so a null read there throws.
        parcel.writeString(title)
        parcel.writeString(url)
        if (order == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }

        // Nullable strings such as url and styleIdentifier go straight through writeString with no
        // presence marker, because Parcel records a null string itself.
        parcel.writeString(styleIdentifier)

        if (itemType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(itemType)
        }

        if (pageId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pageId)
        }

        // A list is written as marker, size, then elements. A two-icon list gives 1, 2, icon,
        // icon. An empty list gives 1, 0 and reads back as an empty list, not null.
        if (icons == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(icons.size)
            for (icon in icons) {
                icon.writeToParcel(parcel, flags)
            }
        }

        if (authorizationLevel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(authorizationLevel)
        }

        if (messages == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(messages.size)
            for (message in messages) {
                message.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuItem> {
        override fun createFromParcel(parcel: Parcel): MenuItem {
            val title = parcel.readString()!!

            val url = parcel.readString()

            val order: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            val styleIdentifier = parcel.readString()

            val itemType: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val pageId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            // The size read here both presizes the ArrayList and bounds the repeat loop. It must
            // equal the count written by writeToParcel, or every field read after it shifts.
            val icons: List<Icon>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val arrayList = ArrayList<Icon>(size)
                repeat(size) {
                    arrayList.add(Icon.createFromParcel(parcel))
                }
                arrayList

            }

            val authorizationLevel = if (parcel.readInt() == 0) null else parcel.readInt()

            // Messages are read last, mirroring their final position on the write side. Reordering
            // either side breaks the match.
            val messages: List<AuthorizationMessage>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val arrayList = ArrayList<AuthorizationMessage>(size)
                repeat(size) {
                    arrayList.add(AuthorizationMessage.createFromParcel(parcel))
                }
                arrayList

            }
            return MenuItem(
                title,
                url,
                order,
                styleIdentifier,
                itemType,
                pageId,
                icons,
                authorizationLevel,
                messages
            )
        }

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
