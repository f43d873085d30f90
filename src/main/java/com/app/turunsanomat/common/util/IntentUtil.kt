/*
 * Round-trips a Parcelable through Base64 text using a pooled Parcel, and reads the last path
 * segment or the query of an intent's data URI, giving null when the intent carries no data.
 */
package com.app.turunsanomat.common.util

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * A Parcelable as a string that fits in a String extra; convertToParcel reads it back.
 */
fun Parcelable.convertToString(): String {
    val parcel = Parcel.obtain()
    try {
        // writeParcelable records the class name ahead of the fields, which is what lets
        // readParcelable find the creator through the given class loader.
        parcel.writeParcelable(this, 0)
        return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
    } finally {
        parcel.recycle()
    }
}

fun <T : Parcelable> convertToParcel(value: String, cls: Class<T>): T? {
    val bytes = Base64.decode(value, Base64.NO_WRAP)
    val parcel = Parcel.obtain()
    try {
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position after the copied bytes, so it must go back to 0
        // before the read.
        parcel.setDataPosition(0)
        @Suppress("DEPRECATION")
        return parcel.readParcelable<T>(cls.classLoader)
    } finally {
        parcel.recycle()
    }
}

fun getLastPathSegment(intent: Intent): String? = intent.data?.lastPathSegment

fun getQuery(intent: Intent): String? = intent.data?.query
