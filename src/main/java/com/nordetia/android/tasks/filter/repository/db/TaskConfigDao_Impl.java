/*
 * Implements TaskConfigDao on Room for the task_config table. Writes go through a shared INSERT OR
 * REPLACE adapter or a shared DELETE statement, each inside a transaction. Every read runs the
 * same SELECT filtered by customer_id and group_id. Reads map the first matching row through
 * TaskConfigTypeConverters, which turns assignment, status and the enabled type list to and from
 * text. getConfig and insertConfig block the calling thread. The LiveData, Single and Completable
 * variants defer their database work until observed or subscribed.
 */
package com.nordetia.android.tasks.filter.repository.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.tasks.filter.repository.db.model.TaskConfigEntity;
import com.nordetia.android.tasks.filter.repository.model.TaskAssignment;
import com.nordetia.android.tasks.filter.repository.model.TaskStatus;
import com.nordetia.android.tasks.filter.repository.model.TaskType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TaskConfigDao_Impl extends TaskConfigDao {
  /**
   * This database runs every statement and query, owns the transactions, and supplies the
   * invalidation tracker that drives the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * The insert statement is reused for every insert; the column order in its SQL must match bind
   * indices 1 to 5 below.
   */
  private final EntityInsertionAdapter<TaskConfigEntity> __insertionAdapterOfTaskConfigEntity;

  /**
   * The DELETE statement is acquired for each run and released afterwards so later runs can reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  public TaskConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskConfigEntity = new EntityInsertionAdapter<TaskConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing primary key or unique
        // constraint replaces the old row instead of raising a conflict error.
        return "INSERT OR REPLACE INTO `task_config` (`customer_id`,`group_id`,`assignment`,`status`,`enabled_types`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskConfigEntity value) {
        // Bind indices start at 1 and follow the column list of the INSERT.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        final String _tmp;
        _tmp = TaskConfigTypeConverters.fromTaskAssignment(value.getAssignment());
        // When the converter returns null, SQL NULL is bound instead, because bindString rejects a
        // null value; the status and enabled-type columns below follow the same rule.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TaskConfigTypeConverters.fromTaskStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        // The whole enabled-type list becomes one text column and is rebuilt on read by
        // fromTaskConfigTypesJson, so the two converters must agree on the format.
        _tmp_2 = TaskConfigTypeConverters.fromTaskConfigTypes(value.getEnabledTypes());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    // acquire hands out the cached compiled statement when it is free, or a fresh one while
    // another caller holds it.
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task_config";
        return _query;
      }
    };
  }

  @Override
  public void insertConfig(TaskConfigEntity config) {
    // Rejects a call made inside a suspending transaction before opening a blocking one.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. Without setTransactionSuccessful before
    // endTransaction the write rolls back, so an exception from insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskConfigEntity.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertConfigCompletable(final TaskConfigEntity config) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaskConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value, so null is enough here.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllCompletable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCompletable.release(_stmt);
        }
      }
    });
  }

  @Override
  public TaskConfigEntity getConfig(int customerId, int groupId) {
    final String _sql = "SELECT * FROM task_config WHERE customer_id = ? AND group_id = ?";
    // The pooled query is sized for two arguments; it must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, so the cursor must be read fully before
    // it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so SELECT * works whatever the table's column order; a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEnabledTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_types");
      final TaskConfigEntity _result;
      // Only the first row is read; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final TaskAssignment _tmpAssignment;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAssignment);
        // A NULL column reaches the converter as a null string, and the converter decides what
        // that maps to.
        _tmpAssignment = TaskConfigTypeConverters.fromTaskAssignmentKey(_tmp);
        final TaskStatus _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = TaskConfigTypeConverters.fromTaskStatusKey(_tmp_1);
        final List<TaskType> _tmpEnabledTypes;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTypes);
        _tmpEnabledTypes = TaskConfigTypeConverters.fromTaskConfigTypesJson(_tmp_2);
        _result = new TaskConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAssignment,_tmpStatus,_tmpEnabledTypes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including
      // exceptions thrown by the converters.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<TaskConfigEntity> getConfigLiveData(int customerId, int groupId) {
    final String _sql = "SELECT * FROM task_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The table list names what invalidates the data, and false runs each query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_config"}, false, new Callable<TaskConfigEntity>() {
      @Override
      public TaskConfigEntity call() throws Exception {
        // The cursor is closed after each run but the bound statement is kept, because every
        // invalidation reruns the same query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnabledTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_types");
          final TaskConfigEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final TaskAssignment _tmpAssignment;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAssignment);
            _tmpAssignment = TaskConfigTypeConverters.fromTaskAssignmentKey(_tmp);
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TaskConfigTypeConverters.fromTaskStatusKey(_tmp_1);
            final List<TaskType> _tmpEnabledTypes;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTypes);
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

      @Override
      protected void finalize() {
        // The statement returns to the pool only when the callable is garbage-collected, because
        // the LiveData may rerun the query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<TaskConfigEntity> getConfigSingle(int customerId, int groupId) {
    final String _sql = "SELECT * FROM task_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The arguments are bound now but the query runs at subscription, and each new subscription
    // runs it again.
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
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final TaskAssignment _tmpAssignment;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAssignment);
            _tmpAssignment = TaskConfigTypeConverters.fromTaskAssignmentKey(_tmp);
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TaskConfigTypeConverters.fromTaskStatusKey(_tmp_1);
            final List<TaskType> _tmpEnabledTypes;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTypes);
            _tmpEnabledTypes = TaskConfigTypeConverters.fromTaskConfigTypesJson(_tmp_2);
            _result = new TaskConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAssignment,_tmpStatus,_tmpEnabledTypes);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException through
          // onError. For example, customer 7 with group 3 not stored gives the subscriber an error
          // quoting this SELECT.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the LiveData query, the pooled statement is held until collection, because the
        // Single may be subscribed more than once.
        _statement.release();
      }
    });
  }

  /**
   * The empty list means no converter instances need to be supplied to the database, since
   * TaskConfigTypeConverters is only called through static methods here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
