/*
 * Room data access for saved bookmarks: suspend calls insert and delete rows, while reads observe
 * the table through LiveData or Flow, which Room re-emits on each change, or return a one-time
 * list.
 */
package com.app.turunsanomat.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.turunsanomat.domain.entities.main.BookMark
import kotlinx.coroutines.flow.Flow

@Dao
interface BookMarkDao {
    /**
     * REPLACE overwrites a stored row with a conflicting key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bookMark: BookMark)

    @Query("DELETE FROM bookmark_table WHERE aritcleId = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM bookmark_table")
    suspend fun deleteAll()

    /**
     * Rows inserted most recently come first.
     */
    @Query("SELECT * from bookmark_table ORDER BY rowid DESC")
    fun getListOfBookMarks(): LiveData<List<BookMark>>

    @Query("SELECT * from bookmark_table ORDER BY rowid DESC")
    fun getListOfBookMarksFlow(): List<BookMark>

    /**
     * Emits null while no row has that article id.
     */
    @Query("SELECT * from bookmark_table WHERE aritcleId = :id ")
    fun getBookMarkById(id: Long): Flow<BookMark?>

    @Query("SELECT aritcleId from bookmark_table")
    fun getListIds(): LiveData<List<Int>>

    @Query("SELECT aritcleId from bookmark_table")
    suspend fun getAllListIds(): List<Int>
}
