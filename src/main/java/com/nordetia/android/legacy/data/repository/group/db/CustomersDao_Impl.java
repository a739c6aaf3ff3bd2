/*
 * Room data access for a `customers` table of integer ids and names. Reads run through
 * CoroutinesRoom.execute or, for the Flow variant, createFlow, and each row is mapped to a
 * CustomerEntity by one shared cursor reader. Writes run inside explicit transactions, and inserts
 * go through one insertion adapter that is built in the constructor and reused. replaceAll wraps
 * the superclass body in withTransaction so that its steps commit or roll back together.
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

import com.nordetia.android.legacy.data.repository.group.db.model.CustomerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomersDao_Impl extends CustomersDao {
  private final RoomDatabase __db;

  // This adapter is built once per DAO on the same database as __db. It caches the INSERT
  // statement and binds each entity into it.
  private final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

  public CustomersDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint overwrite the stored row
        // instead of aborting the batch.
        return "INSERT OR REPLACE INTO `customers` (`customer_id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CustomerEntity entity) {
        // Placeholders are 1-based and follow the column order above: the id goes to 1 and the
        // name to 2.
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getName());
      }
    };
  }

  @Override
  public Object getCustomer(final int customerId, final Continuation<? super CustomerEntity> $completion) {
    final String _sql = "SELECT * FROM customers WHERE customer_id = ?";
    // The statement comes from a shared pool and has one argument slot. The finally block below
    // releases it after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag skips the transaction wrapper. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomerEntity>() {
      @Override
      @Nullable
      public CustomerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CustomerEntity _result;
          // Only the first row is read. When nothing matches, the call resolves to null rather
          // than throwing.
          if (_cursor.moveToFirst()) {
            _result = __readCustomerEntity(_cursor);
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
  public Object getCustomers(final Continuation<? super List<CustomerEntity>> $completion) {
    final String _sql = "SELECT * FROM customers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerEntity>>() {
      @Override
      @Nullable
      public List<CustomerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list, never null.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerEntity(_cursor));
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
  public Flow<List<CustomerEntity>> getCustomersFlow() {
    final String _sql = "SELECT * FROM customers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The callable runs again whenever Room sees the customers table invalidated, so each write
    // emits a fresh full list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"customers"}, new Callable<List<CustomerEntity>>() {
      @Override
      @Nullable
      public List<CustomerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerEntity(_cursor));
          }
          return _result;
        } finally {
          // The statement is not released here because every re-emission reuses the same query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is put off until the callable is garbage-collected, because the statement must
        // outlive each single run.
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final List<CustomerEntity> customers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Begin and end around the adapter call make the whole list commit as one unit, so a
          // failure partway rolls back every row.
          __insertionAdapterOfCustomerEntity.insert(customers);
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
        final String _sql = "DELETE FROM customers";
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
  public Object replaceAll(final List<CustomerEntity> customers, final Continuation<? super Unit> $completion) {
    // The superclass body gets the transaction's continuation, so all of its work shares one
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CustomersDao_Impl.super.replaceAll(customers, __cont), $completion);
  }

  private CustomerEntity __readCustomerEntity(@NonNull final Cursor _cursor) {
    // If the column is missing from the result, getColumnIndexOrThrow throws instead of reading a
    // wrong index.
    final int _tmpCustomerId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id"));
    final int _i_tmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    // A NULL name in the database becomes a null name on the entity.
    final String _tmpName = _cursor.isNull(_i_tmpName) ? null : _cursor.getString(_i_tmpName);
    return new CustomerEntity(_tmpCustomerId, _tmpName);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because no mapped column needs a type converter.
    return Collections.emptyList();
  }
}
