/*
 * Stores and reads list rows in the SQLite table feed_twitter_lists through one RoomDatabase. The
 * constructor builds an insert adapter and a shared delete statement once, and the two Completable
 * writers reuse them. Four readers each bind a query, turn every cursor row into a
 * FeedTwitterListEntity, and return the list as LiveData or as an RxJava Single. The LiveData
 * readers re-query whenever the table is invalidated, and each Single reader queries once per
 * subscription. No SQL runs until the returned Completable or Single is subscribed or the LiveData
 * becomes active.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The anonymous generic Room helpers below are used through raw callbacks, so unchecked warnings
 * are silenced for the whole class.
 */
@SuppressWarnings("unchecked")
public final class TwitterListDao_Impl implements TwitterListDao {
    /**
     * Every statement, transaction and invalidation-tracked query in this class goes through this
     * database. Writes made here are what invalidate the LiveData readers.
     */
    private final RoomDatabase db;

    /**
     * Built once and reused for every insert call, so the INSERT text and the bind logic are
     * defined in a single place.
     */
    private final EntityInsertionAdapter<FeedTwitterListEntity> insertionAdapter;

    /**
     * A single reusable DELETE statement. Callers must pair acquire with release, or the next
     * caller cannot reuse the cached statement.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public TwitterListDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<FeedTwitterListEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that breaks a unique constraint of the table replace the
                // stored row instead of failing the insert. The column order here fixes the bind
                // positions 1 to 8 used in bind below.
                return "INSERT OR REPLACE INTO `feed_twitter_lists` (`customer_id`,`group_id`,`id`,`network_id`,`mode`,`description`,`name`,`is_my_list`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedTwitterListEntity value) {
                // Integer columns are bound with bindLong, widening the int getters. Each index
                // must match the column's position in the INSERT list above.
                stmt.bindLong(1, value.getCustomerId());
                stmt.bindLong(2, value.getGroupId());
                // The four string columns are checked for null first, because bindString does not
                // accept null. A null field is written as SQL NULL instead.
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
                stmt.bindLong(4, value.getNetworkId());
                if (value.getMode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMode());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getName());
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers turn
                // any non-zero value back into true.
                _tmp = value.isMyList() ? 1 : 0;
                stmt.bindLong(8, _tmp);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed. That includes rows of every
                // customer, group and network.
                final String _query = "DELETE FROM feed_twitter_lists";
                return _query;
            }
        };
    }

    @Override
    public Completable insertTwitterListsCompletable(final List<FeedTwitterListEntity> twitterLists) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The whole list is written in one transaction, so a failure part way leaves no
                // rows inserted. If insert throws, setTransactionSuccessful is skipped,
                // endTransaction rolls back, and the Completable signals the error. An empty list
                // commits an empty transaction.
                db.beginTransaction();
                try {
                    insertionAdapter.insert(twitterLists);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteAllCompletable() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction starts. It is released in the
                // finally block after endTransaction, so it goes back to the shared slot even if
                // the delete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
                return null;
            }
        });
    }

    @Override
    public LiveData<List<FeedTwitterListEntity>> getTwitterListsLiveData() {
        // The unfiltered query used to watch the whole table.
        final String _sql = "SELECT * FROM feed_twitter_lists";
        // Zero bind arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells the invalidation tracker which table to watch. While the
        // LiveData is observed, any committed write to feed_twitter_lists, including the insert
        // and delete above, re-runs the callable and posts a fresh list.
        return db.getInvalidationTracker().createLiveData(new String[]{"feed_twitter_lists"}, false, new Callable<List<FeedTwitterListEntity>>() {
            @Override
            public List<FeedTwitterListEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the order produced by SELECT * does not
                    // matter. The lookup throws if the table lacks a column, for example after a
                    // schema change that drops one.
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsMyList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_list");
                    // The list is sized to the row count. An empty table gives an empty list,
                    // never null.
                    final List<FeedTwitterListEntity> _result = new ArrayList<FeedTwitterListEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeedTwitterListEntity _item;
                        final int _tmpCustomerId;
                        // The int columns are read with getInt, and the string columns are read
                        // with getString, which returns null for SQL NULL. That null is passed
                        // into the entity unchanged.
                        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final int _tmpNetworkId;
                        _tmpNetworkId = _cursor.getInt(_cursorIndexOfNetworkId);
                        final String _tmpMode;
                        _tmpMode = _cursor.getString(_cursorIndexOfMode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsMyList;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMyList);
                        // Any non-zero stored value counts as true. For example, 1 gives true and
                        // 0 gives false, mirroring the 1/0 written by the insert adapter.
                        _tmpIsMyList = _tmp != 0;
                        // Values reach the entity's constructor in a fixed argument order.
                        // Changing the constructor's parameter order would silently swap fields of
                        // the same type.
                        _item = new FeedTwitterListEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpNetworkId,_tmpMode,_tmpDescription,_tmpName,_tmpIsMyList);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so a failed column lookup does not leak it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The LiveData may re-run the query many times, so the acquired query is released
                // only when this callable is no longer reachable, not after the first run.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<FeedTwitterListEntity>> getTwitterListsLiveData(int customerId, int groupId,
                                                                         int networkId) {
        // A row is returned only when all three ids match.
        final String _sql = "SELECT * FROM feed_twitter_lists WHERE customer_id = ? AND group_id = ? AND network_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // The arguments are bound once, here, when the LiveData is created. Every later re-run
        // uses the same customer, group and network values. Indices 1 to 3 follow the order of the
        // placeholders.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, customerId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, networkId);
        // This reader watches the same table as the unfiltered reader. It is invalidated by any
        // change to the table, even changes to rows outside this filter, and then re-queries and
        // posts again.
        return db.getInvalidationTracker().createLiveData(new String[]{"feed_twitter_lists"}, false, new Callable<List<FeedTwitterListEntity>>() {
            @Override
            public List<FeedTwitterListEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsMyList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_list");
                    // Only matching rows are mapped. When no row has all three ids, the LiveData
                    // gets an empty list.
                    final List<FeedTwitterListEntity> _result = new ArrayList<FeedTwitterListEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeedTwitterListEntity _item;
                        final int _tmpCustomerId;
                        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final int _tmpNetworkId;
                        _tmpNetworkId = _cursor.getInt(_cursorIndexOfNetworkId);
                        final String _tmpMode;
                        _tmpMode = _cursor.getString(_cursorIndexOfMode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsMyList;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMyList);
                        _tmpIsMyList = _tmp != 0;
                        _item = new FeedTwitterListEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpNetworkId,_tmpMode,_tmpDescription,_tmpName,_tmpIsMyList);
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

    @Override
    public Single<List<FeedTwitterListEntity>> getTwitterListsSingle() {
        final String _sql = "SELECT * FROM feed_twitter_lists";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Each subscription runs the callable once on the subscribing thread and emits the
        // resulting list, which is empty when the table has no rows. The Single does not track
        // later table changes.
        return RxRoom.createSingle(new Callable<List<FeedTwitterListEntity>>() {
            @Override
            public List<FeedTwitterListEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsMyList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_list");
                    // The mapping matches the LiveData readers column for column. A schema change
                    // must be applied in all four readers.
                    final List<FeedTwitterListEntity> _result = new ArrayList<FeedTwitterListEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeedTwitterListEntity _item;
                        final int _tmpCustomerId;
                        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final int _tmpNetworkId;
                        _tmpNetworkId = _cursor.getInt(_cursorIndexOfNetworkId);
                        final String _tmpMode;
                        _tmpMode = _cursor.getString(_cursorIndexOfMode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsMyList;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMyList);
                        _tmpIsMyList = _tmp != 0;
                        _item = new FeedTwitterListEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpNetworkId,_tmpMode,_tmpDescription,_tmpName,_tmpIsMyList);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // A Single may be subscribed more than once, and each time it reuses the same
                // bound query. The query is released only when the callable itself is collected.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<FeedTwitterListEntity>> getTwitterListsSingle(String id) {
        // Rows are filtered by the string id column alone. More than one row can be returned if
        // several rows share the id.
        final String _sql = "SELECT * FROM feed_twitter_lists WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because id = NULL is never true in SQL, a null argument
        // yields an empty list rather than rows whose id is NULL.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return RxRoom.createSingle(new Callable<List<FeedTwitterListEntity>>() {
            @Override
            public List<FeedTwitterListEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsMyList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_list");
                    // With no match the Single still succeeds and emits an empty list. Callers
                    // must check for emptiness rather than expect an error.
                    final List<FeedTwitterListEntity> _result = new ArrayList<FeedTwitterListEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeedTwitterListEntity _item;
                        final int _tmpCustomerId;
                        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final int _tmpNetworkId;
                        _tmpNetworkId = _cursor.getInt(_cursorIndexOfNetworkId);
                        final String _tmpMode;
                        _tmpMode = _cursor.getString(_cursorIndexOfMode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsMyList;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMyList);
                        _tmpIsMyList = _tmp != 0;
                        _item = new FeedTwitterListEntity(_tmpCustomerId,_tmpGroupId,_tmpId,_tmpNetworkId,_tmpMode,_tmpDescription,_tmpName,_tmpIsMyList);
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

    /**
     * An empty list means this DAO needs no type converters. Its columns are plain ints and
     * strings, and the boolean is converted inline through 1/0.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
