/*
 * Persists groups, each with a nested capabilities object, in the groups table and reads them back
 * through a Room database given at construction. An insertion adapter flattens each GroupEntity
 * into seventeen columns: scalar fields, network ids and assets turned into strings by
 * GroupConverters, and ten capability flags stored as 1 or 0. Every read goes through
 * __readGroupEntity, which rebuilds the nested GroupCapabilitiesEntity from those same columns, so
 * the insert and the read column lists must change together. Reads are a one-shot lookup by id, a
 * one-shot list and a Flow that re-queries on table changes; replaceAll wraps the parent's
 * replaceAll in one transaction.
 */
package com.nordetia.android.legacy.data.repository.group.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.data.repository.group.db.model.GroupAssetsEntity;
import com.nordetia.android.legacy.data.repository.group.db.model.GroupCapabilitiesEntity;
import com.nordetia.android.legacy.data.repository.group.db.model.GroupEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupsDao_Impl extends GroupsDao {
  private final RoomDatabase __db;

  // Shared adapter that prepares the seventeen-placeholder upsert from createQuery and fills it
  // for each entity through bind.
  private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  public GroupsDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the bind indices below must line up one to one: group_id is 1,
        // assets is 7 and tagging is 17. OR REPLACE overwrites a row that clashes on a key instead
        // of failing.
        return "INSERT OR REPLACE INTO `groups` (`group_id`,`customer_id`,`name`,`role`,`color`,`network_ids`,`assets`,`automated_rules`,`cross_group_collaboration`,`ideal_send_times`,`inbox_spike`,`message_approval`,`publishing_global_pause`,`publishing_view_group_agnostic`,`inbox_saved_reply`,`url_tagging`,`tagging`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GroupEntity entity) {
        stmt.bindLong(1, entity.getId());
        // customer_id is the only scalar with a null branch; a null Integer is stored as SQL NULL,
        // and the reader turns it back into null.
        final Integer _v2 = entity.getCustomerId();
        if (_v2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _v2);
        }
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getRole());
        stmt.bindString(5, entity.getColor());
        // The network id set is serialized by GroupConverters.fromIds; a null result stores NULL,
        // and the reader later hands that null to fromIdsJson.
        final String _s6 = GroupConverters.fromIds(entity.getNetworkIds());
        if (_s6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _s6);
        }
        // Assets belong to the capabilities object but get their own text column, written through
        // fromAssets and read back through fromAssetsJson.
        final String _s7 = GroupConverters.fromAssets(entity.getCapabilities().getAssets());
        if (_s7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _s7);
        }
        // Each capability flag is stored as 1 for true and 0 for false; for example,
        // automatedRules set to true binds 1 in column 8.
        stmt.bindLong(8, entity.getCapabilities().getAutomatedRules() ? 1 : 0);
        stmt.bindLong(9, entity.getCapabilities().getCrossGroupCollaboration() ? 1 : 0);
        stmt.bindLong(10, entity.getCapabilities().getIdealSendTimes() ? 1 : 0);
        stmt.bindLong(11, entity.getCapabilities().getInboxSpike() ? 1 : 0);
        stmt.bindLong(12, entity.getCapabilities().getMessageApproval() ? 1 : 0);
        stmt.bindLong(13, entity.getCapabilities().getPublishingGlobalPause() ? 1 : 0);
        stmt.bindLong(14, entity.getCapabilities().getPublishingViewGroupAgnostic() ? 1 : 0);
        stmt.bindLong(15, entity.getCapabilities().getInboxSavedReply() ? 1 : 0);
        stmt.bindLong(16, entity.getCapabilities().getUrlTagging() ? 1 : 0);
        stmt.bindLong(17, entity.getCapabilities().getTagging() ? 1 : 0);
      }
    };
  }

  @Override
  public Object getGroup(final int groupId, final Continuation<? super GroupEntity> $completion) {
    final String _sql = "SELECT * FROM groups WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // groupId fills the single placeholder; the result is the first matching row, or null when no
    // group has that id.
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupEntity>() {
      @Override
      @Nullable
      public GroupEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GroupEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __readGroupEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGroups(final Continuation<? super List<GroupEntity>> $completion) {
    final String _sql = "SELECT * FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GroupEntity>>() {
      @Override
      @Nullable
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized from the cursor's row count; an empty table gives an empty list,
          // never null.
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readGroupEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so its statement is released together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<GroupEntity>> getGroupsFlow() {
    final String _sql = "SELECT * FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The flow subscribes to the groups table and re-runs call after each change, emitting a fresh
    // list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<List<GroupEntity>>() {
      @Override
      @Nullable
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readGroupEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run reuses the same statement, so it is released only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final List<GroupEntity> groups, final Continuation<? super Unit> $completion) {
    // The whole list is upserted in one transaction; if any element fails,
    // setTransactionSuccessful is never reached and endTransaction rolls back the whole batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupEntity.insert(groups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Clears every group row inside its own transaction; the deleted row count is discarded.
        final String _sql = "DELETE FROM groups";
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
  public Object replaceAll(final List<GroupEntity> groups, final Continuation<? super Unit> $completion) {
    // withTransaction opens a suspending transaction, runs the parent class's replaceAll with the
    // supplied continuation, and commits only if that body returns normally.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GroupsDao_Impl.super.replaceAll(groups, __cont), $completion);
  }

  // Reads columns by name and throws if any is missing, then builds the entity with positional
  // constructors, so the argument order must follow the GroupEntity and GroupCapabilitiesEntity
  // constructors rather than the column order. Text columns holding NULL become null.
  private GroupEntity __readGroupEntity(@NonNull final Cursor _cursor) {
    final int _tmpGroupId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "group_id"));
    final int _i_tmpCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
    final Integer _tmpCustomerId = _cursor.isNull(_i_tmpCustomerId) ? null : _cursor.getInt(_i_tmpCustomerId);
    final int _i_tmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final String _tmpName = _cursor.isNull(_i_tmpName) ? null : _cursor.getString(_i_tmpName);
    final int _i_tmpRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
    final String _tmpRole = _cursor.isNull(_i_tmpRole) ? null : _cursor.getString(_i_tmpRole);
    final int _i_tmpColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
    final String _tmpColor = _cursor.isNull(_i_tmpColor) ? null : _cursor.getString(_i_tmpColor);
    final int _i_tmpNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "network_ids");
    final Set<Integer> _tmpNetworkIds = GroupConverters.fromIdsJson(_cursor.isNull(_i_tmpNetworkIds) ? null : _cursor.getString(_i_tmpNetworkIds));
    final int _i_tmpAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
    final GroupAssetsEntity _tmpAssets = GroupConverters.fromAssetsJson(_cursor.isNull(_i_tmpAssets) ? null : _cursor.getString(_i_tmpAssets));
    // Any nonzero stored value reads as true, so the 1 that bind writes maps back to true and 0
    // maps back to false.
    final boolean _tmpAutomatedRules = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "automated_rules")) != 0;
    final boolean _tmpCrossGroupCollaboration = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cross_group_collaboration")) != 0;
    final boolean _tmpIdealSendTimes = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ideal_send_times")) != 0;
    final boolean _tmpInboxSpike = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "inbox_spike")) != 0;
    final boolean _tmpMessageApproval = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "message_approval")) != 0;
    final boolean _tmpPublishingGlobalPause = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "publishing_global_pause")) != 0;
    final boolean _tmpPublishingViewGroupAgnostic = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "publishing_view_group_agnostic")) != 0;
    final boolean _tmpInboxSavedReply = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "inbox_saved_reply")) != 0;
    final boolean _tmpUrlTagging = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "url_tagging")) != 0;
    final boolean _tmpTagging = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "tagging")) != 0;
    // Assets and the ten flags are regrouped into a GroupCapabilitiesEntity, which becomes the
    // seventh constructor argument, mirroring how bind reads them from getCapabilities.
    return new GroupEntity(_tmpGroupId, _tmpCustomerId, _tmpName, _tmpRole, _tmpColor, _tmpNetworkIds, new GroupCapabilitiesEntity(_tmpAssets, _tmpAutomatedRules, _tmpCrossGroupCollaboration, _tmpIdealSendTimes, _tmpInboxSpike, _tmpMessageApproval, _tmpPublishingGlobalPause, _tmpPublishingViewGroupAgnostic, _tmpInboxSavedReply, _tmpUrlTagging, _tmpTagging));
  }

  // Returns an empty list; GroupConverters is reached through static calls in bind and in the
  // reader.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
