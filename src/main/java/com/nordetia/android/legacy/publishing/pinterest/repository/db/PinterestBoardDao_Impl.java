/*
 * Room's implementation of PinterestBoardDao for the pinterest_board table. The constructor
 * prepares an insert adapter and a shared DELETE statement. The suspending insert and delete
 * methods run these inside a transaction through CoroutinesRoom.execute. getAll returns a Flow
 * that re-runs its query whenever the table changes and maps each row back to a PinterestBoard by
 * column name.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PinterestBoardDao_Impl implements PinterestBoardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PinterestBoard> __insertionAdapterOfPinterestBoard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PinterestBoardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPinterestBoard = new EntityInsertionAdapter<PinterestBoard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with an existing key replaces the old row
        // instead of failing, so writing the same board twice updates it.
        return "INSERT OR REPLACE INTO `pinterest_board` (`id`,`name`,`privacy`,`isCollaborative`,`isSubmitted`,`networkId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PinterestBoard entity) {
        // Null strings go through bindNull, since bindString takes only a non-null value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPrivacy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrivacy());
        }
        // Booleans are stored as integers, true as 1 and false as 0, and getAll reads any nonzero
        // value back as true.
        final int _tmp = entity.isCollaborative() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isSubmitted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // Placeholder indexes start at 1, so networkId, the sixth column, binds to index 6.
        statement.bindLong(6, entity.getNetworkId());
      }
    };
    // acquire hands out one compiled DELETE statement, and release returns it for reuse by later
    // calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pinterest_board";
        return _query;
      }
    };
  }

  @Override
  public Object insertBoards(final List<PinterestBoard> boards,
      final Continuation<? super long[]> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        // The batch runs in one transaction: unless setTransactionSuccessful is reached,
        // endTransaction in the finally block rolls back, so a failure on any board discards the
        // whole list.
        __db.beginTransaction();
        try {
          // Returns one row id per board in list order, and an empty list gives an empty array.
          final long[] _result = __insertionAdapterOfPinterestBoard.insertAndReturnIdsArray(boards);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertBoard(final PinterestBoard board, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A single board follows the same transaction pattern and returns the id of the row it
          // wrote.
          final Long _result = __insertionAdapterOfPinterestBoard.insertAndReturnId(board);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is released in the outer finally even when the transaction throws, so it
        // always returns for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row, after which getAll collectors receive an empty list.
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
    }, arg0);
  }

  @Override
  public Flow<List<PinterestBoard>> getAll() {
    final String _sql = "SELECT * FROM pinterest_board";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction; the table-name array tells Room which
    // changes re-run the Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pinterest_board"}, new Callable<List<PinterestBoard>>() {
      @Override
      @NonNull
      public List<PinterestBoard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the mapping does not depend on
          // the column order of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
          final int _cursorIndexOfIsCollaborative = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollaborative");
          final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmitted");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          // Sized to the row count, so an empty table yields an empty list, never null.
          final List<PinterestBoard> _result = new ArrayList<PinterestBoard>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PinterestBoard _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPrivacy;
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _tmpPrivacy = null;
            } else {
              _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
            }
            final boolean _tmpIsCollaborative;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCollaborative);
            _tmpIsCollaborative = _tmp != 0;
            final boolean _tmpIsSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
            _tmpIsSubmitted = _tmp_1 != 0;
            final int _tmpNetworkId;
            _tmpNetworkId = _cursor.getInt(_cursorIndexOfNetworkId);
            // Constructor arguments follow the same column order as the insert.
            _item = new PinterestBoard(_tmpId,_tmpName,_tmpPrivacy,_tmpIsCollaborative,_tmpIsSubmitted,_tmpNetworkId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every run, including when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when this Callable is finalized, because every re-run
        // of the Flow reuses the same _statement.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column is a string, an integer or a boolean stored as
    // an integer.
    return Collections.emptyList();
  }
}
