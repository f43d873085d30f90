/*
 * Carries a server reply that may hold one article, and lets it travel as an Android Parcel. The
 * parcel constructor must read fields in the order writeToParcel writes them: a presence int and a
 * value int for the success flag, then the message string, then a presence int followed by the
 * article's own fields.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ArticleResponse(@Json(name = "RequestSuccessful") val requestSuccessful: Boolean?,
                           @Json(name = "ResponseMessage") val responseMessage: String?,
                           @Json(name = "Article") val article: Articles?): Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.let { parcel ->
                when (parcel.readInt() == 0) {
                    true -> null
                    else -> (parcel.readInt() != 0)
                }
            },
            parcel.readString(),
            parcel.let { if (it.readInt() != 0) Articles.CREATOR.createFromParcel(it) else null }
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        requestSuccessful.let {
            when {
                it == null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
        }
        parcel.writeString(responseMessage)
        article.let {
            when {
                it == null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    // The article writes its fields inline, so on reading, Articles.CREATOR is
                    // called right after the presence flag.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ArticleResponse> {

        override fun createFromParcel(parcel: Parcel): ArticleResponse {
            return ArticleResponse(parcel)
        }

        override fun newArray(size: Int): Array<ArticleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
