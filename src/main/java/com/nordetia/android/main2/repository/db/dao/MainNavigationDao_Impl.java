/*
 * Stores and reads rows of the main_navigation_items table through Room. The constructor builds
 * two reusable statements against the shared database: an insert-or-replace adapter and a
 * delete-all statement. Writes run inside a transaction, either as suspending calls through
 * CoroutinesRoom.execute or as an RxJava Completable. Reads look up the row for one group_id,
 * either once as a suspending call or as a Flow that re-runs the query when the table changes. The
 * type column passes through MainTypeConverters, to text on write and back on read.
 */
package com.nordetia.android.main2.repository.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.main2.repository.db.MainTypeConverters;
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class MainNavigationDao_Impl extends MainNavigationDao {
  /**
   * Database that every statement, query and transaction in this class runs against; the insertion
   * adapter and the shared delete statement are both bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for each insert; because the SQL uses INSERT OR REPLACE, a row that
   * conflicts with an existing unique or primary key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<MainNavigationItemDTO> __insertionAdapterOfMainNavigationItemDTO;

  /**
   * Shared statement that must be taken with acquire and returned with release around each use, so
   * repeated deletes reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MainNavigationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainNavigationItemDTO = new EntityInsertionAdapter<MainNavigationItemDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `main_navigation_items` (`customer_id`,`group_id`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainNavigationItemDTO value) {
        // Bind indexes are 1-based and follow the column order in createQuery: customer_id,
        // group_id, then type.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        final String _tmp = MainTypeConverters.fromType(value.getType());
        // A null result from the converter is stored as SQL NULL, because bindString is only
        // called with a non-null string.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM main_navigation_items";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MainNavigationItemDTO navItem,
      final Continuation<? super Unit> p1) {
    // The true argument marks the work as transactional; the result is the suspend marker or Unit,
    // returned to the caller's continuation p1.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainNavigationItemDTO.insert(navItem);
          // Marking success before endTransaction commits the insert; if insert throws, this is
          // skipped and the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Completable insertCompletable(final MainNavigationItemDTO navItem) {
    // fromCallable defers the insert until subscription, so it runs on the subscriber's scheduler
    // and completes when the callable returns null, or errors if it throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainNavigationItemDTO.insert(navItem);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the finally
        // block after endTransaction, so it returns to the shared slot even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<MainNavigationItemDTO> selectedNavigationItemFlow(final int groupId) {
    // The query is acquired and bound once when the Flow is created and reused each time the flow
    // re-queries.
    final String _sql = "SELECT * FROM main_navigation_items WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // False means the query runs outside a transaction; the table name array tells Room which
    // table's changes trigger another call to the callable and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"main_navigation_items"}, new Callable<MainNavigationItemDTO>() {
      @Override
      public MainNavigationItemDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final MainNavigationItemDTO _result;
          // Only the first row is read: with no match the result is null, and extra rows with the
          // same group_id are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final MainNavigationItemDTO.Type _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = MainTypeConverters.fromTypeKey(_tmp);
            _result = new MainNavigationItemDTO(_tmpCustomerId,_tmpGroupId,_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when the callable object is finalized, since the flow may
      // run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object selectedNavigationItem(final int groupId,
      final Continuation<? super MainNavigationItemDTO> p1) {
    final String _sql = "SELECT * FROM main_navigation_items WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The cancellation signal is tied to the coroutine so that cancelling the caller can abort a
    // query in progress.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MainNavigationItemDTO>() {
      @Override
      public MainNavigationItemDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final MainNavigationItemDTO _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final MainNavigationItemDTO.Type _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = MainTypeConverters.fromTypeKey(_tmp);
            _result = new MainNavigationItemDTO(_tmpCustomerId,_tmpGroupId,_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Here the query runs once, so the statement is released right after the cursor is
          // closed.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Returns an empty list, so this DAO declares no converter classes that must be supplied to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
