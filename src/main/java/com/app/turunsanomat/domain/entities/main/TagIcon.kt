/*
 * Maps each tag icon kind to a drawable resource and a size dimension resource. Every constant
 * overrides both abstract getters, so a caller gets the pair from the constant alone.
 */
package com.app.turunsanomat.domain.entities.main

import com.app.turunsanomat.R

enum class TagIcon{
    /**
     * The two premium variants use the small size and the star uses the default size.
     * ICON_TS_ORANGE, ICON_TS_BLUE and ICON_TAG_HIGHLIGHT use the large size.
     */
    ICON_PREMIUM{
        override fun getIconRes(): Int = R.drawable.ic_vector_plus_no_padding
        override fun getIconSizeRes(): Int = R.dimen.department_icon_size_small
    },
    ICON_STAR{
        override fun getIconRes(): Int = R.drawable.ic_vector_star
        override fun getIconSizeRes(): Int = R.dimen.department_icon_size_default
    },
    ICON_TS_ORANGE{
        override fun getIconRes(): Int = R.drawable.ic_ts_orange
        override fun getIconSizeRes(): Int = R.dimen.department_icon_size_large
    },
    ICON_TS_BLUE{
        override fun getIconRes(): Int = R.drawable.ic_ts_blue
        override fun getIconSizeRes(): Int = R.dimen.department_icon_size_large
    },
    ICON_TAG_HIGHLIGHT{
        override fun getIconRes(): Int = R.drawable.ic_ts_magenta
        override fun getIconSizeRes(): Int = R.dimen.department_icon_size_large
    },
    ICON_PREMIUM_WHITE{
        override fun getIconRes(): Int = R.drawable.ic_vector_plus_white_no_padding
        override fun getIconSizeRes(): Int = R.dimen.department_icon_size_small
    };

    /**
     * Because these getters are abstract, a new constant that lacks either override does not
     * compile.
     */
    abstract fun getIconRes(): Int
    abstract fun getIconSizeRes(): Int
}
