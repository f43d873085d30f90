/*
 * Article preview data made only of nullable fields, parcelled so it can be passed between Android
 * components. writeToParcel and createFromParcel must stay in step: the premium flag, three
 * strings, the feature list, then the department.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

data class TekstinumeroituContent constructor(
    val isPremiumArticle: Boolean?,
    val articleUrl: String?,
    val articleHeader: String?,
    val textSnippet: String?,
    val webFeatures: List<Int>?,
    val articleDepartment: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TekstinumeroituContent> {
        override fun createFromParcel(parcel: Parcel): TekstinumeroituContent {
            return TekstinumeroituContent(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> ArrayList<Int>().apply {
                        // This reads the count written before the items, then that many ints. The
                        // result is an ArrayList whatever List type was parcelled.
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    }
                },
                parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<TekstinumeroituContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A null isPremiumArticle writes a single 0. Otherwise the code writes 1 and then the
            // boolean as 0 or 1.
            isPremiumArticle?.let {
                writeInt(1)
                writeInt(if (isPremiumArticle) 1 else 0)
            } ?: writeInt(0)
            writeString(articleUrl)
            writeString(articleHeader)
            writeString(textSnippet)
            // For example, webFeatures = [3, 7] writes 1, 2, 3, 7, while null writes only 0. An
            // empty list writes 1, 0 and reads back as an empty list, not as null.
            webFeatures?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { feature ->
                    writeInt(feature)
                }
            } ?: writeInt(0)
            writeString(articleDepartment)
        }
    }
}
