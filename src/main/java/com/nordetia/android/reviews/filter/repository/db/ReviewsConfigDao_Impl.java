/*
 * Stores and reads the reviews filter configuration, one row per customer and group pair, in the
 * `reviews_config` table through Room. Both insert methods share a single insertion adapter that
 * maps an entity onto twelve bound parameters, and the delete method reuses one shared statement.
 * The three read methods run the same customer-and-group query and the same cursor-to-entity
 * mapping, returning the result directly, as LiveData or as an RxJava Single. List and sort-order
 * fields are written as strings through SavedViewTypeConverters and parsed back on read, while
 * booleans are stored as 1 or 0. Every write begins, marks successful and ends its own transaction
 * on the shared RoomDatabase.
 */
package com.nordetia.android.reviews.filter.repository.db;

import android.database.Cursor;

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

import com.nordetia.android.main2.repository.db.SavedViewTypeConverters;
import com.nordetia.android.models.ConfigOptions;
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of ReviewsConfigDao. The SQL strings, the bind positions and the
 * cursor column names must stay in step with the `reviews_config` columns.
 */
public final class ReviewsConfigDao_Impl extends ReviewsConfigDao {
  /**
   * Database shared by every query and transaction below. Each write method begins and ends its
   * transaction on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and used by both insertConfig and insertConfigCompletable, so
   * both write the same columns with the same conflict rule.
   */
  private final EntityInsertionAdapter<ReviewsConfigEntity> __insertionAdapterOfReviewsConfigEntity;

