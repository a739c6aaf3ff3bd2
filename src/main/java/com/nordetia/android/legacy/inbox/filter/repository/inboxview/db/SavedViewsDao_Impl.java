/*
 * Maps SavedViewEntity objects to rows of the saved_views table and back, against the one
 * RoomDatabase passed to the constructor. Inserts go through a reusable insertion adapter and
 * deletes through two shared statements, each run in its own transaction on a coroutine, while
 * replaceSavedViews wraps the inherited implementation in withTransaction. Every read issues
 * SELECT * on saved_views, optionally narrowed by customer_id, group_id and id, and turns each
 * cursor row into an entity using the same fifteen-column mapping. Id and type lists and the sort
 * order pass through SavedViewTypeConverters, and flags are stored as 1 or 0. Reads are offered as
 * suspend calls, as Flow and LiveData that re-run when saved_views changes, and as an RxJava
 * Single.
 */
package com.nordetia.android.legacy.inbox.filter.repository.inboxview.db;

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

import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.model.SavedViewEntity;
import com.nordetia.android.legacy.main2.repository.db.SavedViewTypeConverters;
import com.nordetia.android.legacy.models.ConfigOptions;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete form of SavedViewsDao. Every abstract query and write is overridden here with explicit
 * SQL, binding and cursor mapping. The column list and the bind indexes must stay in step with the
 * table's schema, because all reads look columns up by name and throw if one is missing.
 */
