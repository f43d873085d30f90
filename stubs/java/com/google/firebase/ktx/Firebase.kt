// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx), which no registry here serves.
package com.google.firebase.ktx

/** The receiver of the Firebase entry points (`Firebase.analytics`). */
object Firebase
