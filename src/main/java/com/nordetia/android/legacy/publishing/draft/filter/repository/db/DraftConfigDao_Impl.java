/*
 * Stores and reads one draft-config row per customer and group pair in the draft_config table of a
 * Room database. Writes go through a shared insertion adapter whose INSERT OR REPLACE statement
 * overwrites a conflicting row, and a shared DELETE statement clears the table. Reads come in
 * three forms over the same SELECT: a blocking call that returns null when nothing matches, a
 * LiveData that re-runs when draft_config changes, and an RxJava Single that fails when nothing
 * matches. The two ID sets are turned into strings with FeedConfigTypeConverters on write and
 * parsed back on read.
 */
package com.nordetia.android.legacy.publishing.draft.filter.repository.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.feeds.filter.repository.db.FeedConfigTypeConverters;
import com.nordetia.android.legacy.publishing.draft.filter.repository.db.model.DraftConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DraftConfigDao_Impl implements DraftConfigDao {
  /**
   * Database every statement runs against; its transactions wrap both writes.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert statement so repeated inserts reuse it instead of preparing SQL each
   * time.
   */
  private final EntityInsertionAdapter<DraftConfigEntity> __insertionAdapterOfDraftConfigEntity;

  /**
   * Shared compiled DELETE statement used by deleteAll; each acquire must be paired with a release
   * so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  public DraftConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraftConfigEntity = new EntityInsertionAdapter<DraftConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 4 in bind below, so adding or moving a
        // column means changing both places. OR REPLACE makes a row that hits a unique-key
        // conflict get replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `draft_config` (`customer_id`,`group_id`,`enabled_author_ids`,`enabled_customer_profile_ids`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftConfigEntity value) {
        // The int IDs are widened to long for binding, so no value is lost.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        // A null string from the converter is stored as SQL NULL rather than passed to bindString;
        // the profile-ID set below follows the same rule in slot 4.
        final String _tmp = FeedConfigTypeConverters.fromIds(value.getEnabledAuthorIds());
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
    // Has no WHERE clause, so it removes the rows of every customer and group at once.
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM draft_config";
        return _query;
      }
    };
  }

  @Override
  public Completable insertConfigCompletable(final DraftConfigEntity config) {
    // Nothing runs until subscription, and each subscription inserts again on the subscribing
    // thread; callers choose that thread with subscribeOn.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is never reached, so endTransaction in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDraftConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertConfig(final DraftConfigEntity config, Continuation<? super Unit> $completion) {
    // The caller suspends while Room runs the callable off the calling thread; true marks this as
    // a write that needs a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDraftConfigEntity.insert(config);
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
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it is returned even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletable.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows that executeUpdateDelete returns is discarded; an already
            // empty table still completes normally.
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

  /**
   * Blocking lookup that returns null when no row matches customerId and groupId; Room's query
   * path rejects main-thread calls unless the database allows them.
   */
  @Override
  public DraftConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM draft_config WHERE customer_id = ? AND group_id = ?";
    // The pooled query is sized for exactly two bind arguments and goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Fails fast when a coroutine transaction is open but this thread is not running inside it,
    // instead of reading outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once; a renamed or missing column makes
      // getColumnIndexOrThrow throw here, before any row is read.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfEnabledAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_author_ids");
      final int _cursorIndexOfEnabledCustomerProfileIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_customer_profile_ids");
      final DraftConfigEntity _result;
      // Only the first row is read; an empty cursor leads to the null result below.
      if(_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final Set<Integer> _tmpEnabledAuthorIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
        _tmpEnabledAuthorIds = FeedConfigTypeConverters.fromIdsJson(_tmp);
        final Set<Integer> _tmpEnabledCustomerProfileIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEnabledCustomerProfileIds);
        _tmpEnabledCustomerProfileIds = FeedConfigTypeConverters.fromIdsJson(_tmp_1);
        _result = new DraftConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledAuthorIds,_tmpEnabledCustomerProfileIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and neither may be used after this
      // block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs the query on Room's background executor once observed, and again
   * each time a write touches draft_config, posting null while no row matches.
   */
  @Override
  public LiveData<DraftConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM draft_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The table list tells the invalidation tracker which writes trigger a re-query; inserts and
    // deleteAll in this class both change draft_config. false means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"draft_config"}, false, new Callable<DraftConfigEntity>() {
      @Override
      public DraftConfigEntity call() throws Exception {
        // Runs on every re-query; the cursor is closed each time but the bound statement is kept,
        // because later runs reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_author_ids");
          final int _cursorIndexOfEnabledCustomerProfileIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_customer_profile_ids");
          final DraftConfigEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Set<Integer> _tmpEnabledAuthorIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
            _tmpEnabledAuthorIds = FeedConfigTypeConverters.fromIdsJson(_tmp);
            final Set<Integer> _tmpEnabledCustomerProfileIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEnabledCustomerProfileIds);
            _tmpEnabledCustomerProfileIds = FeedConfigTypeConverters.fromIdsJson(_tmp_1);
            _result = new DraftConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledAuthorIds,_tmpEnabledCustomerProfileIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, since the LiveData
      // may re-run the query at any point before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same lookup as getConfig, but a missing row becomes an EmptyResultSetException error instead
   * of null, because an RxJava 2 Single cannot emit null.
   */
  @Override
  public Single<DraftConfigEntity> getConfigSingle(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM draft_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The query runs once per subscription on the subscribing thread, reusing the statement bound
    // above.
    return Single.fromCallable(new Callable<DraftConfigEntity>() {
      @Override
      public DraftConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_author_ids");
          final int _cursorIndexOfEnabledCustomerProfileIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_customer_profile_ids");
          final DraftConfigEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Set<Integer> _tmpEnabledAuthorIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
            _tmpEnabledAuthorIds = FeedConfigTypeConverters.fromIdsJson(_tmp);
            final Set<Integer> _tmpEnabledCustomerProfileIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEnabledCustomerProfileIds);
            _tmpEnabledCustomerProfileIds = FeedConfigTypeConverters.fromIdsJson(_tmp_1);
            _result = new DraftConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledAuthorIds,_tmpEnabledCustomerProfileIds);
          } else {
            _result = null;
          }
          // For example, customerId 5 and groupId 9 with no stored row make the Single fail with
          // the SQL text in the message rather than emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the LiveData, the statement may be needed by any later subscription, so it is
      // released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The empty list means no converter instance needs to be supplied, since
   * FeedConfigTypeConverters is only called through its static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
