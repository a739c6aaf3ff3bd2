/*
 * Stores and reads reminder filter settings for one customer and group in the reminder_config
 * SQLite table through Room. Writes use a shared insertion adapter and a shared delete statement.
 * Each write runs in its own transaction inside a Completable, so nothing touches the database
 * until the Completable is subscribed. Reads run the same select by customer id and group id,
 * either right away returning the first row or null, or as LiveData that re-runs whenever
 * reminder_config changes. The two set-valued columns are turned into strings on write and parsed
 * back on read by FeedConfigTypeConverters and MainTypeConverters.
 */
package com.nordetia.android.publishing.notifications.filter.repository.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.feeds.filter.repository.db.FeedConfigTypeConverters;
import com.nordetia.android.main2.repository.db.MainTypeConverters;
import com.nordetia.android.publishing.notifications.filter.repository.db.model.ReminderConfigEntity;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderConfigDao_Impl implements ReminderConfigDao {
  // Every statement and transaction in this DAO runs against this database.
  private final RoomDatabase __db;

  // Holds the compiled insert and binds each entity into it, so repeated inserts reuse one
  // statement.
  private final EntityInsertionAdapter<ReminderConfigEntity> __insertionAdapterOfReminderConfigEntity;

  // A pooled delete statement, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  public ReminderConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderConfigEntity = new EntityInsertionAdapter<ReminderConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below. OR REPLACE makes
        // a row that conflicts with an existing one overwrite it instead of failing.
        return "INSERT OR REPLACE INTO `reminder_config` (`customer_id`,`group_id`,`show_completed`,`enabled_author_ids`,`enabled_statuses`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReminderConfigEntity value) {
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads treat any
        // nonzero value as true.
        final int _tmp = value.getShowCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // A null converter result is bound as SQL NULL, because bindString cannot take null.
        // Author ids are integers and statuses are strings, so each set goes through its own
        // converter class.
        final String _tmp_1 = FeedConfigTypeConverters.fromIds(value.getEnabledAuthorIds());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = MainTypeConverters.fromIds(value.getEnabledStatuses());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reminder_config";
        return _query;
      }
    };
  }

  @Override
  public Completable insertConfigCompletable(final ReminderConfigEntity config) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back. The Completable then ends with that error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReminderConfigEntity.insert(config);
          __db.setTransactionSuccessful();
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
        // The statement is acquired before the transaction starts. It is released in finally only
        // after endTransaction, so it goes back to the pool even when the delete fails.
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
  public ReminderConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM reminder_config WHERE customer_id = ? AND group_id = ?";
    // Takes a pooled query with room for two bound arguments, which is released in finally once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks it until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
      final int _cursorIndexOfEnabledAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_author_ids");
      final int _cursorIndexOfEnabledStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_statuses");
      final ReminderConfigEntity _result;
      // Only the first row is used. For example, getConfig(5, 7) with no row where customer_id = 5
      // and group_id = 7 returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final boolean _tmpShowCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowCompleted);
        _tmpShowCompleted = _tmp != 0;
        final Set<Integer> _tmpEnabledAuthorIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
        _tmpEnabledAuthorIds = FeedConfigTypeConverters.fromIdsJson(_tmp_1);
        final Set<String> _tmpEnabledStatuses;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEnabledStatuses);
        _tmpEnabledStatuses = MainTypeConverters.fromIdsJson(_tmp_2);
        _result = new ReminderConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpShowCompleted,_tmpEnabledAuthorIds,_tmpEnabledStatuses);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, so the pooled object is never
      // reused while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ReminderConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM reminder_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The tracker re-runs the callable whenever reminder_config is invalidated and the LiveData
    // has an active observer. The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminder_config"}, false, new Callable<ReminderConfigEntity>() {
      @Override
      public ReminderConfigEntity call() throws Exception {
        // The bound statement is reused on every re-run, so only the cursor is closed after each
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfEnabledAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_author_ids");
          final int _cursorIndexOfEnabledStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_statuses");
          final ReminderConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final boolean _tmpShowCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp != 0;
            final Set<Integer> _tmpEnabledAuthorIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
            _tmpEnabledAuthorIds = FeedConfigTypeConverters.fromIdsJson(_tmp_1);
            final Set<String> _tmpEnabledStatuses;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledStatuses);
            _tmpEnabledStatuses = MainTypeConverters.fromIdsJson(_tmp_2);
            _result = new ReminderConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpShowCompleted,_tmpEnabledAuthorIds,_tmpEnabledStatuses);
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
        // Because the LiveData may re-run the query at any time, the pooled statement is released
        // only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // The converters are called through static methods, so the database needs no converter
  // instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
