/*
 * Room data access for search history: writes are suspend calls, and reads are ordered newest date
 * first and are re-emitted by Room whenever the table changes.
 */
package com.app.turunsanomat.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.turunsanomat.domain.entities.main.SearchHistoryItem
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SearchHistoryItem)

    @Query("DELETE FROM search_history_table WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM search_history_table")
    suspend fun deleteAll()

    /**
     * Only the latest limit entries are observed, ten unless the caller passes a value; the Flow
     * query below returns every row.
     */
    @Query("SELECT * FROM search_history_table ORDER BY date DESC LIMIT :limit")
    fun getSearchHistoryList(limit: Int = 10): LiveData<List<SearchHistoryItem>>

    @Query("SELECT * FROM search_history_table ORDER BY date DESC")
    fun getSearchHistoryListFlow(): Flow<List<SearchHistoryItem>>
}
