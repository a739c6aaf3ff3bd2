/*
 * Stores approval configuration rows in the approval_config table through Room and reads back one
 * row at a time, keyed by a customer id and a group id. Both insert methods share one INSERT OR
 * REPLACE adapter, so writing a config that conflicts with an existing row overwrites it instead
 * of failing. deleteAll empties the table through a reusable statement. The coroutine, LiveData
 * and RxJava Single readers all bind the two ids into the same SELECT and map columns to
 * ApprovalConfigEntity the same way: booleans are stored as 0/1 integers, and list and set fields
 * are stored as text through converter methods.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity;
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity;
import com.nordetia.android.legacy.publishing.filter.repository.db.PublishingTypeConverters;
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApprovalConfigDao_Impl implements ApprovalConfigDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement; both insertConfigCompletable and insertConfig use it,
  // so both write exactly the same column values.
  private final EntityInsertionAdapter<ApprovalConfigEntity> __insertionAdapterOfApprovalConfigEntity;

  // Compiled once and handed out through acquire; each use must be paired with release so later
  // deleteAll calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ApprovalConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApprovalConfigEntity = new EntityInsertionAdapter<ApprovalConfigEntity>(__db) {
      @Override
      protected String createQuery() {
        // Column order here must match the bind indexes 1 to 8 below; reordering one without the
        // other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `approval_config` (`customer_id`,`group_id`,`all_group_messages_enabled`,`rejected_messages_enabled`,`enabled_message_activities`,`enabled_message_types`,`enabled_workflow_ids`,`enabled_author_ids`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ApprovalConfigEntity value) {
        statement.bindLong(1, value.getCustomerId());
        statement.bindLong(2, value.getGroupId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers convert
        // back with != 0, so any nonzero stored value reads as true.
        final int _tmp = value.getAllGroupMessagesEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = value.getRejectedMessagesEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // The converter turns the activity list into a string; a null result is bound as SQL NULL,
        // so the column stays NULL instead of holding a string.
        final String _tmp_2 = ApprovalConfigTypeConverters.fromApprovalActions(value.getEnabledMessageActivities());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        // Message types go through the publishing module's converter rather than the approval one,
        // so their text format is set by that class.
        final String _tmp_3 = PublishingTypeConverters.fromApprovalMessageTypes(value.getEnabledMessageTypes());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        // Workflow ids and author ids share the same fromIds converter, so both columns hold the
        // same text format and decode with fromIdsJson.
        final String _tmp_4 = ApprovalConfigTypeConverters.fromIds(value.getEnabledWorkflowIds());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = ApprovalConfigTypeConverters.fromIds(value.getEnabledAuthorIds());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
      }
    };
    // Has no WHERE clause, so it removes the configs of every customer and group, not only one.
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
    // Completable.fromCallable defers the work: nothing is written until the Completable is
    // subscribed, and it runs on whatever scheduler the subscriber uses.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; if insert throws, the transaction is rolled back and the error reaches the
        // subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfApprovalConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertConfig(final ApprovalConfigEntity config, final Continuation<? super Unit> continuation) {
    // The true argument asks CoroutinesRoom to run this work as a transaction; the callable runs
    // off the calling thread and its Unit result resumes the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfApprovalConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts, and the outer finally releases
        // it even when the delete or the commit fails, so the shared statement is never left
        // checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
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
    }, continuation);
  }

  @Override
  public Object getConfig(final int customerId, final int groupId,
      final Continuation<? super ApprovalConfigEntity> continuation) {
    final String _sql = "SELECT * FROM approval_config WHERE customer_id = ? AND group_id = ?";
    // acquire reserves two bind slots. Indexes are 1-based: customerId goes to slot 1 and groupId
    // to slot 2, matching the order of the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The cancellation signal is handed to CoroutinesRoom so that cancelling the calling coroutine
    // can stop this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ApprovalConfigEntity>() {
      @Override
      public ApprovalConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before any row is read;
          // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails loudly
          // instead of reading the wrong column.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfAllGroupMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "all_group_messages_enabled");
          final int _cursorIndexOfRejectedMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_messages_enabled");
          final int _cursorIndexOfEnabledMessageActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_activities");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledWorkflowIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_workflow_ids");
          final int _cursorIndexOfEnabledAuthorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_author_ids");
          final ApprovalConfigEntity _result;
          // Only the first matching row is read. If nothing matches, _result stays null and the
          // suspended caller receives null.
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
            // A NULL column is passed to the converter as null, so what the converter returns for
            // null decides the entity's field value.
            if (_cursor.isNull(_cursorIndexOfEnabledMessageActivities)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledMessageActivities);
            }
            _tmpEnabledMessageActivities = ApprovalConfigTypeConverters.fromApprovalActionsJson(_tmp_2);
            final List<PublishingMessageType> _tmpEnabledMessageTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnabledMessageTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            }
            _tmpEnabledMessageTypes = PublishingTypeConverters.fromApprovalMessageTypesJson(_tmp_3);
            final Set<Integer> _tmpEnabledWorkflowIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnabledWorkflowIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEnabledWorkflowIds);
            }
            _tmpEnabledWorkflowIds = ApprovalConfigTypeConverters.fromIdsJson(_tmp_4);
            final Set<Integer> _tmpEnabledAuthorIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnabledAuthorIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
            }
            _tmpEnabledAuthorIds = ApprovalConfigTypeConverters.fromIdsJson(_tmp_5);
            // Arguments follow the entity constructor's parameter order; two fields of the same
            // type, such as the two id sets, would compile even if they were swapped.
            _result = new ApprovalConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAllGroupMessagesEnabled,_tmpRejectedMessagesEnabled,_tmpEnabledMessageActivities,_tmpEnabledMessageTypes,_tmpEnabledWorkflowIds,_tmpEnabledAuthorIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here because this read runs it only once; the LiveData and
          // Single readers keep their statement because they may run the query again.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<ApprovalConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM approval_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Room re-runs this callable whenever a write touches approval_config, so observers get the
    // current row after an insert or deleteAll; the false argument means the query is not wrapped
    // in a transaction.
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
          // When no row matches, the LiveData emits null. For example, after deleteAll every
          // observer of any customer and group id pair receives null.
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
            if (_cursor.isNull(_cursorIndexOfEnabledMessageActivities)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledMessageActivities);
            }
            _tmpEnabledMessageActivities = ApprovalConfigTypeConverters.fromApprovalActionsJson(_tmp_2);
            final List<PublishingMessageType> _tmpEnabledMessageTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnabledMessageTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            }
            _tmpEnabledMessageTypes = PublishingTypeConverters.fromApprovalMessageTypesJson(_tmp_3);
            final Set<Integer> _tmpEnabledWorkflowIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnabledWorkflowIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEnabledWorkflowIds);
            }
            _tmpEnabledWorkflowIds = ApprovalConfigTypeConverters.fromIdsJson(_tmp_4);
            final Set<Integer> _tmpEnabledAuthorIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnabledAuthorIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
            }
            _tmpEnabledAuthorIds = ApprovalConfigTypeConverters.fromIdsJson(_tmp_5);
            _result = new ApprovalConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAllGroupMessagesEnabled,_tmpRejectedMessagesEnabled,_tmpEnabledMessageActivities,_tmpEnabledMessageTypes,_tmpEnabledWorkflowIds,_tmpEnabledAuthorIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement has to stay usable because the
          // callable runs again on each table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this callable object is
        // garbage-collected, not after each run.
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
    // Single.fromCallable runs the query again for each subscription, so each subscriber reads the
    // row as it is at that moment, using the same bound statement.
    return Single.fromCallable(new Callable<ApprovalConfigEntity>() {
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
            if (_cursor.isNull(_cursorIndexOfEnabledMessageActivities)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnabledMessageActivities);
            }
            _tmpEnabledMessageActivities = ApprovalConfigTypeConverters.fromApprovalActionsJson(_tmp_2);
            final List<PublishingMessageType> _tmpEnabledMessageTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnabledMessageTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            }
            _tmpEnabledMessageTypes = PublishingTypeConverters.fromApprovalMessageTypesJson(_tmp_3);
            final Set<Integer> _tmpEnabledWorkflowIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnabledWorkflowIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEnabledWorkflowIds);
            }
            _tmpEnabledWorkflowIds = ApprovalConfigTypeConverters.fromIdsJson(_tmp_4);
            final Set<Integer> _tmpEnabledAuthorIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnabledAuthorIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEnabledAuthorIds);
            }
            _tmpEnabledAuthorIds = ApprovalConfigTypeConverters.fromIdsJson(_tmp_5);
            _result = new ApprovalConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpAllGroupMessagesEnabled,_tmpRejectedMessagesEnabled,_tmpEnabledMessageActivities,_tmpEnabledMessageTypes,_tmpEnabledWorkflowIds,_tmpEnabledAuthorIds);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an error. For example,
          // getConfigSingle(5, 9) with no matching row signals EmptyResultSetException, and the
          // message includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The release is tied to garbage collection of the callable, because re-subscribing runs
        // the same statement again.
        _statement.release();
      }
    });
  }

  // Returns an empty list; the converter methods used above are static calls on their classes, and
  // none is listed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
