/*
 * Keeps sync records in tags_meta_data through Room, each a customer id with a lastSync value.
 * insert and deleteAll write inside a transaction. getMetaData suspends and returns the first row
 * for a customer, or null. tagsMetaDataFlow emits the whole table again after each change to it,
 * and all reads build entities through __readTagsMetaDataEntity.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository.db;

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

import com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagsMetaDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsMetaDataDao_Impl implements TagsMetaDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagsMetaDataEntity> __insertionAdapterOfTagsMetaDataEntity;

  public TagsMetaDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagsMetaDataEntity = new EntityInsertionAdapter<TagsMetaDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, writing a record whose key is already present overwrites the stored row
        // rather than failing.
        return "INSERT OR REPLACE INTO `tags_meta_data` (`customerId`,`lastSync`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TagsMetaDataEntity entity) {
        stmt.bindLong(1, entity.getCustomerId());
        // lastSync is bound as a long at position 2, matching the column order above, and is read
        // back with getLong.
        stmt.bindLong(2, entity.getLastSync());
      }
    };
  }

  @Override
  public Object insert(final TagsMetaDataEntity metaData, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The single insert still runs inside a transaction, and an exception skips
        // setTransactionSuccessful so that endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTagsMetaDataEntity.insert(metaData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMetaData(final int customerId, final Continuation<? super TagsMetaDataEntity> $completion) {
    final String _sql = "SELECT * FROM tags_meta_data WHERE customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    // Cancelling the calling coroutine cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TagsMetaDataEntity>() {
      @Override
      @Nullable
      public TagsMetaDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TagsMetaDataEntity _result;
          // Only the first row is read; if no row matches the customer id, the result is null.
          if (_cursor.moveToFirst()) {
            _result = __readTagsMetaDataEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used for this one read, so it is released along with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TagsMetaDataEntity>> tagsMetaDataFlow() {
    final String _sql = "SELECT * FROM tags_meta_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Room reruns call() each time tags_meta_data changes and emits the new list, so an empty
    // table gives an empty list rather than no emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tags_meta_data"}, new Callable<List<TagsMetaDataEntity>>() {
      @Override
      @NonNull
      public List<TagsMetaDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TagsMetaDataEntity> _result = new ArrayList<TagsMetaDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readTagsMetaDataEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Freed when the callable is finalized, since every rerun of the flow's query uses this
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final String _sql = "DELETE FROM tags_meta_data";
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        __db.beginTransaction();
        try {
          // Removes every record for every customer, and the transaction commits only if this
          // returns without throwing.
          _statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  private TagsMetaDataEntity __readTagsMetaDataEntity(@NonNull final Cursor _cursor) {
    // Columns are looked up by name, so a missing column throws instead of reading the wrong
    // value.
    final int _tmpCustomerId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customerId"));
    final long _tmpLastSync = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync"));
    return new TagsMetaDataEntity(_tmpCustomerId, _tmpLastSync);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, as both columns are plain numbers.
    return Collections.emptyList();
  }
}
