/*
 * Room table row holding one search string and a Long date, with Room-generated ids.
 */
package com.app.turunsanomat.domain.entities.main

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history_table")
data class SearchHistoryItem(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val search: String,
    val date: Long
)
