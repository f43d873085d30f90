package com.app.turunsanomat.domain.entities.main

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable because any JSON key may be absent, and the generated parcel code
 * covers nested types too.
 */
@Parcelize
data class Configuration(
    @field:Json(name = "Icons") var icons: List<Icon>?,
    @field:Json(name = "SpecialAd") var specialAds: SpecialAd?,
    @field:Json(name = "BottomMenuIdentifier") var bottomMenuIdentifier: String?,
    @field:Json(name = "SideMenuIdentifier") var sideMenuIdentifier: String?,
    @field:Json(name = "PublisherInformation") var publisherInformation: PublisherInformation?,
    @field:Json(name = "PersonalizationTagsUrl") var personalizationUrl: String?,
    @field:Json(name = "Menus") var menus: ConfigurationMenus?,
    @field:Json(name = "LoginRequired") var loginRequired: Boolean?,
    @field:Json(name = "SmartRating") var smartRating: SmartRating?,
    @field:Json(name = "DonateArticleEnabled") var donateButtonEnabled: Boolean?,
    @field:Json(name = "TagSearchUrl") var tagSearchUrl: String?,
    @field:Json(name = "PersonalizationPageUrl") var personalizationPageUrl: String?,
    @field:Json(name = "RemoveUserUrl") var removeUserUrl: String?
) : Parcelable {
    // Prefers the version 3 menu identifier, falling back to the top-level one
    val bottomMenuId: String?
        get() {
            // A missing menus or menuVersion3 object yields null here and also falls through to
            // the top-level identifier.
            val v3BottomMenuId = menus?.menuVersion3?.bottomMenuIdentifier
            // Only null triggers the fallback, so an empty string from the version 3 menu is
            // returned as is.
            if (v3BottomMenuId != null) {
                return v3BottomMenuId
            }
            return bottomMenuIdentifier
        }

    // Prefers the version 3 menu identifier, falling back to the top-level one
    val sideMenuId: String?
        get() {
            val v3SideMenuId = menus?.menuVersion3?.sideMenuIdentifier
            if (v3SideMenuId != null) {
                return v3SideMenuId
            }
            return sideMenuIdentifier
        }

    /**
     * Both values stay null when the keys are absent, and no default is applied here.
     */
    @Parcelize
    data class SmartRating(
        @field:Json(name = "Enabled") var isSmartRatingEnabled: Boolean?,
        @field:Json(name = "VisitCount") var smartRatingCount: Int?
    ) : Parcelable
}
