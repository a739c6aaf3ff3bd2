/*
 * Implements ReportsCacheMetaDataDao on Room for the cache_meta_data table. Each row pairs a
 * customer id and a group id with a last sync time and a list of recent report ids stored as one
 * string. Writes (insert, update, deleteAll) run through CoroutinesRoom.execute inside a database
 * transaction. The two reads share one query and the same row-to-entity mapping: one returns the
 * first matching row once, the other returns a Flow that re-runs when the table changes.
 * ReportsTypeConverters turns the id list into a column string and back.
 */
package com.nordetia.android.legacy.reports.common.repository.local.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportsCacheMetaDataDao_Impl implements ReportsCacheMetaDataDao {
  // Database shared by all adapters and queries; every statement below is compiled against it.
  private final RoomDatabase db;
  // Reused for each insert. Its query text and bind order must match: positions 1 to 4 are
  // customer_id, group_id, last_sync and recent_report_ids.
  private final EntityInsertionAdapter<ReportsCacheMetaDataEntity> insertionAdapterOfReportsCacheMetaDataEntity;
  private final EntityDeletionOrUpdateAdapter<ReportsCacheMetaDataEntity> updateAdapterOfReportsCacheMetaDataEntity;
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;
  public ReportsCacheMetaDataDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfReportsCacheMetaDataEntity = new EntityInsertionAdapter<ReportsCacheMetaDataEntity>(db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is deleted and replaced, so
        // insert acts as an overwrite rather than failing.
        return "INSERT OR REPLACE INTO `cache_meta_data` (`customer_id`,`group_id`,`last_sync`,`recent_report_ids`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ReportsCacheMetaDataEntity entity) {
        statement.bindLong(1, entity.getCustomerId());
        statement.bindLong(2, entity.getGroupId());
        statement.bindLong(3, entity.getLastSync());
        // The id list becomes a string through ReportsTypeConverters.fromIds. A null result is
        // written as SQL NULL so that bindString is never given null.
        final String _tmp = ReportsTypeConverters.fromIds(entity.getRecentReportIds());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.updateAdapterOfReportsCacheMetaDataEntity = new EntityDeletionOrUpdateAdapter<ReportsCacheMetaDataEntity>(db) {
      @Override
      protected String createQuery() {
        // Rows are matched by customer_id and group_id, the same pair the reads filter on. OR
        // REPLACE lets the update overwrite a conflicting row instead of aborting.
        return "UPDATE OR REPLACE `cache_meta_data` SET `customer_id` = ?,`group_id` = ?,`last_sync` = ?,`recent_report_ids` = ? WHERE `customer_id` = ? AND `group_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ReportsCacheMetaDataEntity entity) {
        statement.bindLong(1, entity.getCustomerId());
        statement.bindLong(2, entity.getGroupId());
        statement.bindLong(3, entity.getLastSync());
        final String _tmp = ReportsTypeConverters.fromIds(entity.getRecentReportIds());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Positions 5 and 6 bind the WHERE clause from the same entity, so the SET of customer_id
        // and group_id writes back the values already used to find the row. For an entity with
        // customer 7 and group 3, only row (7, 3) is touched and its key stays (7, 3).
        statement.bindLong(5, entity.getCustomerId());
        statement.bindLong(6, entity.getGroupId());
      }
    };
    // One compiled statement shared by every deleteAll call. It must be acquired before use and
    // released afterwards.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cache_meta_data";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ReportsCacheMetaDataEntity cacheEntity,
      final Continuation<? super Unit> $completion) {
    // The second argument, true, marks the callable as running in a transaction. The caller
    // suspends through $completion until the callable returns.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfReportsCacheMetaDataEntity.insert(cacheEntity);
          // Marking success before endTransaction is what commits the insert. If the insert
          // throws, this line is skipped and endTransaction rolls the work back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ReportsCacheMetaDataEntity cacheEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the UPDATE for this entity. If no row has the entity's customer and group
          // ids, nothing changes and no row is added, unlike insert.
          updateAdapterOfReportsCacheMetaDataEntity.handle(cacheEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken first and released in the outer finally, so it goes back
        // even if the transaction throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            // Removes every row in the table, whatever its customer or group.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCacheMetaData(final int customerId, final int groupId,
      final Continuation<? super ReportsCacheMetaDataEntity> $completion) {
    final String _sql = "SELECT * FROM cache_meta_data WHERE customer_id = ? AND group_id = ?";
    // The statement comes from Room's pool with two bind slots, for example customer 7 at slot 1
    // and group 3 at slot 2. It is released in the callable's finally after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, customerId);
    _statement.bindLong(2, groupId);
    // The cancellation signal lets the running query be cancelled when the waiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ReportsCacheMetaDataEntity>() {
      @Override
      public ReportsCacheMetaDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name because the query selects *, so the table's column order
          // does not matter. A missing column throws instead of reading the wrong index.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync");
          final int _cursorIndexOfRecentReportIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_report_ids");
          final ReportsCacheMetaDataEntity _result;
          // Only the first row is read. If the query matches nothing, null is returned, so callers
          // must handle an absent cache entry.
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            final List<String> _tmpRecentReportIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecentReportIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecentReportIds);
            }
            // A NULL column is passed to fromIdsJson as null; the list that produces is decided by
            // the converter.
            _tmpRecentReportIds = ReportsTypeConverters.fromIdsJson(_tmp);
            _result = new ReportsCacheMetaDataEntity(_tmpCustomerId,_tmpGroupId,_tmpLastSync,_tmpRecentReportIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<ReportsCacheMetaDataEntity> getCacheMetaDataFlow(final int customerId,
      final int groupId) {
    final String _sql = "SELECT * FROM cache_meta_data WHERE customer_id = ? AND group_id = ?";
    // Unlike the one-shot read, this statement is kept for the Flow's whole life and reused on
    // every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, customerId);
    _statement.bindLong(2, groupId);
    // The Flow watches the cache_meta_data table. After any change to it, the callable runs again
    // and emits the current row, or null when the customer and group pair has no row.
    return CoroutinesRoom.createFlow(db, false, new String[] {"cache_meta_data"}, new Callable<ReportsCacheMetaDataEntity>() {
      @Override
      public ReportsCacheMetaDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync");
          final int _cursorIndexOfRecentReportIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_report_ids");
          final ReportsCacheMetaDataEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            final List<String> _tmpRecentReportIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecentReportIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecentReportIds);
            }
            _tmpRecentReportIds = ReportsTypeConverters.fromIdsJson(_tmp);
            _result = new ReportsCacheMetaDataEntity(_tmpCustomerId,_tmpGroupId,_tmpLastSync,_tmpRecentReportIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open for the next
          // emission.
          _cursor.close();
        }
      }

      // The statement is released when the garbage collector finalizes the callable, since no
      // single run marks the end of the Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: the conversions here are static calls on ReportsTypeConverters, so Room
  // needs no converter instance for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
