/*
 * Implements CalendarConfigDao on a Room database for the calendar_config table, whose rows are
 * looked up by customer id and group id. The insert-or-replace and delete-all writes are wrapped
 * in Completables, and their transactions run only when subscribed, on whatever scheduler the
 * caller chooses. Reads come in two forms: a blocking lookup of one row, and a LiveData that
 * re-runs the same query whenever Room's invalidation tracker sees the table change. Both reads
 * turn the two list columns back from strings with the same converter classes the insert adapter
 * uses to write them, so those converters must stay in step.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository.db;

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
import com.nordetia.android.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity;
import com.nordetia.android.publishing.filter.repository.db.PublishingTypeConverters;
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CalendarConfigDao_Impl implements CalendarConfigDao {
  /**
   * Database that every statement runs against; it owns the transactions and the invalidation
   * tracking used by the LiveData query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarConfigEntity> __insertionAdapterOfCalendarConfigEntity;

  /**
   * One compiled DELETE statement reused across calls; every acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  public CalendarConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarConfigEntity = new EntityInsertionAdapter<CalendarConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on the table's primary key or a unique constraint
        // replaces the stored row instead of raising an error.
        return "INSERT OR REPLACE INTO `calendar_config` (`customer_id`,`group_id`,`enabled_message_types`,`enabled_customer_profile_ids`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarConfigEntity value) {
        // Bind indexes are 1-based and follow the column list above: 1 customer id, 2 group id, 3
        // message types, 4 profile ids.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        final String _tmp = PublishingTypeConverters.fromApprovalMessageTypes(value.getEnabledMessageTypes());
        // A null from the converter is stored as SQL NULL rather than as a string.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = FeedConfigTypeConverters.fromIds(value.getEnabledCustomerProfileIds());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar_config";
        return _query;
      }
    };
  }

  @Override
  public Completable insertConfigCompletable(final CalendarConfigEntity config) {
    // The database is not touched until the Completable is subscribed, and each subscription
    // performs the insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarConfigEntity.insert(config);
          // Without this mark, endTransaction rolls the insert back; if insert throws, this line
          // is skipped and the transaction is rolled back.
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
        // Borrowed here and handed back in finally, so the shared statement is released even when
        // the delete throws.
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
  public CalendarConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM calendar_config WHERE customer_id = ? AND group_id = ?";
    // Pooled query object with two bind slots; it is released in finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Guards against running this blocking query inside a suspending transaction, because the
    // query runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
      final int _cursorIndexOfEnabledCustomerProfileIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_customer_profile_ids");
      final CalendarConfigEntity _result;
      // Only the first row is read, and any further rows matching the same customer and group are
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final List<PublishingMessageType> _tmpEnabledMessageTypes;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
        // These converters read back the strings the insert adapter wrote; a NULL column yields a
        // null string, which is passed to them unchanged.
        _tmpEnabledMessageTypes = PublishingTypeConverters.fromApprovalMessageTypesJson(_tmp);
        final Set<Integer> _tmpEnabledCustomerProfileIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEnabledCustomerProfileIds);
        _tmpEnabledCustomerProfileIds = FeedConfigTypeConverters.fromIdsJson(_tmp_1);
        _result = new CalendarConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypes,_tmpEnabledCustomerProfileIds);
      } else {
        // No matching row gives null, so callers must handle a config that is absent.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CalendarConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM calendar_config WHERE customer_id = ? AND group_id = ?";
    // The statement is bound once and kept for the lifetime of the LiveData, so it is not released
    // after each query run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Any write to calendar_config, including the insert and delete above, makes Room run call
    // again and post the new result; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calendar_config"}, false, new Callable<CalendarConfigEntity>() {
      @Override
      public CalendarConfigEntity call() throws Exception {
        // Runs again each time the table is invalidated while the LiveData is observed; the cursor
        // is closed after every run, but the bound statement is reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledCustomerProfileIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_customer_profile_ids");
          final CalendarConfigEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final List<PublishingMessageType> _tmpEnabledMessageTypes;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = PublishingTypeConverters.fromApprovalMessageTypesJson(_tmp);
            final Set<Integer> _tmpEnabledCustomerProfileIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEnabledCustomerProfileIds);
            _tmpEnabledCustomerProfileIds = FeedConfigTypeConverters.fromIdsJson(_tmp_1);
            _result = new CalendarConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypes,_tmpEnabledCustomerProfileIds);
          } else {
            // After the row is deleted, observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is shared by every re-run, so it is handed back only when this callable
        // is finalized.
        _statement.release();
      }
    });
  }

  /**
   * No converter instances need to be supplied, because the converters used here are called
   * statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
