package com.app.turunsanomat.domain.repository

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.app.turunsanomat.domain.dao.SearchHistoryDao
import com.app.turunsanomat.domain.entities.main.SearchHistoryItem
import timber.log.Timber

class SearchHistoryRepository (private val searchHistoryDao: SearchHistoryDao) {
    /**
     * Custom getter: the DAO is called again on every access, so observers should keep one
     * reference.
     */
    val searchHistoryList: LiveData<List<SearchHistoryItem>>
        get() = searchHistoryDao.getSearchHistoryList()

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun insertQuery(query: String?) {
        // Logs the raw query text, including null.
        Timber.d("Insert query: $query")
        // Every row is inserted with id 0, so Room gives it the next id, and date holds epoch
        // millis from the device clock at insert time.
        searchHistoryDao.insert(
            SearchHistoryItem(
                id = 0,
                search = query.orEmpty(),
                date = System.currentTimeMillis()
            )
        )
    }

    suspend fun deleteAll() {
        searchHistoryDao.deleteAll()
    }

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun delete(id: Long) {
        searchHistoryDao.delete(id)
    }
}
