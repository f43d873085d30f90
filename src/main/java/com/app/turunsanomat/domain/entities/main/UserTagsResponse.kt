/*
 * Holds a tag-list response that Moshi parses from JSON, and makes it Parcelable. Because tags is
 * an array, the data class's generated equals, hashCode and toString would treat arrays by
 * identity. They are overridden to compare, hash and print the array contents instead. Parceling
 * writes a presence flag before each nullable Boolean and before the array, and reading must
 * follow the same order.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserTagsResponse(
    @Json(name = "RequestSuccessful")
    val requestSuccessful: Boolean?,
    @Json(name = "ResponseMessage")
    val responseMessage: String?,
    @Json(name = "UserMessage")
    val userMessage: String?,
    @Json(name = "Tags")
    val tags: Array<Tag>?
):Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserTagsResponse

        if (requestSuccessful != other.requestSuccessful) return false
        if (responseMessage != other.responseMessage) return false
        if (userMessage != other.userMessage) return false
        // Two null arrays count as equal, and one null with one non-null array do not. Otherwise
        // the arrays are compared element by element using Tag's equals.
        if (tags != null) {
            if (other.tags == null) return false
            if (!tags.contentEquals(other.tags)) return false
        } else if (other.tags != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestSuccessful?.hashCode() ?: 0
        result = 31 * result + (responseMessage?.hashCode() ?: 0)
        result = 31 * result + (userMessage?.hashCode() ?: 0)
        // contentHashCode keeps the hash consistent with the content-based equals, so equal
        // responses hash alike.
        result = 31 * result + (tags?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserTagsResponse(requestSuccessful=$requestSuccessful, responseMessage=$responseMessage, userMessage=$userMessage, tags=${tags.contentToString()})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes up to two ints: a presence flag, then 1 or 0. So true writes 1,
        // 1, false writes 1, 0, and null writes only 0.
        if (requestSuccessful == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requestSuccessful) 1 else 0)
        }
        parcel.writeString(responseMessage)
        parcel.writeString(userMessage)
        // Tags are written as a presence flag, then the count, then each Tag's fields inline. For
        // example, two tags write 1, 2, then tag one and tag two, and an empty array writes 1, 0.
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = tags.size
            parcel.writeInt(size)
            if (size > 0) {
                tags.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserTagsResponse> {
        override fun createFromParcel(parcel: Parcel): UserTagsResponse {

            // Reads in the same order as writeToParcel. The Array constructor reads the count
            // first, then calls Tag.createFromParcel that many times, so a count of 0 gives an
            // empty array.
            return UserTagsResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { Tag.createFromParcel(
                    parcel
                ) }
            )
        }

        override fun newArray(size: Int): Array<UserTagsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
