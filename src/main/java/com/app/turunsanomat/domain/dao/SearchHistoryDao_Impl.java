/*
 * Runs the SQL for the search history DAO on the shared Room database. An insert-or-replace
 * adapter and two delete statements are compiled once in the constructor and reused. insert,
 * delete and deleteAll suspend while Room runs them on its transaction executor. The two reads
 * order rows newest first by date: getSearchHistoryList returns a LiveData capped at a given
 * count, and getSearchHistoryListFlow returns a Flow of every row.
 */
package com.app.turunsanomat.domain.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.turunsanomat.domain.entities.main.SearchHistoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for search_history_table. Writes are suspend calls run in their own transaction; reads
 * are observable streams that re-query on table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryItem> __insertionAdapterOfSearchHistoryItem;

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement back on acquire
  // when it is free, which is why each use ends with release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryItem = new EntityInsertionAdapter<SearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next id to a new item.
        return "INSERT OR REPLACE INTO `search_history_table` (`id`,`search`,`date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryItem value) {
        // For example, an item with id 7 replaces the existing row 7 because of OR REPLACE, and
        // the new search and date overwrite the old ones.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSearch());
        stmt.bindLong(3, value.getDate());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SearchHistoryItem item, Continuation<? super Unit> continuation) {
    // true marks the work as transactional, so it runs on Room's transaction executor. The
    // explicit transaction makes the insert atomic, and observers are notified once it commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchHistoryItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is returned even if the delete throws. An id with no matching row changes nothing and
        // raises no error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This follows the same acquire, use, release order as delete. With no WHERE clause, every
        // row is removed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SearchHistoryItem>> getSearchHistoryList(final int limit) {
    // ORDER BY names only date, so rows with an equal date have no defined relative order.
    final String _sql = "SELECT * FROM search_history_table ORDER BY date DESC LIMIT ?";
    // One argument slot is reserved, and the limit is bound once here, so the LiveData keeps that
    // limit for its whole life. For example, a limit of 5 yields the five most recent searches,
    // and SQLite treats a negative limit as no limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // false means the query runs outside a transaction. While the LiveData has active observers,
    // it re-runs call() after each write to the listed table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_history_table"}, false, new Callable<List<SearchHistoryItem>>() {
      @Override
      public List<SearchHistoryItem> call() throws Exception {
        return __readItems(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        // Every re-query reuses the pooled query object, so it goes back to Room's pool only when
        // this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SearchHistoryItem>> getSearchHistoryListFlow() {
    final String _sql = "SELECT * FROM search_history_table ORDER BY date DESC";
    // There is nothing to bind and no limit, so every stored search is emitted, newest first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow emits a new list each time the table is invalidated while the flow is being
    // collected.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"search_history_table"}, new Callable<List<SearchHistoryItem>>() {
      @Override
      public List<SearchHistoryItem> call() throws Exception {
        return __readItems(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Both reads select every column, so one row reader serves them; it closes the cursor.
  private static List<SearchHistoryItem> __readItems(Cursor _cursor) {
    try {
      // Column indices are resolved once per cursor rather than per row. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item = new SearchHistoryItem(_tmpId,_tmpSearch,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column is read as a long or a String, so no type converter
    // is needed.
    return Collections.emptyList();
  }
}
