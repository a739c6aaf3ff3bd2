/*
 * Stores and reads media rows with Room: write methods bind each field of an entity into the
 * `media` table inside a transaction, and read methods turn cursor rows back into MediaEntity
 * values or into Media values that also carry a related stories row and options row. Each suspend
 * method except insertAndGet hands a Callable to CoroutinesRoom, which runs it on a database
 * executor and resumes the Continuation with the result; getAll instead returns a Flow that runs
 * its query again whenever stories, options or media change. Related rows are loaded in two
 * passes: the main cursor is scanned once to collect ids, the two private fetch helpers fill
 * ArrayMaps keyed by those ids, and the cursor is rewound and read again to build each Media.
 * Several methods match rows by uploadKey even where the parameter is named mediaId.
 */
package com.nordetia.android.legacy.compose.data.db;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.nordetia.android.core.photopicker.Specs;
import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.compose.data.dto.Media;
import com.nordetia.android.legacy.compose.data.dto.MediaState;
import com.nordetia.android.legacy.compose.data.entity.MediaEntity;
import com.nordetia.android.legacy.compose.data.entity.OptionEntity;
import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity;
import com.nordetia.android.legacy.compose.domain.ComposeRequestData;
import com.nordetia.android.legacy.compose.media.settings.domain.Option;
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptions;
import com.nordetia.android.legacy.compose.util.validator.Error;
import com.nordetia.android.legacy.data.Source;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements MediaDao against one RoomDatabase. Every statement and adapter is built once in the
 * constructor and reused on each call. Source, state and mime values are converted through static
 * MediaEntityConverters calls, and the fields of the embedded Specs are stored as flat columns of
 * the same row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl implements MediaDao {
  // Database that every query, statement and transaction in this class runs against; the adapters
  // and shared statements below are all bound to it as well.
  private final RoomDatabase __db;

  // Writes whole MediaEntity rows with INSERT OR REPLACE, so a row whose id already exists is
  // replaced rather than raising a conflict.
  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  // Deletes one row per entity, matched only on the entity's id column.
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;

  // Rewrites all fifteen columns of the row whose id matches the entity's id, aborting on a
  // constraint conflict.
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __updateAdapterOfMediaEntity;

  // Reusable statement that empties the media table; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes by uploadKey; its SQL text matches __preparedStmtOfDelete
  // apart from spacing, so both remove the same rows for the same argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  // Reusable statement that deletes by uploadKey, used by delete(String).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that changes only the state column of rows matched by uploadKey.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Builds every adapter and shared statement up front. Each one compiles its SQL lazily through
  // createQuery and binds arguments per call, so the constructor itself runs no SQL.
  public MediaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must follow the column list of the INSERT exactly: index 1 is id, 2 is
    // source, and so on up to 15 for duration.
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fifteen placeholders line up with the fifteen columns. Nine come from MediaEntity's
        // own fields and six from its embedded Specs, with mime counted among the Specs columns.
        return "INSERT OR REPLACE INTO `media` (`id`,`source`,`uploadKey`,`thumbnailOffset`,`thumbnailKey`,`previewUrl`,`description`,`state`,`mime`,`name`,`extension`,`size`,`width`,`height`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the shared insert statement. Nullable fields become SQL NULL and all
      // other fields are bound by type: strings with bindString, whole numbers with bindLong.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaEntity entity) {
        // A null id is bound as NULL instead of being skipped, so the statement always has all
        // fifteen arguments set.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // Source is stored as text in two steps: first converted to a Uri, then the Uri to a
        // string. If the result is null, the column is stored as NULL.
        final Uri _tmp = MediaEntityConverters.fromSource(entity.getSource());
        final String _tmp_1 = MediaEntityConverters.fromUri(_tmp);
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        if (entity.getUploadKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUploadKey());
        }
        if (entity.getThumbnailOffset() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getThumbnailOffset());
        }
        if (entity.getThumbnailKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumbnailKey());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPreviewUrl());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        // State is stored through its string form. The read paths turn it back with toState, so
        // both directions must use the same representation.
        final String _tmp_2 = MediaEntityConverters.fromState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        // The Specs value is read without a null check, so an entity must always carry one; its
        // fields fill columns 9 to 15.
        final Specs _tmpSpecs = entity.getSpecs();
        // Mime is stored as an integer produced by the converter and is always bound, never NULL;
        // the read paths turn it back with toMimeType.
        final int _tmp_3 = MediaEntityConverters.fromMimeType(_tmpSpecs.getMime());
        statement.bindLong(9, _tmp_3);
        if (_tmpSpecs.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpSpecs.getName());
        }
        if (_tmpSpecs.getExtension() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpSpecs.getExtension());
        }
        // Size is a primitive long and is always bound. Width, height and duration below are boxed
        // and may be NULL.
        statement.bindLong(12, _tmpSpecs.getSize());
        if (_tmpSpecs.getWidth() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpSpecs.getWidth());
        }
        if (_tmpSpecs.getHeight() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmpSpecs.getHeight());
        }
        if (_tmpSpecs.getDuration() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmpSpecs.getDuration());
        }
      }
    };
    // Delete adapter: its only argument is the entity id, so no other field affects which row is
    // removed.
    this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row whose id is NULL is never matched here, because `id = NULL` is never true in SQL.
        return "DELETE FROM `media` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // Update adapter: binds the fifteen new column values first, then binds the id again for the
    // WHERE clause.
    this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict stop the statement with an exception. The methods
        // below then end the transaction without marking it successful, so nothing from that
        // transaction is kept.
        return "UPDATE OR ABORT `media` SET `id` = ?,`source` = ?,`uploadKey` = ?,`thumbnailOffset` = ?,`thumbnailKey` = ?,`previewUrl` = ?,`description` = ?,`state` = ?,`mime` = ?,`name` = ?,`extension` = ?,`size` = ?,`width` = ?,`height` = ?,`duration` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final Uri _tmp = MediaEntityConverters.fromSource(entity.getSource());
        final String _tmp_1 = MediaEntityConverters.fromUri(_tmp);
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        if (entity.getUploadKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUploadKey());
        }
        if (entity.getThumbnailOffset() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getThumbnailOffset());
        }
        if (entity.getThumbnailKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumbnailKey());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPreviewUrl());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        final String _tmp_2 = MediaEntityConverters.fromState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final Specs _tmpSpecs = entity.getSpecs();
        final int _tmp_3 = MediaEntityConverters.fromMimeType(_tmpSpecs.getMime());
        statement.bindLong(9, _tmp_3);
        if (_tmpSpecs.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpSpecs.getName());
        }
        if (_tmpSpecs.getExtension() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpSpecs.getExtension());
        }
        statement.bindLong(12, _tmpSpecs.getSize());
        if (_tmpSpecs.getWidth() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpSpecs.getWidth());
        }
        if (_tmpSpecs.getHeight() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmpSpecs.getHeight());
        }
        if (_tmpSpecs.getDuration() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmpSpecs.getDuration());
        }
        // Index 16 is the WHERE placeholder. It reuses the entity's own id, so the update can
        // change other columns but always targets the row that already has this id.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    // Shared statement with no placeholders; deleteAll(Continuation) runs it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media";
        return _query;
      }
    };
    // Shared statement for deleteBy. The argument is bound on every call before it runs.
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `uploadKey = NULL` matches nothing, so passing a null key deletes no rows.
        final String _query = "DELETE FROM media WHERE uploadKey =?";
        return _query;
      }
    };
    // Shared statement for delete(String). Despite that method's parameter name, it matches on
    // uploadKey.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same filter as the deleteBy statement; the only difference is the spacing in the SQL
        // text.
        final String _query = "DELETE FROM media WHERE uploadKey=?";
        return _query;
      }
    };
    // Shared statement for update(String, MediaState). Its first argument is the new state and its
    // second is the uploadKey to match.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the state column changes. Rows with no matching uploadKey are left alone, and the
        // call still succeeds.
        final String _query = "UPDATE media SET state = ? where uploadKey = ?";
        return _query;
      }
    };
  }

  // Inserts the entities in one transaction and returns their row ids in input order. An existing
  // id is replaced, not rejected.
  @Override
  public Object insertAll(final List<MediaEntity> mediaEntities,
      final Continuation<? super List<Long>> arg1) {
    // The true flag runs the block as a write inside a transaction. The Continuation resumes with
    // the id list once the block finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The explicit transaction makes the batch all or nothing. If one insert throws,
        // setTransactionSuccessful is never reached and endTransaction rolls the whole batch back.
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in input order. These ids are the SQLite rowid values
          // that getAllMedia filters on.
          final List<Long> _result = __insertionAdapterOfMediaEntity.insertAndReturnIdsList(mediaEntities);
          // Must come after the last write and before endTransaction. Without it, endTransaction
          // discards the inserts.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, whether the batch failed or not. It commits only if
          // setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Deletes each given entity by its id within a single transaction. An empty array runs no
  // statements and simply commits.
  @Override
  public Object deleteAll(final MediaEntity[] mediaEntities,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the id-based delete once per entity. An entity with no matching row changes
          // nothing and raises no error.
          __deletionAdapterOfMediaEntity.handleMultiple(mediaEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Overwrites every column of the row with this entity's id. If no row has that id, nothing is
  // written.
  @Override
  public Object update(final MediaEntity mediaEntity, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds all fifteen values and then the id, and executes once. A conflict raised by OR
          // ABORT ends the transaction without a commit.
          __updateAdapterOfMediaEntity.handle(mediaEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Updates each entity by its id, in list order. If any single update throws, the whole batch is
  // rolled back.
  @Override
  public Object updateAll(final List<MediaEntity> entities, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any entity that conflicts aborts the batch, so the entities before it in the list are
          // rolled back too.
          __updateAdapterOfMediaEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Removes every media row in one statement. Rows in the stories and options tables are not
  // touched by this SQL.
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared compiled statement; the outer finally returns it, so the next call
        // can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is returned by this call but ignored, so an empty table
            // still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement is released only after the transaction has ended, whether the delete
          // succeeded or threw.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  // Deletes every row whose uploadKey equals the argument; a null key matches no rows.
  @Override
  public Object deleteBy(final String uploadKey, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
        int _argIndex = 1;
        // The argument is bound before the try block, because the statement must be fully bound
        // before it runs.
        if (uploadKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uploadKey);
        }
        try {
          __db.beginTransaction();
          try {
            // If several rows share the same uploadKey, all of them are removed together.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBy.release(_stmt);
        }
      }
    }, arg1);
  }

  // Deletes by uploadKey, not by the id column, even though the parameter is named mediaId.
  @Override
  public Object delete(final String mediaId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared statement for this method. Its filter is identical to the one
        // deleteBy uses.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null argument is bound as NULL, and `uploadKey=NULL` then deletes nothing.
        if (mediaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mediaId);
        }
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, arg1);
  }

  // Sets the state of every row whose uploadKey equals mediaId. The other columns are left as they
  // are.
  @Override
  public Object update(final String mediaId, final MediaState state,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        // The state is converted with the same converter the write adapters use, so a later read
        // turns it back with toState.
        final String _tmp = MediaEntityConverters.fromState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // The key takes placeholder 2 because the SET clause comes before the WHERE clause in the
        // SQL.
        _argIndex = 2;
        if (mediaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mediaId);
        }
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
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, arg2);
  }

  // Returns the first row whose uploadKey equals mediaId, as a MediaEntity without related rows,
  // or null when no row matches.
  @Override
  public Object get(final String mediaId, final Continuation<? super MediaEntity> arg1) {
    // Filters on uploadKey, so the mediaId argument must be an upload key. If several rows share
    // it, all but the first are ignored.
    final String _sql = "SELECT * FROM media WHERE uploadKey =?";
    // Borrows a pooled query with room for one argument; the finally inside call() releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    // The signal lets a cancelled coroutine cancel the running query too.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this read outside a transaction; it issues only one query, so it does not need
    // one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MediaEntity>() {
      @Override
      @Nullable
      public MediaEntity call() throws Exception {
        // Only one row is read, so the cursor is not rewound here, unlike in the methods that load
        // related rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name and the lookup throws if it is missing, so a schema
          // change fails here rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfUploadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadKey");
          final int _cursorIndexOfThumbnailOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailOffset");
          final int _cursorIndexOfThumbnailKey = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailKey");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final MediaEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Source _tmpSource;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSource);
            }
            // Reverses the write path: text to Uri, then Uri to Source. A NULL column goes through
            // both converters as null.
            final Uri _tmp_1 = MediaEntityConverters.toUri(_tmp);
            _tmpSource = MediaEntityConverters.toSource(_tmp_1);
            final String _tmpUploadKey;
            if (_cursor.isNull(_cursorIndexOfUploadKey)) {
              _tmpUploadKey = null;
            } else {
              _tmpUploadKey = _cursor.getString(_cursorIndexOfUploadKey);
            }
            final Long _tmpThumbnailOffset;
            if (_cursor.isNull(_cursorIndexOfThumbnailOffset)) {
              _tmpThumbnailOffset = null;
            } else {
              _tmpThumbnailOffset = _cursor.getLong(_cursorIndexOfThumbnailOffset);
            }
            final String _tmpThumbnailKey;
            if (_cursor.isNull(_cursorIndexOfThumbnailKey)) {
              _tmpThumbnailKey = null;
            } else {
              _tmpThumbnailKey = _cursor.getString(_cursorIndexOfThumbnailKey);
            }
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final MediaState _tmpState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfState);
            }
            // toState receives null when the column is NULL; what it returns for null is up to the
            // converter.
            _tmpState = MediaEntityConverters.toState(_tmp_2);
            final Specs _tmpSpecs;
            final MediaUtils.MimeType _tmpMime;
            final int _tmp_3;
            // Mime is read with getInt without a null check, matching the write path, which never
            // stores NULL in this column.
            _tmp_3 = _cursor.getInt(_cursorIndexOfMime);
            _tmpMime = MediaEntityConverters.toMimeType(_tmp_3);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpExtension;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            }
            final long _tmpSize;
            // Size is read as a primitive long, as on the write side; width, height and duration
            // below keep NULL as null.
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            // The argument order differs from the column order: mime, name, extension, size,
            // width, height, duration.
            _tmpSpecs = new Specs(_tmpMime,_tmpName,_tmpExtension,_tmpSize,_tmpWidth,_tmpHeight,_tmpDuration);
            _result = new MediaEntity(_tmpId,_tmpSource,_tmpSpecs,_tmpUploadKey,_tmpThumbnailOffset,_tmpThumbnailKey,_tmpPreviewUrl,_tmpDescription,_tmpState);
          } else {
            // No matching row yields null, and the Continuation resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns the first row matched by uploadKey together with its related stories row and options
  // row, or null when no row matches.
  @Override
  public Object getMedia(final String mediaId, final Continuation<? super Media> arg1) {
    final String _sql = "SELECT * FROM media WHERE uploadKey =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Media>() {
      @Override
      @Nullable
      public Media call() throws Exception {
        // Unlike get, this read walks the cursor twice, once to collect keys and once to build the
        // result.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfUploadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadKey");
          final int _cursorIndexOfThumbnailOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailOffset");
          final int _cursorIndexOfThumbnailKey = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailKey");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          // Both maps are keyed by media id and start with null values; the fetch helpers replace
          // the values with the related rows they find.
          final ArrayMap<String, StoryFrameDataEntity> _collectionStoryFrameDataEntity = new ArrayMap<String, StoryFrameDataEntity>();
          final ArrayMap<String, OptionEntity> _collectionOptionEntity = new ArrayMap<String, OptionEntity>();
          // First pass: collects every non-null id. ArrayMap keeps each key once, so duplicate ids
          // lead to only one lookup.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfId);
            }
            // A row whose id is NULL adds no key, so the row built for it later gets null for both
            // related values.
            if (_tmpKey != null) {
              _collectionStoryFrameDataEntity.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_1 != null) {
              _collectionOptionEntity.put(_tmpKey_1, null);
            }
          }
          // Rewinds to before the first row. Without this, moveToFirst would still work here, but
          // getAll's second while loop would see no rows.
          _cursor.moveToPosition(-1);
          // Loads related rows for all keys collected above, even though only the first row's
          // relations are used below.
          __fetchRelationshipstoriesAscomNordetiaAndroidLegacyComposeDataEntityStoryFrameDataEntity(_collectionStoryFrameDataEntity);
          __fetchRelationshipoptionsAscomNordetiaAndroidLegacyComposeDataEntityOptionEntity(_collectionOptionEntity);
          final Media _result;
          // Second pass: only the first matching row becomes the result.
          if (_cursor.moveToFirst()) {
            final MediaEntity _tmpMediaEntity;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Source _tmpSource;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSource);
            }
            final Uri _tmp_1 = MediaEntityConverters.toUri(_tmp);
            _tmpSource = MediaEntityConverters.toSource(_tmp_1);
            final String _tmpUploadKey;
            if (_cursor.isNull(_cursorIndexOfUploadKey)) {
              _tmpUploadKey = null;
            } else {
              _tmpUploadKey = _cursor.getString(_cursorIndexOfUploadKey);
            }
            final Long _tmpThumbnailOffset;
            if (_cursor.isNull(_cursorIndexOfThumbnailOffset)) {
              _tmpThumbnailOffset = null;
            } else {
              _tmpThumbnailOffset = _cursor.getLong(_cursorIndexOfThumbnailOffset);
            }
            final String _tmpThumbnailKey;
            if (_cursor.isNull(_cursorIndexOfThumbnailKey)) {
              _tmpThumbnailKey = null;
            } else {
              _tmpThumbnailKey = _cursor.getString(_cursorIndexOfThumbnailKey);
            }
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final MediaState _tmpState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = MediaEntityConverters.toState(_tmp_2);
            final Specs _tmpSpecs;
            final MediaUtils.MimeType _tmpMime;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMime);
            _tmpMime = MediaEntityConverters.toMimeType(_tmp_3);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpExtension;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            _tmpSpecs = new Specs(_tmpMime,_tmpName,_tmpExtension,_tmpSize,_tmpWidth,_tmpHeight,_tmpDuration);
            _tmpMediaEntity = new MediaEntity(_tmpId,_tmpSource,_tmpSpecs,_tmpUploadKey,_tmpThumbnailOffset,_tmpThumbnailKey,_tmpPreviewUrl,_tmpDescription,_tmpState);
            final StoryFrameDataEntity _tmpStoryFrameDataEntity;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_2 != null) {
              // If the stories table has no row for this id, the map still holds null, so the
              // Media is built with a null value.
              _tmpStoryFrameDataEntity = _collectionStoryFrameDataEntity.get(_tmpKey_2);
            } else {
              _tmpStoryFrameDataEntity = null;
            }
            final OptionEntity _tmpOptionEntity;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_3 != null) {
              _tmpOptionEntity = _collectionOptionEntity.get(_tmpKey_3);
            } else {
              _tmpOptionEntity = null;
            }
            // Media is built from the row, its matching stories row or null, and its matching
            // options row or null.
            _result = new Media(_tmpMediaEntity,_tmpStoryFrameDataEntity,_tmpOptionEntity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns a Flow of all media with their related rows. The same query runs again each time any
  // of the three tables it watches changes.
  @Override
  public Flow<List<Media>> getAll() {
    final String _sql = "SELECT * FROM media";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists stories and options as well as media, so a change to related rows also
    // produces a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stories", "options",
        "media"}, new Callable<List<Media>>() {
      @Override
      @NonNull
      public List<Media> call() throws Exception {
        // Runs for each emission. The cursor is closed in the finally block, but the statement
        // stays acquired for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfUploadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadKey");
          final int _cursorIndexOfThumbnailOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailOffset");
          final int _cursorIndexOfThumbnailKey = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailKey");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final ArrayMap<String, StoryFrameDataEntity> _collectionStoryFrameDataEntity = new ArrayMap<String, StoryFrameDataEntity>();
          final ArrayMap<String, OptionEntity> _collectionOptionEntity = new ArrayMap<String, OptionEntity>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey != null) {
              _collectionStoryFrameDataEntity.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_1 != null) {
              _collectionOptionEntity.put(_tmpKey_1, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipstoriesAscomNordetiaAndroidLegacyComposeDataEntityStoryFrameDataEntity(_collectionStoryFrameDataEntity);
          __fetchRelationshipoptionsAscomNordetiaAndroidLegacyComposeDataEntityOptionEntity(_collectionOptionEntity);
          // Sized to the row count, because the second pass adds exactly one Media per row.
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          // Second pass after the rewind. Each row becomes one Media, in cursor order.
          while (_cursor.moveToNext()) {
            final Media _item;
            final MediaEntity _tmpMediaEntity;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Source _tmpSource;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSource);
            }
            final Uri _tmp_1 = MediaEntityConverters.toUri(_tmp);
            _tmpSource = MediaEntityConverters.toSource(_tmp_1);
            final String _tmpUploadKey;
            if (_cursor.isNull(_cursorIndexOfUploadKey)) {
              _tmpUploadKey = null;
            } else {
              _tmpUploadKey = _cursor.getString(_cursorIndexOfUploadKey);
            }
            final Long _tmpThumbnailOffset;
            if (_cursor.isNull(_cursorIndexOfThumbnailOffset)) {
              _tmpThumbnailOffset = null;
            } else {
              _tmpThumbnailOffset = _cursor.getLong(_cursorIndexOfThumbnailOffset);
            }
            final String _tmpThumbnailKey;
            if (_cursor.isNull(_cursorIndexOfThumbnailKey)) {
              _tmpThumbnailKey = null;
            } else {
              _tmpThumbnailKey = _cursor.getString(_cursorIndexOfThumbnailKey);
            }
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final MediaState _tmpState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = MediaEntityConverters.toState(_tmp_2);
            final Specs _tmpSpecs;
            final MediaUtils.MimeType _tmpMime;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMime);
            _tmpMime = MediaEntityConverters.toMimeType(_tmp_3);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpExtension;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            _tmpSpecs = new Specs(_tmpMime,_tmpName,_tmpExtension,_tmpSize,_tmpWidth,_tmpHeight,_tmpDuration);
            _tmpMediaEntity = new MediaEntity(_tmpId,_tmpSource,_tmpSpecs,_tmpUploadKey,_tmpThumbnailOffset,_tmpThumbnailKey,_tmpPreviewUrl,_tmpDescription,_tmpState);
            final StoryFrameDataEntity _tmpStoryFrameDataEntity;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_2 != null) {
              _tmpStoryFrameDataEntity = _collectionStoryFrameDataEntity.get(_tmpKey_2);
            } else {
              _tmpStoryFrameDataEntity = null;
            }
            final OptionEntity _tmpOptionEntity;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_3 != null) {
              _tmpOptionEntity = _collectionOptionEntity.get(_tmpKey_3);
            } else {
              _tmpOptionEntity = null;
            }
            _item = new Media(_tmpMediaEntity,_tmpStoryFrameDataEntity,_tmpOptionEntity);
            _result.add(_item);
          }
          // An empty media table yields an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the Callable is finalized, because every
      // emission of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the media whose state equals the given state and whose SQLite rowid is in mediaRowIds,
  // each with its related rows.
  @Override
  public Object getAllMedia(final List<Long> mediaRowIds, final MediaState state,
      final Continuation<? super List<Media>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built for each call, because the number of placeholders in the IN list depends on
    // the list size.
    _stringBuilder.append("SELECT media.* FROM media WHERE state == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND rowId IN (");
    final int _inputSize = mediaRowIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for state plus one per row id. For example, ids [3, 7] give the text `state ==
    // ? AND rowId IN (?,?)` with three arguments: state, 3, 7.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = MediaEntityConverters.fromState(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Row ids take placeholders 2 and up, in list order. A null element is bound as NULL and
    // matches no row.
    for (Long _item : mediaRowIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction with a cancellation signal; the query, the two fetches and the
    // mapping all happen inside call().
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Media>>() {
      @Override
      @NonNull
      public List<Media> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfUploadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadKey");
          final int _cursorIndexOfThumbnailOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailOffset");
          final int _cursorIndexOfThumbnailKey = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailKey");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final ArrayMap<String, StoryFrameDataEntity> _collectionStoryFrameDataEntity = new ArrayMap<String, StoryFrameDataEntity>();
          final ArrayMap<String, OptionEntity> _collectionOptionEntity = new ArrayMap<String, OptionEntity>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey != null) {
              _collectionStoryFrameDataEntity.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_1 != null) {
              _collectionOptionEntity.put(_tmpKey_1, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipstoriesAscomNordetiaAndroidLegacyComposeDataEntityStoryFrameDataEntity(_collectionStoryFrameDataEntity);
          __fetchRelationshipoptionsAscomNordetiaAndroidLegacyComposeDataEntityOptionEntity(_collectionOptionEntity);
          // Rows come back in the order SQLite returns them, not necessarily in the order of
          // mediaRowIds.
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Media _item_1;
            final MediaEntity _tmpMediaEntity;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Source _tmpSource;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSource);
            }
            final Uri _tmp_2 = MediaEntityConverters.toUri(_tmp_1);
            _tmpSource = MediaEntityConverters.toSource(_tmp_2);
            final String _tmpUploadKey;
            if (_cursor.isNull(_cursorIndexOfUploadKey)) {
              _tmpUploadKey = null;
            } else {
              _tmpUploadKey = _cursor.getString(_cursorIndexOfUploadKey);
            }
            final Long _tmpThumbnailOffset;
            if (_cursor.isNull(_cursorIndexOfThumbnailOffset)) {
              _tmpThumbnailOffset = null;
            } else {
              _tmpThumbnailOffset = _cursor.getLong(_cursorIndexOfThumbnailOffset);
            }
            final String _tmpThumbnailKey;
            if (_cursor.isNull(_cursorIndexOfThumbnailKey)) {
              _tmpThumbnailKey = null;
            } else {
              _tmpThumbnailKey = _cursor.getString(_cursorIndexOfThumbnailKey);
            }
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final MediaState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = MediaEntityConverters.toState(_tmp_3);
            final Specs _tmpSpecs;
            final MediaUtils.MimeType _tmpMime;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMime);
            _tmpMime = MediaEntityConverters.toMimeType(_tmp_4);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpExtension;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            _tmpSpecs = new Specs(_tmpMime,_tmpName,_tmpExtension,_tmpSize,_tmpWidth,_tmpHeight,_tmpDuration);
            _tmpMediaEntity = new MediaEntity(_tmpId,_tmpSource,_tmpSpecs,_tmpUploadKey,_tmpThumbnailOffset,_tmpThumbnailKey,_tmpPreviewUrl,_tmpDescription,_tmpState);
            final StoryFrameDataEntity _tmpStoryFrameDataEntity;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_2 != null) {
              _tmpStoryFrameDataEntity = _collectionStoryFrameDataEntity.get(_tmpKey_2);
            } else {
              _tmpStoryFrameDataEntity = null;
            }
            final OptionEntity _tmpOptionEntity;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_3 != null) {
              _tmpOptionEntity = _collectionOptionEntity.get(_tmpKey_3);
            } else {
              _tmpOptionEntity = null;
            }
            _item_1 = new Media(_tmpMediaEntity,_tmpStoryFrameDataEntity,_tmpOptionEntity);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released here, after the cursor is closed, because this query runs
          // only once.
          _statement.release();
        }
      }
    }, arg2);
  }

  // Deletes every row whose uploadKey is in mediaIds, in one transaction.
  @Override
  public Object delete(final List<String> mediaIds, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built inside call() because its placeholder count equals the list size. For
        // example, three keys give `uploadKey IN (?,?,?)`.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM media WHERE uploadKey IN (");
        final int _inputSize = mediaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh each call instead of using a shared statement, since its
        // text changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : mediaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The binding above happens before the transaction starts; only the delete itself runs
        // inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Delegates to the default implementation on the MediaDao interface, passing this instance so
  // that its calls use the methods above.
  @Override
  public Object insertAndGet(final List<MediaEntity> entities,
      final Continuation<? super List<Media>> $completion) {
    return MediaDao.DefaultImpls.insertAndGet(MediaDao_Impl.this, entities, $completion);
  }

  // Returns an empty list: the converters used here are called through static methods, so no
  // converter instances are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place, replacing each key's null value with the stories row whose frameId equals
  // that media id. Keys with no match keep null.
  private void __fetchRelationshipstoriesAscomNordetiaAndroidLegacyComposeDataEntityStoryFrameDataEntity(
      @NonNull final ArrayMap<String, StoryFrameDataEntity> _map) {
    // The key set comes from _map itself, so binding it below queries exactly the ids collected by
    // the caller's first pass.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are more keys than one statement may bind, the map is split and this method runs
    // on each part, so each query stays within the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipstoriesAscomNordetiaAndroidLegacyComposeDataEntityStoryFrameDataEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The SELECT lists the columns in a fixed order, because the fixed column indexes below depend
    // on that order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `frameId`,`notes`,`stickerUrl`,`stickerUrlErrorId`,`frameErrors` FROM `stories` WHERE `frameId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Borrows a pooled query with one argument per key.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The pooled query is not released in the finally below; only the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name and not with a throwing lookup. If the column is missing, the method
      // returns and the map keeps its null values.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "frameId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 4 follow the SELECT list. The first column, frameId, is read both as the key
      // and as the entity's first field.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfNotes = 1;
      final int _cursorIndexOfStickerUrl = 2;
      final int _cursorIndexOfStickerUrlErrorId = 3;
      final int _cursorIndexOfFrameErrors = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a NULL frameId, or with an id the caller did not ask for, are skipped.
        if (_tmpKey != null) {
          // If two stories rows share the same frameId, the later put overwrites the earlier one,
          // so the last row read wins.
          if (_map.containsKey(_tmpKey)) {
            final StoryFrameDataEntity _item_1;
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
            // A NULL frameErrors column becomes a null list, and ErrorConverters is not called for
            // it.
            _tmpFrameErrors = _tmp == null ? null : ErrorConverters.toErrors(_tmp);
            _item_1 = new StoryFrameDataEntity(_tmpId,_tmpNotes,_tmpStickerUrl,_tmpStickerUrlErrorId,_tmpFrameErrors);
            // Writes into the caller's map; the caller reads this value back during its second
            // pass.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when the early return above exits the method.
      _cursor.close();
    }
  }

  // Fills _map in place with the options row whose dataFrameId equals each media id. Ids without a
  // matching row keep a null value.
  private void __fetchRelationshipoptionsAscomNordetiaAndroidLegacyComposeDataEntityOptionEntity(
      @NonNull final ArrayMap<String, OptionEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipoptionsAscomNordetiaAndroidLegacyComposeDataEntityOptionEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns in a fixed order; indexes 0 to 13 below rely on this order.
    _stringBuilder.append("SELECT `dataFrameId`,`title`,`tags`,`privacy`,`category`,`playlist`,`ownership`,`audience`,`ageRestriction`,`allowEmbedding`,`notifySubscribers`,`disableComment`,`disableDuet`,`disableStitch` FROM `options` WHERE `dataFrameId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the dataFrameId column is missing from the result, the method returns and every value
      // in the map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dataFrameId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Columns 2 to 10 feed a YouTubeOptions value and columns 11 to 13 feed a TikTokOptions
      // value; both are embedded in the options row.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfTags = 2;
      final int _cursorIndexOfPrivacy = 3;
      final int _cursorIndexOfCategory = 4;
      final int _cursorIndexOfPlaylist = 5;
      final int _cursorIndexOfOwnership = 6;
      final int _cursorIndexOfAudience = 7;
      final int _cursorIndexOfAgeRestriction = 8;
      final int _cursorIndexOfAllowEmbedding = 9;
      final int _cursorIndexOfNotifySubscribers = 10;
      final int _cursorIndexOfDisableComment = 11;
      final int _cursorIndexOfDisableDuet = 12;
      final int _cursorIndexOfDisableStitch = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final OptionEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final YouTubeOptions _tmpYouTubeOptions;
            // YouTubeOptions is built only if at least one of its nine columns is non-null. If all
            // nine are NULL, it stays null instead of being an object whose fields are all null.
            if (!(_cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfPrivacy) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfPlaylist) && _cursor.isNull(_cursorIndexOfOwnership) && _cursor.isNull(_cursorIndexOfAudience) && _cursor.isNull(_cursorIndexOfAgeRestriction) && _cursor.isNull(_cursorIndexOfAllowEmbedding) && _cursor.isNull(_cursorIndexOfNotifySubscribers))) {
              final LinkedHashSet<String> _tmpTags;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTags);
              }
              // Each nullable text column is converted only when present. For example, a NULL tags
              // column gives null tags, and the converter is not called.
              _tmpTags = _tmp == null ? null : VideoOptionsConverters.toTags(_tmp);
              final Option.Privacy _tmpPrivacy;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPrivacy)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPrivacy);
              }
              // Privacy, category, playlist, ownership, audience and age restriction each use
              // their own VideoOptionsConverters method on the stored text.
              _tmpPrivacy = _tmp_1 == null ? null : VideoOptionsConverters.toYouTubePrivacy(_tmp_1);
              final Option.Category _tmpCategory;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
              }
              _tmpCategory = _tmp_2 == null ? null : VideoOptionsConverters.toYouTubeCategory(_tmp_2);
              final Option.Playlist _tmpPlaylist;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPlaylist)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfPlaylist);
              }
              _tmpPlaylist = _tmp_3 == null ? null : VideoOptionsConverters.toYouTubePlaylist(_tmp_3);
              final Option.Ownership _tmpOwnership;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfOwnership)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfOwnership);
              }
              _tmpOwnership = _tmp_4 == null ? null : VideoOptionsConverters.toYouTubeOwnership(_tmp_4);
              final Option.Audience _tmpAudience;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAudience)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAudience);
              }
              _tmpAudience = _tmp_5 == null ? null : VideoOptionsConverters.toYouTubeAudience(_tmp_5);
              final Option.AgeRestriction _tmpAgeRestriction;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAgeRestriction);
              }
              _tmpAgeRestriction = _tmp_6 == null ? null : VideoOptionsConverters.toYouTubeAgeRestriction(_tmp_6);
              final Boolean _tmpAllowEmbedding;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAllowEmbedding)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfAllowEmbedding);
              }
              // Booleans are stored as integers: any non-zero value reads as true, 0 as false, and
              // NULL as null.
              _tmpAllowEmbedding = _tmp_7 == null ? null : _tmp_7 != 0;
              final Boolean _tmpNotifySubscribers;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfNotifySubscribers)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfNotifySubscribers);
              }
              _tmpNotifySubscribers = _tmp_8 == null ? null : _tmp_8 != 0;
              // The constructor takes the nine values in column order, from tags through
              // notifySubscribers.
              _tmpYouTubeOptions = new YouTubeOptions(_tmpTags,_tmpPrivacy,_tmpCategory,_tmpPlaylist,_tmpOwnership,_tmpAudience,_tmpAgeRestriction,_tmpAllowEmbedding,_tmpNotifySubscribers);
            } else {
              _tmpYouTubeOptions = null;
            }
            final ComposeRequestData.TikTokOptions _tmpTikTokOptions;
            // TikTokOptions is built when at least one of its three columns is non-null; if all
            // three are NULL, it stays null.
            if (!(_cursor.isNull(_cursorIndexOfDisableComment) && _cursor.isNull(_cursorIndexOfDisableDuet) && _cursor.isNull(_cursorIndexOfDisableStitch))) {
              final boolean _tmpDisableComment;
              final int _tmp_9;
              // The three flags are primitive booleans and are read with getInt, with no separate
              // null check for each column.
              _tmp_9 = _cursor.getInt(_cursorIndexOfDisableComment);
              _tmpDisableComment = _tmp_9 != 0;
              final boolean _tmpDisableDuet;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfDisableDuet);
              _tmpDisableDuet = _tmp_10 != 0;
              final boolean _tmpDisableStitch;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfDisableStitch);
              _tmpDisableStitch = _tmp_11 != 0;
              // Each flag is true when its stored integer is non-zero.
              _tmpTikTokOptions = new ComposeRequestData.TikTokOptions(_tmpDisableComment,_tmpDisableDuet,_tmpDisableStitch);
            } else {
              _tmpTikTokOptions = null;
            }
            // The options entity combines the id, the title and the two option values, and either
            // option value may be null.
            _item_1 = new OptionEntity(_tmpId,_tmpTitle,_tmpYouTubeOptions,_tmpTikTokOptions);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
