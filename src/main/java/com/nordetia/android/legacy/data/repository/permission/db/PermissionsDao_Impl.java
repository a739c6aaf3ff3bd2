/*
 * Keeps a local permissions cache in a Room database across three tables: a metadata row with a
 * last-sync time, one row of feature flags per customer, and profile flags per customer and cp_id.
 * Each write runs through an insertion adapter or a shared delete statement inside its own
 * transaction on Room's coroutine write path, while deleteAll and replaceAll run the superclass's
 * multi-step logic inside one outer transaction so its steps commit or roll back together. Reads
 * either return one suspend result or a Flow that reruns its query when its table changes.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value.
 */
package com.nordetia.android.legacy.data.repository.permission.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.data.repository.permission.db.model.FeaturePermissionsEntity;
import com.nordetia.android.legacy.data.repository.permission.db.model.PermissionsCacheMetaDataEntity;
import com.nordetia.android.legacy.data.repository.permission.db.model.ProfilePermissionsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionsDao_Impl extends PermissionsDao {
  // The database that every adapter, shared statement and query in this class binds to; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Writes the single cache-metadata entity; see createQuery below for how an id of 0 is handled.
  private final EntityInsertionAdapter<PermissionsCacheMetaDataEntity> __insertionAdapterOfPermissionsCacheMetaDataEntity;

  private final EntityInsertionAdapter<FeaturePermissionsEntity> __insertionAdapterOfFeaturePermissionsEntity;

  private final EntityInsertionAdapter<ProfilePermissionsEntity> __insertionAdapterOfProfilePermissionsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeaturePermissions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfilePermissions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCacheMetaData;

  public PermissionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionsCacheMetaDataEntity = new EntityInsertionAdapter<PermissionsCacheMetaDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a default id of 0 is never stored as is and the
        // table's own key rules decide the value; any other id is written as given, and OR REPLACE
        // overwrites a row that clashes on a key instead of failing.
        return "INSERT OR REPLACE INTO `permissions_cache_meta_data` (`id`,`last_sync`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PermissionsCacheMetaDataEntity value) {
        // Parameter positions follow the column list in the query: 1 is id, 2 is last_sync.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLastSync());
      }
    };
    // Writes feature-permission rows; a row that clashes with an existing key is replaced, so
    // writing a customer's flags again overwrites them rather than throwing.
    this.__insertionAdapterOfFeaturePermissionsEntity = new EntityInsertionAdapter<FeaturePermissionsEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `feature_permissions` (`customer_id`,`inbox_dismiss`,`manage_tasks`,`manage_keyword_report`,`manage_profiles`,`manage_queue`,`tag_in_inbox`,`basic_reporting`,`feeds`,`reviews`,`manage_tags`,`create_tasks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FeaturePermissionsEntity value) {
        // Position 1 is the customer id; positions 2 to 12 are the eleven flags in exactly the
        // column-list order, so changing either the list or this order would store a flag in the
        // wrong column.
        stmt.bindLong(1, value.getCustomerId());
        final int _tmp;
        // Each flag is stored as an integer, true as 1 and false as 0; the Flow reader turns any
        // nonzero value back into true.
        _tmp = value.getInboxDismiss() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getManageTasks() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getManageKeywordReport() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getManageProfiles() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getManageQueue() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getTagInInbox() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getBasicReporting() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getFeeds() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getReviews() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getManageTags() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getCreateTasks() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
      }
    };
    // Writes profile-permission rows keyed by customer and cp_id, replacing any row that clashes
    // with an existing key.
    this.__insertionAdapterOfProfilePermissionsEntity = new EntityInsertionAdapter<ProfilePermissionsEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `profile_permissions` (`customer_id`,`cp_id`,`read`,`draft`,`publish`,`approve`,`reply`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProfilePermissionsEntity value) {
        // Positions 1 and 2 are the two ids; positions 3 to 7 bind the read, draft, publish,
        // approve and reply flags as 1 or 0, matching the column order.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getCpId());
        final int _tmp;
        _tmp = value.getCanRead() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCanDraft() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCanPublish() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getCanApprove() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getCanReply() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
      }
    };
    // Shared statements are compiled once and reused through acquire and release; with no WHERE
    // clause each one empties its whole table.
    this.__preparedStmtOfDeleteAllFeaturePermissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feature_permissions";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProfilePermissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile_permissions";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCacheMetaData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM permissions_cache_meta_data";
        return _query;
      }
    };
  }

  // Runs on Room's write path, suspending until the insert has committed or failed.
  @Override
  public Object insert(final PermissionsCacheMetaDataEntity cacheMetaData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is marked successful only after the insert returns; if the insert
        // throws, that step is skipped and endTransaction in finally rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPermissionsCacheMetaDataEntity.insert(cacheMetaData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list is written in one transaction, so either every row lands or none does; an empty
  // list commits without writing anything.
  @Override
  public Object insertFeaturePermissions(final List<FeaturePermissionsEntity> featurePermissions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeaturePermissionsEntity.insert(featurePermissions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same all-or-nothing write as the feature list, for profile rows.
  @Override
  public Object insertProfilePermissions(final List<ProfilePermissionsEntity> profilePermissions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfilePermissionsEntity.insert(profilePermissions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // withTransaction wraps the superclass's version in one outer transaction; the per-table delete
  // methods below open their own transactions, which then nest inside it, and on Android a nested
  // transaction that ends unsuccessfully causes the outer one to roll back.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return PermissionsDao_Impl.super.deleteAll(__cont);
    }, $completion);
  }

  // Runs the superclass's replace logic in one transaction, so readers of the Flows below never
  // see a state where only some of the delete and insert steps have been applied.
  @Override
  public Object replaceAll(final List<FeaturePermissionsEntity> featurePermissions,
      final List<ProfilePermissionsEntity> profilePermissions,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return PermissionsDao_Impl.super.replaceAll(featurePermissions, profilePermissions, __cont);
    }, $completion);
  }

  // Removes every feature-permission row; Flows over feature_permissions rerun after this commits.
  @Override
  public Object deleteAllFeaturePermissions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it goes back to the shared slot even when the delete or the transaction
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeaturePermissions.acquire();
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
          __preparedStmtOfDeleteAllFeaturePermissions.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same acquire, transaction, release pattern for the profile_permissions table.
  @Override
  public Object deleteAllProfilePermissions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfilePermissions.acquire();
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
          __preparedStmtOfDeleteAllProfilePermissions.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same pattern for the metadata table, leaving getCacheMetaData to return null until a new row
  // is inserted.
  @Override
  public Object deleteAllCacheMetaData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCacheMetaData.acquire();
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
          __preparedStmtOfDeleteAllCacheMetaData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Passing false runs the read outside a transaction; the cancellation signal lets a cancelled
  // coroutine abort the running query.
  @Override
  public Object getCacheMetaData(
      final Continuation<? super PermissionsCacheMetaDataEntity> $completion) {
    final String _sql = "SELECT * FROM permissions_cache_meta_data";
    // The query object is bound to this one call and released in the finally below, after its
    // single use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PermissionsCacheMetaDataEntity>() {
      @Override
      public PermissionsCacheMetaDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync");
          final PermissionsCacheMetaDataEntity _result;
          // Only the first row is read; an empty table yields null, and any further rows are
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            _result = new PermissionsCacheMetaDataEntity(_tmpId,_tmpLastSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, since this query is never run again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // The query is bound once when the Flow is built and rerun each time feature_permissions
  // changes, so every emission reflects the latest committed state for that customer.
  @Override
  public Flow<FeaturePermissionsEntity> getFeaturePermissionsFlow(final int customerId) {
    final String _sql = "SELECT * FROM feature_permissions WHERE customer_id = ?";
    // The statement is not released after each run because every emission reuses it; it is
    // released only in finalize below, when the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"feature_permissions"}, new Callable<FeaturePermissionsEntity>() {
      @Override
      public FeaturePermissionsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so a missing column throws instead of reading
          // the wrong position.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfInboxDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "inbox_dismiss");
          final int _cursorIndexOfManageTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_tasks");
          final int _cursorIndexOfManageKeywordReport = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_keyword_report");
          final int _cursorIndexOfManageProfiles = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_profiles");
          final int _cursorIndexOfManageQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_queue");
          final int _cursorIndexOfTagInInbox = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_in_inbox");
          final int _cursorIndexOfBasicReporting = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_reporting");
          final int _cursorIndexOfFeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "feeds");
          final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
          final int _cursorIndexOfManageTags = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_tags");
          final int _cursorIndexOfCreateTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "create_tasks");
          final FeaturePermissionsEntity _result;
          // Only the first matching row becomes the result; when the customer has no row the Flow
          // emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final boolean _tmpInboxDismiss;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInboxDismiss);
            // Any nonzero stored value maps to true, so 1 gives true and 0 gives false, the
            // reverse of the 1 or 0 written by the insertion adapter.
            _tmpInboxDismiss = _tmp != 0;
            final boolean _tmpManageTasks;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfManageTasks);
            _tmpManageTasks = _tmp_1 != 0;
            final boolean _tmpManageKeywordReport;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfManageKeywordReport);
            _tmpManageKeywordReport = _tmp_2 != 0;
            final boolean _tmpManageProfiles;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfManageProfiles);
            _tmpManageProfiles = _tmp_3 != 0;
            final boolean _tmpManageQueue;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfManageQueue);
            _tmpManageQueue = _tmp_4 != 0;
            final boolean _tmpTagInInbox;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTagInInbox);
            _tmpTagInInbox = _tmp_5 != 0;
            final boolean _tmpBasicReporting;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfBasicReporting);
            _tmpBasicReporting = _tmp_6 != 0;
            final boolean _tmpFeeds;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFeeds);
            _tmpFeeds = _tmp_7 != 0;
            final boolean _tmpReviews;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfReviews);
            _tmpReviews = _tmp_8 != 0;
            final boolean _tmpManageTags;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfManageTags);
            _tmpManageTags = _tmp_9 != 0;
            final boolean _tmpCreateTasks;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfCreateTasks);
            _tmpCreateTasks = _tmp_10 != 0;
            _result = new FeaturePermissionsEntity(_tmpCustomerId,_tmpInboxDismiss,_tmpManageTasks,_tmpManageKeywordReport,_tmpManageProfiles,_tmpManageQueue,_tmpTagInInbox,_tmpBasicReporting,_tmpFeeds,_tmpReviews,_tmpManageTags,_tmpCreateTasks);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returning the query object to Room's pool here ties its lifetime to the callable, which
      // lives as long as the Flow can still rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every profile row for the customer, rerunning whenever profile_permissions changes; no
  // matching rows gives an empty list, never null.
  @Override
  public Flow<List<ProfilePermissionsEntity>> getProfilePermissionsFlow(final int customerId) {
    final String _sql = "SELECT * FROM profile_permissions WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"profile_permissions"}, new Callable<List<ProfilePermissionsEntity>>() {
      @Override
      public List<ProfilePermissionsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCpId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfCanDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfCanPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "publish");
          final int _cursorIndexOfCanApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfCanReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          // The list is sized to the cursor's row count up front, so adding rows does not trigger
          // growth; a count of 0 gives an empty list.
          final List<ProfilePermissionsEntity> _result = new ArrayList<ProfilePermissionsEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in the
          // order SQLite returns them.
          while(_cursor.moveToNext()) {
            final ProfilePermissionsEntity _item;
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpCpId;
            _tmpCpId = _cursor.getInt(_cursorIndexOfCpId);
            final boolean _tmpCanRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanRead);
            _tmpCanRead = _tmp != 0;
            final boolean _tmpCanDraft;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanDraft);
            _tmpCanDraft = _tmp_1 != 0;
            final boolean _tmpCanPublish;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanPublish);
            _tmpCanPublish = _tmp_2 != 0;
            final boolean _tmpCanApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanApprove);
            _tmpCanApprove = _tmp_3 != 0;
            final boolean _tmpCanReply;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanReply);
            _tmpCanReply = _tmp_4 != 0;
            // Each row becomes a new entity with both ids and the five flags decoded as nonzero
            // equals true, e.g. read stored as 1 and reply as 0 give canRead true and canReply
            // false.
            _item = new ProfilePermissionsEntity(_tmpCustomerId,_tmpCpId,_tmpCanRead,_tmpCanDraft,_tmpCanPublish,_tmpCanApprove,_tmpCanReply);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO needs no type converters, since every column is read and written as an integer or
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
