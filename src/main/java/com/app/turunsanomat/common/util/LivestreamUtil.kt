/*
 * Derives from an article's livestream start, parsed by Utilities.parseArticleDate, whether the
 * stream is still ahead and how long is left, both against Joda's current time; an absent or
 * unparsable start means not upcoming and no countdown.
 */
package com.app.turunsanomat.common.util

import com.app.turunsanomat.domain.entities.main.ArticleContent
import org.joda.time.DateTimeUtils

object LivestreamUtil {

    class Countdown(val days: Long, val hours: Long, val minutes: Long, val seconds: Long)

    fun isLivestreamUpcoming(articleContent: ArticleContent): Boolean {
        val start = startMillis(articleContent) ?: return false
        return start > DateTimeUtils.currentTimeMillis()
    }

    /**
     * Time left until the stream starts, or null once it has started or when the start is unknown.
     */
    fun getCountdown(articleContent: ArticleContent): Countdown? {
        val millisLeft = (startMillis(articleContent) ?: return null) - DateTimeUtils.currentTimeMillis()
        if (millisLeft <= 0) return null
        // Integer division drops leftover milliseconds, so 1999 ms left shows as 1 second.
        val secondsLeft = millisLeft / 1000
        // Example: 90061 seconds left gives 90061 / 86400 = 1 day, 90061 / 3600 = 25 then 25 % 24
        // = 1 hour, 1501 % 60 = 1 minute and 1 second.
        return Countdown(secondsLeft / 86400, secondsLeft / 3600 % 24, secondsLeft / 60 % 60, secondsLeft % 60)
    }

    private fun startMillis(articleContent: ArticleContent): Long? =
        articleContent.livestreamStart?.let { Utilities.parseArticleDate(it)?.time }
}
