package com.app.turunsanomat.domain.entities.main

/**
 * One saved search entry. It is not Parcelable, so it cannot go into a Bundle as is.
 */
data class SearchHistoryItem(
    val id: Int,
    val search: String,
    val timestamp: Long
)
