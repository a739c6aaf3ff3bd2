/*
 * Stores brand keyword rows in the BrandKeywordEntity table and serves them over one Room database
 * through suspend functions, Kotlin Flow, LiveData, RxJava Single, Maybe and Completable, plus two
 * blocking calls. Every insert path goes through one INSERT OR REPLACE adapter. Every read builds
 * entities through __readBrandKeywordEntity, and BrandKeywordsTypeConverters turns the keyword
 * type into a string and back. Most queries filter by customerId and groupId; several rank rows by
 * a fixed type order and then by name, while the Flow listings and getKeywords sort by the raw
 * type string. Reads that can run more than once (Flow, LiveData, Single and Maybe) keep their
 * statement until the callable is finalized, while suspend reads release it after their single
 * run.
 */
package com.nordetia.android.legacy.data.repository.group.keyword.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandKeywordsDao_Impl extends BrandKeywordsDao {
  private final RoomDatabase __db;

  // Shared upsert adapter used by both the Completable insert and the blocking insert.
  private final EntityInsertionAdapter<BrandKeywordEntity> __insertionAdapterOfBrandKeywordEntity;

  public BrandKeywordsDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfBrandKeywordEntity = new EntityInsertionAdapter<BrandKeywordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders, filled by bind in this column order; OR REPLACE lets a row that
        // clashes on a key overwrite the stored one.
        return "INSERT OR REPLACE INTO `BrandKeywordEntity` (`id`,`customerId`,`groupId`,`name`,`keyword`,`location`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BrandKeywordEntity entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCustomerId());
        stmt.bindLong(3, entity.getGroupId());
        stmt.bindString(4, entity.getName());
        stmt.bindString(5, entity.getKeyword());
        // location is optional; null is stored as SQL NULL and read back as null.
        if (entity.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getLocation());
        }
        // The type enum is stored as the string that fromType returns, and the CASE ranking in the
        // queries compares against these stored strings; a null result stores NULL.
        final String _s7 = BrandKeywordsTypeConverters.fromType(entity.getType());
        if (_s7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _s7);
        }
      }
    };
  }

  @Override
  public Object replaceAll(final List<BrandKeywordEntity> keywords, final Continuation<? super Unit> $completion) {
    // Runs the parent class's replaceAll inside one suspending transaction, committing only if it
    // finishes without throwing.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BrandKeywordsDao_Impl.super.replaceAll(keywords, __cont), $completion);
  }

  @Override
  public Completable insertBrandKeywordsCompletable(final List<BrandKeywordEntity> keywords) {
    // Nothing runs until subscription, and each subscription repeats the insert in its own
    // transaction. Completable.fromCallable ignores the null return and just completes. No
    // scheduler is applied here, so the subscriber's thread does the work.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBrandKeywordEntity.insert(keywords);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Clears every keyword for all customers and groups, unlike the two-argument overload
        // below.
        final String _sql = "DELETE FROM BrandKeywordEntity";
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

  // Blocking delete that runs on the calling thread.
  @Override
  public void deleteAll(final int customerId, final int groupId) {
    // Room throws IllegalStateException here if this blocking call comes from a coroutine context
    // inherited from a suspending transaction while running outside that transaction.
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM BrandKeywordEntity WHERE customerId = ? AND groupId = ?";
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments bind in placeholder order, customerId at 1 and groupId at 2, and only rows
    // matching both are removed.
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking upsert on the calling thread; the whole list commits or rolls back as one
  // transaction.
  @Override
  public void insertBrandKeywords(final List<BrandKeywordEntity> keywords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandKeywordEntity.insert(keywords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getBrandKeywords(final int customerId, final int groupId, final Continuation<? super List<BrandKeywordEntity>> $completion) {
    // The CASE ranks stored types as sentiment_happy 1, sentiment_neutral 2, sentiment_sad 3 and
    // keyword 4, then sorts by name within each rank. Any other or NULL type gets a NULL rank,
    // which SQLite sorts first in ascending order. Example: rows (keyword, "a"), (sentiment_sad,
    // "b") and (sentiment_happy, "z") come back as z, b, a.
    final String _sql = "SELECT * FROM BrandKeywordEntity WHERE customerId = ? AND groupId = ? ORDER BY CASE type WHEN 'sentiment_happy' THEN 1 WHEN 'sentiment_neutral' THEN 2 WHEN 'sentiment_sad' THEN 3 WHEN 'keyword' THEN 4 END, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Resolves once to a list, which is empty rather than null when no keyword matches.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BrandKeywordEntity>>() {
      @Override
      @Nullable
      public List<BrandKeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BrandKeywordEntity> _result = new ArrayList<BrandKeywordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readBrandKeywordEntity(_cursor));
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
  public LiveData<List<BrandKeywordEntity>> brandKeywordsLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM BrandKeywordEntity WHERE customerId = ? AND groupId = ? ORDER BY CASE type WHEN 'sentiment_happy' THEN 1 WHEN 'sentiment_neutral' THEN 2 WHEN 'sentiment_sad' THEN 3 WHEN 'keyword' THEN 4 END, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    // The LiveData re-runs call after changes to BrandKeywordEntity while it has active observers,
    // using the same ordering as getBrandKeywords.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BrandKeywordEntity"}, false, new Callable<List<BrandKeywordEntity>>() {
      @Override
      @Nullable
      public List<BrandKeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BrandKeywordEntity> _result = new ArrayList<BrandKeywordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readBrandKeywordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every re-run, so its release waits for finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BrandKeywordEntity>> brandKeywordsLiveData(final int customerId, final int groupId, final BrandKeywordEntity.Type type) {
    // Filters to one type, so ordering by name alone is enough.
    final String _sql = "SELECT * FROM BrandKeywordEntity WHERE customerId = ? AND groupId = ? AND type = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    // The type goes through the same converter that bind uses. If that yields null, the
    // placeholder binds NULL, and type = NULL matches no row, giving an empty list.
    final String _ctype = BrandKeywordsTypeConverters.fromType(type);
    if (_ctype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _ctype);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"BrandKeywordEntity"}, false, new Callable<List<BrandKeywordEntity>>() {
      @Override
      @Nullable
      public List<BrandKeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BrandKeywordEntity> _result = new ArrayList<BrandKeywordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readBrandKeywordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BrandKeywordEntity>> brandKeywordsLiveData(final int customerId, final int groupId, final List<Integer> keywordIds) {
    // The IN list gets one placeholder per id, so the SQL text depends on the list size. Example:
    // ids [5, 9] give "id IN (?,?)" and 2 + 2 = 4 arguments, with customerId at 1, groupId at 2, 5
    // at 3 and 9 at 4.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BrandKeywordEntity WHERE customerId = ? AND groupId = ? AND id IN (");
    // An empty id list produces IN (), which SQLite accepts and which matches no row.
    final int _inputSize = keywordIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY CASE type WHEN 'sentiment_happy' THEN 1 WHEN 'sentiment_neutral' THEN 2 WHEN 'sentiment_sad' THEN 3 WHEN 'keyword' THEN 4 END, name");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    for (final Integer _item : keywordIds) {
      // A null id binds NULL, which never equals an id inside IN, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Re-runs on table changes with the placeholder values fixed at call time; a different id list
    // needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BrandKeywordEntity"}, false, new Callable<List<BrandKeywordEntity>>() {
      @Override
      @Nullable
      public List<BrandKeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BrandKeywordEntity> _result = new ArrayList<BrandKeywordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readBrandKeywordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<BrandKeywordEntity>> brandKeywordsSingle(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM BrandKeywordEntity WHERE customerId = ? AND groupId = ? ORDER BY CASE type WHEN 'sentiment_happy' THEN 1 WHEN 'sentiment_neutral' THEN 2 WHEN 'sentiment_sad' THEN 3 WHEN 'keyword' THEN 4 END, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    // Each subscription runs the query again on the same bound statement. The list is empty rather
    // than null when nothing matches, so the Single does not fail for lack of rows.
    return Single.fromCallable(new Callable<List<BrandKeywordEntity>>() {
      @Override
      @Nullable
      public List<BrandKeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BrandKeywordEntity> _result = new ArrayList<BrandKeywordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readBrandKeywordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<BrandKeywordEntity>> getKeywordsFlow() {
    // Sorts alphabetically by the raw stored type string and then by name, which differs from the
    // CASE ranking used in the per-group queries.
    final String _sql = "SELECT * FROM BrandKeywordEntity ORDER BY type, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Covers every customer and group, and re-emits after each change to the table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BrandKeywordEntity"}, new Callable<List<BrandKeywordEntity>>() {
      @Override
      @Nullable
      public List<BrandKeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BrandKeywordEntity> _result = new ArrayList<BrandKeywordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readBrandKeywordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getKeywords(final Continuation<? super List<BrandKeywordEntity>> $completion) {
    // One-shot form of getKeywordsFlow's unfiltered query; the statement is released after this
    // single run.
    final String _sql = "SELECT * FROM BrandKeywordEntity ORDER BY type, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BrandKeywordEntity>>() {
      @Override
      @Nullable
      public List<BrandKeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BrandKeywordEntity> _result = new ArrayList<BrandKeywordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readBrandKeywordEntity(_cursor));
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
  public Maybe<BrandKeywordEntity> brandKeywordMaybe(final int customerId, final int groupId, final int keywordId) {
    // Placeholder order is id, customerId, groupId, so keywordId is bound first even though it is
    // the last parameter.
    final String _sql = "SELECT * FROM BrandKeywordEntity WHERE id = ? AND customerId = ? AND groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keywordId);
    _argIndex++;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    // When call returns null, Maybe.fromCallable completes empty instead of emitting, so a missing
    // keyword shows up as completion without a value.
    return Maybe.fromCallable(new Callable<BrandKeywordEntity>() {
      @Override
      @Nullable
      public BrandKeywordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BrandKeywordEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __readBrandKeywordEntity(_cursor);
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
        _statement.release();
      }
    });
  }

  @Override
  public Object brandKeywords(final List<Integer> keywordIds, final int customerId, final int groupId, final Continuation<? super List<BrandKeywordEntity>> $completion) {
    // Here the id placeholders come before the customer and group ones, so the binding order is
    // the reverse of the LiveData id variant. Example: ids [5, 9], customerId 3 and groupId 7 bind
    // as 5, 9, 3, 7 in positions 1 to 4; an empty list yields IN () and no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BrandKeywordEntity WHERE id IN (");
    final int _inputSize = keywordIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND customerId = ? AND groupId = ?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    for (final Integer _item : keywordIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BrandKeywordEntity>>() {
      @Override
      @Nullable
      public List<BrandKeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BrandKeywordEntity> _result = new ArrayList<BrandKeywordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readBrandKeywordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Per-group flow sorted by raw type string and then by name; it re-runs after every change to
  // BrandKeywordEntity, including changes to other groups' rows.
  @Override
  public Flow<List<BrandKeywordEntity>> getKeywordsFlow(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM BrandKeywordEntity WHERE customerId = ? AND groupId = ? ORDER BY type, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BrandKeywordEntity"}, new Callable<List<BrandKeywordEntity>>() {
      @Override
      @Nullable
      public List<BrandKeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BrandKeywordEntity> _result = new ArrayList<BrandKeywordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readBrandKeywordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps one row by column name and throws if a column is missing. Text columns holding NULL
  // become null, and the type string, or null, is passed to fromTypeKey to rebuild the enum.
  private BrandKeywordEntity __readBrandKeywordEntity(@NonNull final Cursor _cursor) {
    final int _tmpId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final int _tmpCustomerId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customerId"));
    final int _tmpGroupId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "groupId"));
    final int _i_tmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final String _tmpName = _cursor.isNull(_i_tmpName) ? null : _cursor.getString(_i_tmpName);
    final int _i_tmpKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
    final String _tmpKeyword = _cursor.isNull(_i_tmpKeyword) ? null : _cursor.getString(_i_tmpKeyword);
    final int _i_tmpLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
    final String _tmpLocation = _cursor.isNull(_i_tmpLocation) ? null : _cursor.getString(_i_tmpLocation);
    final int _i_tmpType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final BrandKeywordEntity.Type _tmpType = BrandKeywordsTypeConverters.fromTypeKey(_cursor.isNull(_i_tmpType) ? null : _cursor.getString(_i_tmpType));
    return new BrandKeywordEntity(_tmpId, _tmpCustomerId, _tmpGroupId, _tmpName, _tmpKeyword, _tmpLocation, _tmpType);
  }

  // Returns an empty list; BrandKeywordsTypeConverters is reached through static calls in bind, in
  // the type-filtered query and in the reader.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
