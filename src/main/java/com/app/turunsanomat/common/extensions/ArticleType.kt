/*
 * Turns CMS layout descriptions into the integer view types used to pick a row layout, and derives
 * a tag badge from an article's flags. getArticleViewType resolves a string type identifier
 * together with its configuration map, getArticleViewTypeByArticleType resolves a numeric article
 * type, and getTagTypeFromArticleContent reads ArticleContent flags into a TagType. The string and
 * integer constants are shared by these methods, and only the layout and carousel_enabled keys of
 * the configuration map are read here. All lookups use exact, case-sensitive string or integer
 * equality.
 */
package com.app.turunsanomat.common.extensions

import com.app.turunsanomat.domain.entities.main.ArticleContent
import java.util.HashMap
import timber.log.Timber

/**
 * Defines types of articles available in CMS.
 */
object ArticleType {

    /**
     * The type string is null only for NONE, and every other value holds a lowercase key.
     * getTagTypeFromArticleContent always returns one of these values and never null.
     */
    enum class TagType(val type: String?) {
        NONE(null),
        STAR("star"),
        TS_NUORET("ts_nuoret"),
        TS_YRITTAJYYS("ts_yrittajyys"),
        TS_LIIKENNE("ts_liikenne"),
        HIGHLIGHT("highlight")
    }

    // VIEW_TYPE_CAROUSEL (13) is used when the element collection under configuration is a carousel.
    const val VIEW_TYPE_UNKNOWN = -1
    const val VIEW_TYPE_MOBIILI_ETUSIVU = 1
    const val VIEW_TYPE_COMMON_MAJOR_HEADER = 2
    const val VIEW_TYPE_COMMON_MAJOR_COLUMN = 3
    const val VIEW_TYPE_COMMON_ELEMENT_COLLAGE = 6
    const val VIEW_TYPE_COMMON_ELEMENT_COLLAGE_MINOR = 14
    const val VIEW_TYPE_TEKSTINUMEROITU = 5
    const val VIEW_TYPE_CONTENT_PICKLINE_MIELIPITEET = 7
    const val VIEW_TYPE_TEEMAT = 8
    const val VIEW_TYPE_NINE = 9
    const val VIEW_TYPE_CAROUSEL = 13
    const val VIEW_TYPE_MOBIILI_ETUSIVU_AD = 19
    const val VIEW_TYPE_ANALYSIS = 22
    const val VIEW_TYPE_ERIKOISNOSTO = 24

