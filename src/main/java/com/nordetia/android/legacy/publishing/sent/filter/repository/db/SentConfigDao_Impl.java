/*
 * Room-backed SentConfigDao that stores one enabled network type for each customer and group pair
 * in the sent_config table. Writes come in an RxJava Completable form and a Kotlin suspend form,
 * and both run the same insert adapter inside a transaction. deleteAll clears the table through a
 * shared prepared statement. Reads look up a row by customer_id and group_id, either as a single
 * blocking call or as LiveData that reruns whenever sent_config changes. The network type is
 * stored as a string and converted to and from SocialEnum through NetworkTypeConverters.
 */
package com.nordetia.android.legacy.publishing.sent.filter.repository.db;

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

import com.nordetia.android.legacy.data.repository.group.network.db.NetworkTypeConverters;
import com.nordetia.android.legacy.publishing.sent.filter.repository.db.model.SentConfigEntity;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SentConfigDao_Impl implements SentConfigDao {
  private final RoomDatabase __db;

  // Created once per DAO and reused for every insert. It binds entity values into the INSERT OR
  // REPLACE query.
  private final EntityInsertionAdapter<SentConfigEntity> __insertionAdapterOfSentConfigEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SentConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSentConfigEntity = new EntityInsertionAdapter<SentConfigEntity>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key replaces the old row
        // instead of failing. Which columns form the key is defined by the entity.
        return "INSERT OR REPLACE INTO `sent_config` (`customer_id`,`group_id`,`enabled_network_type`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SentConfigEntity value) {
        // Placeholders are numbered from 1 and follow the column list: customer, group, network
        // type.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        final String _tmp;
        _tmp = NetworkTypeConverters.fromSocial(value.getEnabledNetworkType());
        // A null result from the converter is stored as SQL NULL. Both read paths then pass null
        // back into fromSocialKey.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // The DELETE statement is compiled once and shared. deleteAll borrows it with acquire and
    // returns it with release on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sent_config";
        return _query;
      }
    };
  }

  @Override
  public Completable insertConfigCompletable(final SentConfigEntity config) {
    // Nothing runs until the Completable is subscribed, and each subscription repeats the insert
    // in its own transaction. The caller chooses the scheduler.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSentConfigEntity.insert(config);
          // The transaction commits only if this line is reached. If insert throws, endTransaction
          // rolls back and the exception goes to the subscriber.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertConfig(final SentConfigEntity config,
      Continuation<? super Unit> $completion) {
    // The true flag runs the block as a transaction, suspending the caller until it finishes, as
    // the Completable form does.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSentConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction starts. The outer finally releases it even
        // if the delete or the commit throws.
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
  public SentConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM sent_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfEnabledNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_type");
      final SentConfigEntity _result;
      // Only the first row is mapped and any further rows are ignored. If there are no rows, the
      // result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final SocialEnum _tmpEnabledNetworkType;
        final String _tmp;
        // A NULL column becomes a null string before conversion, rather than going through
        // getString.
        if (_cursor.isNull(_cursorIndexOfEnabledNetworkType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEnabledNetworkType);
        }
        _tmpEnabledNetworkType = NetworkTypeConverters.fromSocialKey(_tmp);
        _result = new SentConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledNetworkType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released whether the mapping succeeds or
      // throws.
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"sent_config"}, false, new Callable<SentConfigEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SentConfigEntity call() throws Exception {
        // Unlike getConfig, each run closes only the cursor. The statement stays bound for the
        // next run.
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
            final SocialEnum _tmpEnabledNetworkType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledNetworkType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEnabledNetworkType);
            }
            _tmpEnabledNetworkType = NetworkTypeConverters.fromSocialKey(_tmp);
            _result = new SentConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledNetworkType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // The empty list means no converter instances need to be supplied for this DAO; the
  // NetworkTypeConverters methods here are called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
