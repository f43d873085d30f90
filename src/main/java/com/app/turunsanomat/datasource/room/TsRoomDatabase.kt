package com.app.turunsanomat.datasource.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.app.turunsanomat.domain.dao.BookMarkDao
import com.app.turunsanomat.domain.dao.SearchHistoryDao
import com.app.turunsanomat.domain.entities.main.BookMark
import com.app.turunsanomat.domain.entities.main.SearchHistoryItem

@Database(entities = [BookMark::class, SearchHistoryItem::class], version = 1, exportSchema = false)
abstract class TsRoomDatabase : RoomDatabase() {

    abstract fun bookMarkDao(): BookMarkDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        @Volatile
        private var INSTANCE: TsRoomDatabase? = null

        /**
         * One database per process: view models and the DI module share the same instance, so
         * LiveData from one sees the writes of the other.
         */
        fun getDatabase(context: Context): TsRoomDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, TsRoomDatabase::class.java, "ts_database")
                    .build().also { INSTANCE = it }
            }
    }
}
