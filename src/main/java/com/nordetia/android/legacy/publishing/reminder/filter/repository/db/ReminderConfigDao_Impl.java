/*
 * Stores and reads per-customer, per-group reminder filter settings in the reminder_config_1 table
 * through Room. Writes are coroutine calls that each run in their own transaction: insertConfig
 * upserts one entity and deleteAll clears the whole table. Reads come either as a blocking lookup
 * by customer and group, or as LiveData that Room re-queries whenever the table is invalidated.
 * Set-valued fields are turned into strings by the two converter classes on write and parsed back
 * with their fromIdsJson methods on read, while the integer ids and the flag are stored directly.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository.db;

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

import com.nordetia.android.legacy.main2.repository.db.MainTypeConverters;
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.ApprovalConfigTypeConverters;
import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.model.ReminderConfigEntity;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReminderConfigDao_Impl implements ReminderConfigDao {
  /**
   * Database that every query, statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement; its SQL and the way each entity is bound are defined in the
   * constructor.
   */
  private final EntityInsertionAdapter<ReminderConfigEntity> __insertionAdapterOfReminderConfigEntity;

  /**
   * Pooled DELETE statement shared by calls to deleteAll; it must be acquired before each use and
   * released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReminderConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderConfigEntity = new EntityInsertionAdapter<ReminderConfigEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes this an upsert: a row that clashes with an existing one on a
        // unique or primary key is removed first, so saving the same config again overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `reminder_config_1` (`customer_id`,`group_id`,`hide_completed`,`post_types`,`enabled_recipient_ids`,`enabled_statuses`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ReminderConfigEntity entity) {
        // Placeholders are 1-based and follow the column list: 1 is customer, 2 is group, 3 is the
        // flag, and 4 to 6 are the set columns.
        statement.bindLong(1, (long) entity.getCustomerId());
        statement.bindLong(2, (long) entity.getGroupId());
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        final int _tmp = entity.getHideCompleted() ? 1 : 0;
        statement.bindLong(3, (long) _tmp);
        // Post types and statuses go through MainTypeConverters and recipient ids through
        // ApprovalConfigTypeConverters; a null converter result is bound as SQL NULL rather than
        // as a string.
        final String _tmp_1 = MainTypeConverters.fromIds(entity.getPostTypes());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = ApprovalConfigTypeConverters.fromIds(entity.getEnabledRecipientIds());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = MainTypeConverters.fromIds(entity.getEnabledStatuses());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reminder_config_1";
        return _query;
      }
    };
  }

  @Override
  public Object insertConfig(final ReminderConfigEntity config,
      final Continuation<? super Unit> $completion) {
    // Suspends the caller while the callable runs on Room's executor; true marks the work as a
    // transaction, and the coroutine resumes with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReminderConfigEntity.insert(config);
          // Without this mark endTransaction rolls back, so an exception thrown by insert leaves
          // the table unchanged.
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
        // The shared statement is taken before the transaction and handed back in the outer
        // finally, so it returns to the pool even when the delete or the commit throws.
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
  public ReminderConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM reminder_config_1 WHERE customer_id = ? AND group_id = ?";
    // Borrows a pooled query sized for two arguments; it is released in the finally below once the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, (long) groupId);
    // Fails fast when called from inside a suspending Room transaction, where this blocking read
    // must not run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * gives no fixed order; a missing column
      // throws instead of reading the wrong one.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfHideCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_completed");
      final int _cursorIndexOfPostTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "post_types");
      final int _cursorIndexOfEnabledRecipientIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_recipient_ids");
      final int _cursorIndexOfEnabledStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_statuses");
      final ReminderConfigEntity _result;
      // Only the first matching row is read, and when no row matches the method returns null
      // rather than throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final boolean _tmpHideCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHideCompleted);
        // Any non-zero value counts as true, so a stored 1 gives true and a stored 0 gives false.
        _tmpHideCompleted = _tmp != 0;
        final Set<String> _tmpPostTypes;
        final String _tmp_1;
        // A NULL column is passed to fromIdsJson as null instead of calling getString, which
        // leaves the converter to decide what an absent set becomes.
        if (_cursor.isNull(_cursorIndexOfPostTypes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPostTypes);
        }
        _tmpPostTypes = MainTypeConverters.fromIdsJson(_tmp_1);
        final Set<Integer> _tmpEnabledRecipientIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnabledRecipientIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEnabledRecipientIds);
        }
        _tmpEnabledRecipientIds = ApprovalConfigTypeConverters.fromIdsJson(_tmp_2);
        final Set<String> _tmpEnabledStatuses;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEnabledStatuses)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEnabledStatuses);
        }
        _tmpEnabledStatuses = MainTypeConverters.fromIdsJson(_tmp_3);
        _result = new ReminderConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpHideCompleted,_tmpPostTypes,_tmpEnabledRecipientIds,_tmpEnabledStatuses);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ReminderConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM reminder_config_1 WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, (long) groupId);
    // Room re-runs the callable whenever reminder_config_1 changes while the LiveData is observed,
    // and it reuses the same bound statement each time; false means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"reminder_config_1"}, false, new Callable<ReminderConfigEntity>() {
      @Override
      public ReminderConfigEntity call() throws Exception {
        // Maps the row the same way getConfig does: first row only, and null when nothing matches.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfHideCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_completed");
          final int _cursorIndexOfPostTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "post_types");
          final int _cursorIndexOfEnabledRecipientIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_recipient_ids");
          final int _cursorIndexOfEnabledStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_statuses");
          final ReminderConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final boolean _tmpHideCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideCompleted);
            _tmpHideCompleted = _tmp != 0;
            final Set<String> _tmpPostTypes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPostTypes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPostTypes);
            }
            _tmpPostTypes = MainTypeConverters.fromIdsJson(_tmp_1);
            final Set<Integer> _tmpEnabledRecipientIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnabledRecipientIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledRecipientIds);
            }
            _tmpEnabledRecipientIds = ApprovalConfigTypeConverters.fromIdsJson(_tmp_2);
            final Set<String> _tmpEnabledStatuses;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnabledStatuses)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEnabledStatuses);
            }
            _tmpEnabledStatuses = MainTypeConverters.fromIdsJson(_tmp_3);
            _result = new ReminderConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpHideCompleted,_tmpPostTypes,_tmpEnabledRecipientIds,_tmpEnabledStatuses);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is finalized, because every
      // re-query needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because both converter classes used here are called statically, so no converter
   * instances have to be supplied to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
