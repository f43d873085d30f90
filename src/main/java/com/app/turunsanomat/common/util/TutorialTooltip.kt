package com.app.turunsanomat.common.util

import android.view.View
import com.app.turunsanomat.R
import com.app.turunsanomat.domain.entities.main.TutorialTextsItem

/**
 * A tooltip for one view; key matches the id of its tutorial text in remote config.
 */
class TutorialTooltip(
    val key: String,
    val view: View,
    val tooltipPosition: TooltipPosition,
    val arrowPosition: Float = 0.5f
) {
    var tutorialTextsItem: TutorialTextsItem? = null

    enum class TooltipPosition { TOP, BOTTOM, RIGHT, LEFT }

    companion object {
        /**
         * The drawable for a tutorial's icon name, or null when it has none we know.
         */
        fun getIconResource(icon: String?): Int? = when (icon) {
            "bookmark" -> R.drawable.ic_bookmark_onboarding
            "donate" -> R.drawable.ic_donate_onboarding
            "listen" -> R.drawable.ic_kuuntele
            "followed_topics" -> R.drawable.ic_followed_topics
            "swipe" -> R.drawable.ic_swipe
            else -> null
        }
    }
}
