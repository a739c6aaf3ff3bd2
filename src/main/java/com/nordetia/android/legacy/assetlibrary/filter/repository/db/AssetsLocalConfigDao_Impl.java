/*
 * Stores and reads one display setting per group in the SQLite table assets_local_config through
 * Room, with groupId as the lookup column and displayType as text. Writes go through adapters and
 * a shared DELETE statement built once in the constructor, and each write runs inside its own
 * begin/success/end transaction. Reads bind groupId into a pooled RoomSQLiteQuery and map at most
 * the first row to an AssetsLocalConfigEntity. The same read is offered as a blocking call, an
 * RxJava Flowable or Single, LiveData and a Kotlin Flow. AssetsLocalConfigConverters turns the
 * enum into text on every write and back on every read.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetsLocalConfigDao_Impl implements AssetsLocalConfigDao {
  // Shared handle used for transactions, cursor queries and the invalidation tracking that drives
  // the observable reads.
  private final RoomDatabase __db;

  // REPLACE adapter, used only by the suspending insert: a new row that clashes with an existing
  // one on a unique constraint replaces it instead of failing.
  private final EntityInsertionAdapter<AssetsLocalConfigEntity> __insertionAdapterOfAssetsLocalConfigEntity;

  // ABORT adapter, used only by insertCompletable: a clash fails the statement, and the exception
  // reaches the subscriber as a Completable error.
  private final EntityInsertionAdapter<AssetsLocalConfigEntity> __insertionAdapterOfAssetsLocalConfigEntity_1;

  // Update adapter shared by update and updateCompletable; the row is matched by groupId, so
  // changing groupId on an entity cannot move its row.
  private final EntityDeletionOrUpdateAdapter<AssetsLocalConfigEntity> __updateAdapterOfAssetsLocalConfigEntity;

  // One DELETE statement reused by both delete methods; every acquire must be paired with a
  // release so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  public AssetsLocalConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetsLocalConfigEntity = new EntityInsertionAdapter<AssetsLocalConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `assets_local_config` (`groupId`,`displayType`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetsLocalConfigEntity entity) {
        // Bind positions follow the column list in the INSERT text: 1 is groupId, 2 is
        // displayType.
        statement.bindLong(1, entity.getGroupId());
        final String _tmp = AssetsLocalConfigConverters.fromDisplayType(entity.getDisplayType());
        // A null from the converter is written as SQL NULL, because bindString cannot take null.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAssetsLocalConfigEntity_1 = new EntityInsertionAdapter<AssetsLocalConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `assets_local_config` (`groupId`,`displayType`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetsLocalConfigEntity entity) {
        // Same binding as the REPLACE adapter; only the conflict clause in the query differs.
        statement.bindLong(1, entity.getGroupId());
        final String _tmp = AssetsLocalConfigConverters.fromDisplayType(entity.getDisplayType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfAssetsLocalConfigEntity = new EntityDeletionOrUpdateAdapter<AssetsLocalConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `assets_local_config` SET `groupId` = ?,`displayType` = ? WHERE `groupId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetsLocalConfigEntity entity) {
        // Positions 1 and 2 fill the SET clause.
        statement.bindLong(1, entity.getGroupId());
        final String _tmp = AssetsLocalConfigConverters.fromDisplayType(entity.getDisplayType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Position 3 is the WHERE parameter. Binding the same groupId in SET and WHERE leaves the
        // key unchanged and rewrites only displayType.
        statement.bindLong(3, entity.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM assets_local_config";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AssetsLocalConfigEntity localConfig,
      final Continuation<? super Unit> arg1) {
    // The true flag runs the callable as transactional work and suspends the caller until it
    // returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssetsLocalConfigEntity.insert(localConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Completable insertCompletable(final AssetsLocalConfigEntity localConfig) {
    // fromCallable defers the write until subscription, so calling this method alone writes
    // nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter, unlike the suspending insert.
          __insertionAdapterOfAssetsLocalConfigEntity_1.insert(localConfig);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final AssetsLocalConfigEntity localConfig) {
    // The blocking update runs on the caller's thread; Room checks first that it is not inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so a groupId with no row updates nothing and raises
      // no error.
      __updateAdapterOfAssetsLocalConfigEntity.handle(localConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable updateCompletable(final AssetsLocalConfigEntity localConfig) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Runs only on subscription; errors from the update reach the subscriber as a Completable
        // error.
        __db.beginTransaction();
        try {
          __updateAdapterOfAssetsLocalConfigEntity.handle(localConfig);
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
      @Nullable
      public Void call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the shared slot even when the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletable.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is ignored; an empty table completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCompletable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    // Same steps as deleteAllCompletable, run as transactional suspending work.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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
    }, arg0);
  }

  @Override
  public AssetsLocalConfigEntity query(final int groupId) {
    final String _sql = "SELECT * FROM assets_local_config WHERE groupId = ?";
    // Pooled query with one bind slot; the finally block releases it once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    // false means the query cannot be cancelled; null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws instead of returning -1.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
      final AssetsLocalConfigEntity _result;
      // Only the first row is read. With no row for the given groupId, for example 7 on an empty
      // table, the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpGroupId;
        // groupId was written with bindLong but is read back as an int.
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final AssetsLocalConfigEntity.DisplayType _tmpDisplayType;
        final String _tmp;
        // A stored NULL reaches the converter as null, not as an empty string.
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDisplayType);
        }
        _tmpDisplayType = AssetsLocalConfigConverters.fromDisplayTypeKey(_tmp);
        _result = new AssetsLocalConfigEntity(_tmpGroupId,_tmpDisplayType);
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
  public Flowable<AssetsLocalConfigEntity> queryFlowable(final int groupId) {
    final String _sql = "SELECT * FROM assets_local_config WHERE groupId = ?";
    // The query is bound once here and reused for every emission, so it can't be released after
    // the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The callable runs again whenever Room reports a change to assets_local_config, so later
    // writes produce fresh values.
    return RxRoom.createFlowable(__db, new String[] {"assets_local_config"}, new Callable<AssetsLocalConfigEntity>() {
      @Override
      @Nullable
      public AssetsLocalConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
          final AssetsLocalConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final AssetsLocalConfigEntity.DisplayType _tmpDisplayType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDisplayType);
            }
            _tmpDisplayType = AssetsLocalConfigConverters.fromDisplayTypeKey(_tmp);
            _result = new AssetsLocalConfigEntity(_tmpGroupId,_tmpDisplayType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays alive for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, since every
        // re-run needs it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<AssetsLocalConfigEntity> querySingle(final int groupId) {
    final String _sql = "SELECT * FROM assets_local_config WHERE groupId = ?";
    // Bound once here; the Single's callable runs on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return Single.fromCallable(new Callable<AssetsLocalConfigEntity>() {
      @Override
      @Nullable
      public AssetsLocalConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
          final AssetsLocalConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final AssetsLocalConfigEntity.DisplayType _tmpDisplayType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDisplayType);
            }
            _tmpDisplayType = AssetsLocalConfigConverters.fromDisplayTypeKey(_tmp);
            _result = new AssetsLocalConfigEntity(_tmpGroupId,_tmpDisplayType);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException error
          // that includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection because each new subscription reuses the same bound
        // query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<AssetsLocalConfigEntity> queryLiveData(final int groupId) {
    final String _sql = "SELECT * FROM assets_local_config WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The false flag means the query runs outside a transaction; the LiveData reloads while
    // observed and the table changes, and can hold null when no row matches.
    return __db.getInvalidationTracker().createLiveData(new String[] {"assets_local_config"}, false, new Callable<AssetsLocalConfigEntity>() {
      @Override
      @Nullable
      public AssetsLocalConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
          final AssetsLocalConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final AssetsLocalConfigEntity.DisplayType _tmpDisplayType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDisplayType);
            }
            _tmpDisplayType = AssetsLocalConfigConverters.fromDisplayTypeKey(_tmp);
            _result = new AssetsLocalConfigEntity(_tmpGroupId,_tmpDisplayType);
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
        // The query is kept until this callable is garbage-collected, since every reload reuses
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<AssetsLocalConfigEntity> queryFlow(final int groupId) {
    final String _sql = "SELECT * FROM assets_local_config WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The false flag means no transaction; the Flow runs the query when collected and again after
    // each change to assets_local_config.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"assets_local_config"}, new Callable<AssetsLocalConfigEntity>() {
      @Override
      @Nullable
      public AssetsLocalConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
          final AssetsLocalConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final AssetsLocalConfigEntity.DisplayType _tmpDisplayType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDisplayType);
            }
            _tmpDisplayType = AssetsLocalConfigConverters.fromDisplayTypeKey(_tmp);
            _result = new AssetsLocalConfigEntity(_tmpGroupId,_tmpDisplayType);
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
        // Released on garbage collection, since each re-run of the Flow's query needs the same
        // bound statement.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because this class needs no converter instances: AssetsLocalConfigConverters is called
    // through static methods.
    return Collections.emptyList();
  }
}
