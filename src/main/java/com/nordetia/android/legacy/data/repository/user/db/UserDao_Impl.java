/*
 * Stores and reads rows of the user table through Room. Inserts go through one insertion adapter
 * that binds ten columns and turns the hosting region into text with UserConverters. Reads take
 * the first row, either once in a coroutine or as a Flow that re-emits when the table changes, and
 * rebuild the entity in __readUserEntity with the same converter in reverse. The delete and the
 * hosting-region update act on every row, each inside its own transaction.
 */
package com.nordetia.android.legacy.data.repository.user.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.core.enums.HostingRegion;
import com.nordetia.android.legacy.data.repository.user.db.model.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // One converter instance is shared by the adapter, the update and the reader, so a region is
  // written and read back with the same mapping.
  private final UserConverters __userConverters = new UserConverters();

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means inserting a user whose key is already stored overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `user` (`id`,`access_token`,`first_name`,`last_name`,`avatar_url`,`email_address`,`last_used_group_id`,`sso_expires`,`sso_idp_uuid`,`hosting_region`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserEntity entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getAccessToken());
        stmt.bindString(3, entity.getFirstName());
        stmt.bindString(4, entity.getLastName());
        stmt.bindString(5, entity.getAvatarUrl());
        stmt.bindString(6, entity.getEmail());
        stmt.bindLong(7, entity.getLastUsedGroupId());
        // A null expiry is written as SQL NULL rather than 0, so having no expiry survives the
        // round trip.
        final Long _v8 = entity.getSsoExpirationTimestamp();
        if (_v8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _v8);
        }
        // Same null handling for the IdP UUID: null becomes a NULL column, anything else is stored
        // as text.
        if (entity.getSsoIdpUUID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getSsoIdpUUID());
        }
        // The region goes through the converter first; if that yields null, the column is left
        // NULL.
        final String _s10 = __userConverters.fromHostingRegion(entity.getHostingRegion());
        if (_s10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _s10);
        }
      }
    };
  }

  @Override
  public Object insert(final UserEntity user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The single entity is inserted inside the transaction opened above, so it is either
          // fully stored or not at all.
          __insertionAdapterOfUserEntity.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUser(final Continuation<? super UserEntity> $completion) {
    final String _sql = "SELECT * FROM user";
    // Zero argument slots: the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserEntity _result;
          // Only the first row is read and an empty table gives null; with no ORDER BY, which row
          // comes first is not fixed if several exist.
          if (_cursor.moveToFirst()) {
            _result = __readUserEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this callable runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<UserEntity> getUserFlow() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The Flow re-runs the query and emits each time the user table changes, emitting null
    // whenever the table is empty.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user"}, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __readUserEntity(_cursor);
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
        // The callable re-runs for each emission, so the pooled statement is given back only when
        // the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Clears every row of the user table.
        final String _sql = "DELETE FROM user";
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

  @Override
  public Object updateHostingRegion(final HostingRegion hostingRegion, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No WHERE clause, so every stored user row gets the new region.
        final String _sql = "UPDATE user SET hosting_region = ?";
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        // If the converter returns null for this region, the column is set to NULL.
        final String _chostingRegion = __userConverters.fromHostingRegion(hostingRegion);
        if (_chostingRegion == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _chostingRegion);
        }
        _argIndex++;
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

  private UserEntity __readUserEntity(@NonNull final Cursor _cursor) {
    // id is read as a long while last_used_group_id is read as an int, matching the entity's
    // constructor.
    final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final int _i_tmpAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
    final String _tmpAccessToken = _cursor.isNull(_i_tmpAccessToken) ? null : _cursor.getString(_i_tmpAccessToken);
    final int _i_tmpFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
    final String _tmpFirstName = _cursor.isNull(_i_tmpFirstName) ? null : _cursor.getString(_i_tmpFirstName);
    final int _i_tmpLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
    final String _tmpLastName = _cursor.isNull(_i_tmpLastName) ? null : _cursor.getString(_i_tmpLastName);
    final int _i_tmpAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
    final String _tmpAvatarUrl = _cursor.isNull(_i_tmpAvatarUrl) ? null : _cursor.getString(_i_tmpAvatarUrl);
    final int _i_tmpEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
    final String _tmpEmailAddress = _cursor.isNull(_i_tmpEmailAddress) ? null : _cursor.getString(_i_tmpEmailAddress);
    final int _tmpLastUsedGroupId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "last_used_group_id"));
    final int _i_tmpSsoExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_expires");
    // Checked with isNull first because getLong returns a primitive and can't yield null, so a
    // NULL expiry stays null instead of turning into 0.
    final Long _tmpSsoExpires = _cursor.isNull(_i_tmpSsoExpires) ? null : _cursor.getLong(_i_tmpSsoExpires);
    final int _i_tmpSsoIdpUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_idp_uuid");
    final String _tmpSsoIdpUuid = _cursor.isNull(_i_tmpSsoIdpUuid) ? null : _cursor.getString(_i_tmpSsoIdpUuid);
    final int _i_tmpHostingRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "hosting_region");
    // The converter receives null for a NULL column and decides what region, if any, that becomes.
    final HostingRegion _tmpHostingRegion = __userConverters.toHostingRegion(_cursor.isNull(_i_tmpHostingRegion) ? null : _cursor.getString(_i_tmpHostingRegion));
    return new UserEntity(_tmpId, _tmpAccessToken, _tmpFirstName, _tmpLastName, _tmpAvatarUrl, _tmpEmailAddress, _tmpLastUsedGroupId, _tmpSsoExpires, _tmpSsoIdpUuid, _tmpHostingRegion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: UserConverters is built inside this class, so nothing has to be supplied from
    // outside.
    return Collections.emptyList();
  }
}
