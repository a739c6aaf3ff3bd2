/*
 * Stores and reads group reader account rows in the group_reader_account table through a Room
 * database passed in at construction. Writes go through an insertion adapter that upserts with
 * INSERT OR REPLACE. Every read maps cursor rows through __readGroupReaderAccountEntity.
 * replaceAll runs the parent class's replaceAll body inside one suspending transaction. Both reads
 * select the whole table but keep only the first row, so callers get one account or null; the Flow
 * read re-runs whenever the table changes, while the suspend read runs once.
 */
package com.nordetia.android.legacy.data.repository.group.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.data.repository.group.db.model.GroupReaderAccountEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupReaderAccountDao_Impl extends GroupReaderAccountDao {
  // The database that every query, transaction and the insertion adapter in this class run
  // against; the caller supplies it.
  private final RoomDatabase __db;

  // Builds its INSERT from createQuery and fills the four placeholders through bind, so the bind
  // indices must follow the column order in that statement.
  private final EntityInsertionAdapter<GroupReaderAccountEntity> __insertionAdapterOfGroupReaderAccountEntity;

  public GroupReaderAccountDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfGroupReaderAccountEntity = new EntityInsertionAdapter<GroupReaderAccountEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that clashes on a key overwrite the stored one instead of
        // failing, so insert works as an upsert.
        return "INSERT OR REPLACE INTO `group_reader_account` (`id`,`type`,`email`,`group_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GroupReaderAccountEntity entity) {
        stmt.bindLong(1, entity.getId());
        // type and email are bound with bindString and have no null branch, unlike the nullable
        // reads in __readGroupReaderAccountEntity.
        stmt.bindString(2, entity.getType());
        stmt.bindString(3, entity.getEmail());
        stmt.bindLong(4, entity.getGroupId());
      }
    };
  }

  @Override
  public Flow<GroupReaderAccountEntity> getAccountFlow() {
    final String _sql = "SELECT * FROM group_reader_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The flow watches group_reader_account and runs call again after each change to it, emitting
    // the new first row, or null once the table is empty.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"group_reader_account"}, new Callable<GroupReaderAccountEntity>() {
      @Override
      @Nullable
      public GroupReaderAccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GroupReaderAccountEntity _result;
          // With no WHERE clause or ORDER BY, the first row is whichever SQLite returns first; an
          // empty table yields null rather than an error.
          if (_cursor.moveToFirst()) {
            _result = __readGroupReaderAccountEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused by every re-run of the flow's query, so it is released only
      // when the callable is finalized, not in the finally block.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAccount(final Continuation<? super GroupReaderAccountEntity> $completion) {
    final String _sql = "SELECT * FROM group_reader_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupReaderAccountEntity>() {
      @Override
      @Nullable
      public GroupReaderAccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GroupReaderAccountEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __readGroupReaderAccountEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This query runs once, so the statement is released right after the cursor closes.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final GroupReaderAccountEntity account, final Continuation<? super Unit> $completion) {
    // The true flag marks a write; the explicit begin and end pair inside makes the upsert commit
    // or roll back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupReaderAccountEntity.insert(account);
          // endTransaction rolls back unless this call is reached, so an exception from insert
          // leaves the table unchanged.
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
      @NonNull
      public Unit call() throws Exception {
        // Removes every row; the count from executeUpdateDelete is discarded, and Unit is returned
        // even when the table was already empty.
        final String _sql = "DELETE FROM group_reader_account";
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        __db.beginTransaction();
        try {
          _statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object replaceAll(final GroupReaderAccountEntity account, final Continuation<? super Unit> $completion) {
    // withTransaction opens a suspending transaction, runs the parent's replaceAll with the
    // continuation it supplies, and commits only if that body returns without throwing.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GroupReaderAccountDao_Impl.super.replaceAll(account, __cont), $completion);
  }

  // Looks up each column by name and throws through getColumnIndexOrThrow if one is missing, so
  // the column order of SELECT * does not matter; text columns holding NULL become null.
  private GroupReaderAccountEntity __readGroupReaderAccountEntity(@NonNull final Cursor _cursor) {
    final int _tmpId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final int _i_tmpType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final String _tmpType = _cursor.isNull(_i_tmpType) ? null : _cursor.getString(_i_tmpType);
    final int _i_tmpEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final String _tmpEmail = _cursor.isNull(_i_tmpEmail) ? null : _cursor.getString(_i_tmpEmail);
    final int _tmpGroupId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "group_id"));
    return new GroupReaderAccountEntity(_tmpId, _tmpType, _tmpEmail, _tmpGroupId);
  }

  // No type converter classes are needed here, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
