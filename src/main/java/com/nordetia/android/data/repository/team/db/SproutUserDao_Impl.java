/*
 * Stores and reads team member rows in the team_members table of a Room database; reads are keyed
 * by customer_id. Writes are wrapped as lazy RxJava Completables that run their SQL inside a
 * database transaction only when subscribed. Reads come three ways: as a suspending coroutine
 * call, as LiveData that re-queries whenever team_members changes, and as a Single. Each read maps
 * cursor rows to SproutUserEntity with the same column-by-name lookup. The insertion adapter and
 * the two delete statements are built once in the constructor against the given database and
 * shared by every call on this instance.
 */
package com.nordetia.android.data.repository.team.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.data.repository.team.db.model.SproutUserEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SproutUserDao_Impl implements SproutUserDao {
  private final RoomDatabase __db;

  // Turns each SproutUserEntity into one INSERT OR REPLACE; it is built once and reused for every
  // insert through this DAO.
  private final EntityInsertionAdapter<SproutUserEntity> __insertionAdapterOfSproutUserEntity;

  // Reusable statement that clears the whole team_members table. It is acquired before use and
  // released after, as deleteAllCompletable() does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable;

  // Reusable statement that deletes only the rows of one customer_id; its parameter is bound anew
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletable_1;

  public SproutUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSproutUserEntity = new EntityInsertionAdapter<SproutUserEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that collides with an existing row on a unique or
        // primary key replaces that row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `team_members` (`id`,`customer_id`,`first_name`,`last_name`,`email`,`avatar_url`,`is_online`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SproutUserEntity value) {
        // Bind indexes are 1-based and follow the column order of the INSERT above. Reordering
        // either one without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCustomerId());
        // Each nullable text column gets an explicit NULL because bindString does not accept null.
        // The same pattern repeats for last name, email and avatar URL.
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatarUrl());
        }
        final int _tmp;
        // SQLite has no boolean type, so is_online is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM team_members";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCompletable_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is bound to customerId after acquire() and before the statement executes.
        final String _query = "DELETE FROM team_members WHERE customer_id = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction, so either every row is written or, if any
  // insert throws, none are. Nothing runs until the Completable is subscribed, and each
  // subscription repeats the insert. An empty list commits an empty transaction.
  @Override
  public Completable insertTeamMembersCompletable(final List<SproutUserEntity> teamMembers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSproutUserEntity.insert(teamMembers);
          // Marking success before endTransaction is what makes the commit happen. An exception
          // from insert skips this line, and the finally block then rolls everything back.
          __db.setTransactionSuccessful();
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
        // The shared statement is acquired outside the transaction and released in finally after
        // the transaction ends, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletable.acquire();
        __db.beginTransaction();
        try {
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

  @Override
  public Completable deleteAllCompletable(final int customerId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletable_1.acquire();
        int _argIndex = 1;
        // Bound before every execution because the statement object is shared between calls.
        _stmt.bindLong(_argIndex, customerId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCompletable_1.release(_stmt);
        }
      }
    });
  }

  // Suspending read that returns the rows for customerId once, as a list that is empty when none
  // match. The query is built and bound when the function is called, then run through
  // CoroutinesRoom.execute.
  @Override
  public Object getTeamMembers(final int customerId,
      Continuation<? super List<SproutUserEntity>> $completion) {
    final String _sql = "SELECT * FROM team_members WHERE customer_id = ?";
    // RoomSQLiteQuery comes from a pool keyed by argument count (one here) and must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _internalQuery.bindLong(_argIndex, customerId);
    // Lets cancelling the calling coroutine cancel the running query; the false argument says this
    // read does not need its own transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SproutUserEntity>>() {
      @Override
      public List<SproutUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          // Column indexes are looked up by name once per query rather than once per row, and
          // getColumnIndexOrThrow fails fast if a column is missing. The list is presized to the
          // row count.
          final List<SproutUserEntity> _result = new ArrayList<SproutUserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SproutUserEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            // For example, a stored 1 becomes true and a stored 0 becomes false.
            _tmpIsOnline = _tmp != 0;
            _item = new SproutUserEntity(_tmpId,_tmpCustomerId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpAvatarUrl,_tmpIsOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run because this query is not executed again.
          _internalQuery.release();
        }
      }
    }, $completion);
  }

  // Observable read. The LiveData runs the query when it becomes active and again whenever Room's
  // invalidation tracker reports a change to team_members, delivering a fresh list each time. This
  // includes changes to other customers' rows.
  @Override
  public LiveData<List<SproutUserEntity>> getTeamMembersLiveData(final int customerId) {
    final String _sql = "SELECT * FROM team_members WHERE customer_id = ?";
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _internalQuery.bindLong(_argIndex, customerId);
    // Watching the team_members table name is what triggers re-queries; a write to any other table
    // leaves this LiveData untouched.
    return __db.getInvalidationTracker().createLiveData(new String[] {"team_members"}, false, new Callable<List<SproutUserEntity>>() {
      @Override
      public List<SproutUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final List<SproutUserEntity> _result = new ArrayList<SproutUserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SproutUserEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            _item = new SproutUserEntity(_tmpId,_tmpCustomerId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpAvatarUrl,_tmpIsOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound query stays alive because later
          // invalidations run it again.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, since the
      // LiveData may re-run it at any time before then.
      @Override
      protected void finalize() {
        _internalQuery.release();
      }
    });
  }

  // Rx read: each subscription runs the same bound query once and emits the list (empty when no
  // rows match), or an error if the query throws.
  @Override
  public Single<List<SproutUserEntity>> getTeamMembersSingle(final int customerId) {
    final String _sql = "SELECT * FROM team_members WHERE customer_id = ?";
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _internalQuery.bindLong(_argIndex, customerId);
    // RxRoom.createSingle runs the callable on subscription. A later subscriber may run it again,
    // so the query is released in finalize instead of after the first run.
    return RxRoom.createSingle(new Callable<List<SproutUserEntity>>() {
      @Override
      public List<SproutUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final List<SproutUserEntity> _result = new ArrayList<SproutUserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SproutUserEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            _item = new SproutUserEntity(_tmpId,_tmpCustomerId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpAvatarUrl,_tmpIsOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _internalQuery.release();
      }
    });
  }

  // No type converters are needed, since every column maps directly to an int, a String or a
  // boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
