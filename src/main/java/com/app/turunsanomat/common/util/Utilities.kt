package com.app.turunsanomat.common.util

import com.app.turunsanomat.BuildConfig
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utilities {
    private const val ARTICLE_DATE_PATTERN = "d.M.yyyy HH:mm"
    private const val PODCAST_LINK = BuildConfig.API_BASE_URL + "podcast/api/Base/GetVoiceFromReference?reference="

    fun formatArticleDate(date: Date): String =
        SimpleDateFormat(ARTICLE_DATE_PATTERN, Locale("fi", "FI")).format(date)

    fun convertDateToString(dateTime: DateTime): String = formatArticleDate(dateTime.toDate())

    /**
     * ISO 8601 as the API sends it, with or without an offset; null when it does not parse.
     */
    fun parseArticleDate(date: String): Date? = try {
        DateTime.parse(date).toDate()
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * The spoken version of an article exists once the article is published.
     */
    fun checkIfPodcastIsAvailable(publishedDate: String?): Boolean {
        val published = publishedDate?.let { parseArticleDate(it) } ?: return false
        return !published.after(Date())
    }

    fun getPodCastLink(articleId: String): String = PODCAST_LINK + articleId
}