  /**
   * Reusable DELETE statement. Each call must acquire it and then release it, or later calls
   * cannot get it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  public ReviewsConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because the statement is INSERT OR REPLACE, inserting an entity whose key matches an
    // existing row replaces that row instead of failing.
    this.__insertionAdapterOfReviewsConfigEntity = new EntityInsertionAdapter<ReviewsConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // The twelve columns are listed in the order bind() uses for positions 1 to 12. Adding or
        // reordering a column means changing this list and every bind index together.
        return "INSERT OR REPLACE INTO `reviews_config` (`customer_id`,`group_id`,`enabled_message_types_keys`,`enabled_rating_types_keys`,`enabled_network_ids`,`enabled_tag_ids`,`untagged`,`tag_intersection`,`show_completed`,`time_range`,`sort_order`,`enabled_saved_view_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewsConfigEntity value) {
        // SQLite indexes parameters from 1, so position 1 is customer_id and position 2 is
        // group_id, matching the column list above.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        // The converter turns the key list into a single string. When it returns null the column
        // is bound as SQL NULL, because bindString is never given a null.
        final String _tmp = SavedViewTypeConverters.fromTypes(value.getEnabledMessageTypesKeys());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = SavedViewTypeConverters.fromTypes(value.getEnabledRatingTypesKeys());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Network and tag ids go through fromIds, not fromTypes. On read they come back through
        // fromIdsJson as Integer lists.
        final String _tmp_2 = SavedViewTypeConverters.fromIds(value.getEnabledNetworkIds());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = SavedViewTypeConverters.fromIds(value.getEnabledTagIds());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // Booleans become integers, true as 1 and false as 0. The read path turns any non-zero
        // value back into true.
        final int _tmp_4 = value.getUntagged() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5 = value.getTagIntersection() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6 = value.getShowCompleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        // The time range is stored as the raw string with no converter, and null is kept as SQL
        // NULL.
        if (value.getTimeRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeRange());
        }
        // Sort order is written as the string fromSortOrder produces. Reads turn it back with
        // fromSortOrderKey, so the two conversions have to agree.
        final String _tmp_7 = SavedViewTypeConverters.fromSortOrder(value.getSortOrder());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        // The saved view id is a nullable Integer. It is unboxed for bindLong only on the non-null
        // branch, so a missing id is stored as NULL instead of throwing.
        if (value.getEnabledSavedViewId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getEnabledSavedViewId());
        }
      }
    };
    // Deletes every row in the table regardless of customer or group.
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reviews_config";
        return _query;
      }
    };
  }

  /**
   * Suspending insert. CoroutinesRoom.execute is called with inTransaction set to true, and the
   * callable also opens its own transaction around the insert.
   */
  @Override
  public Object insertConfig(final ReviewsConfigEntity config,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the insert to commit. If
        // insert throws, the finally block ends the transaction without that mark and the write is
        // rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReviewsConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * RxJava form of the insert. Completable.fromCallable does nothing until the Completable is
   * subscribed, and the write runs on whichever scheduler the subscriber uses.
   */
  @Override
  public Completable insertConfigCompletable(final ReviewsConfigEntity config) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReviewsConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          // The Void result is only there to satisfy Callable. A thrown exception reaches the
          // subscriber as onError.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Clears the whole table inside a transaction when the returned Completable is subscribed.
   */
  @Override
  public Completable deleteAllCompletable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in the
        // finally block after endTransaction. That way it goes back for reuse even when the delete
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletable.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is returned but ignored. An empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCompletable.release(_stmt);
        }
      }
    });
  }

  /**
   * Blocking lookup by customer and group. It returns null when no row matches and must not run
   * inside a suspending transaction.
   */
  @Override
  public ReviewsConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM reviews_config WHERE customer_id = ? AND group_id = ?";
    // Takes a pooled query with two argument slots. Both slots are bound before the query runs,
    // and the statement goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Throws if this blocking call is made while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order returned by SELECT * does not matter. A
      // missing column throws instead of reading the wrong data.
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
      // Only the first row is read. If no row matches, the method returns null without building an
      // entity.
      if (_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final List<String> _tmpEnabledMessageTypesKeys;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypesKeys);
        // The stored string, which may be null, is handed to the converter as is. What an empty or
        // null value turns into depends on fromTypesJson.
        _tmpEnabledMessageTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp);
        final List<String> _tmpEnabledRatingTypesKeys;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEnabledRatingTypesKeys);
        _tmpEnabledRatingTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp_1);
        final List<Integer> _tmpEnabledNetworkIds;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
        _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
        final List<Integer> _tmpEnabledTagIds;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEnabledTagIds);
        _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_3);
        final boolean _tmpUntagged;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUntagged);
        // Any non-zero stored value is true. For example, 1 gives true and 0 gives false.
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
        // Checked with isNull so that a NULL time range comes back as null and is not passed
        // through getString.
        if (_cursor.isNull(_cursorIndexOfTimeRange)) {
          _tmpTimeRange = null;
        } else {
          _tmpTimeRange = _cursor.getString(_cursorIndexOfTimeRange);
        }
        final ConfigOptions.SortOrder _tmpSortOrder;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSortOrder);
        // The stored sort key is mapped back to a ConfigOptions.SortOrder, the reverse of
        // fromSortOrder in the insert path.
        _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_7);
        final Integer _tmpEnabledSavedViewId;
        // getInt alone cannot signal NULL, so isNull is checked first to keep an absent saved view
        // id as null instead of a number.
        if (_cursor.isNull(_cursorIndexOfEnabledSavedViewId)) {
          _tmpEnabledSavedViewId = null;
        } else {
          _tmpEnabledSavedViewId = _cursor.getInt(_cursorIndexOfEnabledSavedViewId);
        }
        _result = new ReviewsConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypesKeys,_tmpEnabledRatingTypesKeys,_tmpEnabledNetworkIds,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpShowCompleted,_tmpTimeRange,_tmpSortOrder,_tmpEnabledSavedViewId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and then the pooled statement is released. Both happen even
      // when mapping throws, for example on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of the lookup. The arguments are bound once here, and the same statement is
   * reused on every re-query.
   */
  @Override
  public LiveData<ReviewsConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM reviews_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The invalidation tracker watches `reviews_config` and reruns the callable when the table
    // changes. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reviews_config"}, false, new Callable<ReviewsConfigEntity>() {
      @Override
      public ReviewsConfigEntity call() throws Exception {
        // Each run opens a new cursor over the same bound statement. This callable does not call
        // assertNotSuspendingTransaction.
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
            _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypesKeys);
            _tmpEnabledMessageTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp);
            final List<String> _tmpEnabledRatingTypesKeys;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEnabledRatingTypesKeys);
            _tmpEnabledRatingTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp_1);
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledTagIds);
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
            _tmp_7 = _cursor.getString(_cursorIndexOfSortOrder);
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_7);
            final Integer _tmpEnabledSavedViewId;
            if (_cursor.isNull(_cursorIndexOfEnabledSavedViewId)) {
              _tmpEnabledSavedViewId = null;
            } else {
              _tmpEnabledSavedViewId = _cursor.getInt(_cursorIndexOfEnabledSavedViewId);
            }
            _result = new ReviewsConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypesKeys,_tmpEnabledRatingTypesKeys,_tmpEnabledNetworkIds,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpShowCompleted,_tmpTimeRange,_tmpSortOrder,_tmpEnabledSavedViewId);
          } else {
            // When no row matches, null is the value delivered to observers. A
            // deleteAllCompletable call would therefore push null to an active observer.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement has to outlive single runs
          // because the LiveData may query again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, since the LiveData
      // can rerun the query an unknown number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Single form of the lookup. Unlike getConfig, a missing row is reported as an error instead of
   * as null.
   */
  @Override
  public Single<ReviewsConfigEntity> getConfigSingle(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM reviews_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // RxRoom.createSingle runs the callable on subscription. The statement bound above is reused
    // if the Single is subscribed more than once.
    return RxRoom.createSingle(new Callable<ReviewsConfigEntity>() {
      @Override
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
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final List<String> _tmpEnabledMessageTypesKeys;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypesKeys);
            _tmpEnabledMessageTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp);
            final List<String> _tmpEnabledRatingTypesKeys;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEnabledRatingTypesKeys);
            _tmpEnabledRatingTypesKeys = SavedViewTypeConverters.fromTypesJson(_tmp_1);
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledTagIds);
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
            _tmp_7 = _cursor.getString(_cursorIndexOfSortOrder);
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
          // An RxJava Single cannot emit null. An empty result therefore fails the Single with
          // EmptyResultSetException, and the message includes the query's SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released in finalize, not after the query, because each subscription runs
      // the callable against the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no converter instances. The SavedViewTypeConverters methods used
   * above are all called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
