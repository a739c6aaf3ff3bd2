/*
 * Implements SentConfigDao on a Room table, sent_config, whose rows hold a customer id, a group id
 * and an enabled network type. Writes are RxJava Completables that run only when subscribed.
 * insertConfigCompletable inserts or replaces a row and deleteAllCompletable empties the table,
 * each inside a transaction. getConfig reads the matching row synchronously, while
 * getConfigLiveData wraps the same query in LiveData that Room's invalidation tracker re-runs
 * whenever sent_config changes. Network types cross the database boundary as strings through
 * NetworkTypeConverters.
 */
package com.nordetia.android.publishing.sent.filter.repository.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.data.repository.group.network.db.NetworkTypeConverters;
import com.nordetia.android.publishing.sent.filter.repository.db.model.SentConfigEntity;
import com.nordetia.android.socialnetworks.Social;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SentConfigDao_Impl implements SentConfigDao {
  // Database that every statement and transaction below runs against.
  private final RoomDatabase __db;

  // Insertion helper that keeps one compiled INSERT statement and reuses it across inserts.
  private final EntityInsertionAdapter<SentConfigEntity> __insertionAdapterOfSentConfigEntity;

  // Shared DELETE statement; each acquire must be matched by a release so the compiled statement
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  public SentConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSentConfigEntity = new EntityInsertionAdapter<SentConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // With SQLite's INSERT OR REPLACE, a row that clashes with an existing one on a unique or
        // primary key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `sent_config` (`customer_id`,`group_id`,`enabled_network_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentConfigEntity value) {
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        // The Social value is stored as a string. A null from the converter is bound as SQL NULL,
        // because bindString rejects null.
        final String _tmp = NetworkTypeConverters.fromSocial(value.getEnabledNetworkType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sent_config";
        return _query;
      }
    };
  }

  @Override
  public Completable insertConfigCompletable(final SentConfigEntity config) {
    // Nothing touches the database until subscription, and the work runs on the subscribing
    // thread, so callers choose the scheduler.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSentConfigEntity.insert(config);
          // Marking success before endTransaction makes it commit. If insert throws, this line is
          // skipped, endTransaction rolls back and the error reaches the Completable's subscriber.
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
        // The statement is released in the finally block after endTransaction, so it goes back for
        // reuse whether or not the delete succeeds.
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
  public SentConfigEntity getConfig(final int customerId, final int groupId) {
    // Two placeholders are bound in order, customerId first and then groupId. For example,
    // getConfig(7, 3) reads the row with customer_id 7 and group_id 3.
    final String _sql = "SELECT * FROM sent_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Room rejects this call inside a suspending transaction. The query also blocks, and Room
    // refuses main-thread queries unless the database allows them.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so a column missing from the result throws at once
      // instead of reading the wrong field.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfEnabledNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_type");
      final SentConfigEntity _result;
      // Only the first row is read. With no match the method returns null, so callers must handle
      // a missing config.
      if(_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final Social _tmpEnabledNetworkType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEnabledNetworkType);
        // Turns the stored string back into a Social. What a NULL column yields depends on
        // NetworkTypeConverters.
        _tmpEnabledNetworkType = NetworkTypeConverters.fromSocialKey(_tmp);
        _result = new SentConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledNetworkType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are released even if reading throws. The RoomSQLiteQuery goes back to
      // Room's pool and must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SentConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM sent_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Because the LiveData observes sent_config, any write to that table, including the insert and
    // delete above, re-runs the callable and posts the new row or null. The false flag runs the
    // query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sent_config"}, false, new Callable<SentConfigEntity>() {
      @Override
      public SentConfigEntity call() throws Exception {
        // Runs on Room's query executor whenever the LiveData becomes active or the table is
        // invalidated, each time reusing the statement bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_type");
          final SentConfigEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Social _tmpEnabledNetworkType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEnabledNetworkType);
            _tmpEnabledNetworkType = NetworkTypeConverters.fromSocialKey(_tmp);
            _result = new SentConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledNetworkType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound for later re-runs and is
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement outlives every single query, so it returns to the pool only when
        // this callable is garbage collected.
        _statement.release();
      }
    });
  }

  // This DAO calls its converter class statically, so it needs no extra type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
