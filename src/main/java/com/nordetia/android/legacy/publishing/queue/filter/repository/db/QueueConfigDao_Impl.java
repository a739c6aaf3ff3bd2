/*
 * Stores and reads rows of the queue_config table, each holding a customer id, group id and
 * enabled network id, through the Room database passed to the constructor and shared by every
 * member. Writes come in two forms, an RxJava Completable and a suspending coroutine call, and
 * both run the same insertion adapter inside a transaction. deleteAll clears the whole table
 * through one reusable prepared statement. Reads look up a row by customer and group, either
 * blocking on the calling thread or as LiveData that reruns the query whenever the table changes.
 */
package com.nordetia.android.legacy.publishing.queue.filter.repository.db;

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

import com.nordetia.android.legacy.publishing.queue.filter.repository.db.model.QueueConfigEntity;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QueueConfigDao_Impl implements QueueConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QueueConfigEntity> __insertionAdapterOfQueueConfigEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  public QueueConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueueConfigEntity = new EntityInsertionAdapter<QueueConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint of the table replaces the
        // existing row instead of failing, so saving the same config twice leaves one current row
        // rather than an error.
        return "INSERT OR REPLACE INTO `queue_config` (`customer_id`,`group_id`,`enabled_network_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueueConfigEntity entity) {
        // Placeholders are 1-based and follow the column order of the query above, so reordering
        // either side alone would write values into the wrong columns.
        stmt.bindLong(1, entity.getCustomerId());
        stmt.bindLong(2, entity.getGroupId());
        stmt.bindLong(3, entity.getEnabledNetworkId());
      }
    };
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM queue_config";
        return _query;
      }
    };
  }

  @Override
  public Completable insertConfigCompletable(final QueueConfigEntity config) {
    // Nothing runs until subscription, and the work runs on whatever scheduler the subscriber
    // picks; an exception from the insert reaches the subscriber as onError, and the null return
    // only signals completion.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached, so a failing insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfQueueConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertConfig(final QueueConfigEntity config, Continuation<? super Unit> $completion) {
    // The true flag marks the block as transactional, so Room dispatches it on its transaction
    // executor; the caller suspends until the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQueueConfigEntity.insert(config);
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
        // The shared statement is acquired before the transaction and released only after it ends,
        // in the outer finally, so it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletable.acquire();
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
          __preparedStmtOfDeleteAllCompletable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public QueueConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM queue_config WHERE customer_id = ? AND group_id = ?";
    // The query object comes from a pool sized by its two arguments and goes back through release
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Fails fast if this blocking read is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws instead of reading the wrong field.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfEnabledNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_id");
      final QueueConfigEntity _result;
      // Only the first row is read; with no match, for example customer 5 and group 9 having no
      // row, the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpEnabledNetworkId;
        _tmpEnabledNetworkId = _cursor.getInt(_cursorIndexOfEnabledNetworkId);
        _result = new QueueConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledNetworkId);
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
  public LiveData<QueueConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM queue_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The callable runs when the LiveData is observed, not during this call, and runs again after
    // any write to queue_config, including insertConfig and deleteAll.
    return __db.getInvalidationTracker().createLiveData(new String[]{"queue_config"}, false, new Callable<QueueConfigEntity>() {
      @Override
      public QueueConfigEntity call() throws Exception {
        // The same bound statement serves every rerun, which is why it is not released after each
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_id");
          final QueueConfigEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpEnabledNetworkId;
            _tmpEnabledNetworkId = _cursor.getInt(_cursorIndexOfEnabledNetworkId);
            _result = new QueueConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledNetworkId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the LiveData may rerun the query any number of times, the pooled statement goes
      // back only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The list is empty because every column maps to a plain int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
