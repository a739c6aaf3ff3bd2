/*
 * Stores and reads filter configuration rows in the find_content_config table through Room. The
 * two write methods return Completables whose work runs only when they are subscribed, each inside
 * its own transaction. The read method returns LiveData that reruns its query whenever Room marks
 * the table as changed. Selected categories, time range and sort option are kept as strings, and
 * ConfigTypeConverters converts them in both directions, so a change to a converter's format
 * affects rows that are already stored.
 */
package com.nordetia.android.findcontent.common.filter.repository.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.findcontent.common.filter.repository.db.model.ConfigEntity;
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption;
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  // Created once and reused for every insert. It binds the five columns in the same order as the
  // column list in its query.
  private final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `find_content_config` (`customer_id`,`group_id`,`selected_categories`,`time_range`,`sort_option`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // Bind indices 1 to 5 follow the column order in the INSERT text, so any change to one
        // must be made to the other as well.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        final String _tmp = ConfigTypeConverters.fromSelectedCategories(value.getSelectedCategories());
        // A null result from the converter is stored as SQL NULL instead of being passed to
        // bindString.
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
    // A single compiled DELETE statement is shared across calls, so each acquire must be matched
    // by a release.
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM find_content_config";
        return _query;
      }
    };
  }

  @Override
  public Completable insertCompletable(final ConfigEntity config) {
    // fromCallable runs nothing until subscription and runs the insert again for each subscriber,
    // on whatever scheduler the subscriber uses.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigEntity.insert(config);
          // If insert throws, this line is skipped, endTransaction in the finally block rolls
          // back, and the exception reaches the Completable's onError.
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
        // The statement is acquired before the transaction starts, and it is released in the
        // finally block after endTransaction, so it returns to the shared slot even when the
        // delete fails.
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
  public LiveData<ConfigEntity> configLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM find_content_config WHERE customer_id = ? AND group_id = ?";
    // The query is acquired from Room's pool with room for 2 bound arguments. It stays bound with
    // these ids for as long as the LiveData can rerun it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Invalidation is tracked per table, so any write to find_content_config reruns this query,
    // even a write for a different customer or group. The false flag means the query is not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"find_content_config"}, false, new Callable<ConfigEntity>() {
      @Override
      public ConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name, and getColumnIndexOrThrow fails if a column is
          // missing from the result.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfSelectedCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_categories");
          final int _cursorIndexOfTimeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "time_range");
          final int _cursorIndexOfSortOption = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_option");
          final ConfigEntity _result;
          // Only the first row is read. When no row matches, the LiveData emits null, and
          // observers must handle that case.
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Set<ConfigEntity.SelectedCategory> _tmpSelectedCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSelectedCategories);
            // The raw string goes to the converter unchanged, including null when the column is
            // NULL.
            _tmpSelectedCategories = ConfigTypeConverters.fromSelectedCategoriesJson(_tmp);
            final TimeRange _tmpTimeRange;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTimeRange);
            _tmpTimeRange = ConfigTypeConverters.fromTimeRangeKey(_tmp_1);
            final SortOption _tmpSortOption;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSortOption);
            _tmpSortOption = ConfigTypeConverters.fromSortOptionKey(_tmp_2);
            _result = new ConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpSelectedCategories,_tmpTimeRange,_tmpSortOption);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this callable is finalized, because each rerun
      // of the LiveData needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list means this DAO needs no converter instances from the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
