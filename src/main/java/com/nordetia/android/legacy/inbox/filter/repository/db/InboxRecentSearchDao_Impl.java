/*
 * Runs the recent_searches SQL for InboxRecentSearchDao through Room. The constructor prepares one
 * adapter or shared statement for each write. insert, delete, deleteAll and trim each run through
 * CoroutinesRoom.execute in a transaction of their own, while getRecentSearchesFlow returns a Flow
 * that runs its query again whenever recent_searches changes. offer, inherited from
 * InboxRecentSearchDao, calls insert and then trim, so here they commit as two separate
 * transactions.
 */
package com.nordetia.android.legacy.inbox.filter.repository.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.inbox.filter.repository.db.model.InboxRecentSearchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The DAO of the recent_searches table, in the form Room writes for InboxRecentSearchDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxRecentSearchDao_Impl extends InboxRecentSearchDao {
  // Every adapter, statement and transaction below runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InboxRecentSearchEntity> __insertionAdapterOfInboxRecentSearchEntity;

  private final EntityDeletionOrUpdateAdapter<InboxRecentSearchEntity> __deletionAdapterOfInboxRecentSearchEntity;

  // A SharedSQLiteStatement compiles its SQL once and lends it out through acquire; each acquire
  // here is matched by a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfTrim;

  public InboxRecentSearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxRecentSearchEntity = new EntityInsertionAdapter<InboxRecentSearchEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If the row conflicts on a unique key, SQLite deletes the old row and inserts this one
        // with a fresh rowid, which puts it first in the rowid-descending queries below.
        return "INSERT OR REPLACE INTO `recent_searches` (`customer_id`,`group_id`,`query`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final InboxRecentSearchEntity entity) {
        // The positions 1 to 3 follow the column list in the INSERT.
        statement.bindLong(1, entity.getCustomerId());
        statement.bindLong(2, entity.getGroupId());
        statement.bindString(3, entity.getQuery());
      }
    };
    this.__deletionAdapterOfInboxRecentSearchEntity = new EntityDeletionOrUpdateAdapter<InboxRecentSearchEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All three columns must match, so only a row equal to the entity in customer, group and
        // query is removed; if none matches, nothing is deleted.
        return "DELETE FROM `recent_searches` WHERE `customer_id` = ? AND `group_id` = ? AND `query` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final InboxRecentSearchEntity entity) {
        statement.bindLong(1, entity.getCustomerId());
        statement.bindLong(2, entity.getGroupId());
        statement.bindString(3, entity.getQuery());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM recent_searches";
      }
    };
    this.__preparedStmtOfTrim = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The inner select keeps the newest limit rows by rowid for one customer and group, and
        // the outer delete removes that pair's other rows. Example: rowids 3, 7, 9 and 12 with
        // limit 2 keep 12 and 9 and delete 3 and 7. A limit of 0 deletes all of them; a negative
        // limit means no limit in SQLite, so nothing is deleted.
        return "DELETE FROM recent_searches WHERE customer_id = ? AND group_id = ? AND rowid NOT IN "
            + "(SELECT rowid FROM recent_searches WHERE customer_id = ? AND group_id = ? ORDER BY rowid DESC LIMIT ?)";
      }
    };
  }

  @Override
  public Object insert(final InboxRecentSearchEntity entity, final Continuation<? super Unit> continuation) {
    // true marks this as a transactional call, so Room runs the callable on its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxRecentSearchEntity.insert(entity);
          // Success is marked before the finally ends the transaction; if insert throws,
          // endTransaction rolls it back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final InboxRecentSearchEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is not used here.
          __deletionAdapterOfInboxRecentSearchEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back even when the delete throws.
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
    }, continuation);
  }

  @Override
  public Object trim(final int customerId, final int groupId, final int limit,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTrim.acquire();
        // Customer and group are bound twice because the SQL uses them in both the outer delete
        // and the inner select; position 5 is the LIMIT.
        _stmt.bindLong(1, customerId);
        _stmt.bindLong(2, groupId);
        _stmt.bindLong(3, customerId);
        _stmt.bindLong(4, groupId);
        _stmt.bindLong(5, limit);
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
          __preparedStmtOfTrim.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<InboxRecentSearchEntity>> getRecentSearchesFlow(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM recent_searches WHERE customer_id = ? AND group_id = ? ORDER BY rowid DESC";
    // The argument 2 is the number of placeholders bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, customerId);
    _statement.bindLong(2, groupId);
    // false means the query runs outside a transaction; Room watches the listed table and runs the
    // callable again after each change to it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recent_searches"}, new Callable<List<InboxRecentSearchEntity>>() {
      @Override
      @NonNull
      public List<InboxRecentSearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run; getColumnIndexOrThrow throws if a column
          // is missing.
          final int _customerId = _cursor.getColumnIndexOrThrow("customer_id");
          final int _groupId = _cursor.getColumnIndexOrThrow("group_id");
          final int _query = _cursor.getColumnIndexOrThrow("query");
          // The list is sized to the row count, and an empty table yields an empty list.
          final List<InboxRecentSearchEntity> _result = new ArrayList<InboxRecentSearchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new InboxRecentSearchEntity(_cursor.getInt(_customerId), _cursor.getInt(_groupId),
                _cursor.getString(_query)));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is finalized, because the flow
        // reuses it for each run.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The DAO uses no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