public final class SavedViewsDao_Impl extends SavedViewsDao {
    /**
     * The database that every statement, cursor and transaction in this class runs against. The
     * adapter and both shared statements below are bound to it in the constructor.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insertSavedViews for every batch. It supplies
     * the INSERT text and the per-entity binding, so the column order in createQuery and the
     * indexes in bind must match.
     */
    private final EntityInsertionAdapter<SavedViewEntity> __insertionAdapterOfSavedViewEntity;
    /**
     * Holds the unfiltered DELETE. It is shared between calls through acquire and release, so the
     * statement object is reused instead of being rebuilt on each deleteAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Holds the DELETE filtered by customer and group. Its two placeholders are bound again on
     * every acquire in deleteAll(int, int), so one call's arguments are not relied on by the next.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCustomerAndGroup;

    /**
     * Only creates the adapter and the two shared statements. No SQL runs here, so constructing
     * the DAO does not touch the database contents.
     */
    public SavedViewsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSavedViewEntity = new EntityInsertionAdapter<SavedViewEntity>(__db) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, a new row that clashes with an existing row on the primary key
                // or a unique constraint replaces that row instead of failing the insert, so
                // reinserting a saved view with the same key overwrites it. The fifteen
                // placeholders are filled in the order listed, from customer_id at 1 through
                // rating_types at 15.
                return "INSERT OR REPLACE INTO `saved_views` (`customer_id`,`group_id`,`id`,`name`,`show_sent`,`show_completed`,`enabled_network_ids`,`enabled_message_types`,`enabled_tag_ids`,`untagged`,`tag_intersection`,`enabled_keyword_ids`,`sort_order`,`type`,`rating_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SavedViewEntity value) {
                // Bind indexes are 1-based and follow the column list in createQuery. Swapping an
                // index without also swapping the column name would silently write a value into
                // the wrong column. The three integer keys are bound first and have no null case.
                stmt.bindLong(1, value.getCustomerId());
                stmt.bindLong(2, value.getGroupId());
                stmt.bindLong(3, value.getId());
                // A null name is written as SQL NULL. Every reader maps NULL back to null through
                // isNull, so a missing name round-trips as null rather than as an empty string.
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                // Booleans are stored as 1 for true and 0 for false. Readers test the stored value
                // against zero, so any nonzero integer in the column would also read back as true.
                stmt.bindLong(5, value.getShowSent() ? 1L : 0);
                stmt.bindLong(6, value.getShowCompleted() ? 1L : 0);
                // The converter result may be null, and in that case the column is written as
                // NULL. On read, a NULL column is passed back to fromIdsJson as null, so whatever
                // fromIds and fromIdsJson agree on decides how an absent list round-trips.
                String _tmp = SavedViewTypeConverters.fromIds(value.getEnabledNetworkIds());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                // Message types use fromTypes, the same converter that rating types use at index
                // 15. Network, tag and keyword id lists all share fromIds.
                String _tmp_1 = SavedViewTypeConverters.fromTypes(value.getEnabledMessageTypes());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                String _tmp_2 = SavedViewTypeConverters.fromIds(value.getEnabledTagIds());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                // The same 1 or 0 encoding as show_sent is used for the untagged and
                // tag_intersection flags.
                stmt.bindLong(10, value.getUntagged() ? 1L : 0);
                stmt.bindLong(11, value.getTagIntersection() ? 1L : 0);
                String _tmp_3 = SavedViewTypeConverters.fromIds(value.getEnabledKeywordIds());
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_3);
                }
                // The sort order is written as the string that fromSortOrder returns and is read
                // back with fromSortOrderKey. The two must agree for a value to survive a write
                // and a read unchanged.
                String _cvt = SavedViewTypeConverters.fromSortOrder(value.getSortOrder());
                if (_cvt == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _cvt);
                }
                // The type string is stored as it is, without a converter, and a null type becomes
                // SQL NULL.
                if (value.getType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getType());
                }
                // The property is enabledRatingTypes, but the column is rating_types. Every reader
                // looks it up under that column name, not under the property name.
                String _tmp_4 = SavedViewTypeConverters.fromTypes(value.getEnabledRatingTypes());
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
            }
        };
        // Deletes every row of saved_views, whatever its customer or group. No arguments are
        // needed, so nothing is bound before it runs.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM saved_views";
            }
        };
        // Removes only the rows that match both placeholders. Rows for the same customer in
        // another group stay in the table.
        this.__preparedStmtOfDeleteAllByCustomerAndGroup = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM saved_views WHERE customer_id = ? AND group_id = ?";
            }
        };
    }

    /**
     * Inserts every entity in the list within one transaction. If any insert throws,
     * setTransactionSuccessful is never reached, so endTransaction rolls back the whole batch and
     * the exception reaches the suspended caller. An empty list just opens and commits an empty
     * transaction.
     */
    @Override
    public Object insertSavedViews(final List<SavedViewEntity> savedViews, Continuation<? super Unit> continuation) {
        // The true argument tells CoroutinesRoom that this callable writes inside a transaction,
        // so it is run the way Room runs transactional work.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The transaction is begun before the try so that the endTransaction in the
                // finally block is only reached after a begin that succeeded.
                SavedViewsDao_Impl.this.__db.beginTransaction();
                try {
                    SavedViewsDao_Impl.this.__insertionAdapterOfSavedViewEntity.insert(savedViews);
                    // This must come after the insert. Only a transaction marked successful is
                    // committed when endTransaction runs, and any throw before this line leaves it
                    // unmarked, so it rolls back.
                    SavedViewsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SavedViewsDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs the inherited replaceSavedViews body inside RoomDatabaseKt.withTransaction. Every read
     * and write that body makes on this database then commits together, or all of it rolls back if
     * the body throws.
     */
    @Override
    public Object replaceSavedViews(final int customerId, final int groupId, final List<SavedViewEntity> savedViews, Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.__db;
        return RoomDatabaseKt.withTransaction(roomDatabase,
                transactionContinuation -> super.replaceSavedViews(customerId, groupId, savedViews, transactionContinuation), continuation);
    }

    /**
     * Empties saved_views in its own transaction and resumes the caller with Unit. Deleting from
     * an empty table succeeds and changes nothing.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The shared statement is acquired before either try. The outer finally then
                // releases it even when beginning the transaction or running the delete throws.
                SupportSQLiteStatement _stmt = SavedViewsDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    SavedViewsDao_Impl.this.__db.beginTransaction();
                    try {
                        // The count of deleted rows is ignored. The only outcomes are completion
                        // with Unit or the exception propagating after a rollback.
                        _stmt.executeUpdateDelete();
                        SavedViewsDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // The transaction ends before the statement is released, so the statement
                        // is still held while a commit or rollback happens.
                        SavedViewsDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    SavedViewsDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Deletes the rows whose customer_id and group_id both match. For example, customerId 7 and
     * groupId 3 removes customer 7's rows in group 3, but keeps customer 7's rows in group 4 and
     * other customers' rows in group 3.
     */
    @Override
    public Object deleteAll(final int customerId, final int groupId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = SavedViewsDao_Impl.this.__preparedStmtOfDeleteAllByCustomerAndGroup.acquire();
                // The shared statement is reused across calls, so both placeholders are bound on
                // each call before it runs. Index 1 is customer_id and index 2 is group_id, in the
                // order of the WHERE clause.
                _stmt.bindLong(1, customerId);
                _stmt.bindLong(2, groupId);
                try {
                    SavedViewsDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        SavedViewsDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // If the delete throws, the transaction rolls back here, and the shared
                        // statement is still released by the outer finally.
                        SavedViewsDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    SavedViewsDao_Impl.this.__preparedStmtOfDeleteAllByCustomerAndGroup.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * A one-shot suspend read of every saved view for all customers and groups. The callable runs
     * once, so the pooled query is released in its finally block instead of waiting for
     * finalization.
     */
    @Override
    public Object getSavedViews(Continuation<? super List<SavedViewEntity>> continuation) {
        // The 0 is the number of arguments. This query has no placeholders, so nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_views", 0);
        // The cancellation signal is handed to CoroutinesRoom.execute so that cancelling the
        // calling coroutine can be passed on to the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument means the read is not run as a transaction.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<SavedViewEntity>>() {
            public List<SavedViewEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(SavedViewsDao_Impl.this.__db, _statement, false, null);
                try {
                    // Each column index is found by name, so the SELECT * column order does not
                    // matter. A missing column throws IllegalArgumentException before any row is
                    // read.
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
                    int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
                    int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
                    int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
                    int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
                    int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
                    int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
                    int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
                    int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
                    // The list is sized from the cursor's row count. An empty table yields an
                    // empty list, never null.
                    List<SavedViewEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        // The loop ends only when moveToNext returns false, and each pass appends
                        // one entity. The list follows cursor order, and with no ORDER BY SQLite
                        // does not promise a particular row order.
                        if (!_cursor.moveToNext()) {
                            return _result;
                        }
                        int customerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        int groupId = _cursor.getInt(_cursorIndexOfGroupId);
                        int id = _cursor.getInt(_cursorIndexOfId);
                        String name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        // For example, a stored 1 reads as true, a stored 0 as false, and a stored
                        // 2 also as true, because the test is only against zero.
                        boolean showSent = _cursor.getInt(_cursorIndexOfShowSent) != 0;
                        boolean showCompleted = _cursor.getInt(_cursorIndexOfShowCompleted) != 0;
                        // A NULL column is not read as a string. It is passed to the converter as
                        // null, matching how the binder writes NULL when the converter gives null.
                        List<Integer> enabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledNetworkIds) ? null : _cursor.getString(_cursorIndexOfEnabledNetworkIds));
                        List<String> enabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledMessageTypes) ? null : _cursor.getString(_cursorIndexOfEnabledMessageTypes));
                        List<Integer> enabledTagIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledTagIds) ? null : _cursor.getString(_cursorIndexOfEnabledTagIds));
                        boolean untagged = _cursor.getInt(_cursorIndexOfUntagged) != 0;
                        boolean tagIntersection = _cursor.getInt(_cursorIndexOfTagIntersection) != 0;
                        List<Integer> enabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledKeywordIds) ? null : _cursor.getString(_cursorIndexOfEnabledKeywordIds));
                        // A NULL sort_order is passed as null to fromSortOrderKey, which decides
                        // what sort order such a row gets.
                        ConfigOptions.SortOrder sortOrder = SavedViewTypeConverters.fromSortOrderKey(_cursor.isNull(_cursorIndexOfSortOrder) ? null : _cursor.getString(_cursorIndexOfSortOrder));
                        String type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        List<String> enabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledRatingTypes) ? null : _cursor.getString(_cursorIndexOfEnabledRatingTypes));
                        _result.add(new SavedViewEntity(customerId, groupId, id, name, showSent, showCompleted, enabledNetworkIds, enabledMessageTypes, enabledTagIds, untagged, tagIntersection, enabledKeywordIds, sortOrder, type, enabledRatingTypes));
                    }
                } finally {
                    // The cursor is closed first and the pooled statement is then released. Both
                    // happen even when a converter or a column lookup throws partway through.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns a cold Flow of every saved view. It runs the query when collected and again after
     * each change to saved_views, and each emission is a newly built list.
     */
    @Override
    public Flow<List<SavedViewEntity>> getSavedViewsFlow() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_views", 0);
        // Listing saved_views registers that table for invalidation, so writes through this class
        // (inserts, deletes and replaces) trigger a re-query. The false argument means each
        // re-query is not run as a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"saved_views"}, new Callable<List<SavedViewEntity>>() {
            @Override
            protected void finalize() {
                // The same pooled query serves every re-run of call() while the Flow is collected,
                // so it is released only when this callable is finalized and not after each read.
                _statement.release();
            }

            public List<SavedViewEntity> call() throws Exception {
                // Each re-run opens a new cursor over the current table contents.
                Cursor _cursor = DBUtil.query(SavedViewsDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
                    int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
                    int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
                    int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
                    int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
                    int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
                    int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
                    int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
                    int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
                    // An empty table emits an empty list, not null, so collectors always receive a
                    // list.
                    List<SavedViewEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        if (!_cursor.moveToNext()) {
                            return _result;
                        }
                        int customerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        int groupId = _cursor.getInt(_cursorIndexOfGroupId);
                        int id = _cursor.getInt(_cursorIndexOfId);
                        String name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        boolean showSent = _cursor.getInt(_cursorIndexOfShowSent) != 0;
                        boolean showCompleted = _cursor.getInt(_cursorIndexOfShowCompleted) != 0;
                        List<Integer> enabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledNetworkIds) ? null : _cursor.getString(_cursorIndexOfEnabledNetworkIds));
                        List<String> enabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledMessageTypes) ? null : _cursor.getString(_cursorIndexOfEnabledMessageTypes));
                        List<Integer> enabledTagIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledTagIds) ? null : _cursor.getString(_cursorIndexOfEnabledTagIds));
                        boolean untagged = _cursor.getInt(_cursorIndexOfUntagged) != 0;
                        boolean tagIntersection = _cursor.getInt(_cursorIndexOfTagIntersection) != 0;
                        List<Integer> enabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledKeywordIds) ? null : _cursor.getString(_cursorIndexOfEnabledKeywordIds));
                        ConfigOptions.SortOrder sortOrder = SavedViewTypeConverters.fromSortOrderKey(_cursor.isNull(_cursorIndexOfSortOrder) ? null : _cursor.getString(_cursorIndexOfSortOrder));
                        String type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        List<String> enabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledRatingTypes) ? null : _cursor.getString(_cursorIndexOfEnabledRatingTypes));
                        _result.add(new SavedViewEntity(customerId, groupId, id, name, showSent, showCompleted, enabledNetworkIds, enabledMessageTypes, enabledTagIds, untagged, tagIntersection, enabledKeywordIds, sortOrder, type, enabledRatingTypes));
                    }
                } finally {
                    // Only the cursor is closed here, and the statement stays bound for the next
                    // re-run.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * The same as the unfiltered Flow, but narrowed to one customer and group. Each emission holds
     * only the rows matching both ids.
     */
    @Override
    public Flow<List<SavedViewEntity>> getSavedViewsFlow(final int customerId, final int groupId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_views WHERE customer_id = ? AND group_id = ?", 2);
        // The arguments are bound once, before the Flow is created. Every later re-run reuses the
        // captured statement, so it keeps querying the same customer and group.
        _statement.bindLong(1, customerId);
        _statement.bindLong(2, groupId);
        // The whole saved_views table is registered for invalidation. A write for another customer
        // or group also triggers a re-run, which can emit a list equal to the previous one.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"saved_views"}, new Callable<List<SavedViewEntity>>() {
            @Override
            protected void finalize() {
                // The statement is released at finalization because call() may run many times over
                // the life of the Flow.
                _statement.release();
            }

            public List<SavedViewEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(SavedViewsDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
                    int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
                    int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
                    int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
                    int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
                    int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
                    int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
                    int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
                    int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
                    // When no row matches both ids, the Flow emits an empty list rather than null.
                    List<SavedViewEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        if (!_cursor.moveToNext()) {
                            return _result;
                        }
                        // These locals shadow the method parameters, but they are read from the
                        // row. They equal the bound ids only because the WHERE clause filtered on
                        // them.
                        int customerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        int groupId = _cursor.getInt(_cursorIndexOfGroupId);
                        int id = _cursor.getInt(_cursorIndexOfId);
                        String name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        boolean showSent = _cursor.getInt(_cursorIndexOfShowSent) != 0;
                        boolean showCompleted = _cursor.getInt(_cursorIndexOfShowCompleted) != 0;
                        List<Integer> enabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledNetworkIds) ? null : _cursor.getString(_cursorIndexOfEnabledNetworkIds));
                        List<String> enabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledMessageTypes) ? null : _cursor.getString(_cursorIndexOfEnabledMessageTypes));
                        List<Integer> enabledTagIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledTagIds) ? null : _cursor.getString(_cursorIndexOfEnabledTagIds));
                        boolean untagged = _cursor.getInt(_cursorIndexOfUntagged) != 0;
                        boolean tagIntersection = _cursor.getInt(_cursorIndexOfTagIntersection) != 0;
                        List<Integer> enabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledKeywordIds) ? null : _cursor.getString(_cursorIndexOfEnabledKeywordIds));
                        ConfigOptions.SortOrder sortOrder = SavedViewTypeConverters.fromSortOrderKey(_cursor.isNull(_cursorIndexOfSortOrder) ? null : _cursor.getString(_cursorIndexOfSortOrder));
                        String type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        List<String> enabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledRatingTypes) ? null : _cursor.getString(_cursorIndexOfEnabledRatingTypes));
                        // Each entity gets all fifteen values in the constructor's parameter
                        // order, which differs from the column order only by name, not by
                        // position.
                        _result.add(new SavedViewEntity(customerId, groupId, id, name, showSent, showCompleted, enabledNetworkIds, enabledMessageTypes, enabledTagIds, untagged, tagIntersection, enabledKeywordIds, sortOrder, type, enabledRatingTypes));
                    }
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * A LiveData view of one customer and group's saved views. It is built through the database's
     * invalidation tracker, so the query runs again after saved_views changes.
     */
    @Override
    public LiveData<List<SavedViewEntity>> savedViewsLiveData(final int customerId, final int groupId) {
        // There are two placeholders. Index 1 takes customerId and index 2 takes groupId, in the
        // order of the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_views WHERE customer_id = ? AND group_id = ?", 2);
        _statement.bindLong(1, customerId);
        _statement.bindLong(2, groupId);
        // The false argument means each query is not run inside a transaction. Listing saved_views
        // ties re-queries to changes in that table.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"saved_views"}, false, new Callable<List<SavedViewEntity>>() {
            @Override
            protected void finalize() {
                // The LiveData may query many times, so the pooled statement is freed only when
                // this callable is finalized.
                _statement.release();
            }

            public List<SavedViewEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(SavedViewsDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
                    int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
                    int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
                    int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
                    int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
                    int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
                    int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
                    int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
                    int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
                    // With no matching rows, the LiveData holds an empty list, never null.
                    List<SavedViewEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        if (!_cursor.moveToNext()) {
                            return _result;
                        }
                        int customerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        int groupId = _cursor.getInt(_cursorIndexOfGroupId);
                        int id = _cursor.getInt(_cursorIndexOfId);
                        String name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        boolean showSent = _cursor.getInt(_cursorIndexOfShowSent) != 0;
                        boolean showCompleted = _cursor.getInt(_cursorIndexOfShowCompleted) != 0;
                        List<Integer> enabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledNetworkIds) ? null : _cursor.getString(_cursorIndexOfEnabledNetworkIds));
                        List<String> enabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledMessageTypes) ? null : _cursor.getString(_cursorIndexOfEnabledMessageTypes));
                        List<Integer> enabledTagIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledTagIds) ? null : _cursor.getString(_cursorIndexOfEnabledTagIds));
                        boolean untagged = _cursor.getInt(_cursorIndexOfUntagged) != 0;
                        boolean tagIntersection = _cursor.getInt(_cursorIndexOfTagIntersection) != 0;
                        List<Integer> enabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledKeywordIds) ? null : _cursor.getString(_cursorIndexOfEnabledKeywordIds));
                        ConfigOptions.SortOrder sortOrder = SavedViewTypeConverters.fromSortOrderKey(_cursor.isNull(_cursorIndexOfSortOrder) ? null : _cursor.getString(_cursorIndexOfSortOrder));
                        String type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        List<String> enabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledRatingTypes) ? null : _cursor.getString(_cursorIndexOfEnabledRatingTypes));
                        _result.add(new SavedViewEntity(customerId, groupId, id, name, showSent, showCompleted, enabledNetworkIds, enabledMessageTypes, enabledTagIds, untagged, tagIntersection, enabledKeywordIds, sortOrder, type, enabledRatingTypes));
                    }
                } finally {
                    // Only the cursor is closed per query. The bound statement is kept for the
                    // next refresh.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * A LiveData view of a single saved view selected by customer, group and view id. It holds
     * null whenever no row matches, for example before the view is inserted or after it is
     * deleted, and it is refreshed after changes to saved_views.
     */
    @Override
    public LiveData<SavedViewEntity> savedViewLiveData(final int customerId, final int groupId, final int savedViewId) {
        // Three placeholders are bound in WHERE-clause order: customer_id at 1, group_id at 2 and
        // id at 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_views WHERE customer_id = ? AND group_id = ? AND id = ?", 3);
        _statement.bindLong(1, customerId);
        _statement.bindLong(2, groupId);
        _statement.bindLong(3, savedViewId);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"saved_views"}, false, new Callable<SavedViewEntity>() {
            @Override
            protected void finalize() {
                // Released at finalization because the query is re-run on each refresh of the
                // LiveData.
                _statement.release();
            }

            public SavedViewEntity call() throws Exception {
                SavedViewEntity savedViewEntity;
                Cursor _cursor = DBUtil.query(SavedViewsDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
                    int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
                    int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
                    int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
                    int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
                    int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
                    int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
                    int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
                    int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
                    // Only the first row is read. If several rows matched all three ids, the rest
                    // would be ignored, and with no rows the code falls through to return null.
                    if (_cursor.moveToFirst()) {
                        int customerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        int groupId = _cursor.getInt(_cursorIndexOfGroupId);
                        int id = _cursor.getInt(_cursorIndexOfId);
                        String name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        boolean showSent = _cursor.getInt(_cursorIndexOfShowSent) != 0;
                        boolean showCompleted = _cursor.getInt(_cursorIndexOfShowCompleted) != 0;
                        List<Integer> enabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledNetworkIds) ? null : _cursor.getString(_cursorIndexOfEnabledNetworkIds));
                        List<String> enabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledMessageTypes) ? null : _cursor.getString(_cursorIndexOfEnabledMessageTypes));
                        List<Integer> enabledTagIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledTagIds) ? null : _cursor.getString(_cursorIndexOfEnabledTagIds));
                        boolean untagged = _cursor.getInt(_cursorIndexOfUntagged) != 0;
                        boolean tagIntersection = _cursor.getInt(_cursorIndexOfTagIntersection) != 0;
                        List<Integer> enabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledKeywordIds) ? null : _cursor.getString(_cursorIndexOfEnabledKeywordIds));
                        ConfigOptions.SortOrder sortOrder = SavedViewTypeConverters.fromSortOrderKey(_cursor.isNull(_cursorIndexOfSortOrder) ? null : _cursor.getString(_cursorIndexOfSortOrder));
                        String type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        List<String> enabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledRatingTypes) ? null : _cursor.getString(_cursorIndexOfEnabledRatingTypes));
                        savedViewEntity = new SavedViewEntity(customerId, groupId, id, name, showSent, showCompleted, enabledNetworkIds, enabledMessageTypes, enabledTagIds, untagged, tagIntersection, enabledKeywordIds, sortOrder, type, enabledRatingTypes);
                        return savedViewEntity;
                    }
                    // This null is the documented empty result, so observers must handle a null
                    // value.
                    savedViewEntity = null;
                    return savedViewEntity;
                } finally {
                    // The cursor is closed on both the found and the not-found paths, and also
                    // when mapping throws.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * A one-shot suspend lookup of one saved view by customer, group and view id. It resumes with
     * the entity, or with null when nothing matches.
     */
    @Override
    public Object savedView(final int customerId, final int groupId, final int savedViewId, Continuation<? super SavedViewEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_views WHERE customer_id = ? AND group_id = ? AND id = ?", 3);
        _statement.bindLong(1, customerId);
        _statement.bindLong(2, groupId);
        _statement.bindLong(3, savedViewId);
        // Passed to CoroutinesRoom.execute so that cancelling the coroutine can be passed on to
        // the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument means the read is not run as a transaction.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<SavedViewEntity>() {
            public SavedViewEntity call() throws Exception {
                SavedViewEntity savedViewEntity;
                Cursor _cursor = DBUtil.query(SavedViewsDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
                    int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
                    int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
                    int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
                    int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
                    int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
                    int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
                    int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
                    int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
                    // For example, ids 7, 3 and 12 with no row stored for view 12 leave
                    // moveToFirst false, and the call resumes with null.
                    if (_cursor.moveToFirst()) {
                        int customerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        int groupId = _cursor.getInt(_cursorIndexOfGroupId);
                        int id = _cursor.getInt(_cursorIndexOfId);
                        String name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        boolean showSent = _cursor.getInt(_cursorIndexOfShowSent) != 0;
                        boolean showCompleted = _cursor.getInt(_cursorIndexOfShowCompleted) != 0;
                        List<Integer> enabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledNetworkIds) ? null : _cursor.getString(_cursorIndexOfEnabledNetworkIds));
                        List<String> enabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledMessageTypes) ? null : _cursor.getString(_cursorIndexOfEnabledMessageTypes));
                        List<Integer> enabledTagIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledTagIds) ? null : _cursor.getString(_cursorIndexOfEnabledTagIds));
                        boolean untagged = _cursor.getInt(_cursorIndexOfUntagged) != 0;
                        boolean tagIntersection = _cursor.getInt(_cursorIndexOfTagIntersection) != 0;
                        List<Integer> enabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledKeywordIds) ? null : _cursor.getString(_cursorIndexOfEnabledKeywordIds));
                        ConfigOptions.SortOrder sortOrder = SavedViewTypeConverters.fromSortOrderKey(_cursor.isNull(_cursorIndexOfSortOrder) ? null : _cursor.getString(_cursorIndexOfSortOrder));
                        String type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        List<String> enabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledRatingTypes) ? null : _cursor.getString(_cursorIndexOfEnabledRatingTypes));
                        // The entity is built from the values stored in the row, so its ids come
                        // from the database and not from the arguments.
                        savedViewEntity = new SavedViewEntity(customerId, groupId, id, name, showSent, showCompleted, enabledNetworkIds, enabledMessageTypes, enabledTagIds, untagged, tagIntersection, enabledKeywordIds, sortOrder, type, enabledRatingTypes);
                        return savedViewEntity;
                    }
                    savedViewEntity = null;
                    return savedViewEntity;
                } finally {
                    _cursor.close();
                    // The callable runs once, so the statement goes back to the pool right after
                    // the cursor is closed.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * An RxJava Single of the saved views for one customer and group. Each subscription reads the
     * rows present at that moment, and later changes to saved_views do not emit again.
     */
    @Override
    public Single<List<SavedViewEntity>> savedViewsSingle(final int customerId, final int groupId) {
        // Both ids are bound once here. Every subscription reuses these values through the
        // captured statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_views WHERE customer_id = ? AND group_id = ?", 2);
        _statement.bindLong(1, customerId);
        _statement.bindLong(2, groupId);
        // The query does not run until subscription. It runs on whichever thread the subscriber's
        // scheduling gives call(), not on a thread picked by this method.
        return Single.fromCallable(new Callable<List<SavedViewEntity>>() {
            // Single.fromCallable gives a Single that may be subscribed more than once, and each
            // subscription runs call() again. For that reason the statement is released at
            // finalization rather than in the cursor's finally block.
            @Override
            protected void finalize() {
                _statement.release();
            }

            public List<SavedViewEntity> call() throws Exception {
                // Each subscription opens its own cursor over the current table contents.
                Cursor _cursor = DBUtil.query(SavedViewsDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfShowSent = CursorUtil.getColumnIndexOrThrow(_cursor, "show_sent");
                    int _cursorIndexOfShowCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "show_completed");
                    int _cursorIndexOfEnabledNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_network_ids");
                    int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
                    int _cursorIndexOfEnabledTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_tag_ids");
                    int _cursorIndexOfUntagged = CursorUtil.getColumnIndexOrThrow(_cursor, "untagged");
                    int _cursorIndexOfTagIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_intersection");
                    int _cursorIndexOfEnabledKeywordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_keyword_ids");
                    int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfEnabledRatingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_types");
                    // With no matching rows, the Single succeeds with an empty list rather than
                    // signalling an error.
                    List<SavedViewEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        if (!_cursor.moveToNext()) {
                            return _result;
                        }
                        int customerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        int groupId = _cursor.getInt(_cursorIndexOfGroupId);
                        int id = _cursor.getInt(_cursorIndexOfId);
                        String name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        boolean showSent = _cursor.getInt(_cursorIndexOfShowSent) != 0;
                        boolean showCompleted = _cursor.getInt(_cursorIndexOfShowCompleted) != 0;
                        List<Integer> enabledNetworkIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledNetworkIds) ? null : _cursor.getString(_cursorIndexOfEnabledNetworkIds));
                        List<String> enabledMessageTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledMessageTypes) ? null : _cursor.getString(_cursorIndexOfEnabledMessageTypes));
                        List<Integer> enabledTagIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledTagIds) ? null : _cursor.getString(_cursorIndexOfEnabledTagIds));
                        boolean untagged = _cursor.getInt(_cursorIndexOfUntagged) != 0;
                        boolean tagIntersection = _cursor.getInt(_cursorIndexOfTagIntersection) != 0;
                        List<Integer> enabledKeywordIds = SavedViewTypeConverters.fromIdsJson(_cursor.isNull(_cursorIndexOfEnabledKeywordIds) ? null : _cursor.getString(_cursorIndexOfEnabledKeywordIds));
                        ConfigOptions.SortOrder sortOrder = SavedViewTypeConverters.fromSortOrderKey(_cursor.isNull(_cursorIndexOfSortOrder) ? null : _cursor.getString(_cursorIndexOfSortOrder));
                        String type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        List<String> enabledRatingTypes = SavedViewTypeConverters.fromTypesJson(_cursor.isNull(_cursorIndexOfEnabledRatingTypes) ? null : _cursor.getString(_cursorIndexOfEnabledRatingTypes));
                        _result.add(new SavedViewEntity(customerId, groupId, id, name, showSent, showCompleted, enabledNetworkIds, enabledMessageTypes, enabledTagIds, untagged, tagIntersection, enabledKeywordIds, sortOrder, type, enabledRatingTypes));
                    }
                } finally {
                    // Only the cursor is closed here. The statement stays bound for later
                    // subscriptions, as the comment on finalize explains.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns an empty list, so no converter instances need to be supplied for this DAO. The
     * SavedViewTypeConverters methods used above are called statically.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
