/*
 * Maps a theme name string to Android color resource IDs for list items and title underlines.
 * Every method is a stateless lookup in the companion object. The two list-item methods return a
 * three-element array in a fixed order: foreground, tag foreground, then mini subtitle, so callers
 * must read it by position. A null or unmatched name falls through to each method's else branch.
 */
package com.app.turunsanomat.domain.entities.main

import com.app.turunsanomat.R

class TsThemesColors{
    companion object {
        /**
         * These lowercase strings are matched exactly by the when branches below; any other
         * spelling or case takes the default branch.
         */
        const val LIGHT_GRAY_VALUE = "lightgray"
        const val GRAY_VALUE = "gray"
        const val DARK_VALUE = "dark"
        const val GREEN_VALUE = "green"
        const val BLUE_VALUE = "blue"
        const val YELLOW_VALUE = "yellow"
        const val PURPLE_VALUE = "purple"

        /**
         * Gray and light gray differ only in foreground; for example "lightgray" gives colorLight,
         * colorBlack, colorBlack. A null or unmatched name, including "green", gives colorWhite,
         * colorBlack, colorWhite.
         */
        fun listItemColoringForMajorHeader(color: String?): Array<Int> {
            val colorForeground: Int
            val colorTagForeground: Int
            val colorMiniSubTitle: Int

            when (color) {
                GRAY_VALUE -> {
                    colorForeground = R.color.colorWhiteGray
                    colorTagForeground = R.color.colorBlack
                    colorMiniSubTitle = R.color.colorBlack
                }
                DARK_VALUE -> {
                    colorForeground = R.color.colorDarkCyan
                    colorTagForeground = R.color.colorWhiteStatic
                    colorMiniSubTitle = R.color.colorYellow
                }
                LIGHT_GRAY_VALUE -> {
                    colorForeground = R.color.colorLight
                    colorTagForeground = R.color.colorBlack
                    colorMiniSubTitle = R.color.colorBlack
                }
                else -> {
                    colorForeground = R.color.colorWhite
                    colorTagForeground = R.color.colorBlack
                    colorMiniSubTitle = R.color.colorWhite
                }
            }
            return arrayOf(colorForeground, colorTagForeground, colorMiniSubTitle)
        }

        /**
         * Unlike the major-header lookup, gray and light gray share one branch here and use the
         * static black resources for tag and subtitle.
         */
        fun listItemColoringForCollage(color: String?): Array<Int>{

            val colorForeground: Int
            val colorTagForeground: Int
            val colorMiniSubTitle: Int

            when (color) {
                GRAY_VALUE, LIGHT_GRAY_VALUE -> {
                    colorForeground = R.color.colorLight
                    colorTagForeground = R.color.colorBlackStatic
                    colorMiniSubTitle = R.color.colorBlackStatic
                }
                DARK_VALUE -> {
                    colorForeground = R.color.colorDarkCyan
                    colorTagForeground = R.color.colorWhiteStatic
                    colorMiniSubTitle = R.color.colorYellow
                }
                else -> {
                    colorForeground = R.color.colorWhite
                    colorTagForeground = R.color.colorBlack
                    colorMiniSubTitle = R.color.colorWhite
                }
            }
            return arrayOf(colorForeground, colorTagForeground, colorMiniSubTitle)
        }

        /**
         * Only yellow and purple get their own underline color; any other value, including null,
         * gives colorScooter.
         */
        fun titleUnderLineColoring(color: String?): Int{
            val colorUnderLine: Int
            when (color) {
                YELLOW_VALUE -> {
                    colorUnderLine = R.color.colorYellow
                }
                PURPLE_VALUE -> {
                    colorUnderLine = R.color.colorPurple
                }
                else -> {
                    colorUnderLine = R.color.colorScooter
                }
            }
            return colorUnderLine
        }
    }
}
