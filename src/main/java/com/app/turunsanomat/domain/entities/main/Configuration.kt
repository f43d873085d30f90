/*
 * Holds the app's configuration, mapped from JSON by Moshi and made Parcelable so it can be passed
 * between Android components. Every field is nullable, so any setting can be absent. Two computed
 * getters resolve the bottom and side menu identifiers by checking the nested version 3 menus
 * first.
 */
package com.app.turunsanomat.domain.entities.main

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for all constructor properties, including the nested
 * types.
 */
@Parcelize
data class Configuration(
    @Json(name = "Icons") var icons: List<Icon>?,
    @Json(name = "SpecialAd") var specialAds: SpecialAd?,
    @Json(name = "BottomMenuIdentifier") var bottomMenuIdentifier: String?,
    @Json(name = "SideMenuIdentifier") var sideMenuIdentifier: String?,
    @Json(name = "PublisherInformation") var publisherInformation: PublisherInformation?,
    @Json(name = "PersonalizationTagsUrl") var personalizationUrl: String?,
    @Json(name = "Menus") var menus: ConfigurationMenus?,
    @Json(name = "LoginRequired") var loginRequired: Boolean?,
    @Json(name = "SmartRating") var smartRating: SmartRating?,
    @Json(name = "DonateArticleEnabled") var donateButtonEnabled: Boolean?,
    @Json(name = "TagSearchUrl") var tagSearchUrl: String?,
    @Json(name = "PersonalizationPageUrl") var personalizationPageUrl: String?,
    @Json(name = "RemoveUserUrl") var removeUserUrl: String?
) : Parcelable {
    // Prefers the version 3 menu identifier, falling back to the top-level one
    val bottomMenuId: String?
        get() {
            val v3BottomMenuId = menus?.menuVersion3?.bottomMenuIdentifier
            // Only null falls through, so an empty version 3 identifier still wins. If menus is
            // null, the safe calls yield null and the top-level value is returned.
            if (v3BottomMenuId != null) {
                return v3BottomMenuId
            }
            return bottomMenuIdentifier
        }

    // Prefers the version 3 menu identifier, falling back to the top-level one
    val sideMenuId: String?
        get() {
            // Same null-only fallback as the bottom menu.
            val v3SideMenuId = menus?.menuVersion3?.sideMenuIdentifier
            if (v3SideMenuId != null) {
                return v3SideMenuId
            }
            return sideMenuIdentifier
        }

    /**
     * Both fields are nullable, so either may be null after parsing.
     */
    @Parcelize
    data class SmartRating(
        @Json(name = "Enabled") var isSmartRatingEnabled: Boolean?,
        @Json(name = "VisitCount") var smartRatingCount: Int?
    ) : Parcelable
}
