/*
 * Describes one onboarding page: a screen type that selects the fragment, plus string and drawable
 * resource ids. It is Parcelable, so it can be written to a Parcel and rebuilt through CREATOR.
 */
package com.app.turunsanomat.ui.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnBoardingScreenContent(
    val screenType: String,
    @StringRes val titleResId: Int,
    @StringRes val textResId: Int,
    @DrawableRes val imgResId: Int
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them: one string, then three ints. Reordering
     * either side breaks restore, and a null type string throws on the non-null assertion.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(screenType)
        writeInt(titleResId)
        writeInt(textResId)
        writeInt(imgResId)
    }

    override fun describeContents() = 0

    /**
     * The factory branches on exactly these three type strings and throws for any other value.
     */
    companion object {
        const val SCREEN_TYPE_WELCOME = "on_boarding_welcome_screen"
        const val SCREEN_TYPE_GDPR = "on_boarding_gdpr"
        const val SCREEN_TYPE_LAST = "on_boarding_last"
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingScreenContent> = object :
            Parcelable.Creator<OnBoardingScreenContent> {
            override fun createFromParcel(source: Parcel): OnBoardingScreenContent = OnBoardingScreenContent(source)
            override fun newArray(size: Int): Array<OnBoardingScreenContent?> = arrayOfNulls(size)
        }
    }
}
