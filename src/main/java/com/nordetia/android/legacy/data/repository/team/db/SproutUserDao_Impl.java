/*
 * Reads and writes rows of the sprout_user table through Room. Team members for one customer id
 * can be read once in a coroutine, watched as LiveData or read through an RxJava Single. All three
 * run the same query and map each row with __readSproutUserEntity. Writes go through one shared
 * insertion adapter or delete either by customer id or across the whole table. Each write runs
 * between beginTransaction and endTransaction, so a failure part way leaves nothing committed.
 */
package com.nordetia.android.legacy.data.repository.team.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.data.repository.team.db.model.SproutUserEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SproutUserDao_Impl implements SproutUserDao {
  // The database that every query, compiled statement and transaction here runs against; the
  // insertion adapter is bound to it too.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert: it compiles the INSERT from
  // createQuery and fills it through bind for each entity.
  private final EntityInsertionAdapter<SproutUserEntity> __insertionAdapterOfSproutUserEntity;

  public SproutUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSproutUserEntity = new EntityInsertionAdapter<SproutUserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with a stored one on a unique key overwrite it
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `sprout_user` (`id`,`customerId`,`firstName`,`lastName`,`email`,`avatarUrl`,`isOnline`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SproutUserEntity entity) {
        // Placeholders are 1-based and follow the column order in the query above, so changing
        // either side means changing the other.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCustomerId());
        stmt.bindString(3, entity.getFirstName());
        stmt.bindString(4, entity.getLastName());
        stmt.bindString(5, entity.getEmail());
        stmt.bindString(6, entity.getAvatarUrl());
        // SQLite has no boolean type, so online is stored as 1 and offline as 0;
        // __readSproutUserEntity turns it back with != 0.
        stmt.bindLong(7, entity.isOnline() ? 1 : 0);
      }
    };
  }

  @Override
  public Object getTeamMembers(final int customerId, final Continuation<? super List<SproutUserEntity>> $completion) {
    final String _sql = "SELECT * FROM sprout_user WHERE customerId = ?";
    // Takes a pooled query with one argument slot, filled with the customer id; it has to be
    // released once reading is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SproutUserEntity>>() {
      @Override
      @Nullable
      public List<SproutUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count so the list never regrows while filling; with no matching
          // rows the result is an empty list, not null.
          final List<SproutUserEntity> _result = new ArrayList<SproutUserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readSproutUserEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this callable runs only once, unlike the LiveData and Single
          // variants.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<SproutUserEntity>> getTeamMembersLiveData(final int customerId) {
    final String _sql = "SELECT * FROM sprout_user WHERE customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    // The query re-runs and the LiveData emits a fresh list whenever the sprout_user table is
    // marked changed, for example after insertTeamMembers or a delete here.
    return __db.getInvalidationTracker().createLiveData(new String[] {"sprout_user"}, false, new Callable<List<SproutUserEntity>>() {
      @Override
      @Nullable
      public List<SproutUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SproutUserEntity> _result = new ArrayList<SproutUserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readSproutUserEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The callable may run many times over the LiveData's life, so the pooled statement is
        // given back only when the callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<SproutUserEntity>> getTeamMembersSingle(final int customerId) {
    final String _sql = "SELECT * FROM sprout_user WHERE customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    // The query runs on subscription rather than when this method is called, and again on each new
    // subscription.
    return Single.fromCallable(new Callable<List<SproutUserEntity>>() {
      @Override
      @Nullable
      public List<SproutUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SproutUserEntity> _result = new ArrayList<SproutUserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readSproutUserEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until the callable is collected because every subscription runs the same bound
        // statement again.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertTeamMembers(final List<SproutUserEntity> teamMembers, final Continuation<? super Unit> $completion) {
    // true has Room run the block as a write; the explicit transaction below makes the whole list
    // commit together or not at all.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and executes the one compiled statement once per entity; an empty list changes
          // nothing.
          __insertionAdapterOfSproutUserEntity.insert(teamMembers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final int customerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Compiled and bound inside the callable, so a fresh statement is built each time the
        // delete runs.
        final String _sql = "DELETE FROM sprout_user WHERE customerId = ?";
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, customerId);
        _argIndex++;
        __db.beginTransaction();
        try {
          // Removes only the rows with this customer id; other customers' members stay.
          _statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Completable deleteAllCompletable(final int customerId) {
    // Deferred like the Single read: nothing is deleted until subscription, and each subscription
    // deletes again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final String _sql = "DELETE FROM sprout_user WHERE customerId = ?";
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, customerId);
        _argIndex++;
        __db.beginTransaction();
        try {
          _statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Completable ignores the returned value, so null is enough to signal completion.
        return null;
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No WHERE clause: every customer's team members are removed.
        final String _sql = "DELETE FROM sprout_user";
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        __db.beginTransaction();
        try {
          _statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  // Looks up each column by name and throws if one is missing, so the table's column order doesn't
  // matter.
  private SproutUserEntity __readSproutUserEntity(@NonNull final Cursor _cursor) {
    final int _tmpId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final int _tmpCustomerId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customerId"));
    final int _i_tmpFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    // A NULL text column stays null in the entity; the same holds for last name, email and avatar
    // URL below.
    final String _tmpFirstName = _cursor.isNull(_i_tmpFirstName) ? null : _cursor.getString(_i_tmpFirstName);
    final int _i_tmpLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final String _tmpLastName = _cursor.isNull(_i_tmpLastName) ? null : _cursor.getString(_i_tmpLastName);
    final int _i_tmpEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final String _tmpEmail = _cursor.isNull(_i_tmpEmail) ? null : _cursor.getString(_i_tmpEmail);
    final int _i_tmpAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
    final String _tmpAvatarUrl = _cursor.isNull(_i_tmpAvatarUrl) ? null : _cursor.getString(_i_tmpAvatarUrl);
    // Any non-zero value reads as online: 1 gives true, 0 gives false.
    final boolean _tmpIsOnline = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline")) != 0;
    return new SproutUserEntity(_tmpId, _tmpCustomerId, _tmpFirstName, _tmpLastName, _tmpEmail, _tmpAvatarUrl, _tmpIsOnline);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: this DAO needs no type converters supplied from outside.
    return Collections.emptyList();
  }
}
