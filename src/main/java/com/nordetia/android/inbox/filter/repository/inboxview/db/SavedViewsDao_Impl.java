/*
 * Stores saved inbox views in the saved_views SQLite table through Room and reads them back as
 * SavedViewEntity objects. Writes use one insert-or-replace adapter and two shared delete
 * statements. All three are built once in the constructor and reused by every call. Each read
 * acquires its own RoomSQLiteQuery, binds any customer, group or id filter, and maps each cursor
 * row field by field, turning 0/1 integers into booleans and list and sort-order text into objects
 * through SavedViewTypeConverters. Results come back as suspend calls, Flow, LiveData, RxJava
 * Single or Completable; the Flow and LiveData forms rerun their query whenever Room reports a
 * write to saved_views, and replaceSavedViews runs the parent class's own body inside one Room
 * transaction.
 */
package com.nordetia.android.inbox.filter.repository.inboxview.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.inbox.filter.repository.inboxview.db.model.SavedViewEntity;
import com.nordetia.android.main2.repository.db.SavedViewTypeConverters;
import com.nordetia.android.models.ConfigOptions;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Unchecked and deprecation warnings are suppressed for every member, which covers the finalize
 * overrides below, since Object.finalize is a deprecated Java API.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedViewsDao_Impl extends SavedViewsDao {
  // Database handle shared by every method; transactions, query execution and the invalidation
  // tracker that drives Flow and LiveData refreshes all go through it.
  private final RoomDatabase __db;

  // Built once and reused for each insert call; it supplies the INSERT OR REPLACE text and binds
  // one SavedViewEntity per row.
  private final EntityInsertionAdapter<SavedViewEntity> __insertionAdapterOfSavedViewEntity;

  // Shared statement that empties the whole table; deleteAll() and deleteAllCompletable() both
  // acquire it, so each use must be followed by release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement for the deleteAll overload that removes one customer's group only; its two
  // placeholders are rebound on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // The insert adapter and both delete statements are tied to the given database here, so every
  // write method can use them as soon as the object exists.
  public SavedViewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedViewEntity = new EntityInsertionAdapter<SavedViewEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns are bound by position in bind() below, so the column list and the bind
        // indexes must change together. With OR REPLACE, a row that clashes with an existing row
        // on a unique or primary key replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `saved_views` (`customer_id`,`group_id`,`id`,`name`,`show_sent`,`show_completed`,`enabled_network_ids`,`enabled_message_types`,`enabled_tag_ids`,`untagged`,`tag_intersection`,`enabled_keyword_ids`,`sort_order`,`type`,`rating_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedViewEntity value) {
        // Indexes 1 to 3 take the customer, group and view ids; bindLong widens each int, so an id
        // of 42 binds as 42L.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getId());
        // A null name is written with bindNull because Android's bindString rejects a null
        // argument.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0; a view with showSent true
        // stores 1, and every reader below turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.getShowSent() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShowCompleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The network id list is turned into text by fromIds; if the converter yields null the
        // column gets SQL NULL, and readers parse the text back with fromIdsJson.
        final String _tmp_2 = SavedViewTypeConverters.fromIds(value.getEnabledNetworkIds());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // Message types use fromTypes, the same converter applied to rating types at index 15, and
        // are read back with fromTypesJson.
        final String _tmp_3 = SavedViewTypeConverters.fromTypes(value.getEnabledMessageTypes());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // Tag ids share the fromIds encoding with network ids and keyword ids, so all three id
        // columns hold text in one format.
        final String _tmp_4 = SavedViewTypeConverters.fromIds(value.getEnabledTagIds());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // Indexes 10 and 11 follow the same 1/0 rule as indexes 5 and 6.
        final int _tmp_5;
        _tmp_5 = value.getUntagged() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getTagIntersection() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        // Keyword ids at index 12 go through fromIds like the other id lists.
        final String _tmp_7 = SavedViewTypeConverters.fromIds(value.getEnabledKeywordIds());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        // Sort order is stored as the text from fromSortOrder and mapped back with
        // fromSortOrderKey, so those two converters must agree on the key for each
        // ConfigOptions.SortOrder value.
        final String _tmp_8 = SavedViewTypeConverters.fromSortOrder(value.getSortOrder());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        // The type string is stored unchanged, with null written as SQL NULL.
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        // Rating types land in the column named rating_types, which differs from the getter name;
        // readers look the column up by that exact name.
        final String _tmp_9 = SavedViewTypeConverters.fromTypes(value.getEnabledRatingTypes());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
      }
    };
    // Removes every saved view of every customer and group; the statement has no placeholders, so
    // nothing is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saved_views";
        return _query;
      }
    };
    // Deletes only rows whose customer_id and group_id both match; placeholder 1 is the customer
    // and placeholder 2 the group.
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saved_views WHERE customer_id = ? AND group_id = ?";
        return _query;
      }
    };
  }

  // Suspends while Room runs the insert off the caller's thread; passing true tells CoroutinesRoom
  // the work is transactional. An explicit transaction makes the batch all-or-nothing: if any row
  // throws, setTransactionSuccessful is skipped and endTransaction rolls back every row of this
  // call. An empty list commits a transaction that changes nothing.
  @Override
  public Object insertSavedViews(final List<SavedViewEntity> savedViews,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Beginning the transaction before the insert is what groups the rows; without it each row
        // would commit on its own and a failure midway would leave part of the batch written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSavedViewEntity.insert(savedViews);
          // Must follow the insert so that an exception thrown by any row skips it and forces a
          // rollback.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure; it commits only when the successful flag was set and
          // otherwise rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the parent class's replaceSavedViews inside RoomDatabaseKt.withTransaction, so every
  // database call that body makes through this DAO commits together or not at all.
  @Override
  public Object replaceSavedViews(final int customerId, final int groupId,
      final List<SavedViewEntity> savedViews, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // The qualified super call reaches the parent implementation; calling replaceSavedViews on
        // this object here would re-enter this override and recurse without end. The continuation
        // passed on belongs to the transaction block, not to the original caller.
        return SavedViewsDao_Impl.super.replaceSavedViews(customerId, groupId, savedViews, __cont);
      }
    }, $completion);
  }

  // Clears the whole table from a coroutine, marked transactional like the insert.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one if another caller holds
        // it; every acquire must be paired with release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which this method discards; on
          // an empty table it removes nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and inside finally, so the shared statement becomes
          // available again even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes one customer's group of views from a coroutine; values are bound before the
  // transaction begins, which is harmless because binding does not touch the table.
  @Override
  public Object deleteAll(final int customerId, final int groupId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
        // Index 1 maps to customer_id and index 2 to group_id, matching the order of the ? marks;
        // for customer 7 and group 3 only rows with customer_id = 7 AND group_id = 3 are removed.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, customerId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
          // Rows of other customers or groups are untouched; if no row matches, nothing changes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing lets the next call acquire this statement again; that call overwrites the
          // old bindings before executing.
          __preparedStmtOfDeleteAll_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // RxJava form of the full-table delete: nothing runs until subscription, and each subscription
  // deletes again. The callable runs on the subscribing thread unless the caller adds subscribeOn.
  @Override
  public Completable deleteAllCompletable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value, so null only marks completion; an
          // exception thrown in the try block reaches the subscriber as onError after the
          // rollback.
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // One-shot suspend read of every saved view across all customers and groups, run without a
  // transaction.
  @Override
  public Object getSavedViews(final Continuation<? super List<SavedViewEntity>> $completion) {
    final String _sql = "SELECT * FROM saved_views";
    // The query takes zero arguments; the object comes from Room's shared query pool and goes back
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute receives this signal and cancels it when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SavedViewEntity>>() {
      @Override
      public List<SavedViewEntity> call() throws Exception {
        // maybeCopy is false, so rows are read straight from the live cursor rather than copied
        // into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop, so per-row reads use
          // plain integers; getColumnIndexOrThrow throws if a column is missing from the result.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
          // The list is sized to the row count; an empty table yields an empty list, not null.
          final List<SavedViewEntity> _result = new ArrayList<SavedViewEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
          // loop ends after the last row.
          while (_cursor.moveToNext()) {
            final SavedViewEntity _item;
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // getString returns null for a NULL column, so a view saved without a name comes back
            // with a null name.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpShowSent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowSent);
            // Any non-zero value counts as true: the 1 written by bind() reads as true and 0 as
            // false.
            _tmpShowSent = _tmp != 0;
            final boolean _tmpShowCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_1 != 0;
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            // Text written by fromIds is parsed back into integers by fromIdsJson; what a NULL
            // column becomes is decided by that converter.
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<String> _tmpEnabledMessageTypes;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_tmp_3);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_4);
            final boolean _tmpUntagged;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_5 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_6 != 0;
            final List<Integer> _tmpEnabledKeywordIds;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
            _tmpEnabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_tmp_7);
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
            // fromSortOrderKey reverses fromSortOrder, mapping the stored key back to a
            // ConfigOptions.SortOrder.
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final List<String> _tmpEnabledRatingTypes;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEnabledRatingTypes);
            _tmpEnabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_tmp_9);
            // Arguments follow the order of the fifteen columns in the INSERT, so the entity
            // constructor, the column list and this call must stay aligned.
            _item = new SavedViewEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpName,_tmpShowSent,_tmpShowCompleted,_tmpEnabledNetworkIds,_tmpEnabledMessageTypes,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpSortOrder,_tmpType,_tmpEnabledRatingTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned on every path, including when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the full list and emits again each time Room's invalidation tracker sees a write to
  // saved_views, such as an insert or delete from this DAO. One query object serves every
  // emission, so it is released only when the callable is garbage-collected.
  @Override
  public Flow<List<SavedViewEntity>> getSavedViewsFlow() {
    final String _sql = "SELECT * FROM saved_views";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch; writes to other tables do not trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"saved_views"}, new Callable<List<SavedViewEntity>>() {
      @Override
      public List<SavedViewEntity> call() throws Exception {
        // Each emission opens a new cursor on the same statement, so it reads the rows as they are
        // at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
          // Each rerun builds a new list, so collectors receive a fresh list object per change
          // rather than a mutated one.
          final List<SavedViewEntity> _result = new ArrayList<SavedViewEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedViewEntity _item;
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpShowSent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowSent);
            _tmpShowSent = _tmp != 0;
            final boolean _tmpShowCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_1 != 0;
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            // Network, tag and keyword ids all use the id converter, while message and rating
            // types use the type converter.
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<String> _tmpEnabledMessageTypes;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_tmp_3);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_4);
            final boolean _tmpUntagged;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_5 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_6 != 0;
            final List<Integer> _tmpEnabledKeywordIds;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
            _tmpEnabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_tmp_7);
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
            // A NULL sort_order column reaches fromSortOrderKey as null.
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final List<String> _tmpEnabledRatingTypes;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEnabledRatingTypes);
            _tmpEnabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_tmp_9);
            _item = new SavedViewEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpName,_tmpShowSent,_tmpShowCompleted,_tmpEnabledNetworkIds,_tmpEnabledMessageTypes,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpSortOrder,_tmpType,_tmpEnabledRatingTypes);
            _result.add(_item);
          }
          // An empty table emits an empty list rather than skipping the emission.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next rerun, unlike
          // the one-shot read that releases it in finally.
          _cursor.close();
        }
      }

      // Releasing in finalize returns the query to the pool once the callable is collected;
      // releasing it after one run would break later reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Filtered form of the flow for one customer and group. The two ids are bound once when the flow
  // is created, so another group needs a new call and a new flow.
  @Override
  public Flow<List<SavedViewEntity>> getSavedViewsFlow(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM saved_views WHERE customer_id = ? AND group_id = ?";
    // The argument count 2 matches the two ? marks; bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The whole table is watched, so a write to any customer's views reruns this query even when
    // the rows it returns are unchanged.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"saved_views"}, new Callable<List<SavedViewEntity>>() {
      @Override
      public List<SavedViewEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
          // When no row matches, the flow emits an empty list.
          final List<SavedViewEntity> _result = new ArrayList<SavedViewEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedViewEntity _item;
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpShowSent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowSent);
            _tmpShowSent = _tmp != 0;
            final boolean _tmpShowCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_1 != 0;
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<String> _tmpEnabledMessageTypes;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_tmp_3);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_4);
            final boolean _tmpUntagged;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_5 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_6 != 0;
            final List<Integer> _tmpEnabledKeywordIds;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
            _tmpEnabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_tmp_7);
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final List<String> _tmpEnabledRatingTypes;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEnabledRatingTypes);
            _tmpEnabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_tmp_9);
            _item = new SavedViewEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpName,_tmpShowSent,_tmpShowCompleted,_tmpEnabledNetworkIds,_tmpEnabledMessageTypes,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpSortOrder,_tmpType,_tmpEnabledRatingTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its cursor while keeping the bound statement for the next run.
          _cursor.close();
        }
      }

      // Released only when the callable object is collected, never after a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of the filtered list: Room queries when the LiveData becomes active and again
  // after writes to saved_views while it has observers. The false argument runs each query without
  // a transaction.
  @Override
  public LiveData<List<SavedViewEntity>> savedViewsLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM saved_views WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // customerId fills the first placeholder and groupId the second; both stay fixed for the life
    // of this LiveData.
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The table list tells the invalidation tracker which writes should trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"saved_views"}, false, new Callable<List<SavedViewEntity>>() {
      @Override
      public List<SavedViewEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
          // The list may be empty but is not null, so observers can iterate it without a null
          // check.
          final List<SavedViewEntity> _result = new ArrayList<SavedViewEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedViewEntity _item;
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpShowSent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowSent);
            _tmpShowSent = _tmp != 0;
            final boolean _tmpShowCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_1 != 0;
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<String> _tmpEnabledMessageTypes;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_tmp_3);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_4);
            final boolean _tmpUntagged;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_5 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_6 != 0;
            final List<Integer> _tmpEnabledKeywordIds;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
            _tmpEnabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_tmp_7);
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final List<String> _tmpEnabledRatingTypes;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEnabledRatingTypes);
            _tmpEnabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_tmp_9);
            _item = new SavedViewEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpName,_tmpShowSent,_tmpShowCompleted,_tmpEnabledNetworkIds,_tmpEnabledMessageTypes,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpSortOrder,_tmpType,_tmpEnabledRatingTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each refresh closes its cursor; the statement stays bound for later refreshes.
          _cursor.close();
        }
      }

      // As with the flows, the pooled query is handed back only in finalize.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one view selected by customer, group and id. If no row matches, observers receive
  // null, and a later insert of a matching row refreshes the value to the entity.
  @Override
  public LiveData<SavedViewEntity> savedViewLiveData(final int customerId, final int groupId,
      final int id) {
    final String _sql = "SELECT * FROM saved_views WHERE customer_id = ? AND group_id = ? AND id = ?";
    // Three arguments are bound in the order customer_id, group_id, id; for customer 5, group 2
    // and view 9 only a row with all three equal is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"saved_views"}, false, new Callable<SavedViewEntity>() {
      @Override
      public SavedViewEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
          final SavedViewEntity _result;
          // moveToFirst returns false on an empty result, which selects the null branch; if
          // several rows matched, only the first would be mapped.
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpShowSent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowSent);
            _tmpShowSent = _tmp != 0;
            final boolean _tmpShowCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_1 != 0;
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<String> _tmpEnabledMessageTypes;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_tmp_3);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_4);
            final boolean _tmpUntagged;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_5 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_6 != 0;
            final List<Integer> _tmpEnabledKeywordIds;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
            _tmpEnabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_tmp_7);
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final List<String> _tmpEnabledRatingTypes;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEnabledRatingTypes);
            _tmpEnabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_tmp_9);
            // The single entity is built column for column in the same way as the list items.
            _result = new SavedViewEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpName,_tmpShowSent,_tmpShowCompleted,_tmpEnabledNetworkIds,_tmpEnabledMessageTypes,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpSortOrder,_tmpType,_tmpEnabledRatingTypes);
          } else {
            // Observers must handle null, for instance after the view is deleted.
            _result = null;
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

  // One-shot suspend lookup of a single view, returning null when no row matches the three ids.
  @Override
  public Object savedView(final int customerId, final int groupId, final int id,
      final Continuation<? super SavedViewEntity> $completion) {
    final String _sql = "SELECT * FROM saved_views WHERE customer_id = ? AND group_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without a transaction; CoroutinesRoom cancels the signal if the caller's
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SavedViewEntity>() {
      @Override
      public SavedViewEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
          final SavedViewEntity _result;
          // Only the first matching row is read; an empty cursor makes the result null.
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpShowSent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowSent);
            _tmpShowSent = _tmp != 0;
            final boolean _tmpShowCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_1 != 0;
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<String> _tmpEnabledMessageTypes;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_tmp_3);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_4);
            final boolean _tmpUntagged;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_5 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_6 != 0;
            final List<Integer> _tmpEnabledKeywordIds;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
            _tmpEnabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_tmp_7);
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final List<String> _tmpEnabledRatingTypes;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEnabledRatingTypes);
            _tmpEnabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_tmp_9);
            _result = new SavedViewEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpName,_tmpShowSent,_tmpShowCompleted,_tmpEnabledNetworkIds,_tmpEnabledMessageTypes,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpSortOrder,_tmpType,_tmpEnabledRatingTypes);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this query runs only once, unlike the observable forms.
          _statement.release();
        }
      }
    }, $completion);
  }

  // RxJava Single of the filtered list. Nothing runs until subscription; each subscription reruns
  // the query with the ids bound here, and the Single does not watch the table for later changes.
  @Override
  public Single<List<SavedViewEntity>> savedViewsSingle(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM saved_views WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // RxRoom.createSingle signals an error when the callable returns null; this callable returns a
    // list, possibly empty, so a group without views succeeds with an empty list.
    return RxRoom.createSingle(new Callable<List<SavedViewEntity>>() {
      @Override
      public List<SavedViewEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
          final int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
          final int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
          final int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
          final int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
          final int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
          // The list is sized from the row count, so zero rows give an empty list.
          final List<SavedViewEntity> _result = new ArrayList<SavedViewEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedViewEntity _item;
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpShowSent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowSent);
            _tmpShowSent = _tmp != 0;
            final boolean _tmpShowCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowCompleted);
            _tmpShowCompleted = _tmp_1 != 0;
            final List<Integer> _tmpEnabledNetworkIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledNetworkIds);
            _tmpEnabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_tmp_2);
            final List<String> _tmpEnabledMessageTypes;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_tmp_3);
            final List<Integer> _tmpEnabledTagIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEnabledTagIds);
            _tmpEnabledTagIds = SavedViewTypeConverters.fromIdsJson(_tmp_4);
            final boolean _tmpUntagged;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUntagged);
            _tmpUntagged = _tmp_5 != 0;
            final boolean _tmpTagIntersection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTagIntersection);
            _tmpTagIntersection = _tmp_6 != 0;
            final List<Integer> _tmpEnabledKeywordIds;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfEnabledKeywordIds);
            _tmpEnabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_tmp_7);
            final ConfigOptions.SortOrder _tmpSortOrder;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSortOrder);
            _tmpSortOrder = SavedViewTypeConverters.fromSortOrderKey(_tmp_8);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final List<String> _tmpEnabledRatingTypes;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEnabledRatingTypes);
            _tmpEnabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_tmp_9);
            _item = new SavedViewEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpName,_tmpShowSent,_tmpShowCompleted,_tmpEnabledNetworkIds,_tmpEnabledMessageTypes,_tmpEnabledTagIds,_tmpUntagged,_tmpTagIntersection,_tmpEnabledKeywordIds,_tmpSortOrder,_tmpType,_tmpEnabledRatingTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per subscription while the statement is kept for later
          // subscriptions.
          _cursor.close();
        }
      }

      // The pooled statement is returned only once the callable is collected, since any later
      // subscription may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the converter classes whose instances the database must supply; it is empty because this
  // class calls SavedViewTypeConverters only through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
