/*
 * Gives callers one access point to the bookmark DAO: lists come back as LiveData for observing,
 * while lookups by id, inserts and deletes are suspend calls passed straight through.
 */
package com.app.turunsanomat.domain.repository

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.app.turunsanomat.domain.dao.BookMarkDao
import com.app.turunsanomat.domain.entities.main.BookMark
import kotlinx.coroutines.flow.first

class BookMarkRepository (private val bookMarkDao: BookMarkDao) {
    /**
     * Built once at construction, so all observers of this property share one LiveData instance.
     */
    val bookMarks: LiveData<List<BookMark>> = bookMarkDao.getListOfBookMarks()

    fun getBookMarkIds(): LiveData<List<Int>> {
        return bookMarkDao.getListIds()
    }

    suspend fun getById(id: Long) :BookMark? {
        // first() takes only the flow's first emission, so later changes to that bookmark are not
        // seen here.
        return bookMarkDao.getBookMarkById(id).first()
    }

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun insert(bookMark: BookMark) {
        bookMarkDao.insert(bookMark)
    }

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun delete(id: Long) {
        bookMarkDao.delete(id)
    }

    suspend fun getAllListIds(): List<Int> {
        return bookMarkDao.getAllListIds()
    }
    fun getBookMarkList(): List<BookMark> {
        return bookMarkDao.getListOfBookMarksFlow()
    }
}