    /**
     * getArticleViewType compares these identifiers and layout values by exact equality, so a
     * value that differs only in case or spacing does not match.
     */
    private const val ARTICLE_VIEW_TYPE_MIELIPITEET = "mielipiteet"
    private const val ARTICLE_VIEW_TYPE_COMMON_ELEMENT_COLLAGE = "common.elementcollage"
    private const val ARTICLE_VIEW_TYPE_COMMON_ELEMENT_LIST = "common.elementlist"
    private const val ARTICLE_VIEW_TYPE_TS_VIGNETTE = "ts.vignette"
    private const val ARTICLE_VIEW_TYPE_TEEMAT = "teemat"
    private const val ARTICLE_VIEW_TYPE_COMMON_ELEMENT_COLLECTION = "common.elementcollection"
    private const val ARTICLE_VIEW_TYPE_TS_CONTENT_PICK = "ts.contentpick"
    private const val ARTICLE_VIEW_TYPE_TS_CONTENT_PICK_LINE = "ts.contentpickline"
    private const val ARTICLE_VIEW_TYPE_TEKSTINUMEROITU = "tekstinumeroitu"
    private const val ARTICLE_VIEW_TYPE_DARK = "dark"
    private const val ARTICLE_VIEW_TYPE_GRAY = "gray"
    private const val ARTICLE_VIEW_TYPE_LIGHT_GRAY = "lightgray"
    private const val ARTICLE_VIEW_TYPE_LAYOUT = "layout"
    private const val ARTICLE_VIEW_TYPE_TURUN_YTIMESSA_ERIKOISARTIKKELIT = "Turun ytimessä -erikoisartikkelit"
    private const val ARTICLE_VIEW_TYPE_MOBIILI_ETUSIVU = "mobiili_etusivu" // layout
    private const val ARTICLE_VIEW_TYPE_ISOKUVA = "isokuva" // layout
    private const val ARTICLE_VIEW_TYPE_MIELIPITEET_KUVALLA = "mielipiteet_kuvalla" // layout
    private const val ARTICLE_VIEW_TYPE_ELECTION = "ts.electiongallery"
    private const val ARTICLE_VIEW_TYPE_IFRAME = "common.iframe"
    private const val ARTICLE_VIEW_TYPE_WEBVIEW = "ts.webview"
    const val ARTICLE_VIEW_TYPE_COMMON_MAJOR_HEADER = "common.majorheader"
    private const val ARTICLE_VIEW_TYPE_COMMON_ELEMENT_LIST_KUVALLA = "kuvalla"
    private const val ARTICLE_VIEW_TYPE_COMMON_ELEMENT_LIST_TEKSTI = "teksti"
    const val ARTICLE_VIEW_TYPE_TS_RIGHT_NOW = "ts.rightnow"
    const val VIEW_TYPE_TS_RIGHT_NOW = 12
    const val VIEW_TYPE_VIGNETTE = 10
    const val VIEW_TYPE_ADS = 11
    const val ARTICLE_VIEW_TYPE_SMART = "common.smart"
    private const val ARTICLE_VIEW_TYPE_COMMON_COMIC = "common.comic"
    const val VIEW_TYPE_COMMON_COMIC = 25

    /**
     * These are the layout values checked for common.elementcollection: C resolves to
     * VIEW_TYPE_NINE and A resolves to VIEW_TYPE_COLLECTION_A.
     */
    private const val ARTICLE_VIEW_TYPE_A = "A"
    private const val ARTICLE_VIEW_TYPE_C = "C"
    const val VIEW_TYPE_COLLECTION_A = 21
    private const val ARTICLE_VIEW_TYPE_COMMON_ELEMENT_COLLECTION_A = "common.elementcollection.a"
    const val VIEW_TYPE_COMMON_ELEMENT_LIST_TEKSTI = 20
    const val VIEW_TYPE_COMMON_ELEMENT_LIST_KUVALLA = 18

    const val VIEW_TYPE_IFRAME = 15
    const val VIEW_TYPE_ELECTION = 16

    const val VIEW_TYPE_WEB_VIEW = 17

    const val CONFIGURATION_WEB_VIEW_URL = "url"
    const val CONFIGURATION_WEB_VIEW_HEIGHT = "height"

    /**
     * Maps a numeric article type, not a view type, to a view type. 22 and 24 keep their number, 6
     * becomes 3, and both 15 and 2 become 19. Null or any other value, such as 1 or 5, falls to
     * VIEW_TYPE_MOBIILI_ETUSIVU (1).
     */
    fun getArticleViewTypeByArticleType(articleType: Int?): Int {
        return when (articleType) {
            22 -> VIEW_TYPE_ANALYSIS
            6 -> VIEW_TYPE_COMMON_MAJOR_COLUMN
            15, 2 -> VIEW_TYPE_MOBIILI_ETUSIVU_AD
            24 -> VIEW_TYPE_ERIKOISNOSTO
            else -> VIEW_TYPE_MOBIILI_ETUSIVU
        }
    }


