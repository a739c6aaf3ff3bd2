/*
 * Stores AssetsAPIConfigEntity rows in the assets_api_config table through Room and reads them
 * back. The constructor builds the write statements once: an insert-or-replace adapter, an
 * insert-or-abort adapter, an update keyed by groupId and a shared delete-all statement. Every
 * write method wraps its statement in a transaction and exposes it as a suspend call, a blocking
 * call or an RxJava Completable. Reads fetch rows by groupId as a blocking call, Flowable, Single,
 * LiveData or suspend call, or fetch all rows as a Flow. They rebuild each entity column by
 * column, using the converter classes for collection and sort columns and private switch methods
 * for the two enum columns.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository.db;

import android.database.Cursor;
import android.os.CancellationSignal;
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
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity;
import com.nordetia.android.legacy.assetlibrary.repository.db.AssetEntityConverters;
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO;
import com.nordetia.android.legacy.models.SproutUser;
import com.nordetia.android.legacy.models.Tag;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetsAPIConfigDao_Impl implements AssetsAPIConfigDao {
  // Runs every statement and transaction here; its invalidation tracker also drives the Flowable,
  // LiveData and Flow reads on this table.
  private final RoomDatabase __db;

  // Used only by the suspend insert; OR REPLACE means a row with an existing groupId is
  // overwritten instead of failing.
  private final EntityInsertionAdapter<AssetsAPIConfigEntity> __insertionAdapterOfAssetsAPIConfigEntity;

  // Used only by insertCompletable; OR ABORT makes a duplicate groupId throw a constraint error,
  // which the Completable reports as onError.
  private final EntityInsertionAdapter<AssetsAPIConfigEntity> __insertionAdapterOfAssetsAPIConfigEntity_1;

  // Updates the row whose groupId matches the entity; binds fourteen values, the last being the
  // WHERE key.
  private final EntityDeletionOrUpdateAdapter<AssetsAPIConfigEntity> __updateAdapterOfAssetsAPIConfigEntity;

  // Shared by deleteAllCompletable and the suspend deleteAll; acquire and release hand one
  // compiled statement back and forth between them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  public AssetsAPIConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetsAPIConfigEntity = new EntityInsertionAdapter<AssetsAPIConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders are bound by position, so this column list must stay in step with indexes 1
        // to 13 in bind below.
        return "INSERT OR REPLACE INTO `assets_api_config` (`groupId`,`authorIds`,`authors`,`tags`,`matchAll`,`assetTypes`,`sortBy`,`sortDirection`,`query`,`sent`,`startTime`,`endTime`,`bucketRange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetsAPIConfigEntity entity) {
        // groupId is a primitive int, so it has no null branch and is widened to long for binding.
        statement.bindLong(1, entity.getGroupId());
        // The converter turns the author id set into a string; a null result is stored as SQL NULL
        // rather than as text.
        final String _tmp = AssetsAPIConfigConverters.fromIntSet(entity.getAuthorIds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = AssetsAPIConfigConverters.fromSproutUsersList(entity.getAuthors());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // Tags use AssetEntityConverters, shared with the asset table, so the stored text follows
        // that converter's format.
        final String _tmp_2 = AssetEntityConverters.fromTag(entity.getTags());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // SQLite has no boolean type; true is stored as 1 and false as 0, and the readers treat
        // any nonzero value as true.
        final int _tmp_3 = entity.getMatchAll() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final String _tmp_4 = AssetsAPIConfigConverters.fromAssetTypeSet(entity.getAssetTypes());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        // Sort option and sort direction go through the converters, so a null result there leaves
        // the column NULL.
        final String _tmp_5 = AssetsAPIConfigConverters.fromSortOption(entity.getSortBy());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = AssetsAPIConfigConverters.fromSortDirection(entity.getSortDirection());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        // The search text is stored directly, with null kept as SQL NULL.
        if (entity.getQuery() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getQuery());
        }
        // sent has no null branch: a null value makes the switch in __Sent_enumToString throw
        // NullPointerException, so callers must always set it.
        statement.bindString(10, __Sent_enumToString(entity.getSent()));
        // Nullable Long: a missing start time stays NULL instead of becoming 0.
        if (entity.getStartTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getEndTime());
        }
        // bucketRange, like sent, must be non-null; it is stored as the constant's name, e.g.
        // LAST_30_DAYS.
        statement.bindString(13, __BucketRange_enumToString(entity.getBucketRange()));
      }
    };
    // Binds exactly like the replace adapter and differs only in its conflict clause; a column
    // change must be made in all three bind methods and in every reader.
    this.__insertionAdapterOfAssetsAPIConfigEntity_1 = new EntityInsertionAdapter<AssetsAPIConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // ABORT rolls back only this statement and throws; the finally in insertCompletable then
        // ends the transaction without marking it successful.
        return "INSERT OR ABORT INTO `assets_api_config` (`groupId`,`authorIds`,`authors`,`tags`,`matchAll`,`assetTypes`,`sortBy`,`sortDirection`,`query`,`sent`,`startTime`,`endTime`,`bucketRange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetsAPIConfigEntity entity) {
        // Index 1 again holds groupId, the key that decides whether OR ABORT fires.
        statement.bindLong(1, entity.getGroupId());
        final String _tmp = AssetsAPIConfigConverters.fromIntSet(entity.getAuthorIds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = AssetsAPIConfigConverters.fromSproutUsersList(entity.getAuthors());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = AssetEntityConverters.fromTag(entity.getTags());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final int _tmp_3 = entity.getMatchAll() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final String _tmp_4 = AssetsAPIConfigConverters.fromAssetTypeSet(entity.getAssetTypes());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = AssetsAPIConfigConverters.fromSortOption(entity.getSortBy());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = AssetsAPIConfigConverters.fromSortDirection(entity.getSortDirection());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        if (entity.getQuery() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getQuery());
        }
        // Same enum encoding as the replace adapter, so rows from either insert path read back
        // identically.
        statement.bindString(10, __Sent_enumToString(entity.getSent()));
        if (entity.getStartTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getEndTime());
        }
        statement.bindString(13, __BucketRange_enumToString(entity.getBucketRange()));
      }
    };
    this.__updateAdapterOfAssetsAPIConfigEntity = new EntityDeletionOrUpdateAdapter<AssetsAPIConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all thirteen columns, groupId included (set to itself), for the row selected by
        // the WHERE key.
        return "UPDATE OR ABORT `assets_api_config` SET `groupId` = ?,`authorIds` = ?,`authors` = ?,`tags` = ?,`matchAll` = ?,`assetTypes` = ?,`sortBy` = ?,`sortDirection` = ?,`query` = ?,`sent` = ?,`startTime` = ?,`endTime` = ?,`bucketRange` = ? WHERE `groupId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetsAPIConfigEntity entity) {
        // Index 1 sets the groupId column; index 14 at the end supplies the same value for the
        // WHERE clause.
        statement.bindLong(1, entity.getGroupId());
        final String _tmp = AssetsAPIConfigConverters.fromIntSet(entity.getAuthorIds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = AssetsAPIConfigConverters.fromSproutUsersList(entity.getAuthors());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = AssetEntityConverters.fromTag(entity.getTags());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final int _tmp_3 = entity.getMatchAll() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final String _tmp_4 = AssetsAPIConfigConverters.fromAssetTypeSet(entity.getAssetTypes());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = AssetsAPIConfigConverters.fromSortOption(entity.getSortBy());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = AssetsAPIConfigConverters.fromSortDirection(entity.getSortDirection());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        if (entity.getQuery() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getQuery());
        }
        statement.bindString(10, __Sent_enumToString(entity.getSent()));
        if (entity.getStartTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getEndTime());
        }
        statement.bindString(13, __BucketRange_enumToString(entity.getBucketRange()));
        // If no row has this groupId, the update changes zero rows and raises no error, so it does
        // not insert a row.
        statement.bindLong(14, entity.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every configuration row is removed, whatever its groupId.
        final String _query = "DELETE FROM assets_api_config";
        return _query;
      }
    };
  }

  // Suspend insert: Room runs the callable on its transaction executor because the in-transaction
  // flag is true.
  @Override
  public Object insert(final AssetsAPIConfigEntity assetsAPIConfig,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssetsAPIConfigEntity.insert(assetsAPIConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Nothing runs until subscription; each subscription repeats the insert on the subscriber's
  // thread, with exceptions delivered as onError.
  @Override
  public Completable insertCompletable(final AssetsAPIConfigEntity assetsAPIConfig) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR ABORT adapter, unlike the suspend insert, so inserting an existing groupId
          // fails here instead of replacing it.
          __insertionAdapterOfAssetsAPIConfigEntity_1.insert(assetsAPIConfig);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking update on the calling thread; it must not run on the main thread unless the database
  // allows that.
  @Override
  public void update(final AssetsAPIConfigEntity assetsAPIConfig) {
    // Throws if called from a thread that holds a suspending transaction, where a blocking call
    // here would conflict with the coroutine's transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssetsAPIConfigEntity.handle(assetsAPIConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred update: the same adapter as update, but run on subscription; it has no
  // assertNotSuspendingTransaction check.
  @Override
  public Completable updateCompletable(final AssetsAPIConfigEntity assetsAPIConfig) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAssetsAPIConfigEntity.handle(assetsAPIConfig);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the shared delete inside a transaction each time the Completable is subscribed.
  @Override
  public Completable deleteAllCompletable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement; the outer finally returns it even if
        // the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletable.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is discarded; an empty table simply deletes nothing.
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

  // Suspend twin of deleteAllCompletable on the same shared statement, run by Room's transaction
  // executor.
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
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

  // Blocking lookup by groupId: returns the matching entity, or null when no row exists.
  @Override
  public AssetsAPIConfigEntity query(final int groupId) {
    final String _sql = "SELECT * FROM assets_api_config WHERE groupId = ?";
    // Takes a pooled query with room for one argument; the finally below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Same guard as update: refuses to run a blocking read while a suspending transaction is
    // active on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per cursor; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorIds");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMatchAll = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAll");
      final int _cursorIndexOfAssetTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypes");
      final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
      final int _cursorIndexOfSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDirection");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfBucketRange = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketRange");
      final AssetsAPIConfigEntity _result;
      // Only the first row is read; the update's WHERE clause uses groupId as the key, so at most
      // one row matches.
      if (_cursor.moveToFirst()) {
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final Set<Integer> _tmpAuthorIds;
        final String _tmp;
        // A NULL column is passed to the converter as a null string, and the converter decides
        // what value results.
        if (_cursor.isNull(_cursorIndexOfAuthorIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAuthorIds);
        }
        _tmpAuthorIds = AssetsAPIConfigConverters.fromIntSetJson(_tmp);
        final List<SproutUser> _tmpAuthors;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = AssetsAPIConfigConverters.fromSproutUserListJson(_tmp_1);
        final List<Tag> _tmpTags;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = AssetEntityConverters.fromTagJson(_tmp_2);
        final boolean _tmpMatchAll;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMatchAll);
        // Any nonzero integer reads as true, e.g. 1 gives true and 0 gives false.
        _tmpMatchAll = _tmp_3 != 0;
        final Set<AssetEntityDTO.Type> _tmpAssetTypes;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAssetTypes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAssetTypes);
        }
        _tmpAssetTypes = AssetsAPIConfigConverters.fromAssetTypeSetJson(_tmp_4);
        final AssetsAPIConfigEntity.SortOption _tmpSortBy;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSortBy)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSortBy);
        }
        _tmpSortBy = AssetsAPIConfigConverters.fromSortOptionKey(_tmp_5);
        final AssetsAPIConfigEntity.SortDirection _tmpSortDirection;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSortDirection)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSortDirection);
        }
        _tmpSortDirection = AssetsAPIConfigConverters.fromSortDirectionKey(_tmp_6);
        final String _tmpQuery;
        if (_cursor.isNull(_cursorIndexOfQuery)) {
          _tmpQuery = null;
        } else {
          _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        }
        final AssetsAPIConfigEntity.Sent _tmpSent;
        // getString on a NULL sent column returns null, and the string switch then throws
        // NullPointerException; the insert paths never write NULL here.
        _tmpSent = __Sent_stringToEnum(_cursor.getString(_cursorIndexOfSent));
        final Long _tmpStartTime;
        // The isNull check keeps null distinct from 0, which getLong would return for a NULL
        // column.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final AssetsAPIConfigEntity.BucketRange _tmpBucketRange;
        _tmpBucketRange = __BucketRange_stringToEnum(_cursor.getString(_cursorIndexOfBucketRange));
        // Arguments follow the entity constructor's order, which matches the column order of the
        // INSERT statements.
        _result = new AssetsAPIConfigEntity(_tmpGroupId,_tmpAuthorIds,_tmpAuthors,_tmpTags,_tmpMatchAll,_tmpAssetTypes,_tmpSortBy,_tmpSortDirection,_tmpQuery,_tmpSent,_tmpStartTime,_tmpEndTime,_tmpBucketRange);
      } else {
        // No matching row gives null; callers of query must handle that.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are released together, since this statement serves this single
      // call.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the entity for groupId again each time assets_api_config changes; the statement is bound
  // once here and reused by every re-query.
  @Override
  public Flowable<AssetsAPIConfigEntity> queryFlowable(final int groupId) {
    final String _sql = "SELECT * FROM assets_api_config WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The table list tells Room which writes should re-run the callable, here any write to
    // assets_api_config.
    return RxRoom.createFlowable(__db, new String[] {"assets_api_config"}, new Callable<AssetsAPIConfigEntity>() {
      @Override
      @Nullable
      public AssetsAPIConfigEntity call() throws Exception {
        // Runs on each emission; only the cursor is closed per run, while the statement stays
        // alive for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorIds");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMatchAll = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAll");
          final int _cursorIndexOfAssetTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypes");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
          final int _cursorIndexOfSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDirection");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfBucketRange = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketRange");
          final AssetsAPIConfigEntity _result;
          // Same single-row mapping as query; a missing row yields null from the callable.
          if (_cursor.moveToFirst()) {
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Set<Integer> _tmpAuthorIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthorIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthorIds);
            }
            _tmpAuthorIds = AssetsAPIConfigConverters.fromIntSetJson(_tmp);
            final List<SproutUser> _tmpAuthors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = AssetsAPIConfigConverters.fromSproutUserListJson(_tmp_1);
            final List<Tag> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp_2);
            final boolean _tmpMatchAll;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMatchAll);
            _tmpMatchAll = _tmp_3 != 0;
            final Set<AssetEntityDTO.Type> _tmpAssetTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssetTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssetTypes);
            }
            _tmpAssetTypes = AssetsAPIConfigConverters.fromAssetTypeSetJson(_tmp_4);
            final AssetsAPIConfigEntity.SortOption _tmpSortBy;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortBy)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSortBy);
            }
            _tmpSortBy = AssetsAPIConfigConverters.fromSortOptionKey(_tmp_5);
            final AssetsAPIConfigEntity.SortDirection _tmpSortDirection;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSortDirection)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSortDirection);
            }
            _tmpSortDirection = AssetsAPIConfigConverters.fromSortDirectionKey(_tmp_6);
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final AssetsAPIConfigEntity.Sent _tmpSent;
            _tmpSent = __Sent_stringToEnum(_cursor.getString(_cursorIndexOfSent));
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final AssetsAPIConfigEntity.BucketRange _tmpBucketRange;
            _tmpBucketRange = __BucketRange_stringToEnum(_cursor.getString(_cursorIndexOfBucketRange));
            _result = new AssetsAPIConfigEntity(_tmpGroupId,_tmpAuthorIds,_tmpAuthors,_tmpTags,_tmpMatchAll,_tmpAssetTypes,_tmpSortBy,_tmpSortDirection,_tmpQuery,_tmpSent,_tmpStartTime,_tmpEndTime,_tmpBucketRange);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each call, so it is returned to the pool only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot Rx read that fails rather than emitting null, since a Single cannot carry a null
  // value.
  @Override
  public Single<AssetsAPIConfigEntity> querySingle(final int groupId) {
    final String _sql = "SELECT * FROM assets_api_config WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return Single.fromCallable(new Callable<AssetsAPIConfigEntity>() {
      @Override
      @Nullable
      public AssetsAPIConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorIds");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMatchAll = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAll");
          final int _cursorIndexOfAssetTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypes");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
          final int _cursorIndexOfSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDirection");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfBucketRange = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketRange");
          final AssetsAPIConfigEntity _result;
          // Same mapping as query up to _result; the empty case is handled after the branch.
          if (_cursor.moveToFirst()) {
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Set<Integer> _tmpAuthorIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthorIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthorIds);
            }
            _tmpAuthorIds = AssetsAPIConfigConverters.fromIntSetJson(_tmp);
            final List<SproutUser> _tmpAuthors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = AssetsAPIConfigConverters.fromSproutUserListJson(_tmp_1);
            final List<Tag> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp_2);
            final boolean _tmpMatchAll;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMatchAll);
            _tmpMatchAll = _tmp_3 != 0;
            final Set<AssetEntityDTO.Type> _tmpAssetTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssetTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssetTypes);
            }
            _tmpAssetTypes = AssetsAPIConfigConverters.fromAssetTypeSetJson(_tmp_4);
            final AssetsAPIConfigEntity.SortOption _tmpSortBy;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortBy)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSortBy);
            }
            _tmpSortBy = AssetsAPIConfigConverters.fromSortOptionKey(_tmp_5);
            final AssetsAPIConfigEntity.SortDirection _tmpSortDirection;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSortDirection)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSortDirection);
            }
            _tmpSortDirection = AssetsAPIConfigConverters.fromSortDirectionKey(_tmp_6);
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final AssetsAPIConfigEntity.Sent _tmpSent;
            _tmpSent = __Sent_stringToEnum(_cursor.getString(_cursorIndexOfSent));
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final AssetsAPIConfigEntity.BucketRange _tmpBucketRange;
            _tmpBucketRange = __BucketRange_stringToEnum(_cursor.getString(_cursorIndexOfBucketRange));
            _result = new AssetsAPIConfigEntity(_tmpGroupId,_tmpAuthorIds,_tmpAuthors,_tmpTags,_tmpMatchAll,_tmpAssetTypes,_tmpSortBy,_tmpSortDirection,_tmpQuery,_tmpSent,_tmpStartTime,_tmpEndTime,_tmpBucketRange);
          } else {
            _result = null;
          }
          // No row for groupId: the Single errors with EmptyResultSetException, whose message
          // includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the Flowable, a resubscription can re-run the callable, so the statement is
      // released at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData that re-queries when assets_api_config changes while it has active observers; the
  // false flag means no transaction wraps each read.
  @Override
  public LiveData<AssetsAPIConfigEntity> queryLiveData(final int groupId) {
    final String _sql = "SELECT * FROM assets_api_config WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"assets_api_config"}, false, new Callable<AssetsAPIConfigEntity>() {
      @Override
      @Nullable
      public AssetsAPIConfigEntity call() throws Exception {
        // Runs on Room's query executor, not on the thread that observes the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorIds");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMatchAll = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAll");
          final int _cursorIndexOfAssetTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypes");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
          final int _cursorIndexOfSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDirection");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfBucketRange = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketRange");
          final AssetsAPIConfigEntity _result;
          // A missing row sets the LiveData value to null rather than leaving the previous value.
          if (_cursor.moveToFirst()) {
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Set<Integer> _tmpAuthorIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthorIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthorIds);
            }
            _tmpAuthorIds = AssetsAPIConfigConverters.fromIntSetJson(_tmp);
            final List<SproutUser> _tmpAuthors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = AssetsAPIConfigConverters.fromSproutUserListJson(_tmp_1);
            final List<Tag> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp_2);
            final boolean _tmpMatchAll;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMatchAll);
            _tmpMatchAll = _tmp_3 != 0;
            final Set<AssetEntityDTO.Type> _tmpAssetTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssetTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssetTypes);
            }
            _tmpAssetTypes = AssetsAPIConfigConverters.fromAssetTypeSetJson(_tmp_4);
            final AssetsAPIConfigEntity.SortOption _tmpSortBy;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortBy)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSortBy);
            }
            _tmpSortBy = AssetsAPIConfigConverters.fromSortOptionKey(_tmp_5);
            final AssetsAPIConfigEntity.SortDirection _tmpSortDirection;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSortDirection)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSortDirection);
            }
            _tmpSortDirection = AssetsAPIConfigConverters.fromSortDirectionKey(_tmp_6);
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final AssetsAPIConfigEntity.Sent _tmpSent;
            _tmpSent = __Sent_stringToEnum(_cursor.getString(_cursorIndexOfSent));
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final AssetsAPIConfigEntity.BucketRange _tmpBucketRange;
            _tmpBucketRange = __BucketRange_stringToEnum(_cursor.getString(_cursorIndexOfBucketRange));
            _result = new AssetsAPIConfigEntity(_tmpGroupId,_tmpAuthorIds,_tmpAuthors,_tmpTags,_tmpMatchAll,_tmpAssetTypes,_tmpSortBy,_tmpSortDirection,_tmpQuery,_tmpSent,_tmpStartTime,_tmpEndTime,_tmpBucketRange);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement serves every refresh, so it is released only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every configuration row, emitting a fresh list after each change to assets_api_config.
  @Override
  public Flow<List<AssetsAPIConfigEntity>> getAll() {
    final String _sql = "SELECT * FROM assets_api_config";
    // Zero placeholders, since this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"assets_api_config"}, new Callable<List<AssetsAPIConfigEntity>>() {
      @Override
      @NonNull
      public List<AssetsAPIConfigEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorIds");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMatchAll = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAll");
          final int _cursorIndexOfAssetTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypes");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
          final int _cursorIndexOfSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDirection");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfBucketRange = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketRange");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<AssetsAPIConfigEntity> _result = new ArrayList<AssetsAPIConfigEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in order.
          while (_cursor.moveToNext()) {
            final AssetsAPIConfigEntity _item;
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Set<Integer> _tmpAuthorIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthorIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthorIds);
            }
            _tmpAuthorIds = AssetsAPIConfigConverters.fromIntSetJson(_tmp);
            final List<SproutUser> _tmpAuthors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = AssetsAPIConfigConverters.fromSproutUserListJson(_tmp_1);
            final List<Tag> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp_2);
            final boolean _tmpMatchAll;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMatchAll);
            _tmpMatchAll = _tmp_3 != 0;
            final Set<AssetEntityDTO.Type> _tmpAssetTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssetTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssetTypes);
            }
            _tmpAssetTypes = AssetsAPIConfigConverters.fromAssetTypeSetJson(_tmp_4);
            final AssetsAPIConfigEntity.SortOption _tmpSortBy;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortBy)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSortBy);
            }
            _tmpSortBy = AssetsAPIConfigConverters.fromSortOptionKey(_tmp_5);
            final AssetsAPIConfigEntity.SortDirection _tmpSortDirection;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSortDirection)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSortDirection);
            }
            _tmpSortDirection = AssetsAPIConfigConverters.fromSortDirectionKey(_tmp_6);
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final AssetsAPIConfigEntity.Sent _tmpSent;
            _tmpSent = __Sent_stringToEnum(_cursor.getString(_cursorIndexOfSent));
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final AssetsAPIConfigEntity.BucketRange _tmpBucketRange;
            _tmpBucketRange = __BucketRange_stringToEnum(_cursor.getString(_cursorIndexOfBucketRange));
            // Each row is mapped the same way as the single-row reads.
            _item = new AssetsAPIConfigEntity(_tmpGroupId,_tmpAuthorIds,_tmpAuthors,_tmpTags,_tmpMatchAll,_tmpAssetTypes,_tmpSortBy,_tmpSortDirection,_tmpQuery,_tmpSent,_tmpStartTime,_tmpEndTime,_tmpBucketRange);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow may re-run the callable after each table change, so the statement is freed only
      // at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Despite the name, this is a one-shot suspend read returning the entity for groupId or null,
  // not a stream.
  @Override
  public Object queryFlow(final int groupId,
      final Continuation<? super AssetsAPIConfigEntity> arg1) {
    final String _sql = "SELECT * FROM assets_api_config WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction, with the signal given to Room's execute.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AssetsAPIConfigEntity>() {
      @Override
      @Nullable
      public AssetsAPIConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorIds");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMatchAll = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAll");
          final int _cursorIndexOfAssetTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypes");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
          final int _cursorIndexOfSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDirection");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfBucketRange = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketRange");
          final AssetsAPIConfigEntity _result;
          // Only the first row is read, as in query, and no row gives null.
          if (_cursor.moveToFirst()) {
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Set<Integer> _tmpAuthorIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthorIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthorIds);
            }
            _tmpAuthorIds = AssetsAPIConfigConverters.fromIntSetJson(_tmp);
            final List<SproutUser> _tmpAuthors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = AssetsAPIConfigConverters.fromSproutUserListJson(_tmp_1);
            final List<Tag> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp_2);
            final boolean _tmpMatchAll;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMatchAll);
            _tmpMatchAll = _tmp_3 != 0;
            final Set<AssetEntityDTO.Type> _tmpAssetTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssetTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssetTypes);
            }
            _tmpAssetTypes = AssetsAPIConfigConverters.fromAssetTypeSetJson(_tmp_4);
            final AssetsAPIConfigEntity.SortOption _tmpSortBy;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortBy)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSortBy);
            }
            _tmpSortBy = AssetsAPIConfigConverters.fromSortOptionKey(_tmp_5);
            final AssetsAPIConfigEntity.SortDirection _tmpSortDirection;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSortDirection)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSortDirection);
            }
            _tmpSortDirection = AssetsAPIConfigConverters.fromSortDirectionKey(_tmp_6);
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final AssetsAPIConfigEntity.Sent _tmpSent;
            _tmpSent = __Sent_stringToEnum(_cursor.getString(_cursorIndexOfSent));
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final AssetsAPIConfigEntity.BucketRange _tmpBucketRange;
            _tmpBucketRange = __BucketRange_stringToEnum(_cursor.getString(_cursorIndexOfBucketRange));
            _result = new AssetsAPIConfigEntity(_tmpGroupId,_tmpAuthorIds,_tmpAuthors,_tmpTags,_tmpMatchAll,_tmpAssetTypes,_tmpSortBy,_tmpSortDirection,_tmpQuery,_tmpSent,_tmpStartTime,_tmpEndTime,_tmpBucketRange);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This callable runs once, so the statement goes back to the pool right away instead of
          // in finalize.
          _statement.release();
        }
      }
    }, arg1);
  }

  // Empty list: Room must supply no type converter instances here, because this class calls the
  // converter classes directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores the constant's name, e.g. SENT becomes "SENT"; any constant without a case throws, so a
  // new Sent value needs a case here and in __Sent_stringToEnum.
  private String __Sent_enumToString(@NonNull final AssetsAPIConfigEntity.Sent _value) {
    switch (_value) {
      case ALL: return "ALL";
      case SENT: return "SENT";
      case UNSENT: return "UNSENT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Same name-based encoding for BucketRange; a new constant must be added here and in
  // __BucketRange_stringToEnum, or writes will throw.
  private String __BucketRange_enumToString(
      @NonNull final AssetsAPIConfigEntity.BucketRange _value) {
    switch (_value) {
      case LAST_7_DAYS: return "LAST_7_DAYS";
      case LAST_30_DAYS: return "LAST_30_DAYS";
      case LAST_90_DAYS: return "LAST_90_DAYS";
      case CUSTOM: return "CUSTOM";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive: "UNSENT" maps to UNSENT, but "unsent" or any other text
  // throws IllegalArgumentException and fails the whole read.
  private AssetsAPIConfigEntity.Sent __Sent_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "ALL": return AssetsAPIConfigEntity.Sent.ALL;
      case "SENT": return AssetsAPIConfigEntity.Sent.SENT;
      case "UNSENT": return AssetsAPIConfigEntity.Sent.UNSENT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reverse of __BucketRange_enumToString; a stored value without a case here, e.g. from a renamed
  // constant, throws IllegalArgumentException while the row is mapped.
  private AssetsAPIConfigEntity.BucketRange __BucketRange_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "LAST_7_DAYS": return AssetsAPIConfigEntity.BucketRange.LAST_7_DAYS;
      case "LAST_30_DAYS": return AssetsAPIConfigEntity.BucketRange.LAST_30_DAYS;
      case "LAST_90_DAYS": return AssetsAPIConfigEntity.BucketRange.LAST_90_DAYS;
      case "CUSTOM": return AssetsAPIConfigEntity.BucketRange.CUSTOM;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
