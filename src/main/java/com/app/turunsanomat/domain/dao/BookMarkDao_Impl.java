/*
 * Implements the bookmark data-access interface on top of a Room database, storing BookMark
 * objects in the SQLite table bookmark_table. The constructor builds three reusable statements: an
 * insert-or-replace adapter that maps each BookMark property to a column, a delete-everything
 * statement and a delete-by-aritcleId statement. Writes run as suspending calls inside a
 * transaction. Reads rebuild BookMark objects column by column and come back as LiveData or Flow
 * that Room re-queries whenever bookmark_table changes, as a blocking list, or as a suspending
 * list of ids. Booleans are stored as 1, 0 or NULL, and every column may be NULL.
 */
package com.app.turunsanomat.domain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.turunsanomat.domain.entities.main.BookMark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookMarkDao_Impl implements BookMarkDao {
  // Database every statement, transaction and query in this class runs against; it also supplies
  // the invalidation tracker that drives the observable reads.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds each BookMark into it; only insert uses it.
  private final EntityInsertionAdapter<BookMark> __insertionAdapterOfBookMark;

  // Reused compiled DELETE for the whole table; deleteAll must acquire it before use and release
  // it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused compiled DELETE with one aritcleId placeholder; delete binds its id into slot 1 between
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the statement holders; no SQL is run and nothing is compiled until a method first
  // uses one of them.
  public BookMarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and the binding order, and Room handles
    // compiling and executing it.
    this.__insertionAdapterOfBookMark = new EntityInsertionAdapter<BookMark>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with a unique or primary key constraint deletes
        // the old row and writes this one instead of failing; the fourteen placeholders are filled
        // in this column order by bind below.
        return "INSERT OR REPLACE INTO `bookmark_table` (`tableId`,`aritcleId`,`articleHeader`,`articleAuthor`,`articlePublishedDate`,`articleUrl`,`isPremiumArticle`,`articleDepartment`,`articleImage`,`isVideoArticle`,`IsImageGallery`,`webUrl`,`tags`,`tagType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookMark value) {
        // Every property is checked for null and bound as SQL NULL when it is absent, so a
        // BookMark with only some fields set still inserts; numbers go in with bindLong and text
        // with bindString.
        if (value.getTableId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTableId());
        }
        if (value.getAritcleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAritcleId());
        }
        if (value.getArticleHeader() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleHeader());
        }
        if (value.getArticleAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticleAuthor());
        }
        if (value.getArticlePublishedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArticlePublishedDate());
        }
        if (value.getArticleUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArticleUrl());
        }
        // A Boolean is turned into 1 or 0 before binding, and a null Boolean stays NULL. For
        // example, TRUE becomes 1, FALSE becomes 0 and null becomes NULL in column 7; the read
        // methods reverse this.
        final Integer _tmp;
        if (value.isPremiumArticle() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPremiumArticle() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getArticleDepartment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArticleDepartment());
        }
        if (value.getArticleImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArticleImage());
        }
        // Same three-way Boolean-to-integer mapping as column 7, here for the video flag in column
        // 10.
        final Integer _tmp_1;
        if (value.isVideoArticle() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isVideoArticle() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // Same mapping again for the image-gallery flag, which is bound to column 11, the one
        // named IsImageGallery with a capital I.
        final Integer _tmp_2;
        if (value.getIsImageGallery() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsImageGallery() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWebUrl());
        }
        if (value.getTags() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTags());
        }
        if (value.getTagType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTagType());
        }
      }
    };
    // SharedSQLiteStatement hands out its one compiled statement while it is free and builds a
    // fresh one when it is already in use, so concurrent callers do not share bindings.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark_table";
        return _query;
      }
    };
    // The placeholder is bound afresh on every call, so a statement released by one delete never
    // keeps the previous id in a way that affects the next.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark_table WHERE aritcleId = ?";
        return _query;
      }
    };
  }

  // Suspends until the row is written; the returned Object is the coroutine result or the
  // suspension marker, as is usual for a suspend function called from Java.
  @Override
  public Object insert(final BookMark bookMark, Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor, so this write is kept
    // in order with the other transactional calls.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the insert all-or-nothing: if the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookMark.insert(bookMark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Must run even when the insert throws, otherwise the transaction would stay open on
          // this connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every bookmark row; on an empty table it simply changes nothing and still completes
  // normally.
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to the shared holder even when the transaction itself fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // The inner try/finally only closes the transaction; the outer one only returns the
          // statement. Keeping them nested in this order is what guarantees both clean-ups.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next deleteAll reuse this compiled statement instead of compiling a
          // new one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the rows whose aritcleId equals id; when no row matches, nothing is removed and no
  // error is raised.
  @Override
  public Object delete(final long id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Binding happens before the try, so if bindLong threw, the statement would not be
        // released; in practice binding a long to slot 1 of this single-placeholder query does not
        // fail.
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

  // Returns LiveData that Room fills by running the query on a background executor and re-runs
  // each time bookmark_table is written through this database while the LiveData has observers.
  @Override
  public LiveData<List<BookMark>> getListOfBookMarks() {
    // rowid DESC puts rows with the larger internal row id first; with SQLite's default row id
    // assignment this is normally the most recently written row.
    final String _sql = "SELECT * from bookmark_table ORDER BY rowid DESC";
    // Zero bind arguments; the same RoomSQLiteQuery object is reused for every re-run of the
    // LiveData callable, which is why it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array lists the tables whose changes trigger a re-query; the false flag means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_table"}, false, new Callable<List<BookMark>>() {
      @Override
      public List<BookMark> call() throws Exception {
        // Each run opens a new cursor over the current rows; no cancellation signal is passed, so
        // a running query is not cut short.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run instead of per row; getColumnIndexOrThrow
          // throws IllegalArgumentException if the table lacks a column, so a schema without one
          // of these fourteen names fails here.
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfAritcleId = CursorUtil.getColumnIndexOrThrow(_cursor, "aritcleId");
          final int _cursorIndexOfArticleHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleHeader");
          final int _cursorIndexOfArticleAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "articleAuthor");
          final int _cursorIndexOfArticlePublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "articlePublishedDate");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
          final int _cursorIndexOfIsPremiumArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumArticle");
          final int _cursorIndexOfArticleDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "articleDepartment");
          final int _cursorIndexOfArticleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "articleImage");
          final int _cursorIndexOfIsVideoArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoArticle");
          final int _cursorIndexOfIsImageGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "IsImageGallery");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
          // The cursor's row count only presizes the list; an empty table yields an empty list,
          // not null.
          final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookMark _item;
            final Integer _tmpTableId;
            // Integer columns are read with getInt into an Integer, with isNull checked first
            // because getInt would report 0 for a NULL and lose the difference.
            if (_cursor.isNull(_cursorIndexOfTableId)) {
              _tmpTableId = null;
            } else {
              _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
            }
            final Integer _tmpAritcleId;
            if (_cursor.isNull(_cursorIndexOfAritcleId)) {
              _tmpAritcleId = null;
            } else {
              _tmpAritcleId = _cursor.getInt(_cursorIndexOfAritcleId);
            }
            final String _tmpArticleHeader;
            if (_cursor.isNull(_cursorIndexOfArticleHeader)) {
              _tmpArticleHeader = null;
            } else {
              _tmpArticleHeader = _cursor.getString(_cursorIndexOfArticleHeader);
            }
            final String _tmpArticleAuthor;
            if (_cursor.isNull(_cursorIndexOfArticleAuthor)) {
              _tmpArticleAuthor = null;
            } else {
              _tmpArticleAuthor = _cursor.getString(_cursorIndexOfArticleAuthor);
            }
            final String _tmpArticlePublishedDate;
            if (_cursor.isNull(_cursorIndexOfArticlePublishedDate)) {
              _tmpArticlePublishedDate = null;
            } else {
              _tmpArticlePublishedDate = _cursor.getString(_cursorIndexOfArticlePublishedDate);
            }
            final String _tmpArticleUrl;
            if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
              _tmpArticleUrl = null;
            } else {
              _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
            }
            // Boolean flags are read back as integers and then compared with zero, so any non-zero
            // value counts as true. For example, a stored 1 or 5 gives TRUE, 0 gives FALSE and
            // NULL gives null.
            final Boolean _tmpIsPremiumArticle;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPremiumArticle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPremiumArticle);
            }
            if (_tmp == null) {
              _tmpIsPremiumArticle = null;
            } else {
              _tmpIsPremiumArticle = _tmp != 0;
            }
            final String _tmpArticleDepartment;
            if (_cursor.isNull(_cursorIndexOfArticleDepartment)) {
              _tmpArticleDepartment = null;
            } else {
              _tmpArticleDepartment = _cursor.getString(_cursorIndexOfArticleDepartment);
            }
            final String _tmpArticleImage;
            if (_cursor.isNull(_cursorIndexOfArticleImage)) {
              _tmpArticleImage = null;
            } else {
              _tmpArticleImage = _cursor.getString(_cursorIndexOfArticleImage);
            }
            final Boolean _tmpIsVideoArticle;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsVideoArticle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideoArticle);
            }
            if (_tmp_1 == null) {
              _tmpIsVideoArticle = null;
            } else {
              _tmpIsVideoArticle = _tmp_1 != 0;
            }
            final Boolean _tmpIsImageGallery;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsImageGallery)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsImageGallery);
            }
            if (_tmp_2 == null) {
              _tmpIsImageGallery = null;
            } else {
              _tmpIsImageGallery = _tmp_2 != 0;
            }
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpTagType;
            if (_cursor.isNull(_cursorIndexOfTagType)) {
              _tmpTagType = null;
            } else {
              _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
            }
            // The constructor takes the fourteen values in the same order as the INSERT columns;
            // reordering either side without the other would put values into the wrong fields.
            _item = new BookMark(_tmpTableId,_tmpAritcleId,_tmpArticleHeader,_tmpArticleAuthor,_tmpArticlePublishedDate,_tmpArticleUrl,_tmpIsPremiumArticle,_tmpArticleDepartment,_tmpArticleImage,_tmpIsVideoArticle,_tmpIsImageGallery,_tmpWebUrl,_tmpTags,_tmpTagType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when a column lookup throws, so failed
          // re-queries do not leak cursors.
          _cursor.close();
        }
      }

      // The shared query object can only be returned to Room's pool once nothing will re-run it,
      // so the release is tied to this callable being garbage collected rather than to any single
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Despite returning a plain List, this runs the query synchronously on the calling thread and
  // returns one snapshot; it does not update on later changes.
  @Override
  public List<BookMark> getListOfBookMarksFlow() {
    final String _sql = "SELECT * from bookmark_table ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that a blocking read is not made from inside a suspending transaction on a
    // thread that does not own it; it throws instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The conversion below is the same as in getListOfBookMarks, but here it runs once, so the
    // cursor and the query object can both be released in the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfAritcleId = CursorUtil.getColumnIndexOrThrow(_cursor, "aritcleId");
      final int _cursorIndexOfArticleHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleHeader");
      final int _cursorIndexOfArticleAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "articleAuthor");
      final int _cursorIndexOfArticlePublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "articlePublishedDate");
      final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
      final int _cursorIndexOfIsPremiumArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumArticle");
      final int _cursorIndexOfArticleDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "articleDepartment");
      final int _cursorIndexOfArticleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "articleImage");
      final int _cursorIndexOfIsVideoArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoArticle");
      final int _cursorIndexOfIsImageGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "IsImageGallery");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
      // Presized from the cursor count; an empty table returns an empty list.
      final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookMark _item;
        final Integer _tmpTableId;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        }
        final Integer _tmpAritcleId;
        if (_cursor.isNull(_cursorIndexOfAritcleId)) {
          _tmpAritcleId = null;
        } else {
          _tmpAritcleId = _cursor.getInt(_cursorIndexOfAritcleId);
        }
        final String _tmpArticleHeader;
        if (_cursor.isNull(_cursorIndexOfArticleHeader)) {
          _tmpArticleHeader = null;
        } else {
          _tmpArticleHeader = _cursor.getString(_cursorIndexOfArticleHeader);
        }
        final String _tmpArticleAuthor;
        if (_cursor.isNull(_cursorIndexOfArticleAuthor)) {
          _tmpArticleAuthor = null;
        } else {
          _tmpArticleAuthor = _cursor.getString(_cursorIndexOfArticleAuthor);
        }
        final String _tmpArticlePublishedDate;
        if (_cursor.isNull(_cursorIndexOfArticlePublishedDate)) {
          _tmpArticlePublishedDate = null;
        } else {
          _tmpArticlePublishedDate = _cursor.getString(_cursorIndexOfArticlePublishedDate);
        }
        final String _tmpArticleUrl;
        if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
          _tmpArticleUrl = null;
        } else {
          _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
        }
        final Boolean _tmpIsPremiumArticle;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPremiumArticle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPremiumArticle);
        }
        if (_tmp == null) {
          _tmpIsPremiumArticle = null;
        } else {
          _tmpIsPremiumArticle = _tmp != 0;
        }
        final String _tmpArticleDepartment;
        if (_cursor.isNull(_cursorIndexOfArticleDepartment)) {
          _tmpArticleDepartment = null;
        } else {
          _tmpArticleDepartment = _cursor.getString(_cursorIndexOfArticleDepartment);
        }
        final String _tmpArticleImage;
        if (_cursor.isNull(_cursorIndexOfArticleImage)) {
          _tmpArticleImage = null;
        } else {
          _tmpArticleImage = _cursor.getString(_cursorIndexOfArticleImage);
        }
        final Boolean _tmpIsVideoArticle;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsVideoArticle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideoArticle);
        }
        if (_tmp_1 == null) {
          _tmpIsVideoArticle = null;
        } else {
          _tmpIsVideoArticle = _tmp_1 != 0;
        }
        final Boolean _tmpIsImageGallery;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsImageGallery)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsImageGallery);
        }
        if (_tmp_2 == null) {
          _tmpIsImageGallery = null;
        } else {
          _tmpIsImageGallery = _tmp_2 != 0;
        }
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpTagType;
        if (_cursor.isNull(_cursorIndexOfTagType)) {
          _tmpTagType = null;
        } else {
          _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
        }
        _item = new BookMark(_tmpTableId,_tmpAritcleId,_tmpArticleHeader,_tmpArticleAuthor,_tmpArticlePublishedDate,_tmpArticleUrl,_tmpIsPremiumArticle,_tmpArticleDepartment,_tmpArticleImage,_tmpIsVideoArticle,_tmpIsImageGallery,_tmpWebUrl,_tmpTags,_tmpTagType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool; both happen even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of the aritcleId column in table order, re-queried on every change to
  // bookmark_table, in the same way as getListOfBookMarks.
  @Override
  public LiveData<List<Integer>> getListIds() {
    // No ORDER BY, so the order of the ids is whatever SQLite returns and callers should not
    // depend on it.
    final String _sql = "SELECT aritcleId from bookmark_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_table"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // With a single selected column its index is always 0; a NULL aritcleId is kept as a
            // null element rather than skipped, so the list length equals the row count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on garbage collection for the same reason as in getListOfBookMarks: the
      // query is re-run for as long as the LiveData exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read of the same ids as getListIds; the result is delivered once through
  // the continuation.
  @Override
  public Object getAllListIds(Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT aritcleId from bookmark_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A cancellation signal lets Room abort the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the query runs on Room's query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        // Passing the signal here is what connects coroutine cancellation to the open cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Because this query runs exactly once, the query object is released here instead of in
          // a finalizer.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Flow that emits the bookmark whose aritcleId equals id, and emits again whenever
  // bookmark_table changes, even if this row itself did not change.
  @Override
  public Flow<BookMark> getBookMarkById(final long id) {
    // If several rows share the same aritcleId, only the first one the cursor returns is emitted;
    // the rest are ignored.
    final String _sql = "SELECT * from bookmark_table WHERE aritcleId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, outside the callable, so every re-query of this Flow looks up the same
    // id.
    _statement.bindLong(_argIndex, id);
    // createFlow runs the callable when collection starts and after each invalidation of the
    // listed table; false means no transaction around the read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bookmark_table"}, new Callable<BookMark>() {
      @Override
      public BookMark call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfAritcleId = CursorUtil.getColumnIndexOrThrow(_cursor, "aritcleId");
          final int _cursorIndexOfArticleHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleHeader");
          final int _cursorIndexOfArticleAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "articleAuthor");
          final int _cursorIndexOfArticlePublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "articlePublishedDate");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
          final int _cursorIndexOfIsPremiumArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumArticle");
          final int _cursorIndexOfArticleDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "articleDepartment");
          final int _cursorIndexOfArticleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "articleImage");
          final int _cursorIndexOfIsVideoArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoArticle");
          final int _cursorIndexOfIsImageGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "IsImageGallery");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
          final BookMark _result;
          // moveToFirst returning false means no row matched, which is handled below.
          if(_cursor.moveToFirst()) {
            final Integer _tmpTableId;
            if (_cursor.isNull(_cursorIndexOfTableId)) {
              _tmpTableId = null;
            } else {
              _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
            }
            final Integer _tmpAritcleId;
            if (_cursor.isNull(_cursorIndexOfAritcleId)) {
              _tmpAritcleId = null;
            } else {
              _tmpAritcleId = _cursor.getInt(_cursorIndexOfAritcleId);
            }
            final String _tmpArticleHeader;
            if (_cursor.isNull(_cursorIndexOfArticleHeader)) {
              _tmpArticleHeader = null;
            } else {
              _tmpArticleHeader = _cursor.getString(_cursorIndexOfArticleHeader);
            }
            final String _tmpArticleAuthor;
            if (_cursor.isNull(_cursorIndexOfArticleAuthor)) {
              _tmpArticleAuthor = null;
            } else {
              _tmpArticleAuthor = _cursor.getString(_cursorIndexOfArticleAuthor);
            }
            final String _tmpArticlePublishedDate;
            if (_cursor.isNull(_cursorIndexOfArticlePublishedDate)) {
              _tmpArticlePublishedDate = null;
            } else {
              _tmpArticlePublishedDate = _cursor.getString(_cursorIndexOfArticlePublishedDate);
            }
            final String _tmpArticleUrl;
            if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
              _tmpArticleUrl = null;
            } else {
              _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
            }
            final Boolean _tmpIsPremiumArticle;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPremiumArticle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPremiumArticle);
            }
            if (_tmp == null) {
              _tmpIsPremiumArticle = null;
            } else {
              _tmpIsPremiumArticle = _tmp != 0;
            }
            final String _tmpArticleDepartment;
            if (_cursor.isNull(_cursorIndexOfArticleDepartment)) {
              _tmpArticleDepartment = null;
            } else {
              _tmpArticleDepartment = _cursor.getString(_cursorIndexOfArticleDepartment);
            }
            final String _tmpArticleImage;
            if (_cursor.isNull(_cursorIndexOfArticleImage)) {
              _tmpArticleImage = null;
            } else {
              _tmpArticleImage = _cursor.getString(_cursorIndexOfArticleImage);
            }
            final Boolean _tmpIsVideoArticle;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsVideoArticle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideoArticle);
            }
            if (_tmp_1 == null) {
              _tmpIsVideoArticle = null;
            } else {
              _tmpIsVideoArticle = _tmp_1 != 0;
            }
            final Boolean _tmpIsImageGallery;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsImageGallery)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsImageGallery);
            }
            if (_tmp_2 == null) {
              _tmpIsImageGallery = null;
            } else {
              _tmpIsImageGallery = _tmp_2 != 0;
            }
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpTagType;
            if (_cursor.isNull(_cursorIndexOfTagType)) {
              _tmpTagType = null;
            } else {
              _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
            }
            _result = new BookMark(_tmpTableId,_tmpAritcleId,_tmpArticleHeader,_tmpArticleAuthor,_tmpArticlePublishedDate,_tmpArticleUrl,_tmpIsPremiumArticle,_tmpArticleDepartment,_tmpArticleImage,_tmpIsVideoArticle,_tmpIsImageGallery,_tmpWebUrl,_tmpTags,_tmpTagType);
          } else {
            // No matching row yields null rather than an exception, so collectors must expect null
            // emissions, for example after the bookmark is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused by each emission of the Flow, so it is returned to the pool only
      // when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Room asks this list for the type converter classes the DAO needs; it is empty because every
  // column here maps directly to a number or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
