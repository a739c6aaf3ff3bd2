/*
 * Implements the abstract PermissionsDao on a Room database for three tables: a cache metadata
 * row, one feature-flag row per customer, and profile permission rows per customer. Writes bind
 * entity fields into INSERT OR REPLACE statements through insertion adapters, and booleans are
 * stored as 1 or 0. Deletes reuse shared prepared statements. Each single-table write runs through
 * CoroutinesRoom.execute inside its own explicit transaction, while deleteAll and replaceAll run
 * the superclass bodies inside withTransaction. Reads either fetch the metadata row once or return
 * Flows that re-run their query and turn stored integers back into booleans.
 */
package com.nordetia.android.data.repository.permission.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.data.repository.permission.db.model.FeaturePermissionsEntity;
import com.nordetia.android.data.repository.permission.db.model.PermissionsCacheMetaDataEntity;
import com.nordetia.android.data.repository.permission.db.model.ProfilePermissionsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionsDao_Impl extends PermissionsDao {
  // Database that every adapter, shared statement and query below is created against; all
  // transactions in this class begin and end on it.
  private final RoomDatabase __db;

  // Each insertion adapter pairs an INSERT statement with a bind method, and the bind indices must
  // follow the column order written in that statement.
  private final EntityInsertionAdapter<PermissionsCacheMetaDataEntity> __insertionAdapterOfPermissionsCacheMetaDataEntity;

  private final EntityInsertionAdapter<FeaturePermissionsEntity> __insertionAdapterOfFeaturePermissionsEntity;

  private final EntityInsertionAdapter<ProfilePermissionsEntity> __insertionAdapterOfProfilePermissionsEntity;

  // Each shared delete statement is compiled once and lent out by acquire(); callers must
  // release() it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeaturePermissions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfilePermissions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCacheMetaData;

  public PermissionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionsCacheMetaDataEntity = new EntityInsertionAdapter<PermissionsCacheMetaDataEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          PermissionsCacheMetaDataEntity entity) {
        // Index 1 is id and index 2 is last_sync, matching the column list in createQuery below.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLastSync());
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity built with id 0 is inserted
        // without an id of 0, while a nonzero id such as 5 is written as 5. OR REPLACE deletes any
        // row that conflicts on a unique key before the insert, so writing the same key twice
        // keeps only the newer last_sync.
        return "INSERT OR REPLACE INTO `permissions_cache_meta_data` (`id`,`last_sync`) VALUES (nullif(?, 0),?)";
      }
    };
    this.__insertionAdapterOfFeaturePermissionsEntity = new EntityInsertionAdapter<FeaturePermissionsEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, FeaturePermissionsEntity entity) {
        // Customer id goes first. Each following flag is written as 1 for true and 0 for false,
        // and the read side maps any nonzero value back to true.
        statement.bindLong(1, entity.getCustomerId());
        final int _tmp;
        _tmp = entity.getInboxDismiss() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getManageTasks() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getManageProfiles() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getManageQueue() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getTagInInbox() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.getBasicReporting() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getFeeds() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.getReviews() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.getManageTags() ? 1 : 0;
        statement.bindLong(10, _tmp_8);
      }

      @Override
      @NonNull
      public String createQuery() {
        // The ten columns here line up one-to-one with bind indices 1 to 10 above, so adding a
        // field means changing both places in the same order.
        return "INSERT OR REPLACE INTO `feature_permissions` (`customer_id`,`inbox_dismiss`,`manage_tasks`,`manage_profiles`,`manage_queue`,`tag_in_inbox`,`basic_reporting`,`feeds`,`reviews`,`manage_tags`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfProfilePermissionsEntity = new EntityInsertionAdapter<ProfilePermissionsEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, ProfilePermissionsEntity entity) {
        // Customer id and cp_id fill indices 1 and 2, and the five permission flags fill indices 3
        // to 7 as 1 or 0.
        statement.bindLong(1, entity.getCustomerId());
        statement.bindLong(2, entity.getCpId());
        final int _tmp;
        _tmp = entity.getCanRead() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getCanDraft() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getCanPublish() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getCanApprove() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getCanReply() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
      }

      @Override
      @NonNull
      public String createQuery() {
        // The flag columns are named read, draft, publish, approve and reply, not after the entity
        // getters. The cursor lookups in getProfilePermissionsFlow use these same column names.
        return "INSERT OR REPLACE INTO `profile_permissions` (`customer_id`,`cp_id`,`read`,`draft`,`publish`,`approve`,`reply`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllFeaturePermissions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, this empties the whole table for every customer, not just one.
        final String _query = "DELETE FROM feature_permissions";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProfilePermissions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM profile_permissions";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCacheMetaData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM permissions_cache_meta_data";
        return _query;
      }
    };
  }

  // Passing true to CoroutinesRoom.execute marks the work as a write transaction, and the caller
  // suspends until it finishes. The explicit transaction commits only once
  // setTransactionSuccessful has run. If the adapter throws, endTransaction in the finally block
  // rolls the insert back.
  @Override
  public Object insert(final PermissionsCacheMetaDataEntity cacheMetaData,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPermissionsCacheMetaDataEntity.insert(cacheMetaData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // The whole list is inserted inside one transaction, so a failure on any row leaves none of the
  // rows written. An empty list inserts nothing and commits an empty transaction.
  @Override
  public Object insertFeaturePermissions(final List<FeaturePermissionsEntity> featurePermissions,
      final Continuation<? super Unit> arg1) {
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
    }, arg1);
  }

  // Same pattern as insertFeaturePermissions: one transaction for the whole list, and conflicting
  // rows are replaced row by row through OR REPLACE.
  @Override
  public Object insertProfilePermissions(final List<ProfilePermissionsEntity> profilePermissions,
      final Continuation<? super Unit> arg1) {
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
    }, arg1);
  }

  // withTransaction runs the superclass body in a single transaction. Any DAO calls made inside
  // it, including ones that begin their own transaction, nest in the outer one, so a failure at
  // any step undoes all of its deletes.
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PermissionsDao_Impl.super.deleteAll(__cont), arg0);
  }

  // Both lists are handed to the superclass body inside one transaction, so observers of the Flows
  // below are invalidated once the whole replacement commits rather than seeing a half-replaced
  // state.
  @Override
  public Object replaceAll(final List<FeaturePermissionsEntity> featurePermissions,
      final List<ProfilePermissionsEntity> profilePermissions,
      final Continuation<? super Unit> arg2) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PermissionsDao_Impl.super.replaceAll(featurePermissions, profilePermissions, __cont), arg2);
  }

  // The statement is acquired before the transaction starts and released in the finally block
  // after endTransaction. That way it is returned to the shared pool even when executeUpdateDelete
  // throws.
  @Override
  public Object deleteAllFeaturePermissions(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeaturePermissions.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllFeaturePermissions.release(_stmt);
        }
      }
    }, arg0);
  }

  // Clears profile_permissions in its own transaction, using the same acquire, execute and release
  // order as deleteAllFeaturePermissions.
  @Override
  public Object deleteAllProfilePermissions(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfilePermissions.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllProfilePermissions.release(_stmt);
        }
      }
    }, arg0);
  }

  // Clears permissions_cache_meta_data in its own transaction, after which getCacheMetaData
  // returns null until a new row is inserted.
  @Override
  public Object deleteAllCacheMetaData(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCacheMetaData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCacheMetaData.release(_stmt);
        }
      }
    }, arg0);
  }

  // A one-shot read: false means no transaction is opened. The cancellation signal lets a
  // cancelled coroutine abort the running query.
  @Override
  public Object getCacheMetaData(
      final Continuation<? super PermissionsCacheMetaDataEntity> arg0) {
    final String _sql = "SELECT * FROM permissions_cache_meta_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PermissionsCacheMetaDataEntity>() {
      @Override
      @Nullable
      public PermissionsCacheMetaDataEntity call() throws Exception {
        // Cursor columns are looked up by name, so the SELECT * column order does not matter, but
        // a missing column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync");
          final PermissionsCacheMetaDataEntity _result;
          // Only the first row is read and any others are ignored. An empty table yields null, so
          // callers must handle the case where the cache has never been synced.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read as an int although it was bound with bindLong, so values beyond the int
            // range would not round-trip.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            _result = new PermissionsCacheMetaDataEntity(_tmpId,_tmpLastSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query is released here because it runs only once. The Flow readers below instead
          // hold theirs until finalize.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // The Flow re-runs call() whenever feature_permissions is invalidated by a write through this
  // database. It emits the row for customerId, or null when there is none.
  @Override
  public Flow<FeaturePermissionsEntity> getFeaturePermissionsFlow(final int customerId) {
    final String _sql = "SELECT * FROM feature_permissions WHERE customer_id = ?";
    // The argument is bound once here, and the same bound statement is reused for every re-run of
    // the query for as long as the Flow lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"feature_permissions"}, new Callable<FeaturePermissionsEntity>() {
      @Override
      @Nullable
      public FeaturePermissionsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfInboxDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "inbox_dismiss");
          final int _cursorIndexOfManageTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_tasks");
          final int _cursorIndexOfManageProfiles = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_profiles");
          final int _cursorIndexOfManageQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_queue");
          final int _cursorIndexOfTagInInbox = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_in_inbox");
          final int _cursorIndexOfBasicReporting = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_reporting");
          final int _cursorIndexOfFeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "feeds");
          final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
          final int _cursorIndexOfManageTags = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_tags");
          final FeaturePermissionsEntity _result;
          // Each stored flag is read as an int and becomes true when nonzero. For example, a
          // stored 1 gives true and a stored 0 gives false.
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final boolean _tmpInboxDismiss;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInboxDismiss);
            _tmpInboxDismiss = _tmp != 0;
            final boolean _tmpManageTasks;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfManageTasks);
            _tmpManageTasks = _tmp_1 != 0;
            final boolean _tmpManageProfiles;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfManageProfiles);
            _tmpManageProfiles = _tmp_2 != 0;
            final boolean _tmpManageQueue;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfManageQueue);
            _tmpManageQueue = _tmp_3 != 0;
            final boolean _tmpTagInInbox;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTagInInbox);
            _tmpTagInInbox = _tmp_4 != 0;
            final boolean _tmpBasicReporting;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfBasicReporting);
            _tmpBasicReporting = _tmp_5 != 0;
            final boolean _tmpFeeds;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeeds);
            _tmpFeeds = _tmp_6 != 0;
            final boolean _tmpReviews;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReviews);
            _tmpReviews = _tmp_7 != 0;
            final boolean _tmpManageTags;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfManageTags);
            _tmpManageTags = _tmp_8 != 0;
            // Constructor arguments follow the same column order as the insert statement: customer
            // id followed by the nine flags.
            _result = new FeaturePermissionsEntity(_tmpCustomerId,_tmpInboxDismiss,_tmpManageTasks,_tmpManageProfiles,_tmpManageQueue,_tmpTagInInbox,_tmpBasicReporting,_tmpFeeds,_tmpReviews,_tmpManageTags);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, because every
      // emission of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every profile_permissions row for customerId, again on each write to that table. When no
  // rows match, it emits an empty list, never null.
  @Override
  public Flow<List<ProfilePermissionsEntity>> getProfilePermissionsFlow(final int customerId) {
    final String _sql = "SELECT * FROM profile_permissions WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"profile_permissions"}, new Callable<List<ProfilePermissionsEntity>>() {
      @Override
      @NonNull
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
          // The list is presized to the cursor's row count. moveToNext then walks the rows from
          // before the first to past the last, adding one entity per row.
          final List<ProfilePermissionsEntity> _result = new ArrayList<ProfilePermissionsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // The entity takes customer id, cp_id, then the read, draft, publish, approve and
            // reply flags, matching the insert order.
            _item = new ProfilePermissionsEntity(_tmpCustomerId,_tmpCpId,_tmpCanRead,_tmpCanDraft,_tmpCanPublish,_tmpCanApprove,_tmpCanReply);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the feature Flow, the shared bound statement outlives each query and is released
      // only at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here maps directly to an int, long or boolean, so
  // no type converters are registered.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