    /**
     * This value is read with String.toBoolean, so only "true" in any letter case enables the
     * carousel, while "1" or "yes" do not.
     */
    private const val CONFIGURATION_VALUE_IS_CAROUSEL_ENABLED = "carousel_enabled"
    const val CONFIGURATION_VALUE_CLICK_ENABLED = "click_enabled"
    const val CONFIGURATION_VALUE_LAYOUT = "layout"
    const val CONFIGURATION_VALUE_LAYOUT_HORIZONTAL = "horizontal"
    const val CONFIGURATION_VALUE_LAYOUT_FILL = "fill"
    const val CONFIGURATION_VALUE_WV_URL = "webview_url"
    const val CONFIGURATION_VALUE_WV_HEIGHT = "webview_height"
    const val CONFIGURATION_VALUE_WV_LB_TEXT = "linkbuttontext"
    const val CONFIGURATION_VALUE_WV_LB_URL = "linkbuttonurl"

    const val CONFIGURATION_VALUE_COLOR_TEMPLATE = "colortemplate"
    const val CONFIGURATION_VALUE_COLOR = "color"
    const val CONFIGURATION_VALUE_TAG = "tag"
    const val CONFIGURATION_VALUE_HEADER = "header"
    const val CONFIGURATION_VALUE_HEADER_UPPERCASE = "header_uppercase"

    const val CONFIGURATION_STRIP_URL = "stripUrl"
    const val CONFIGURATION_STRIP_DATE = "stripDate"

    private const val ARTICLE_VIEW_TYPE_COLOR_TEMPLATE = "colortemplate"
    const val ARTICLE_VIEW_TYPE_COLOR_SLIP = "color_slip_visible"

