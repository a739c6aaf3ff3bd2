/*
 * Stores and reads inbox filter settings in the inbox_config table, one row per customer id and
 * group id pair, through the Room database passed to the constructor. Both write methods share one
 * insertion adapter whose INSERT OR REPLACE overwrites a row that conflicts on a key constraint,
 * and deleteAll empties the table through a reusable shared statement. The three reads run the
 * same select and the same cursor-to-entity mapping, returned as a suspending result, as LiveData
 * that re-queries when the table changes, or as an Rx Single. Lists, the sort order and booleans
 * are turned into text and integers on write and turned back on read. The bind positions, the
 * column names and the entity constructor order must therefore stay in step with each other.
 */
package com.nordetia.android.legacy.inbox.filter.repository.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.nordetia.android.legacy.inbox.InboxType;
import com.nordetia.android.legacy.inbox.filter.repository.db.model.InboxConfigEntity;
import com.nordetia.android.legacy.main2.repository.db.SavedViewTypeConverters;
import com.nordetia.android.legacy.models.ConfigOptions;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every operation runs against the one database handle, and a write is always wrapped in a
 * transaction that commits only when the write finishes without throwing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxConfigDao_Impl extends InboxConfigDao {
  // Database shared by all methods. Transactions, queries and the invalidation tracker behind the
  // LiveData read all come from it.
  private final RoomDatabase __db;

  // Holds the insert SQL and the binding logic. It is used by both insertConfig and
  // insertConfigCompletable, so a change to the column order affects both.
  private final EntityInsertionAdapter<InboxConfigEntity> __insertionAdapterOfInboxConfigEntity;

  // Pooled delete statement. Each acquire must be matched by a release, or later calls cannot
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the two statement holders once per DAO instance. No SQL runs here; the statements are
  // only prepared when a method first acquires them.
  public InboxConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxConfigEntity = new EntityInsertionAdapter<InboxConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 13 placeholders follow the column list in order, so bind below must use positions 1
        // to 13 in that same order. OR REPLACE makes a second save for an existing key overwrite
        // the old row instead of failing.
        return "INSERT OR REPLACE INTO `inbox_config` (`customer_id`,`group_id`,`enabled_message_types`,`enabled_network_ids`,`enabled_tag_ids`,`untagged`,`tag_intersection`,`enabled_keyword_ids`,`show_completed`,`show_sent`,`sort_order`,`time_range`,`enabled_inbox_view_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InboxConfigEntity entity) {
        // Positions 1 and 2 hold the customer and group ids, the same columns the select methods
        // filter on.
        statement.bindLong(1, entity.getCustomerId());
        statement.bindLong(2, entity.getGroupId());
        // The converter's result may be null, and bindString is only given non-null text. The
        // branch therefore writes SQL NULL for a null result and the string otherwise.
        final String _tmp = InboxConfigTypeConverters.fromInboxTypes(entity.getEnabledMessageTypes());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Network, tag and keyword id lists, at positions 4, 5 and 8, all go through the same ids
        // converter and are read back with its matching fromIdsJson.
        final String _tmp_1 = SavedViewTypeConverters.fromIds(entity.getEnabledNetworkIds());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = SavedViewTypeConverters.fromIds(entity.getEnabledTagIds());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        // Booleans are stored as 1 or 0. For example, untagged true binds 1, and the readers turn
        // any non-zero value back into true.
        final int _tmp_3 = entity.getUntagged() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getTagIntersection() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final String _tmp_5 = SavedViewTypeConverters.fromIds(entity.getEnabledKeywordIds());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        final int _tmp_6 = entity.getShowCompleted() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.getShowSent() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        // The sort order is stored as the converter's key string and rebuilt on read by
        // fromSortOrderKey, so both converters must agree on the keys.
        final String _tmp_8 = SavedViewTypeConverters.fromSortOrder(entity.getSortOrder());
        if (_tmp_8 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_8);
        }
        // The time range is stored as plain text with no conversion, and it is NULL when the
        // entity holds null.
        if (entity.getTimeRange() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTimeRange());
        }
        // The nullable view id is bound as NULL when absent. The readers check isNull, so a null
        // id reads back as null and not as 0.
        if (entity.getEnabledInboxViewId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getEnabledInboxViewId());
        }
      }
    };
    // The statement has no WHERE clause, so it removes the rows of every customer and group.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inbox_config";
        return _query;
      }
    };
  }

  // Suspending insert. The true flag asks CoroutinesRoom to run the callable in a transaction
  // context off the caller's thread, and the call resumes with Unit once the row is written.
  @Override
  public Object insertConfig(final InboxConfigEntity config,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful ran first. If insert throws,
        // that step is skipped and the finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rx variant of insertConfig. Nothing runs until the Completable is subscribed, each
  // subscription inserts again, and the thread is whatever scheduler the subscriber uses.
  @Override
  public Completable insertConfigCompletable(final InboxConfigEntity config) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Same transaction order as insertConfig. A failure from insert reaches the subscriber as
        // onError after the rollback.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Suspending delete of the whole table, run like insertConfig through CoroutinesRoom in a
  // transaction context.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to its holder whether the delete succeeds, fails or is rolled back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is not used. The call finishes with Unit even when the
            // table was already empty.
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

  // Suspending lookup of one config. It resumes with the matching entity, or with null when no row
  // has both ids.
  @Override
  public Object getConfig(final int customerId, final int groupId,
      final Continuation<? super InboxConfigEntity> continuation) {
    final String _sql = "SELECT * FROM inbox_config WHERE customer_id = ? AND group_id = ?";
    // Takes a pooled query with two argument slots. Slot 1 gets customerId and slot 2 gets
    // groupId, in the order of the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled. The
    // false flag below means the read runs outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InboxConfigEntity>() {
      @Override
      @Nullable
      public InboxConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run. A missing column throws at this point, before
          // any row is read.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfTimeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "time_range");
          final int _cursorIndexOfEnabledInboxViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_inbox_view_id");
          final InboxConfigEntity _result;
          // Only the first row is mapped. An empty cursor makes the result null, which is what the
          // suspending caller receives.
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final List<InboxType> _tmpEnabledMessageTypes;
            final String _tmp;
            // The NULL check comes before getString, so each converter gets null for a NULL column
            // rather than text.
            if (_cursor.isNull(_cursorIndexOfEnabledMessageTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            }
            _tmpEnabledMessageTypes = InboxConfigTypeConverters.fromInboxTypesJson(_tmp);
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnabledNetworkIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            }
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_1);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnabledTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            }
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final boolean _tmpUntagged;
            final int _tmp_3;
            // Any non-zero integer maps to true. For example, a stored 1 gives true and a stored 0
            // gives false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_3 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_4 != 0;
            final List<Integer> _tmpEnabledKeywordIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnabledKeywordIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
            }
            _tmpEnabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_tmp_5);
            final boolean _tmpShowCompleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_6 != 0;
            final boolean _tmpShowSent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowSent);
            _tmpShowSent = _tmp_7 != 0;
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
            }
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
            final String _tmpTimeRange;
            if (_cursor.isNull(_cursorIndexOfTimeRange)) {
              _tmpTimeRange = null;
            } else {
              _tmpTimeRange = _cursor.getString(_cursorIndexOfTimeRange);
            }
            final Integer _tmpEnabledInboxViewId;
            if (_cursor.isNull(_cursorIndexOfEnabledInboxViewId)) {
              _tmpEnabledInboxViewId = null;
            } else {
              // Without the isNull check above, getInt would turn a NULL column into 0, which
              // could not be told apart from a real id of 0.
              _tmpEnabledInboxViewId = _cursor.getInt(_cursorIndexOfEnabledInboxViewId);
            }
            // The argument order follows the entity constructor, not the lookups above. Adding a
            // column means changing the constructor call, the lookups and the bind order together.
            _result = new InboxConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypes,_tmpEnabledNetworkIds,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpShowCompleted,_tmpShowSent,_tmpSortOrder,_tmpTimeRange,_tmpEnabledInboxViewId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released. Both happen on every path,
          // because this query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns LiveData that runs the select when observed and again whenever inbox_config is
  // invalidated. For example, a later insertConfig or deleteAll pushes a new value, which is null
  // after the delete.
  @Override
  public LiveData<InboxConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM inbox_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The table name array lists what the invalidation tracker watches. A write to another table
    // does not refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"inbox_config"}, false, new Callable<InboxConfigEntity>() {
      @Override
      @Nullable
      public InboxConfigEntity call() throws Exception {
        // Same mapping as getConfig. It is repeated in each read method, so a mapping change has
        // to be made in all three.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfTimeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "time_range");
          final int _cursorIndexOfEnabledInboxViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_inbox_view_id");
          final InboxConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final List<InboxType> _tmpEnabledMessageTypes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledMessageTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            }
            _tmpEnabledMessageTypes = InboxConfigTypeConverters.fromInboxTypesJson(_tmp);
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnabledNetworkIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            }
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_1);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnabledTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            }
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final boolean _tmpUntagged;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_3 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_4 != 0;
            final List<Integer> _tmpEnabledKeywordIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnabledKeywordIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
            }
            _tmpEnabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_tmp_5);
            final boolean _tmpShowCompleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_6 != 0;
            final boolean _tmpShowSent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowSent);
            _tmpShowSent = _tmp_7 != 0;
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
            }
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
            final String _tmpTimeRange;
            if (_cursor.isNull(_cursorIndexOfTimeRange)) {
              _tmpTimeRange = null;
            } else {
              _tmpTimeRange = _cursor.getString(_cursorIndexOfTimeRange);
            }
            final Integer _tmpEnabledInboxViewId;
            if (_cursor.isNull(_cursorIndexOfEnabledInboxViewId)) {
              _tmpEnabledInboxViewId = null;
            } else {
              _tmpEnabledInboxViewId = _cursor.getInt(_cursorIndexOfEnabledInboxViewId);
            }
            _result = new InboxConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypes,_tmpEnabledNetworkIds,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpShowCompleted,_tmpShowSent,_tmpSortOrder,_tmpTimeRange,_tmpEnabledInboxViewId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound statement is kept because the callable runs
          // again on every invalidation.
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is finalized by the garbage collector,
      // after the LiveData no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Rx lookup of one config. It emits the entity, or signals an error when no row matches, since a
  // Single cannot emit null.
  @Override
  public Single<InboxConfigEntity> getConfigSingle(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM inbox_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The query is bound now but runs on each subscription, so resubscribing reads the current row
    // again.
    return Single.fromCallable(new Callable<InboxConfigEntity>() {
      @Override
      @Nullable
      public InboxConfigEntity call() throws Exception {
        // Same column lookups and mapping as getConfig. Only the empty case below is handled
        // differently.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfTimeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "time_range");
          final int _cursorIndexOfEnabledInboxViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_inbox_view_id");
          final InboxConfigEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final List<InboxType> _tmpEnabledMessageTypes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledMessageTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            }
            _tmpEnabledMessageTypes = InboxConfigTypeConverters.fromInboxTypesJson(_tmp);
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnabledNetworkIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            }
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_1);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnabledTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            }
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final boolean _tmpUntagged;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_3 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_4 != 0;
            final List<Integer> _tmpEnabledKeywordIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnabledKeywordIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
            }
            _tmpEnabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_tmp_5);
            final boolean _tmpShowCompleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_6 != 0;
            final boolean _tmpShowSent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowSent);
            _tmpShowSent = _tmp_7 != 0;
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
            }
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
            final String _tmpTimeRange;
            if (_cursor.isNull(_cursorIndexOfTimeRange)) {
              _tmpTimeRange = null;
            } else {
              _tmpTimeRange = _cursor.getString(_cursorIndexOfTimeRange);
            }
            final Integer _tmpEnabledInboxViewId;
            if (_cursor.isNull(_cursorIndexOfEnabledInboxViewId)) {
              _tmpEnabledInboxViewId = null;
            } else {
              _tmpEnabledInboxViewId = _cursor.getInt(_cursorIndexOfEnabledInboxViewId);
            }
            _result = new InboxConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypes,_tmpEnabledNetworkIds,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpShowCompleted,_tmpShowSent,_tmpSortOrder,_tmpTimeRange,_tmpEnabledInboxViewId);
          } else {
            _result = null;
          }
          // An empty result becomes an EmptyResultSetException whose message includes the SQL
          // text, delivered to the subscriber as onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path. The statement stays acquired because later
          // subscriptions run it again.
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is garbage collected, after every
      // subscription is done with it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list. The converters are called through static methods, so the database
  // builder is given no converter instances for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
