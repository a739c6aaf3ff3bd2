/*
 * Stores per-frame story data (notes, a sticker URL, a sticker error id and a list of frame
 * errors) in the `stories` table and reads it back. Writes are suspend functions run on Room's
 * transaction dispatcher, each in its own transaction: a single insert that keeps any existing
 * conflicting row, a batch insert that overwrites, and an update keyed by frameId. Reads come in
 * two forms. count and getAll return Flows that rerun their query whenever `stories` changes, and
 * get is a one-shot suspend lookup that can be cancelled. The error list is written to a string
 * column through ErrorConverters and parsed back on read, and upsert hands off to the interface's
 * default implementation.
 */
package com.nordetia.android.legacy.compose.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity;
import com.nordetia.android.legacy.compose.util.validator.Error;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryFrameDataDao_Impl implements StoryFrameDataDao {
  private final RoomDatabase __db;

  // Used by insert. OR IGNORE leaves an existing conflicting row untouched instead of overwriting
  // it.
  private final EntityInsertionAdapter<StoryFrameDataEntity> __insertionAdapterOfStoryFrameDataEntity;

  // Same columns and binding as the adapter above, but with OR REPLACE. insertAll uses it, so
  // batch writes overwrite rows they collide with.
  private final EntityInsertionAdapter<StoryFrameDataEntity> __insertionAdapterOfStoryFrameDataEntity_1;

  // Used by update. It binds the entity's id twice: once among the SET values and once for the
  // WHERE key.
  private final EntityDeletionOrUpdateAdapter<StoryFrameDataEntity> __updateAdapterOfStoryFrameDataEntity;

  public StoryFrameDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryFrameDataEntity = new EntityInsertionAdapter<StoryFrameDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `stories` (`frameId`,`notes`,`stickerUrl`,`stickerUrlErrorId`,`frameErrors`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryFrameDataEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotes());
        }
        if (entity.getStickerUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStickerUrl());
        }
        // The nullable Integer is widened to long for binding, and a null value stays NULL rather
        // than becoming 0.
        if (entity.getStickerUrlErrorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStickerUrlErrorId());
        }
        // A null error list stores NULL. Otherwise ErrorConverters.fromErrors packs the list into
        // one string column, which getAll and get parse back with toErrors.
        final String _tmp = entity.getFrameErrors() == null ? null : ErrorConverters.fromErrors(entity.getFrameErrors());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfStoryFrameDataEntity_1 = new EntityInsertionAdapter<StoryFrameDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `stories` (`frameId`,`notes`,`stickerUrl`,`stickerUrlErrorId`,`frameErrors`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryFrameDataEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotes());
        }
        if (entity.getStickerUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStickerUrl());
        }
        if (entity.getStickerUrlErrorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStickerUrlErrorId());
        }
        final String _tmp = entity.getFrameErrors() == null ? null : ErrorConverters.fromErrors(entity.getFrameErrors());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__updateAdapterOfStoryFrameDataEntity = new EntityDeletionOrUpdateAdapter<StoryFrameDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites every column, frameId included, on the row matched by the entity's id. OR
        // IGNORE makes a constraint conflict skip the row instead of raising an error.
        return "UPDATE OR IGNORE `stories` SET `frameId` = ?,`notes` = ?,`stickerUrl` = ?,`stickerUrlErrorId` = ?,`frameErrors` = ? WHERE `frameId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryFrameDataEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotes());
        }
        if (entity.getStickerUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStickerUrl());
        }
        if (entity.getStickerUrlErrorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStickerUrlErrorId());
        }
        final String _tmp = entity.getFrameErrors() == null ? null : ErrorConverters.fromErrors(entity.getFrameErrors());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // Position 6 fills the WHERE clause with the same id bound at position 1, so an update
        // never moves a row to a different frameId. For example, an entity with id "f1" runs SET
        // frameId='f1', ... WHERE frameId='f1'.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
  }

  // Returns the rowid from insertAndReturnId. When OR IGNORE skips the row because of a conflict,
  // Android's executeInsert reports -1 instead of a rowid.
  @Override
  public Object insert(final StoryFrameDataEntity data, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfStoryFrameDataEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Writes the list in one transaction, so a failure part way through rolls back the whole batch.
  // A row that collides on a unique key, whether it is already stored or earlier in the same list,
  // is replaced by the later entity.
  @Override
  public Object insertAll(final List<StoryFrameDataEntity> frameData,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoryFrameDataEntity_1.insert(frameData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Returns the affected-row count that handle gets from executeUpdateDelete; it is 0 when no row
  // has the entity's frameId, which signals that nothing was stored.
  @Override
  public Object update(final StoryFrameDataEntity data, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfStoryFrameDataEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // count(frameId) counts only rows whose frameId is not NULL; for example, three rows where one
  // has a NULL frameId emit 2. The Flow emits again each time Room marks `stories` as changed.
  @Override
  public Flow<Integer> count() {
    final String _sql = "SELECT count(frameId) FROM stories";
    // The query object is reused on every rerun of the Flow, so it cannot be released after the
    // first read; finalize releases it once the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stories"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns exactly one row, but a missing row or a NULL
          // value still maps to null rather than throwing.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Flow<List<StoryFrameDataEntity>> getAll() {
    final String _sql = "SELECT * FROM stories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stories"}, new Callable<List<StoryFrameDataEntity>>() {
      @Override
      @NonNull
      public List<StoryFrameDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, not once per row; getColumnIndexOrThrow
          // fails at once if the table lacks a column the entity expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
          final int _cursorIndexOfStickerUrlErrorId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrlErrorId");
          final int _cursorIndexOfFrameErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "frameErrors");
          // Sized from the row count. An empty table yields an empty list, not null.
          final List<StoryFrameDataEntity> _result = new ArrayList<StoryFrameDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryFrameDataEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpStickerUrl;
            if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
              _tmpStickerUrl = null;
            } else {
              _tmpStickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
            }
            final Integer _tmpStickerUrlErrorId;
            if (_cursor.isNull(_cursorIndexOfStickerUrlErrorId)) {
              _tmpStickerUrlErrorId = null;
            } else {
              _tmpStickerUrlErrorId = _cursor.getInt(_cursorIndexOfStickerUrlErrorId);
            }
            final List<Error> _tmpFrameErrors;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrameErrors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrameErrors);
            }
            // A NULL frameErrors column gives a null list, not an empty one, which matches how the
            // bind stores a null list.
            _tmpFrameErrors = _tmp == null ? null : ErrorConverters.toErrors(_tmp);
            _item = new StoryFrameDataEntity(_tmpId,_tmpNotes,_tmpStickerUrl,_tmpStickerUrlErrorId,_tmpFrameErrors);
            _result.add(_item);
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

  // One-shot lookup by frameId that returns null when no row matches; the cancellation signal lets
  // coroutine cancellation abort the running query. A null frameId binds NULL, and `frameId =
  // NULL` matches no row, so that call returns null.
  @Override
  public Object get(final String frameId, final Continuation<? super StoryFrameDataEntity> arg1) {
    final String _sql = "SELECT * FROM stories where frameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (frameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoryFrameDataEntity>() {
      @Override
      @Nullable
      public StoryFrameDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
          final int _cursorIndexOfStickerUrlErrorId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrlErrorId");
          final int _cursorIndexOfFrameErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "frameErrors");
          final StoryFrameDataEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpStickerUrl;
            if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
              _tmpStickerUrl = null;
            } else {
              _tmpStickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
            }
            final Integer _tmpStickerUrlErrorId;
            if (_cursor.isNull(_cursorIndexOfStickerUrlErrorId)) {
              _tmpStickerUrlErrorId = null;
            } else {
              _tmpStickerUrlErrorId = _cursor.getInt(_cursorIndexOfStickerUrlErrorId);
            }
            final List<Error> _tmpFrameErrors;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrameErrors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrameErrors);
            }
            _tmpFrameErrors = _tmp == null ? null : ErrorConverters.toErrors(_tmp);
            _result = new StoryFrameDataEntity(_tmpId,_tmpNotes,_tmpStickerUrl,_tmpStickerUrlErrorId,_tmpFrameErrors);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow queries, this statement runs exactly once, so it is released as soon
          // as the cursor is closed.
          _statement.release();
        }
      }
    }, arg1);
  }

  // Hands off to the default implementation declared on StoryFrameDataDao and passes this DAO as
  // the instance it works on.
  @Override
  public Object upsert(final StoryFrameDataEntity data,
      final Continuation<? super Integer> $completion) {
    return StoryFrameDataDao.DefaultImpls.upsert(StoryFrameDataDao_Impl.this, data, $completion);
  }

  // Empty because ErrorConverters is called statically, so the database needs no converter
  // instances.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
