/*
 * Stores and reads TagEntity rows in the tags table through Room. insert and deleteAll are
 * suspending writes, each wrapped in a transaction. getTags is a one-shot suspending read for one
 * customer, while the two tagsFlow overloads return flows that rerun their query whenever the tags
 * table changes. Every read maps rows through __readTagEntity, and groupIds goes to and from text
 * through GroupConverters.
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

import com.nordetia.android.legacy.data.repository.group.db.GroupConverters;
import com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsDao_Impl implements TagsDao {
  private final RoomDatabase __db;

  // Made once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity;

  public TagsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagEntity = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key replace the old row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `tags` (`id`,`customerId`,`anyGroup`,`isActive`,`groupIds`,`tagType`,`text`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TagEntity entity) {
        // Bind positions 1 to 7 follow the column list in the query above, so reordering one needs
        // the other changed to match.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCustomerId());
        // Booleans are stored as 1 or 0, and __readTagEntity reads any non-zero value back as
        // true.
        stmt.bindLong(3, entity.getAnyGroup() ? 1 : 0);
        stmt.bindLong(4, entity.isActive() ? 1 : 0);
        final String _s5 = GroupConverters.fromIds(entity.getGroupIds());
        // A null string from the converter is stored as SQL NULL, which __readTagEntity hands back
        // to GroupConverters.fromIdsJson as null.
        if (_s5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _s5);
        }
        stmt.bindLong(6, entity.getTagType());
        stmt.bindString(7, entity.getText());
      }
    };
  }

  @Override
  public Object insert(final List<TagEntity> tags, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One transaction covers the whole list: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTagEntity.insert(tags);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTags(final int customerId, final Continuation<? super List<TagEntity>> $completion) {
    final String _sql = "SELECT * FROM tags WHERE customerId = ?";
    // Acquire reserves one argument slot, matching the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    // The cancellation signal lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TagEntity>>() {
      @Override
      @Nullable
      public List<TagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // When no rows match, the result is an empty list, not null.
          final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readTagEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this statement serves one read only.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TagEntity>> tagsFlow(final int customerId) {
    final String _sql = "SELECT * FROM tags WHERE customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    // The flow watches the tags table and calls call() again after each change, so the statement
    // must outlive a single run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tags"}, new Callable<List<TagEntity>>() {
      @Override
      @Nullable
      public List<TagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readTagEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because each rerun of the query reuses
        // this statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<TagEntity>> tagsFlow() {
    final String _sql = "SELECT * FROM tags";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Works like the flow above but has no WHERE clause, so each emission holds every customer's
    // tags.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tags"}, new Callable<List<TagEntity>>() {
      @Override
      @Nullable
      public List<TagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readTagEntity(_cursor));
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
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final String _sql = "DELETE FROM tags";
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        __db.beginTransaction();
        try {
          // Deletes every row of the table, for all customers, inside the transaction opened just
          // before.
          _statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  // Columns are found by name, so the column order of SELECT * does not matter, and a missing
  // column throws.
  private TagEntity __readTagEntity(@NonNull final Cursor _cursor) {
    final int _tmpId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final int _tmpCustomerId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customerId"));
    final boolean _tmpAnyGroup = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "anyGroup")) != 0;
    final boolean _tmpIsActive = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isActive")) != 0;
    final int _i_tmpGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
    final Set<Integer> _tmpGroupIds = GroupConverters.fromIdsJson(_cursor.isNull(_i_tmpGroupIds) ? null : _cursor.getString(_i_tmpGroupIds));
    final int _tmpTagType = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "tagType"));
    final int _i_tmpText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    // A NULL text column reaches the TagEntity constructor as null.
    final String _tmpText = _cursor.isNull(_i_tmpText) ? null : _cursor.getString(_i_tmpText);
    return new TagEntity(_tmpId, _tmpCustomerId, _tmpAnyGroup, _tmpIsActive, _tmpGroupIds, _tmpTagType, _tmpText);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // GroupConverters is called through static methods, so no converter class is listed here.
    return Collections.emptyList();
  }
}
