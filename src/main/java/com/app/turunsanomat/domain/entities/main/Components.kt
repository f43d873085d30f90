/*
 * Holds one component of a main-page payload, with Moshi's @Json mapping JSON keys to fields, and
 * writes it to an Android Parcel and reads it back. writeToParcel and the Parcel constructor use
 * one fixed field order: id, type, articles, configuration values, load-more flag, URL. A nullable
 * Int, list or Boolean is written after a presence int, while strings go through
 * writeString/readString, which accept null. Nested list elements use their own Parcelable code.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Components(
    @Json(name = "Id")
    val componentId: Int?,

    @Json(name = "TypeIdentifier")
    val typeIdentifier: String?,

    @Json(name = "Articles")
    val articles: List<Articles>?,

    @Json(name = "ConfigurationValues")
    val configurationValues: List<ConfigurationValues>?,

    @Json(name = "LoadMoreArticlesEnabled")
    val isLoadMoreEnabled: Boolean?,

    @Json(name = "LoadMoreArticlesApiUrl")
    val loadMoreUrl: String?
) : Parcelable {

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        componentId = parcel.readInt().takeIf { it != 0 }?.let{ parcel.readInt() },
        typeIdentifier = parcel.readString(),
        articles = parcel.readInt().takeIf { it != 0 }?.run {
            // A present list is stored as flag 1, then its size, then each element, so two
            // articles give 1, 2 and two article records. An empty list gives 1, 0 and comes back
            // empty, not null.
            mutableListOf<Articles>().apply {
                repeat(parcel.readInt()) {
                    add(Articles.CREATOR.createFromParcel(parcel))
                }
            }
        },
        configurationValues = parcel.readInt().takeIf { it != 0 }?.run {
            mutableListOf<ConfigurationValues>().apply {
                repeat(parcel.readInt()) {
                    add(ConfigurationValues.CREATOR.createFromParcel(parcel))
                }
            }
        },
        isLoadMoreEnabled = parcel.readInt().takeIf { it != 0 }?.run {
            // false is written as 1, 0 and read back as false, while null is a single 0 and stays
            // null.
            parcel.readInt() != 0
        },
        loadMoreUrl = parcel.readString()
    )

    /**
     * Any change here needs the same change in the Parcel constructor, or later fields are read
     * from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            componentId?.let {
                writeInt(1)
                writeInt(componentId)
            } ?: writeInt(0)
            writeString(typeIdentifier)
            articles?.let {
                writeInt(1)
                writeInt(articles.size)
                articles.forEach { article ->
                    article.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
            configurationValues?.let {
                writeInt(1)
                writeInt(configurationValues.size)
                configurationValues.forEach { value ->
                    value.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
            isLoadMoreEnabled?.let {
                writeInt(1)
                writeInt(if (isLoadMoreEnabled) 1 else 0)
            } ?: writeInt(0)
            writeString(loadMoreUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances, and newArray returns an array of nulls for it to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<Components> {
        override fun createFromParcel(parcel: Parcel): Components {
            return Components(parcel)
        }

        override fun newArray(size: Int): Array<Components?> {
            return arrayOfNulls(size)
        }
    }
}
