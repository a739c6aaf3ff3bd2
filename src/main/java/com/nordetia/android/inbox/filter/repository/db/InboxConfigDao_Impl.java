/*
 * Stores and loads inbox filter settings in the SQLite table inbox_config through Room. Writes
 * flatten an InboxConfigEntity into thirteen bound columns: lists and the sort order become
 * strings through the type converters, and booleans become 1 or 0. Reads run one SELECT filtered
 * by customer_id and group_id and rebuild the entity with the reverse conversions. The read
 * methods differ in when the query runs: getConfig runs it at once on the calling thread,
 * getConfigLiveData reruns it whenever inbox_config is invalidated, and getConfigSingle runs it on
 * subscription and fails when no row matches. Every write runs inside a database transaction, and
 * the Completable variants do nothing until subscribed.
 */
package com.nordetia.android.inbox.filter.repository.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.inbox.filter.repository.db.model.InboxConfigEntity;
import com.nordetia.android.main2.repository.db.SavedViewTypeConverters;
import com.nordetia.android.models.ConfigOptions;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract queries of InboxConfigDao against the database passed to the
 * constructor, which every read and write below shares.
 */
public final class InboxConfigDao_Impl extends InboxConfigDao {
  private final RoomDatabase __db;
  /**
   * Holds the prepared INSERT OR REPLACE used by both insert methods. A row that collides on a
   * unique or primary key constraint is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<InboxConfigEntity> __insertionAdapterOfInboxConfigEntity;
  /**
   * Compiled DELETE statement reused across calls. Each acquire must be matched by a release, or
   * the shared statement is never handed back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;
  public InboxConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxConfigEntity = new EntityInsertionAdapter<InboxConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indices 1 to 13 used in bind below. Adding
        // or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `inbox_config` (`customer_id`,`group_id`,`enabled_message_types`,`enabled_network_ids`,`enabled_tag_ids`,`untagged`,`tag_intersection`,`enabled_keyword_ids`,`show_completed`,`show_sent`,`sort_order`,`time_range`,`enabled_inbox_view_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxConfigEntity value) {
        // The int ids are widened to long for binding, so no value is lost.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        // Each converted column is null-checked: a null converter result is written as SQL NULL
        // rather than being passed to bindString. The same pattern repeats for the id lists and
        // the sort order.
        final String _tmp = InboxConfigTypeConverters.fromInboxTypes(value.getEnabledMessageTypes());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = SavedViewTypeConverters.fromIds(value.getEnabledNetworkIds());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = SavedViewTypeConverters.fromIds(value.getEnabledTagIds());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // Booleans are stored as integers, so untagged == true binds 1 and false binds 0. The read
        // path treats any non-zero value as true.
        final int _tmp_3 = value.getUntagged() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4 = value.getTagIntersection() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final String _tmp_5 = SavedViewTypeConverters.fromIds(value.getEnabledKeywordIds());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final int _tmp_6 = value.getShowCompleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7 = value.getShowSent() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final String _tmp_8 = SavedViewTypeConverters.fromSortOrder(value.getSortOrder());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_8);
        }
        // The time range is stored as the raw string with no converter, so whatever text the
        // entity holds is what the read methods get back.
        if (value.getTimeRange() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeRange());
        }
        // The nullable Integer view id keeps NULL in the column; otherwise it is unboxed and
        // widened to long, so 7 binds as 7L.
        if (value.getEnabledInboxViewId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEnabledInboxViewId());
        }
      }
    };
    // Deletes every row of inbox_config regardless of customer or group.
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inbox_config";
        return _query;
      }
    };
  }

  @Override
  public void insertConfig(final InboxConfigEntity entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction; the
    // insert runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
    // block rolls the insert back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxConfigEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertConfigCompletable(final InboxConfigEntity config) {
    // Nothing touches the database until the Completable is subscribed. Each subscription runs the
    // insert again in its own transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          // Callable<Void> needs a return value; the Completable ignores it and only signals
          // completion or the thrown exception.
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
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it goes back to the shared holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletable.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so the Completable completes the same way
          // whether zero or many rows were removed.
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
   * Blocking lookup by the pair of ids; returns null when no row matches.
   */
  @Override
  public InboxConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM inbox_config WHERE customer_id = ? AND group_id = ?";
    // The pooled query is sized for two arguments. Placeholders are 1-based, so customerId binds
    // to index 1 and groupId to index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, so reading does not depend on the column order
      // of SELECT *. A column missing from the table makes this throw before any row is read.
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
      // Only the first matching row is read; any further rows with the same ids are ignored, and
      // an empty cursor yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final List<InboxType> _tmpEnabledMessageTypes;
        final String _tmp;
        // getString returns null for a NULL column, and that null goes straight to the converter.
        // The converter therefore decides what an absent list becomes.
        _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
        _tmpEnabledMessageTypes = InboxConfigTypeConverters.fromInboxTypesJson(_tmp);
        final List<Integer> _tmpEnabledNetworkIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
        _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_1);
        final List<Integer> _tmpEnabledTagIds;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTagIds);
        _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
        final boolean _tmpUntagged;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUntagged);
        // Reverses the 1/0 encoding: a stored 1 gives true, 0 gives false, and any other non-zero
        // value also gives true.
        _tmpUntagged = _tmp_3 != 0;
        final boolean _tmpTagIntersection;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTagIntersection);
        _tmpTagIntersection = _tmp_4 != 0;
        final List<Integer> _tmpEnabledKeywordIds;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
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
        _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
        // The stored key is mapped back to a ConfigOptions.SortOrder by the converter, which is
        // the counterpart of fromSortOrder in the insert path.
        _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
        final String _tmpTimeRange;
        // Nullable columns are checked with isNull first because getInt and getString would not
        // reliably report NULL. For the view id, a NULL column would otherwise become a number
        // rather than staying null.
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
        // The arguments follow the entity constructor's parameter order; swapping two same-typed
        // values, such as the two ints or two id lists, would still compile but mix up fields.
        _result = new InboxConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypes,_tmpEnabledNetworkIds,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpShowCompleted,_tmpShowSent,_tmpSortOrder,_tmpTimeRange,_tmpEnabledInboxViewId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even when
      // a converter or the column lookup throws. _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The arguments are bound now, but the query runs later, off the calling thread, whenever the
   * LiveData is active and Room reports a change to inbox_config. When no row matches, the
   * LiveData emits null.
   */
  @Override
  public LiveData<InboxConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM inbox_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Any write to inbox_config triggers a rerun, even one for another customer or group. The
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"inbox_config"}, false, new Callable<InboxConfigEntity>() {
      @Override
      public InboxConfigEntity call() throws Exception {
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
            _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = InboxConfigTypeConverters.fromInboxTypesJson(_tmp);
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_1);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTagIds);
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
            _tmp_5 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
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
            _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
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
          // Only the cursor is closed after each run; the bound statement stays alive because
          // every later invalidation reruns the same query.
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is garbage-collected, since each
      // rerun needs it and no run can tell whether it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike getConfig, a missing row is not returned as null. The Single fails with
   * EmptyResultSetException instead, because a Single cannot emit null.
   */
  @Override
  public Single<InboxConfigEntity> getConfigSingle(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM inbox_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The query runs on subscription, so subscribing twice queries twice with the same bound
    // statement.
    return RxRoom.createSingle(new Callable<InboxConfigEntity>() {
      @Override
      public InboxConfigEntity call() throws Exception {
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
            _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = InboxConfigTypeConverters.fromInboxTypesJson(_tmp);
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_1);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledTagIds);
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
            _tmp_5 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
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
            _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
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
          if (_result == null) {
            // The message carries the SQL text with its ? placeholders, not the bound ids, so the
            // failing customer and group ids are not included in it.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here rather than after the first run, because the Single may be subscribed
        // again and reuse the statement.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: the converters used above are called as static methods, so Room needs
   * no converter instances for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
