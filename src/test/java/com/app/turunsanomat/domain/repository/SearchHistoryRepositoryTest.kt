/*
 * Checks that SearchHistoryRepository's LiveData history keeps only the ten newest of twelve
 * queries, newest first. Room runs queries and transactions inline on the calling thread. The main
 * looper is idled so the observer receives the list before the assertion.
 */
package com.app.turunsanomat.domain.repository

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.datasource.room.TsRoomDatabase
import com.app.turunsanomat.domain.entities.main.SearchHistoryItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class SearchHistoryRepositoryTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), TsRoomDatabase::class.java
    ).allowMainThreadQueries()
        .setQueryExecutor(Executor { it.run() })
        .setTransactionExecutor(Executor { it.run() })
        .build()

    private val repository = SearchHistoryRepository(database.searchHistoryDao())

    @After
    fun closeDatabase() = database.close()

    @Test
    fun historyKeepsTheTenNewestSearchesNewestFirst() = runBlocking<Unit> {
        // Twelve inserts against a limit of ten: "haku 1" and "haku 2" must drop out, which leaves
        // 12 down to 3.
        for (i in 1..12) {
            repository.insertQuery("haku $i")
            Thread.sleep(2) // each search gets its own time stamp
        }

        var history: List<SearchHistoryItem>? = null
        // observeForever needs no lifecycle owner; the observer stays attached until the database
        // is closed after the test.
        repository.searchHistoryList.observeForever { history = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals((12 downTo 3).map { "haku $it" }, history?.map { it.search })
    }
}
