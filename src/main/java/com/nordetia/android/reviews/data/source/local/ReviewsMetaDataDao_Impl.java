/*
 * Implements ReviewsMetaDataDao over Room for reviews_metadata, which holds one row per cid and
 * group_id pair with a list of recent searches. Inserts, updates and deletes are suspending calls,
 * each wrapped in its own transaction. Reads come as either a one-shot suspending lookup or a Flow
 * that re-runs its query whenever the table changes. On the way in,
 * SavedViewTypeConverters.fromTypes turns the recent-search list into a single TEXT value, and
 * fromTypesJson turns it back into a list when a row is read.
 */
package com.nordetia.android.reviews.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.nordetia.android.legacy.main2.repository.db.SavedViewTypeConverters;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewsMetaDataDao_Impl implements ReviewsMetaDataDao {
  // The database that every statement and transaction below runs against.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds each entity to it.
  private final EntityInsertionAdapter<ReviewsMetaDataEntity> __insertionAdapterOfReviewsMetaDataEntity;

  // Holds the UPDATE keyed on the entity's cid and group_id.
  private final EntityDeletionOrUpdateAdapter<ReviewsMetaDataEntity> __updateAdapterOfReviewsMetaDataEntity;

  // Reuses one compiled DELETE across calls; acquire and release bracket each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReviewsMetaDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReviewsMetaDataEntity = new EntityInsertionAdapter<ReviewsMetaDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns insert into an upsert: an entity with an existing cid and group_id
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `reviews_metadata` (`cid`,`group_id`,`recent_searches`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReviewsMetaDataEntity entity) {
        // Parameter indexes are 1-based and follow the column list: cid, group_id,
        // recent_searches.
        statement.bindLong(1, entity.getCustomerId());
        statement.bindLong(2, entity.getGroupId());
        final String _tmp = SavedViewTypeConverters.fromTypes(entity.getRecentSearches());
        // A null from the converter is bound as SQL NULL.
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfReviewsMetaDataEntity = new EntityDeletionOrUpdateAdapter<ReviewsMetaDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Key columns are set and matched from the same entity values, so only recent_searches
        // really changes; an entity whose pair has no row changes nothing.
        return "UPDATE OR ABORT `reviews_metadata` SET `cid` = ?,`group_id` = ?,`recent_searches` = ? WHERE `cid` = ? AND `group_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReviewsMetaDataEntity entity) {
        statement.bindLong(1, entity.getCustomerId());
        statement.bindLong(2, entity.getGroupId());
        final String _tmp = SavedViewTypeConverters.fromTypes(entity.getRecentSearches());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Parameters 4 and 5 fill the WHERE clause, again from the entity's own key.
        statement.bindLong(4, entity.getCustomerId());
        statement.bindLong(5, entity.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM reviews_metadata";
        return _query;
      }
    };
  }

  @Override
  public Object insertReviewsMetaDataEntity(final ReviewsMetaDataEntity searches,
      final Continuation<? super Unit> arg1) {
    // True runs the callable on Room's transaction executor; the callable still opens its own
    // transaction, so the insert commits only when it returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReviewsMetaDataEntity.insert(searches);
          // Without this mark, endTransaction in the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateReviewsMetaDataEntity(final ReviewsMetaDataEntity searches,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE for this entity; matching zero rows is not an error.
          __updateAdapterOfReviewsMetaDataEntity.handle(searches);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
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
        // Acquired before the transaction and released in the outer finally, so the statement
        // returns to the pool even when the delete throws.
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
    }, arg0);
  }

  @Override
  public Flow<ReviewsMetaDataEntity> getReviewsMetaDataEntityFlow(final int customerId,
      final int groupId) {
    // The composite key already allows at most one matching row; LIMIT 1 states that in the query.
    final String _sql = "SELECT *\n"
            + "FROM reviews_metadata\n"
            + "WHERE cid = ? AND group_id = ?\n"
            + "LIMIT 1";
    // Sized for two placeholders, cid then group_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Watches reviews_metadata: each change re-runs the callable and emits its result, null when
    // no row matches.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reviews_metadata"}, new Callable<ReviewsMetaDataEntity>() {
      @Override
      @Nullable
      public ReviewsMetaDataEntity call() throws Exception {
        // Columns are looked up by name, so a renamed column throws instead of reading the wrong
        // value.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfRecentSearches = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_searches");
          final ReviewsMetaDataEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final List<String> _tmpRecentSearches;
            final String _tmp;
            // A NULL column reaches fromTypesJson as null; the converter decides what list that
            // becomes.
            if (_cursor.isNull(_cursorIndexOfRecentSearches)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecentSearches);
            }
            _tmpRecentSearches = SavedViewTypeConverters.fromTypesJson(_tmp);
            _result = new ReviewsMetaDataEntity(_tmpCustomerId,_tmpGroupId,_tmpRecentSearches);
          } else {
            // No row for this pair yields null, so collectors see null until a row is inserted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run of the flow reuses the bound query, so it is released only when this
        // callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Object getReviewsMetaDataEntity(final int customerId, final int groupId,
      final Continuation<? super ReviewsMetaDataEntity> arg2) {
    final String _sql = "SELECT *\n"
            + "FROM reviews_metadata\n"
            + "WHERE cid = ? AND group_id = ?\n"
            + "LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReviewsMetaDataEntity>() {
      @Override
      @Nullable
      public ReviewsMetaDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfRecentSearches = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_searches");
          final ReviewsMetaDataEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final List<String> _tmpRecentSearches;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecentSearches)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecentSearches);
            }
            _tmpRecentSearches = SavedViewTypeConverters.fromTypesJson(_tmp);
            _result = new ReviewsMetaDataEntity(_tmpCustomerId,_tmpGroupId,_tmpRecentSearches);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query runs once, so its statement returns to the pool right after the
          // cursor closes.
          _statement.release();
        }
      }
    }, arg2);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because SavedViewTypeConverters is called through static methods here rather than
    // supplied to the database builder.
    return Collections.emptyList();
  }
}