    /**
     * Resolves in two stages: first the ordered identifier-plus-layout pairs, where the first
     * match wins, then the identifier alone. A missing layout key yields null, which matches no
     * pair. For example, common.elementcollection with carousel_enabled set to true and layout A
     * gives VIEW_TYPE_CAROUSEL (13), because the carousel check comes before the A check.
     */
    fun getArticleViewType(
        typeIdentifier: String?,
        configuration: HashMap<String, String>
    ): Int {
        Timber.d("Configuration typeIdentifier: $typeIdentifier")
        Timber.d("Configuration layout Value: " + configuration[CONFIGURATION_VALUE_LAYOUT])
        Timber.d("Configuration layout Value: " + configuration["cu"])
        Timber.d("                                                       ")
        // Try to resolve basing on configuration before using broader checks.
        return if (typeIdentifier == ARTICLE_VIEW_TYPE_COMMON_ELEMENT_LIST && configuration[CONFIGURATION_VALUE_LAYOUT] == ARTICLE_VIEW_TYPE_MOBIILI_ETUSIVU) {
            VIEW_TYPE_MOBIILI_ETUSIVU
        } else if (typeIdentifier == ARTICLE_VIEW_TYPE_COMMON_ELEMENT_LIST && configuration[CONFIGURATION_VALUE_LAYOUT] == ARTICLE_VIEW_TYPE_COMMON_ELEMENT_LIST_KUVALLA) {
            VIEW_TYPE_COMMON_ELEMENT_LIST_KUVALLA
        }  else if (typeIdentifier == ARTICLE_VIEW_TYPE_COMMON_ELEMENT_LIST && configuration[CONFIGURATION_VALUE_LAYOUT] == ARTICLE_VIEW_TYPE_COMMON_ELEMENT_LIST_TEKSTI) {
            VIEW_TYPE_COMMON_ELEMENT_LIST_TEKSTI
        } else if (typeIdentifier == ARTICLE_VIEW_TYPE_COMMON_MAJOR_HEADER && configuration[CONFIGURATION_VALUE_LAYOUT] == ARTICLE_VIEW_TYPE_ISOKUVA) {
            VIEW_TYPE_COMMON_MAJOR_HEADER
        } else if (typeIdentifier == ARTICLE_VIEW_TYPE_COMMON_MAJOR_HEADER && configuration[CONFIGURATION_VALUE_LAYOUT] == ARTICLE_VIEW_TYPE_MIELIPITEET_KUVALLA) {
            VIEW_TYPE_COMMON_MAJOR_COLUMN
        } else if (typeIdentifier == ARTICLE_VIEW_TYPE_COMMON_ELEMENT_LIST && configuration[CONFIGURATION_VALUE_LAYOUT] == ARTICLE_VIEW_TYPE_TEKSTINUMEROITU) {
            VIEW_TYPE_TEKSTINUMEROITU
        } else if (typeIdentifier == ARTICLE_VIEW_TYPE_TS_CONTENT_PICK_LINE && configuration[CONFIGURATION_VALUE_LAYOUT] == ARTICLE_VIEW_TYPE_MIELIPITEET) {
            VIEW_TYPE_CONTENT_PICKLINE_MIELIPITEET
        } else if (typeIdentifier == ARTICLE_VIEW_TYPE_TS_CONTENT_PICK_LINE && configuration[CONFIGURATION_VALUE_LAYOUT] == ARTICLE_VIEW_TYPE_TEEMAT) {
            // The teemat layout of a content pick line shares the kuvalla list view type (18), not
            // VIEW_TYPE_TEEMAT (8).
            VIEW_TYPE_COMMON_ELEMENT_LIST_KUVALLA
        } else if (typeIdentifier == ARTICLE_VIEW_TYPE_COMMON_ELEMENT_COLLECTION && configuration[CONFIGURATION_VALUE_IS_CAROUSEL_ENABLED]?.toBoolean() == true) {
            VIEW_TYPE_CAROUSEL
        } else if (typeIdentifier == ARTICLE_VIEW_TYPE_COMMON_ELEMENT_COLLECTION && configuration[CONFIGURATION_VALUE_LAYOUT] == ARTICLE_VIEW_TYPE_C) {
            VIEW_TYPE_NINE
        } else if (typeIdentifier == ARTICLE_VIEW_TYPE_COMMON_ELEMENT_COLLECTION && configuration[CONFIGURATION_VALUE_LAYOUT] == ARTICLE_VIEW_TYPE_A) {
            VIEW_TYPE_COLLECTION_A
        } else {
            // This is reached only when no pair matched, and the configuration is ignored here.
            // Identifiers that appear only in the pair checks end in VIEW_TYPE_UNKNOWN (-1), for
            // example common.elementlist with layout "dark" or common.majorheader without a
            // layout.
            when (typeIdentifier) {
                ARTICLE_VIEW_TYPE_TS_RIGHT_NOW -> VIEW_TYPE_TS_RIGHT_NOW
                ARTICLE_VIEW_TYPE_TS_VIGNETTE -> VIEW_TYPE_VIGNETTE
                ARTICLE_VIEW_TYPE_SMART -> VIEW_TYPE_ADS
                ARTICLE_VIEW_TYPE_COMMON_COMIC -> VIEW_TYPE_COMMON_COMIC
                ARTICLE_VIEW_TYPE_ELECTION -> VIEW_TYPE_ELECTION
                ARTICLE_VIEW_TYPE_WEBVIEW -> VIEW_TYPE_WEB_VIEW
                ARTICLE_VIEW_TYPE_COMMON_ELEMENT_COLLAGE -> VIEW_TYPE_COMMON_ELEMENT_COLLAGE
                else -> {
                    Timber.d("Configuration " + typeIdentifier + " not handled. Unknown article view type")
                    VIEW_TYPE_UNKNOWN
                }
            }
        }
    }

    /**
     * Flags are checked in this order and the first true one wins, so an article that is both
     * youth and traffic gets TS_NUORET. Null flags count as false. STAR needs the first
     * webFeatures entry to equal 1, so a null or empty list, or a 1 only in a later position,
     * gives NONE.
     */
    fun getTagTypeFromArticleContent(articleContent: ArticleContent) = when {
        articleContent.isTSYouthArticle == true -> TagType.TS_NUORET
        articleContent.isTSWorkArticle == true -> TagType.TS_YRITTAJYYS
        articleContent.isTSTrafficArticle == true -> TagType.TS_LIIKENNE
        articleContent.isHighlightTagArticle == true -> TagType.HIGHLIGHT
        articleContent.webFeatures?.firstOrNull() == 1 -> TagType.STAR
        else -> TagType.NONE
    }
}
