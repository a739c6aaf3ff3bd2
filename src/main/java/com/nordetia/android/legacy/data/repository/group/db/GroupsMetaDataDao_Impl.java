/*
 * Stores and reads rows of the groups_meta_data table, which has the columns id,
 * last_group_used_id and last_sync, through the shared RoomDatabase __db. Each write is run by
 * CoroutinesRoom.execute with the transaction flag set, and it suspends the calling coroutine
 * until the work is done. The insert path binds the entity's three getters into an INSERT OR
 * REPLACE, and the delete path clears the whole table. The two read paths run the same SELECT and
 * map only the first row to a GroupsMetaDataEntity, or give null when the table is empty.
 * getMetaData runs the query once, while getMetaDataFlow runs it again each time Room marks
 * groups_meta_data as changed.
 */
package com.nordetia.android.legacy.data.repository.group.db;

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

import com.nordetia.android.legacy.data.repository.group.db.model.GroupsMetaDataEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class GroupsMetaDataDao_Impl implements GroupsMetaDataDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and its bind step together, and is used only inside the transaction
   * opened in insert.
   */
  private final EntityInsertionAdapter<GroupsMetaDataEntity> __insertionAdapterOfGroupsMetaDataEntity;

  /**
   * One DELETE statement that is reused across calls, so every acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupsMetaDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupsMetaDataEntity = new EntityInsertionAdapter<GroupsMetaDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so the table's own key rule picks the id; any other
        // id that hits a unique key replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `groups_meta_data` (`id`,`last_group_used_id`,`last_sync`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GroupsMetaDataEntity value) {
        // Placeholder positions 1 to 3 must follow the column order of the query above, so adding
        // a column means changing both.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLastGroupUsedId());
        stmt.bindLong(3, value.getLastSync());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groups_meta_data";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final GroupsMetaDataEntity metaData,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a transaction on Room's executor, off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupsMetaDataEntity.insert(metaData);
          // This must come before endTransaction in the finally block: if insert throws, the
          // transaction is never marked successful and endTransaction rolls it back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back to the shared holder even when the delete or the commit throws.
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
    }, $completion);
  }

  @Override
  public Object getMetaData(final Continuation<? super GroupsMetaDataEntity> $completion) {
    final String _sql = "SELECT * FROM groups_meta_data";
    // No arguments are bound here, so the count is 0. A one-shot query like this is released after
    // its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to execute so that cancelling the coroutine can stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupsMetaDataEntity>() {
      @Override
      public GroupsMetaDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // If the table lacks any of these columns, this throws rather than reading a wrong
          // index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastGroupUsedId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_used_id");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync");
          final GroupsMetaDataEntity _result;
          // When the table is empty the result is null; when it has several rows, only the first
          // in cursor order is read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLastGroupUsedId;
            _tmpLastGroupUsedId = _cursor.getInt(_cursorIndexOfLastGroupUsedId);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            // The constructor arguments follow the order id, last group used id, last sync; the
            // first two are read as int and the last as long.
            _result = new GroupsMetaDataEntity(_tmpId,_tmpLastGroupUsedId,_tmpLastSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the cursor is closed because this query object is used
          // only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<GroupsMetaDataEntity> getMetaDataFlow() {
    final String _sql = "SELECT * FROM groups_meta_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which changes re-run the callable; each run emits the first row,
    // or null when the table is empty.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"groups_meta_data"}, new Callable<GroupsMetaDataEntity>() {
      @Override
      public GroupsMetaDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastGroupUsedId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_used_id");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync");
          final GroupsMetaDataEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLastGroupUsedId;
            _tmpLastGroupUsedId = _cursor.getInt(_cursorIndexOfLastGroupUsedId);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            _result = new GroupsMetaDataEntity(_tmpId,_tmpLastGroupUsedId,_tmpLastSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement is reused on every re-run of the
          // flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, since before that the
        // flow may query again.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, as every column maps straight to an int or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
