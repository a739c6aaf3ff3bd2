/*
 * Reads and writes rows of the reviews_config table through a RoomDatabase. One insertion adapter
 * writes a whole ReviewsConfigEntity with INSERT OR REPLACE, and one shared statement clears the
 * table. Three readers run the same select by customer and group id: a blocking call, a LiveData
 * that re-runs when the table changes, and a Single that errors when nothing matches. Inserts are
 * offered both as a suspend function and as a Completable, each wrapped in its own transaction.
 * List and sort-order fields are turned into text by SavedViewTypeConverters on the way in and
 * back on the way out. Booleans are stored as 0 or 1.
 */
package com.nordetia.android.reviews.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.main2.repository.db.SavedViewTypeConverters;
import com.nordetia.android.legacy.models.ConfigOptions;
import com.nordetia.android.reviews.data.models.ReviewsConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class ReviewsConfigDao_Impl extends ReviewsConfigDao {
  // The database that every insert, delete and query in this class runs against, including its
  // transactions and invalidation tracker.
  private final RoomDatabase __db;

  // Compiles the INSERT text once and binds one entity per insert call. Both insert methods share
  // it.
  private final EntityInsertionAdapter<ReviewsConfigEntity> __insertionAdapterOfReviewsConfigEntity;

  // A compiled DELETE that is borrowed with acquire and must be handed back with release after
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReviewsConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReviewsConfigEntity = new EntityInsertionAdapter<ReviewsConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is removed and the new row written
        // in its place. Saving the same config twice therefore overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `reviews_config` (`customer_id`,`group_id`,`enabled_message_types_keys`,`enabled_rating_types_keys`,`enabled_network_ids`,`enabled_tag_ids`,`untagged`,`tag_intersection`,`show_completed`,`time_range`,`sort_order`,`enabled_saved_view_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReviewsConfigEntity entity) {
        // Placeholder indexes start at 1 and follow the column list in the INSERT text one for
        // one. Reordering either side without the other would put values into the wrong columns.
        // For example, customer 5 and group 3 bind 5 at slot 1 and 3 at slot 2.
        statement.bindLong(1, entity.getCustomerId());
        statement.bindLong(2, entity.getGroupId());
        // The converter turns the key list into one string. A null result is bound as SQL NULL,
        // because bindString would reject null.
        final String _tmp = SavedViewTypeConverters.fromTypes(entity.getEnabledMessageTypesKeys());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = SavedViewTypeConverters.fromTypes(entity.getEnabledRatingTypesKeys());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // Network and tag ids go through fromIds rather than fromTypes, and are read back with the
        // matching fromIdsJson.
        final String _tmp_2 = SavedViewTypeConverters.fromIds(entity.getEnabledNetworkIds());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = SavedViewTypeConverters.fromIds(entity.getEnabledTagIds());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any non-zero value back into true.
        final int _tmp_4 = entity.getUntagged() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getTagIntersection() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.getShowCompleted() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        // The time range is stored as the raw string, with no converter.
        if (entity.getTimeRange() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeRange());
        }
        // The sort order is stored as the string from fromSortOrder and read back with
        // fromSortOrderKey. The two must stay in step, or a saved order will not map back to the
        // same enum.
        final String _tmp_7 = SavedViewTypeConverters.fromSortOrder(entity.getSortOrder());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_7);
        }
        // The saved view id is a nullable Integer. Null becomes SQL NULL, and any other value is
        // unboxed into bindLong.
        if (entity.getEnabledSavedViewId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getEnabledSavedViewId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every config row for every customer and group is removed.
        final String _query = "DELETE FROM reviews_config";
        return _query;
      }
    };
  }

  @Override
  public Object insertConfig(final ReviewsConfigEntity config,
      final Continuation<? super Unit> $completion) {
    // The true flag marks the block as transactional, so the coroutine suspends while the
    // database's transaction executor runs it, off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back. The finally block ensures the transaction is always closed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReviewsConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Completable insertConfigCompletable(final ReviewsConfigEntity config) {
    // Nothing is written until the Completable is subscribed to. The insert then runs on whatever
    // scheduler the subscriber picks. The null return only satisfies Callable<Void>.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReviewsConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is borrowed before the transaction. The outer finally hands it back
        // even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded. Deleting from an empty table still succeeds.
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
  public ReviewsConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM reviews_config WHERE customer_id = ? AND group_id = ?";
    // Borrows a pooled query object sized for two arguments. It is released in the finally block
    // below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Customer id fills the first ?, and group id the second. For example, (5, 3) runs the query
    // with customer_id = 5 AND group_id = 3.
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Fails fast if this blocking read is called from inside a suspending transaction, where it is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory. null means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order that SELECT * returns does not matter. A
      // missing column throws instead of reading the wrong field.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfEnabledMessageTypesKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types_keys");
      final int _cursorIndexOfEnabledRatingTypesKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_rating_types_keys");
      final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
      final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
      final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
      final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
      final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
      final int _cursorIndexOfTimeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "time_range");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfEnabledSavedViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_saved_view_id");
      final ReviewsConfigEntity _result;
      // Only the first matching row is read, and any others are ignored. When no row matches, the
      // method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final List<String> _tmpEnabledMessageTypesKeys;
        final String _tmp;
        // A NULL column is handed to the converter as null rather than read with getString.
        if (_cursor.isNull(_cursorIndexOfEnabledMessageTypesKeys)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypesKeys);
        }
        _tmpEnabledMessageTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp);
        final List<String> _tmpEnabledRatingTypesKeys;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnabledRatingTypesKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnabledRatingTypesKeys);
        }
        _tmpEnabledRatingTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp_1);
        final List<Integer> _tmpEnabledNetworkIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnabledNetworkIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
        }
        _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
        final List<Integer> _tmpEnabledTagIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEnabledTagIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEnabledTagIds);
        }
        _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_3);
        final boolean _tmpUntagged;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUntagged);
        // Any non-zero value reads as true. For example, 1 gives true and 0 gives false.
        _tmpUntagged = _tmp_4 != 0;
        final boolean _tmpTagIntersection;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTagIntersection);
        _tmpTagIntersection = _tmp_5 != 0;
        final boolean _tmpShowCompleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowCompleted);
        _tmpShowCompleted = _tmp_6 != 0;
        final String _tmpTimeRange;
        if (_cursor.isNull(_cursorIndexOfTimeRange)) {
          _tmpTimeRange = null;
        } else {
          _tmpTimeRange = _cursor.getString(_cursorIndexOfTimeRange);
        }
        final ConfigOptions.SortOrder _tmpSortOrder;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSortOrder);
        }
        // The stored key string, or null, is mapped back to a SortOrder by the converter.
        _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_7);
        final Integer _tmpEnabledSavedViewId;
        // getInt cannot return null, so the NULL check keeps an absent saved view id as null
        // rather than turning it into a number.
        if (_cursor.isNull(_cursorIndexOfEnabledSavedViewId)) {
          _tmpEnabledSavedViewId = null;
        } else {
          _tmpEnabledSavedViewId = _cursor.getInt(_cursorIndexOfEnabledSavedViewId);
        }
        // Arguments must follow the order of the entity constructor's parameters, which matches
        // the column order used by the insert.
        _result = new ReviewsConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypesKeys,_tmpEnabledRatingTypesKeys,_tmpEnabledNetworkIds,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpShowCompleted,_tmpTimeRange,_tmpSortOrder,_tmpEnabledSavedViewId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when
      // decoding throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ReviewsConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM reviews_config WHERE customer_id = ? AND group_id = ?";
    // The query is bound once, here. Every later re-run of the LiveData reuses these same two
    // values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The tracker watches the whole reviews_config table. Any write to it, including rows for
    // other customers or groups and deleteAll, re-runs this callable while the LiveData is active.
    // false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"reviews_config"}, false, new Callable<ReviewsConfigEntity>() {
      @Override
      public ReviewsConfigEntity call() throws Exception {
        // The statement is not released after each run, because the next invalidation needs it
        // again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledMessageTypesKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types_keys");
          final int _cursorIndexOfEnabledRatingTypesKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_rating_types_keys");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfTimeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "time_range");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfEnabledSavedViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_saved_view_id");
          final ReviewsConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final List<String> _tmpEnabledMessageTypesKeys;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledMessageTypesKeys)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypesKeys);
            }
            _tmpEnabledMessageTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp);
            final List<String> _tmpEnabledRatingTypesKeys;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnabledRatingTypesKeys)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnabledRatingTypesKeys);
            }
            _tmpEnabledRatingTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp_1);
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnabledNetworkIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            }
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnabledTagIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            }
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_3);
            final boolean _tmpUntagged;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_4 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_5 != 0;
            final boolean _tmpShowCompleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_6 != 0;
            final String _tmpTimeRange;
            if (_cursor.isNull(_cursorIndexOfTimeRange)) {
              _tmpTimeRange = null;
            } else {
              _tmpTimeRange = _cursor.getString(_cursorIndexOfTimeRange);
            }
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSortOrder);
            }
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_7);
            final Integer _tmpEnabledSavedViewId;
            if (_cursor.isNull(_cursorIndexOfEnabledSavedViewId)) {
              _tmpEnabledSavedViewId = null;
            } else {
              _tmpEnabledSavedViewId = _cursor.getInt(_cursorIndexOfEnabledSavedViewId);
            }
            _result = new ReviewsConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypesKeys,_tmpEnabledRatingTypesKeys,_tmpEnabledNetworkIds,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpShowCompleted,_tmpTimeRange,_tmpSortOrder,_tmpEnabledSavedViewId);
          } else {
            // Here no match is delivered as a null value to observers, unlike the Single below.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this callable is garbage collected, since the
        // LiveData may re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<ReviewsConfigEntity> getConfigSingle(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM reviews_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The query is bound once at call time. It runs again on each subscription, reusing the same
    // bound values.
    return Single.fromCallable(new Callable<ReviewsConfigEntity>() {
      @Override
      @NonNull
      public ReviewsConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledMessageTypesKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types_keys");
          final int _cursorIndexOfEnabledRatingTypesKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_rating_types_keys");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfTimeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "time_range");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfEnabledSavedViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_saved_view_id");
          final ReviewsConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final List<String> _tmpEnabledMessageTypesKeys;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledMessageTypesKeys)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypesKeys);
            }
            _tmpEnabledMessageTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp);
            final List<String> _tmpEnabledRatingTypesKeys;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnabledRatingTypesKeys)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnabledRatingTypesKeys);
            }
            _tmpEnabledRatingTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp_1);
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnabledNetworkIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            }
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnabledTagIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            }
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_3);
            final boolean _tmpUntagged;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_4 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_5 != 0;
            final boolean _tmpShowCompleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_6 != 0;
            final String _tmpTimeRange;
            if (_cursor.isNull(_cursorIndexOfTimeRange)) {
              _tmpTimeRange = null;
            } else {
              _tmpTimeRange = _cursor.getString(_cursorIndexOfTimeRange);
            }
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSortOrder);
            }
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_7);
            final Integer _tmpEnabledSavedViewId;
            if (_cursor.isNull(_cursorIndexOfEnabledSavedViewId)) {
              _tmpEnabledSavedViewId = null;
            } else {
              _tmpEnabledSavedViewId = _cursor.getInt(_cursorIndexOfEnabledSavedViewId);
            }
            _result = new ReviewsConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypesKeys,_tmpEnabledRatingTypesKeys,_tmpEnabledNetworkIds,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpShowCompleted,_tmpTimeRange,_tmpSortOrder,_tmpEnabledSavedViewId);
          } else {
            _result = null;
          }
          // RxJava 2 does not allow a Single to emit null. A missing row is therefore turned into
          // an error that subscribers must handle in onError.
          if (_result == null) {
            // The message carries the SQL text with its ? placeholders, not the bound ids.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the LiveData, the statement is returned to the pool only when the callable is
        // collected, so repeated subscriptions can keep using it.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because SavedViewTypeConverters is only called through static methods
    // here, so no converter instance has to be supplied to the database.
    return Collections.emptyList();
  }
}
