/*
 * Stores and reads the group metadata row (id, last group used id, last sync time) in the
 * groups_meta_data table through Room. The insert and delete run as suspending calls inside a
 * transaction. One read suspends and returns the first row or null. The other read returns a Flow
 * that runs the same query again whenever Room reports that the table changed. The insert adapter
 * and the shared delete statement are built once in the constructor and reused on every call.
 */
package com.nordetia.android.data.repository.group.db;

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

import com.nordetia.android.data.repository.group.db.model.GroupsMetaDataEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupsMetaDataDao_Impl implements GroupsMetaDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupsMetaDataEntity> __insertionAdapterOfGroupsMetaDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupsMetaDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupsMetaDataEntity = new EntityInsertionAdapter<GroupsMetaDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a row that conflicts on a key instead of failing. nullif binds NULL
        // when the id is 0, so an entity whose id is 0 does not write 0 into the id column.
        return "INSERT OR REPLACE INTO `groups_meta_data` (`id`,`last_group_used_id`,`last_sync`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupsMetaDataEntity value) {
        // Positions 1 to 3 follow the column list in the query above: id, last_group_used_id,
        // last_sync.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLastGroupUsedId());
        stmt.bindLong(3, value.getLastSync());
      }
    };
    // One compiled DELETE statement is shared across calls, so each user must acquire it and
    // release it when done.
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
      Continuation<? super Unit> continuation) {
    // The true flag marks the callable as transactional, so Room runs it on its transaction
    // executor and the call suspends until the row is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupsMetaDataEntity.insert(metaData);
          // The write commits only because success is marked before endTransaction. If insert
          // throws, this line is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, so it goes back for reuse even when
          // the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getMetaData(Continuation<? super GroupsMetaDataEntity> continuation) {
    final String _sql = "SELECT * FROM groups_meta_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine fires this signal, which aborts a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupsMetaDataEntity>() {
      @Override
      public GroupsMetaDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so if a column is missing this throws rather than
          // reading from the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastGroupUsedId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_used_id");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync");
          final GroupsMetaDataEntity _result;
          // Only the first row is read, and an empty table gives null, for example right after
          // deleteAll.
          if(_cursor.moveToFirst()) {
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
          _cursor.close();
          // The query object is released after this single run because the suspending read
          // executes only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<GroupsMetaDataEntity> getMetaDataFlow() {
    final String _sql = "SELECT * FROM groups_meta_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches groups_meta_data and runs the callable again each time that table is
    // invalidated, emitting the new row or null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"groups_meta_data"}, new Callable<GroupsMetaDataEntity>() {
      @Override
      public GroupsMetaDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastGroupUsedId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_used_id");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync");
          final GroupsMetaDataEntity _result;
          if(_cursor.moveToFirst()) {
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
          // The cursor is closed on every run, but the statement is kept open because later runs
          // reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, after nothing holds the
        // Flow any longer.
        _statement.release();
      }
    });
  }

  // The list is empty because none of these columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
