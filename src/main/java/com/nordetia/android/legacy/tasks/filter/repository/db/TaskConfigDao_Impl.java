/*
 * Implements the task configuration DAO on Room over the task_config table. Writes go through an
 * INSERT OR REPLACE adapter and a shared DELETE statement, each run inside a transaction, and are
 * exposed as Kotlin suspend calls or an RxJava Completable. Reads use one SQL query and one
 * row-to-entity mapping, converting assignment, status and enabled types through
 * TaskConfigTypeConverters. They are offered as a blocking call, as LiveData that reruns on table
 * changes, or as a Single that fails when no row matches.
 */
package com.nordetia.android.legacy.tasks.filter.repository.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.tasks.filter.repository.db.model.TaskConfigEntity;
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskAssignment;
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskStatus;
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TaskConfigDao_Impl extends TaskConfigDao {
  /**
   * Every statement and transaction runs against this database, and the LiveData query takes its
   * invalidation tracker from it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by both insert methods.
   */
  private final EntityInsertionAdapter<TaskConfigEntity> __insertionAdapterOfTaskConfigEntity;

  /**
   * acquire hands out the compiled DELETE and release gives it back, so deleteAll pairs the two
   * calls in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaskConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskConfigEntity = new EntityInsertionAdapter<TaskConfigEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key be replaced instead of failing the
        // insert, so saving an existing config overwrites it.
        return "INSERT OR REPLACE INTO `task_config` (`customer_id`,`group_id`,`assignment`,`status`,`enabled_types`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TaskConfigEntity value) {
        // Placeholders are 1-based and follow the column list: customer_id, group_id, assignment,
        // status, enabled_types.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        // When a converter returns null, the column is bound as SQL NULL rather than as a string.
        final String _tmp = TaskConfigTypeConverters.fromTaskAssignment(value.getAssignment());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = TaskConfigTypeConverters.fromTaskStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = TaskConfigTypeConverters.fromTaskConfigTypes(value.getEnabledTypes());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task_config";
        return _query;
      }
    };
  }

  @Override
  public Object insertConfig(final TaskConfigEntity config,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the work as a transaction through CoroutinesRoom, suspending the caller
    // until the write finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaskConfigEntity.insert(config);
          // If insert throws, this call is skipped, and endTransaction in finally rolls the write
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertConfigCompletable(final TaskConfigEntity config) {
    // Nothing is written until subscription, and the work runs on the subscribing thread unless
    // subscribeOn moves it. An exception from the insert becomes onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaskConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is returned even when the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row, whatever the customer or group.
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

  /**
   * Returns null when no row matches. If several rows match, only the first cursor row is used.
   */
  @Override
  public TaskConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM task_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Fails fast when called inside a transaction opened by a suspending Room call, where a
    // blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * survives a change in column order. A missing column
      // throws.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEnabledTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_types");
      final TaskConfigEntity _result;
      // moveToFirst is false on an empty result. For example, getConfig(7, 3) with no such row
      // returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final TaskAssignment _tmpAssignment;
        final String _tmp;
        // A NULL column reaches the converter as null, so each converter decides what an absent
        // value becomes.
        if (_cursor.isNull(_cursorIndexOfAssignment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssignment);
        }
        _tmpAssignment = TaskConfigTypeConverters.fromTaskAssignmentKey(_tmp);
        final TaskStatus _tmpStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = TaskConfigTypeConverters.fromTaskStatusKey(_tmp_1);
        final List<TaskType> _tmpEnabledTypes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnabledTypes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTypes);
        }
        _tmpEnabledTypes = TaskConfigTypeConverters.fromTaskConfigTypesJson(_tmp_2);
        _result = new TaskConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAssignment,_tmpStatus,_tmpEnabledTypes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the query are released on success, on an empty result and on a mapping
      // failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The LiveData runs the query when observed and again after writes to task_config, and it emits
   * null while no matching row exists.
   */
  @Override
  public LiveData<TaskConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM task_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The table list decides which writes trigger a rerun, and false means the query does not run
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_config"}, false, new Callable<TaskConfigEntity>() {
      @Override
      public TaskConfigEntity call() throws Exception {
        // This runs again on every recompute and reuses the same bound statement, so only the
        // cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnabledTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_types");
          final TaskConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final TaskAssignment _tmpAssignment;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssignment)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssignment);
            }
            _tmpAssignment = TaskConfigTypeConverters.fromTaskAssignmentKey(_tmp);
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = TaskConfigTypeConverters.fromTaskStatusKey(_tmp_1);
            final List<TaskType> _tmpEnabledTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnabledTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTypes);
            }
            _tmpEnabledTypes = TaskConfigTypeConverters.fromTaskConfigTypesJson(_tmp_2);
            _result = new TaskConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAssignment,_tmpStatus,_tmpEnabledTypes);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared across recomputes, so it is released only when this callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A missing row makes the Single fail with EmptyResultSetException instead of emitting null,
   * since a Single cannot carry a null value.
   */
  @Override
  public Single<TaskConfigEntity> getConfigSingle(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM task_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    return Single.fromCallable(new Callable<TaskConfigEntity>() {
      @Override
      public TaskConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnabledTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_types");
          final TaskConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final TaskAssignment _tmpAssignment;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssignment)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssignment);
            }
            _tmpAssignment = TaskConfigTypeConverters.fromTaskAssignmentKey(_tmp);
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = TaskConfigTypeConverters.fromTaskStatusKey(_tmp_1);
            final List<TaskType> _tmpEnabledTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnabledTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTypes);
            }
            _tmpEnabledTypes = TaskConfigTypeConverters.fromTaskConfigTypesJson(_tmp_2);
            _result = new TaskConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAssignment,_tmpStatus,_tmpEnabledTypes);
          } else {
            _result = null;
          }
          // For example, getConfigSingle(7, 3) with no matching row ends up here and signals
          // onError with the SQL text in the message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each subscription, so every resubscription reruns the same bound
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter instances are supplied at runtime, and
   * TaskConfigTypeConverters is called statically instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
