/*
 * Implements ConfigDao on Room for the find_content_config table, where filter settings are looked
 * up by customer id and group id. Inserts go through a prepared INSERT OR REPLACE adapter inside a
 * transaction and are exposed as an RxJava Completable. Clearing the table is a suspending call
 * run through CoroutinesRoom. Reads return LiveData that Room's invalidation tracker re-queries
 * after the table changes. Selected categories, time range and sort option are stored as strings
 * through ConfigTypeConverters, so the write and read conversions must stay matched.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository.db;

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

import com.nordetia.android.legacy.findcontent.common.filter.repository.db.model.ConfigEntity;
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption;
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  /**
   * Compiles the insert statement and binds one ConfigEntity per call; it is reused across all
   * inserts.
   */
  private final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

  /**
   * Holds the DELETE statement so it is compiled once and lent out through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that breaks a key or unique constraint is deleted and the new one
        // written. Saving an existing configuration therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `find_content_config` (`customer_id`,`group_id`,`selected_categories`,`time_range`,`sort_option`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // Parameter indexes start at 1 and follow the column list in the INSERT, so reordering
        // those columns means renumbering every bind call here.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        // A converter result of null is bound as SQL NULL instead of a string; the same pattern
        // repeats for time range and sort option.
        final String _tmp = ConfigTypeConverters.fromSelectedCategories(value.getSelectedCategories());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = ConfigTypeConverters.fromTimeRange(value.getTimeRange());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = ConfigTypeConverters.fromSortOption(value.getSortOption());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    // SharedSQLiteStatement hands the compiled DELETE to one caller at a time; deleteAll must
    // release it after use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM find_content_config";
        return _query;
      }
    };
  }

  @Override
  public Completable insertCompletable(final ConfigEntity config) {
    // Nothing runs until the Completable is subscribed, and the insert then runs on the
    // subscribing thread unless a scheduler is applied by the caller.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigEntity.insert(config);
          // If insert throws, this line is skipped and endTransaction rolls back, so a failed
          // insert leaves the table unchanged.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag marks the work as transactional for CoroutinesRoom. The suspending caller
    // resumes with Unit once the callable returns, or receives its exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
          // The release sits in the outer finally, so the shared statement is returned even when
          // the delete or the transaction throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<ConfigEntity> configLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM find_content_config WHERE customer_id = ? AND group_id = ?";
    // The statement is acquired with room for exactly two arguments, matching the two placeholders
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    // Both ids are bound once, here. Every later re-query reuses these values, so reading another
    // customer or group needs a new call.
    _statement.bindLong(_argIndex, groupId);
    // Only writes to find_content_config trigger a re-query. false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"find_content_config"}, false, new Callable<ConfigEntity>() {
      @Override
      public ConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter. A missing column
          // throws an IllegalArgumentException.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfSelectedCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_categories");
          final int _cursorIndexOfTimeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "time_range");
          final int _cursorIndexOfSortOption = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_option");
          final ConfigEntity _result;
          // Only the first matching row is read. If no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Set<ConfigEntity.SelectedCategory> _tmpSelectedCategories;
            final String _tmp;
            // A NULL column reaches the converter as null, so the converter alone decides what a
            // missing value becomes.
            if (_cursor.isNull(_cursorIndexOfSelectedCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSelectedCategories);
            }
            _tmpSelectedCategories = ConfigTypeConverters.fromSelectedCategoriesJson(_tmp);
            final TimeRange _tmpTimeRange;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTimeRange)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTimeRange);
            }
            _tmpTimeRange = ConfigTypeConverters.fromTimeRangeKey(_tmp_1);
            final SortOption _tmpSortOption;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSortOption)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSortOption);
            }
            _tmpSortOption = ConfigTypeConverters.fromSortOptionKey(_tmp_2);
            // Constructor arguments follow the same order as the columns in the insert: customer,
            // group, categories, time range, sort option.
            _result = new ConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpSelectedCategories,_tmpTimeRange,_tmpSortOption);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter throws.
          _cursor.close();
        }
      }

      // The query statement is returned to Room's pool only when this callable is finalized. The
      // LiveData can rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * An empty list: no converter instances need supplying when the database is built, because
   * ConfigTypeConverters is called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
