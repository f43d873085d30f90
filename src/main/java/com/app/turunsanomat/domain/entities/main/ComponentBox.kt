/*
 * Describes one content component: its id, header, view type, articles, configuration map, and
 * whether more items can be loaded and from where. It is passed around as a Parcelable, and the
 * Parcel constructor reads back exactly what writeToParcel writes, field by field in declaration
 * order. Nullable Int and Boolean fields and both collections are preceded by a 1 or 0 presence
 * flag, and collections also carry their size so the reader knows how many entries follow.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

data class ComponentBox(
    val componentId: Int?,
    val headerTitle: String?,
    val viewType: Int = 1,
    val typeIdentifier: String?,
    val articles: MutableList<ArticleContent>?,
    val configurationItems: HashMap<String, String>? = null,
    val isLoadMoreEnabled: Boolean?,
    val loadMoreUrl: String?
) : Parcelable{
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size ->
            ArrayList<ArticleContent>(size).apply {
                // Each article is decoded by ArticleContent.CREATOR straight from the shared
                // parcel, so it must consume exactly what that article's writeToParcel emitted, or
                // the following fields are misread.
                repeat(size) { add(ArticleContent.CREATOR.createFromParcel(parcel))}
            }
        }},
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size ->
            // keys and values are taken as read, without null checks
            HashMap<String?, String?>(size).apply {
                repeat(size) { put(parcel.readString(), parcel.readString()) }
            } as HashMap<String, String>
        }},
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            componentId?.also {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(headerTitle)
            // viewType is non-null, so it is written bare with no presence flag, and the
            // constructor reads it with a single readInt.
            writeInt(viewType)
            writeString(typeIdentifier)
            articles?. also {
                writeInt(1)
                // For example, two articles write 1, 2 and then both articles' data in list order;
                // an empty list writes 1, 0 and reads back as an empty list, unlike null, which
                // writes only 0.
                writeInt(it.size)
                it.forEach { articleContent ->
                    articleContent.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            configurationItems?.also {
                writeInt(1)
                writeInt(it.size)
                // Entries go out as alternating key and value strings, which the reader pairs up
                // again in the same alternation.
                it.forEach {configurationItem ->
                    writeString(configurationItem.key)
                    writeString(configurationItem.value)
                }
            } ?: writeInt(0)
            isLoadMoreEnabled?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(loadMoreUrl)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ComponentBox> {
        override fun createFromParcel(parcel: Parcel) = ComponentBox(parcel)
        override fun newArray(size: Int): Array<ComponentBox?> = arrayOfNulls(size)
    }
}
