/*
 * Room implementation of CalendarConfigDao, which stores calendar filter configurations in
 * calendar_config and looks them up by customer and group id. Writes go through one shared
 * insertion adapter that uses type converters to turn the message-type list and profile-id set
 * into text columns; reads reverse that conversion. An insert can be made as an RxJava Completable
 * or as a suspending coroutine call, and both wrap the write in a transaction. deleteAll clears
 * the whole table, getConfig reads on the calling thread, and getConfigLiveData re-runs the same
 * query whenever the table changes.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.ApprovalConfigTypeConverters;
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity;
import com.nordetia.android.legacy.publishing.filter.repository.db.PublishingTypeConverters;
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CalendarConfigDao_Impl implements CalendarConfigDao {
  /**
   * The database that every statement and transaction in this class runs against; the insertion
   * adapter and the delete statement are both bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods, so any change to the column
   * list or to the binding affects both paths.
   */
  private final EntityInsertionAdapter<CalendarConfigEntity> __insertionAdapterOfCalendarConfigEntity;

  /**
   * Shared delete statement. Every acquire must be paired with a release so the compiled statement
   * can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarConfigEntity = new EntityInsertionAdapter<CalendarConfigEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an insert that conflicts with an existing row's unique or primary key
        // overwrites that row instead of failing. Which columns are unique is set on the entity,
        // not here.
        return "INSERT OR REPLACE INTO `calendar_config` (`customer_id`,`group_id`,`enabled_message_types`,`enabled_customer_profile_ids`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CalendarConfigEntity entity) {
        // Bind indexes start at 1 and follow the column list above: customer_id is 1, group_id 2,
        // enabled_message_types 3 and enabled_customer_profile_ids 4.
        statement.bindLong(1, entity.getCustomerId());
        statement.bindLong(2, entity.getGroupId());
        // The message-type list is stored as the converter's string. If the converter returns
        // null, the column is bound as SQL NULL instead of passing null to bindString.
        final String _tmp = PublishingTypeConverters.fromApprovalMessageTypes(entity.getEnabledMessageTypes());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The profile-id set gets the same null handling but goes through the approval config
        // converter.
        final String _tmp_1 = ApprovalConfigTypeConverters.fromIds(entity.getEnabledCustomerProfileIds());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every configuration for all customers and
        // groups.
        final String _query = "DELETE FROM calendar_config";
        return _query;
      }
    };
  }

  @Override
  public Completable insertConfigCompletable(final CalendarConfigEntity config) {
    // Nothing runs until the Completable is subscribed. Each subscription does its own insert, on
    // the subscribing thread unless a scheduler is applied.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert commits only once setTransactionSuccessful has run. If insert throws,
        // endTransaction in the finally block rolls it back and the error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertConfig(final CalendarConfigEntity config,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable as a transaction on its own dispatcher, not on the
    // caller's thread. The suspending call resumes with Unit after the commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarConfigEntity.insert(config);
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
        // The statement is acquired before the transaction and released in the outer finally
        // block, so it returns to the pool even if the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of removed rows is discarded; callers only ever receive Unit.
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
  public CalendarConfigEntity getConfig(final int customerId, final int groupId) {
    // A plain blocking query that runs on whatever thread calls it.
    final String _sql = "SELECT * FROM calendar_config WHERE customer_id = ? AND group_id = ?";
    // The pooled query object is sized for the two bound arguments and goes back to the pool in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Throws if the current thread is inside a transaction opened by a suspending Room call,
    // because this blocking read would fall outside that coroutine's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the mapping does not depend on the column order
      // SELECT * returns. A missing column throws.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
      final int _cursorIndexOfEnabledCustomerProfileIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_customer_profile_ids");
      final CalendarConfigEntity _result;
      // Only the first row is read. If several rows match, the rest are ignored; if none match,
      // the result is null.
      if (_cursor.moveToFirst()) {
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final List<PublishingMessageType> _tmpEnabledMessageTypes;
        final String _tmp;
        // SQL NULL reaches the converter as a null string, so the converter decides what a missing
        // message-type list turns into.
        if (_cursor.isNull(_cursorIndexOfEnabledMessageTypes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
        }
        _tmpEnabledMessageTypes = PublishingTypeConverters.fromApprovalMessageTypesJson(_tmp);
        final Set<Integer> _tmpEnabledCustomerProfileIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnabledCustomerProfileIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnabledCustomerProfileIds);
        }
        // The stored profile-id text, or null, goes through the approval converter to become a
        // set.
        _tmpEnabledCustomerProfileIds = ApprovalConfigTypeConverters.fromIdsJson(_tmp_1);
        _result = new CalendarConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypes,_tmpEnabledCustomerProfileIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool. Both the cursor close and the release happen even
      // if reading or conversion throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<CalendarConfigEntity> getConfigLiveData(final int customerId, final int groupId) {
    // The arguments are bound only once here, so this LiveData queries the same customer and group
    // for its whole lifetime.
    final String _sql = "SELECT * FROM calendar_config WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Watches only the calendar_config table. Any write to it, for any customer or group, re-runs
    // the callable and emits the new result, which is null when no row matches. The false flag
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"calendar_config"}, false, new Callable<CalendarConfigEntity>() {
      @Override
      public CalendarConfigEntity call() throws Exception {
        // Runs on Room's query executor each time the table is invalidated while the LiveData is
        // observed. The cursor is closed after every run, but the bound statement is kept for
        // later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEnabledMessageTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_message_types");
          final int _cursorIndexOfEnabledCustomerProfileIds = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_customer_profile_ids");
          final CalendarConfigEntity _result;
          // Uses the same single-row mapping as getConfig: the first matching row, or null.
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final List<PublishingMessageType> _tmpEnabledMessageTypes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledMessageTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEnabledMessageTypes);
            }
            _tmpEnabledMessageTypes = PublishingTypeConverters.fromApprovalMessageTypesJson(_tmp);
            final Set<Integer> _tmpEnabledCustomerProfileIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnabledCustomerProfileIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnabledCustomerProfileIds);
            }
            _tmpEnabledCustomerProfileIds = ApprovalConfigTypeConverters.fromIdsJson(_tmp_1);
            _result = new CalendarConfigEntity(_tmpCustomerId,_tmpGroupId,_tmpEnabledMessageTypes,_tmpEnabledCustomerProfileIds);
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
        // The statement goes back to the pool only when this callable is finalized, because every
        // re-query needs it until then.
        _statement.release();
      }
    });
  }

  /**
   * The list is empty, so no converter instances have to be registered with the database for this
   * DAO. The converters it uses are called as static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
