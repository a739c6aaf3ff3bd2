/*
 * A Room data-access object for the `main_navigation_items` table: it inserts or replaces a single
 * navigation item, deletes every row, and reads the item for a group ID either once or as a flow.
 * The constructor builds the insertion adapter and the delete statement once against the shared
 * `RoomDatabase`, and each write method wraps its statement in a begin/setSuccessful/end
 * transaction. The two read methods share one row-mapping routine, which reads customer, group and
 * type columns and turns the stored type string back into the `Type` value. The suspend variants
 * run through `CoroutinesRoom`, while `insertCompletable` does the same insert lazily for RxJava
 * callers.
 */
package com.nordetia.android.legacy.main2.repository.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.main2.repository.db.MainTypeConverters;
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainNavigationDao_Impl extends MainNavigationDao {
    // Shared by every statement and query below; all transactions and cursors are opened on it.
    private final RoomDatabase db;

    // Built once and reused for each insert, so the INSERT statement is compiled only when first
    // needed rather than per call.
    private final EntityInsertionAdapter<MainNavigationItemDTO> insertionAdapterOfMainNavigationItemDTO;

    // A pooled statement: callers must acquire it and release it in a finally block so the next
    // caller can reuse it.
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public MainNavigationDao_Impl(RoomDatabase _db) {
        this.db = _db;
        this.insertionAdapterOfMainNavigationItemDTO = new EntityInsertionAdapter<MainNavigationItemDTO>(_db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a unique constraint
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `main_navigation_items` (`customer_id`,`group_id`,`type`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MainNavigationItemDTO value) {
                stmt.bindLong(1, value.getCustomerId());
                stmt.bindLong(2, value.getGroupId());
                final String _tmp = MainTypeConverters.fromType(value.getType());
                // The converter may return null for the type; that case stores SQL NULL instead of
                // calling bindString, which would reject a null.
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM main_navigation_items";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final MainNavigationItemDTO navItem, Continuation<? super Unit> continuation) {
        // The second argument asks Room to run the callable in a transaction context; the explicit
        // begin/end pair inside makes the insert commit only if no exception reaches the finally
        // block.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertionAdapterOfMainNavigationItemDTO.insert(navItem);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Completable insertCompletable(final MainNavigationItemDTO navItem) {
        // Nothing touches the database until the Completable is subscribed, and the work runs on
        // whatever thread subscribes; each subscription inserts again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                db.beginTransaction();
                try {
                    insertionAdapterOfMainNavigationItemDTO.insert(navItem);
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it returns to the pool even if beginTransaction or the delete
                // throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
                try {
                    db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<MainNavigationItemDTO> selectedNavigationItemFlow(final int groupId) {
        final String _sql = "SELECT * FROM main_navigation_items WHERE group_id = ?";
        // The single statement is bound once here and reused by every re-query of the flow, which
        // is why it is not released after each cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        return CoroutinesRoom.createFlow(db, false, new String[] {"main_navigation_items"}, new Callable<MainNavigationItemDTO>() {
            @Override
            public MainNavigationItemDTO call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails with an exception if the table lacks one of
                    // these columns, instead of returning -1 and reading garbage.
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final MainNavigationItemDTO _result;
                    // Only the first row is read and there is no ORDER BY: if two customers share
                    // group 5, which of the two rows is emitted is up to SQLite. With no match the
                    // result is null.
                    if(_cursor.moveToFirst()) {
                        final int _tmpCustomerId;
                        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final MainNavigationItemDTO.Type _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        // A NULL type column reaches the converter as null, so what type the item
                        // gets then depends on fromTypeKey.
                        _tmpType = MainTypeConverters.fromTypeKey(_tmp);
                        _result = new MainNavigationItemDTO(_tmpCustomerId,_tmpGroupId,_tmpType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The flow's statement can only be released once the callable itself is no longer
                // reachable, so release is tied to garbage collection.
                _statement.release();
            }
        });
    }

    @Override
    public Object selectedNavigationItem(final int groupId, Continuation<? super MainNavigationItemDTO> continuation) {
        final String _sql = "SELECT * FROM main_navigation_items WHERE group_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        // Lets a cancelled coroutine cancel the running query through this signal.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<MainNavigationItemDTO>() {
            @Override
            public MainNavigationItemDTO call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final MainNavigationItemDTO _result;
                    if(_cursor.moveToFirst()) {
                        final int _tmpCustomerId;
                        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final MainNavigationItemDTO.Type _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = MainTypeConverters.fromTypeKey(_tmp);
                        _result = new MainNavigationItemDTO(_tmpCustomerId,_tmpGroupId,_tmpType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the flow, this query runs only once, so the statement is released
                    // together with the cursor.
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns an empty list because this DAO takes no converter instances; the type conversion
    // uses static MainTypeConverters methods.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
