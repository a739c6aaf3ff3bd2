/*
 * Implements ApprovalConfigDao on Room for the approval_config table, where each row holds the
 * filter settings for one customer and group pair. Two boolean flags are stored as 0/1, and four
 * collections are stored as strings through static type converters. Writes use an INSERT OR
 * REPLACE adapter and a shared DELETE statement, each run in its own transaction inside a deferred
 * Completable. Reads run one SELECT by customer_id and group_id in three forms: a blocking call
 * that returns null when no row matches, a LiveData that re-runs whenever the table changes, and a
 * Single that fails with EmptyResultSetException when no row matches. All three read only the
 * cursor's first row back into an ApprovalConfigEntity.
 */
package com.nordetia.android.publishing.approval.filternectar.repository.db;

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

import com.nordetia.android.feeds.filter.repository.db.FeedConfigTypeConverters;
import com.nordetia.android.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity;
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalMessageActivity;
import com.nordetia.android.publishing.filter.repository.db.PublishingTypeConverters;
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApprovalConfigDao_Impl implements ApprovalConfigDao {
  // Every statement, query and transaction in this class runs against this database handle.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; its column list in createQuery and
  // its bind indexes in bind must stay in the same order.
  private final EntityInsertionAdapter<ApprovalConfigEntity> __insertionAdapterOfApprovalConfigEntity;

  // Shared so that repeated deleteAll calls reuse one compiled statement; each acquire must be
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ApprovalConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApprovalConfigEntity = new EntityInsertionAdapter<ApprovalConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with the new one is removed and replaced instead
        // of the insert failing; which columns count as a conflict is set by the table's keys.
        return "INSERT OR REPLACE INTO `approval_config` (`customer_id`,`group_id`,`all_group_messages_enabled`,`rejected_messages_enabled`,`enabled_message_activities`,`enabled_message_types`,`enabled_workflow_ids`,`enabled_author_ids`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalConfigEntity value) {
        // Placeholders are 1-based and follow the column list above: 1 is customer_id, 2 is
        // group_id, and so on up to 8 for enabled_author_ids.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getGroupId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // turn any non-zero value back into true.
        _tmp = value.getAllGroupMessagesEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRejectedMessagesEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // A converter may return null, so NULL is bound explicitly and bindString is never handed
        // a null value.
        final String _tmp_2 = ApprovalConfigTypeConverters.fromApprovalActions(value.getEnabledMessageActivities());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = PublishingTypeConverters.fromApprovalMessageTypes(value.getEnabledMessageTypes());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // The workflow and author id sets both go through the same id converter, so columns 7 and
        // 8 share one text format.
        final String _tmp_4 = FeedConfigTypeConverters.fromIds(value.getEnabledWorkflowIds());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5 = FeedConfigTypeConverters.fromIds(value.getEnabledAuthorIds());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM approval_config";
        return _query;
      }
    };
  }

  @Override
  public Completable insertConfigCompletable(final ApprovalConfigEntity config) {
    // Nothing runs until the Completable is subscribed, and each subscription performs a new
    // insert on the subscribing thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfApprovalConfigEntity.insert(config);
          // Success is marked only after the insert returns; if the insert throws, this line is
          // skipped and endTransaction in finally rolls the write back.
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
        // The statement is acquired before the transaction opens and released in finally after
        // endTransaction, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row for every customer and group, not only one pair.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public ApprovalConfigEntity getConfig(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM approval_config WHERE customer_id = ? AND group_id = ?";
    // Takes a query object from Room's pool sized for two bind arguments; it is released in
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Room's guard against running this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping does not depend on the column order of SELECT *;
      // a missing column throws IllegalArgumentException.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfAllGroupMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "all_group_messages_enabled");
      final int _cursorIndexOfRejectedMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_messages_enabled");
      final int _cursorIndexOfEnabledMessageActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_activities");
      final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
      final int _cursorIndexOfEnabledWorkflowIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_workflow_ids");
      final int _cursorIndexOfEnabledAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_author_ids");
      final ApprovalConfigEntity _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final boolean _tmpAllGroupMessagesEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllGroupMessagesEnabled);
        // Any non-zero stored value reads as true, for example 1 becomes true and 0 becomes false.
        _tmpAllGroupMessagesEnabled = _tmp != 0;
        final boolean _tmpRejectedMessagesEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRejectedMessagesEnabled);
        _tmpRejectedMessagesEnabled = _tmp_1 != 0;
        final List<ApprovalMessageActivity> _tmpEnabledMessageActivities;
        final String _tmp_2;
        // A NULL column comes back from getString as null and is handed to the converter
        // unchanged, so the converter decides what null becomes.
        _tmp_2 = _cursor.getString(_cursorIndexOfEnabledMessageActivities);
        _tmpEnabledMessageActivities = ApprovalConfigTypeConverters.fromApprovalActionsJson(_tmp_2);
        final List<PublishingMessageType> _tmpEnabledMessageTypes;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
        _tmpEnabledMessageTypes = PublishingTypeConverters.fromApprovalMessageTypesJson(_tmp_3);
        final Set<Integer> _tmpEnabledWorkflowIds;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfEnabledWorkflowIds);
        _tmpEnabledWorkflowIds = FeedConfigTypeConverters.fromIdsJson(_tmp_4);
        final Set<Integer> _tmpEnabledAuthorIds;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
        _tmpEnabledAuthorIds = FeedConfigTypeConverters.fromIdsJson(_tmp_5);
        _result = new ApprovalConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAllGroupMessagesEnabled,_tmpRejectedMessagesEnabled,_tmpEnabledMessageActivities,_tmpEnabledMessageTypes,_tmpEnabledWorkflowIds,_tmpEnabledAuthorIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ApprovalConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM approval_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Watches approval_config, so any write to the table re-runs the call, even a write for
    // another customer or group; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"approval_config"}, false, new Callable<ApprovalConfigEntity>() {
      @Override
      public ApprovalConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfAllGroupMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "all_group_messages_enabled");
          final int _cursorIndexOfRejectedMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_messages_enabled");
          final int _cursorIndexOfEnabledMessageActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_activities");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledWorkflowIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_workflow_ids");
          final int _cursorIndexOfEnabledAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_author_ids");
          final ApprovalConfigEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final boolean _tmpAllGroupMessagesEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllGroupMessagesEnabled);
            _tmpAllGroupMessagesEnabled = _tmp != 0;
            final boolean _tmpRejectedMessagesEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRejectedMessagesEnabled);
            _tmpRejectedMessagesEnabled = _tmp_1 != 0;
            final List<ApprovalMessageActivity> _tmpEnabledMessageActivities;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledMessageActivities);
            _tmpEnabledMessageActivities = ApprovalConfigTypeConverters.fromApprovalActionsJson(_tmp_2);
            final List<PublishingMessageType> _tmpEnabledMessageTypes;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = PublishingTypeConverters.fromApprovalMessageTypesJson(_tmp_3);
            final Set<Integer> _tmpEnabledWorkflowIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEnabledWorkflowIds);
            _tmpEnabledWorkflowIds = FeedConfigTypeConverters.fromIdsJson(_tmp_4);
            final Set<Integer> _tmpEnabledAuthorIds;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
            _tmpEnabledAuthorIds = FeedConfigTypeConverters.fromIdsJson(_tmp_5);
            _result = new ApprovalConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAllGroupMessagesEnabled,_tmpRejectedMessagesEnabled,_tmpEnabledMessageActivities,_tmpEnabledMessageTypes,_tmpEnabledWorkflowIds,_tmpEnabledAuthorIds);
          } else {
            // With no matching row, observers receive null rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound query must stay alive because the LiveData
          // can re-run it later.
          _cursor.close();
        }
      }

      // The query goes back to the pool only when this callable is finalized, since the LiveData
      // may need it for as long as the callable exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ApprovalConfigEntity> getConfigSingle(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM approval_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // RxRoom.createSingle runs the callable once per subscription and sends its result or
    // exception to the subscriber.
    return RxRoom.createSingle(new Callable<ApprovalConfigEntity>() {
      @Override
      public ApprovalConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfAllGroupMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "all_group_messages_enabled");
          final int _cursorIndexOfRejectedMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_messages_enabled");
          final int _cursorIndexOfEnabledMessageActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_activities");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledWorkflowIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_workflow_ids");
          final int _cursorIndexOfEnabledAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_author_ids");
          final ApprovalConfigEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final boolean _tmpAllGroupMessagesEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllGroupMessagesEnabled);
            _tmpAllGroupMessagesEnabled = _tmp != 0;
            final boolean _tmpRejectedMessagesEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRejectedMessagesEnabled);
            _tmpRejectedMessagesEnabled = _tmp_1 != 0;
            final List<ApprovalMessageActivity> _tmpEnabledMessageActivities;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledMessageActivities);
            _tmpEnabledMessageActivities = ApprovalConfigTypeConverters.fromApprovalActionsJson(_tmp_2);
            final List<PublishingMessageType> _tmpEnabledMessageTypes;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            _tmpEnabledMessageTypes = PublishingTypeConverters.fromApprovalMessageTypesJson(_tmp_3);
            final Set<Integer> _tmpEnabledWorkflowIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEnabledWorkflowIds);
            _tmpEnabledWorkflowIds = FeedConfigTypeConverters.fromIdsJson(_tmp_4);
            final Set<Integer> _tmpEnabledAuthorIds;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
            _tmpEnabledAuthorIds = FeedConfigTypeConverters.fromIdsJson(_tmp_5);
            _result = new ApprovalConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAllGroupMessagesEnabled,_tmpRejectedMessagesEnabled,_tmpEnabledMessageActivities,_tmpEnabledMessageTypes,_tmpEnabledWorkflowIds,_tmpEnabledAuthorIds);
          } else {
            _result = null;
          }
          // Unlike getConfig, a missing row becomes an error because an RxJava Single cannot emit
          // null; for example, customerId 5 and groupId 9 with no row ends in onError with an
          // EmptyResultSetException whose message includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the LiveData query, the pooled query is released only when the callable is
      // finalized, because every new subscription runs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The list is empty because the converters above are reached through static calls, so Room needs
  // no converter instances supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
