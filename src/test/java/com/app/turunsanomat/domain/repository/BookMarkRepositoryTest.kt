/*
 * Runs BookMarkRepository over an in-memory TsRoomDatabase and checks insert, listing, lookup by
 * article id and delete. Main-thread queries are allowed so the suspend calls can run inside
 * runBlocking on the test thread.
 */
package com.app.turunsanomat.domain.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.datasource.room.TsRoomDatabase
import com.app.turunsanomat.domain.entities.main.BookMark
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookMarkRepositoryTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own empty database;
     * closeDatabase releases it afterwards.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), TsRoomDatabase::class.java
    ).allowMainThreadQueries().build()

    private val repository = BookMarkRepository(database.bookMarkDao())

    @After
    fun closeDatabase() = database.close()

    @Test
    fun bookmarkIsSavedListedAndDeletedByArticleId() = runBlocking<Unit> {
        repository.insert(BookMark(1001, "Ensimmäinen"))
        repository.insert(BookMark(1002, "Toinen", articleAuthor = "Toimittaja"))

        // The later insert is listed first, so the list is newest-first or highest-id-first; this
        // test cannot tell which.
        assertEquals(listOf("Toinen", "Ensimmäinen"), repository.getBookMarkList().map { it.articleHeader })
        assertEquals("Toimittaja", repository.getById(1002)?.articleAuthor)

        repository.delete(1002)

        assertEquals(listOf(1001), repository.getAllListIds())
        assertNull(repository.getById(1002))
        assertTrue(repository.getBookMarkList().none { it.aritcleId == 1002 })
    }
}
