/*
 * Reads and writes rows of the assets table, mapping each AssetEntityDTO to 24 bound columns and
 * back. Writes go through prebuilt adapters, shared statements or per-call statements, each inside
 * a transaction run by CoroutinesRoom.execute. Reads return suspend results, a paging
 * DataSource.Factory, or LiveData that re-queries whenever the assets table is invalidated. Type,
 * state, tags, users, actions, extra data and contexts are stored as strings through
 * AssetEntityConverters. Selection lives in selected_order: a positive value marks a selected
 * asset and gives its position, and 0 clears it.
 */
package com.nordetia.android.legacy.assetlibrary.repository.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetActionsDTO;
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetContext;
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO;
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetExtraDataDTO;
import com.nordetia.android.legacy.models.SproutUser;
import com.nordetia.android.legacy.models.Tag;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetsDao_Impl implements AssetsDao {
  // The database that owns the connection and transactions; every adapter and statement below is
  // bound to it.
  private final RoomDatabase __db;

  // Prepares its INSERT once and binds each entity in turn; both insert overloads use it.
  private final EntityInsertionAdapter<AssetEntityDTO> __insertionAdapterOfAssetEntityDTO;

  // Deletes by the key column only; the entity's other fields are not consulted.
  private final EntityDeletionOrUpdateAdapter<AssetEntityDTO> __deletionAdapterOfAssetEntityDTO;

  // Rewrites every column of the row whose key matches the entity's key.
  private final EntityDeletionOrUpdateAdapter<AssetEntityDTO> __updateAdapterOfAssetEntityDTO;

  // SharedSQLiteStatement hands out one cached compiled statement and creates an extra one only
  // while the cached one is in use. Every acquire must therefore be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedOrder;

  private final SharedSQLiteStatement __preparedStmtOfUnselectAll;

  public AssetsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE resolves a conflict on either the key primary key or the unique id index
    // by deleting the conflicting row and then inserting the new one.
    this.__insertionAdapterOfAssetEntityDTO = new EntityInsertionAdapter<AssetEntityDTO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Example: a row with key 3 and id 42 exists, and an entity with a null key and id 42 is
        // inserted. The old row is deleted and the new one gets a fresh autoincrement key above 3.
        // Its state and selected_order replace the stored values.
        return "INSERT OR REPLACE INTO `assets` (`key`,`id`,`customerId`,`assetType`,`fileSize`,`name`,`fileExtension`,`text`,`description`,`assetKey`,`expiringUrl`,`thumbnailUrl`,`tags`,`created_on`,`createdBy`,`updated`,`updatedBy`,`lastUsed`,`lastUsedBy`,`actions`,`extraData`,`assetContexts`,`state`,`selected_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetEntityDTO entity) {
        // A null key binds NULL so SQLite assigns the next autoincrement key; a non-null key
        // targets that exact row.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getKey());
        }
        // Primitive fields bind with no null check. id must stay unique across the table because
        // of index_assets_id.
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getCustomerId());
        // assetType is stored as the converter's string. If the converter returns null, NULL is
        // bound, and the NOT NULL column makes SQLite reject the row with a constraint error.
        final String _tmp = AssetEntityConverters.fromType(entity.getAssetType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getFileSize());
        // name, fileExtension, description, assetKey, expiringUrl and thumbnailUrl are NOT NULL
        // columns, so the null branch only reaches SQLite, which refuses the row.
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getFileExtension() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFileExtension());
        }
        if (entity.getText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getText());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        if (entity.getAssetKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAssetKey());
        }
        if (entity.getExpiringUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExpiringUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getThumbnailUrl());
        }
        // Tags, users, actions, extra data and contexts are each stored as a single TEXT value.
        // The readers below decode them with the matching fromXJson converter methods.
        final String _tmp_1 = AssetEntityConverters.fromTag(entity.getTags());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        statement.bindLong(14, entity.getCreated());
        // createdBy, updatedBy and lastUsedBy are the nullable user columns, so a null user is
        // stored as NULL.
        final String _tmp_2 = AssetEntityConverters.fromSproutUser(entity.getCreatedBy());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        statement.bindLong(16, entity.getUpdated());
        final String _tmp_3 = AssetEntityConverters.fromSproutUser(entity.getUpdatedBy());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_3);
        }
        statement.bindLong(18, entity.getLastUsed());
        final String _tmp_4 = AssetEntityConverters.fromSproutUser(entity.getLastUsedBy());
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_4);
        }
        final String _tmp_5 = AssetEntityConverters.fromActions(entity.getActions());
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_5);
        }
        final String _tmp_6 = AssetEntityConverters.fromExtraData(entity.getExtraData());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        final String _tmp_7 = AssetEntityConverters.fromAssetContext(entity.getAssetContexts());
        if (_tmp_7 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_7);
        }
        final String _tmp_8 = AssetEntityConverters.fromState(entity.getState());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_8);
        }
        // Indices 1 to 24 must follow the column list in the INSERT text. Adding a column means
        // changing the SQL, these binds and each reader below together.
        statement.bindLong(24, entity.getSelectedOrder());
      }
    };
    // Delete adapter; handle reports how many rows were removed, but delete discards that count.
    this.__deletionAdapterOfAssetEntityDTO = new EntityDeletionOrUpdateAdapter<AssetEntityDTO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `assets` WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetEntityDTO entity) {
        // With a null key the condition becomes key = NULL, which SQL never treats as true, so
        // such an entity deletes nothing.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getKey());
        }
      }
    };
    // Because of OR ABORT, a constraint failure aborts the statement and throws. One example is
    // changing id to a value another row holds; the caller's transaction then rolls back.
    this.__updateAdapterOfAssetEntityDTO = new EntityDeletionOrUpdateAdapter<AssetEntityDTO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order in SET matches the INSERT, so binds 1 to 24 here mirror the insert adapter.
        return "UPDATE OR ABORT `assets` SET `key` = ?,`id` = ?,`customerId` = ?,`assetType` = ?,`fileSize` = ?,`name` = ?,`fileExtension` = ?,`text` = ?,`description` = ?,`assetKey` = ?,`expiringUrl` = ?,`thumbnailUrl` = ?,`tags` = ?,`created_on` = ?,`createdBy` = ?,`updated` = ?,`updatedBy` = ?,`lastUsed` = ?,`lastUsedBy` = ?,`actions` = ?,`extraData` = ?,`assetContexts` = ?,`state` = ?,`selected_order` = ? WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetEntityDTO entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getKey());
        }
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getCustomerId());
        final String _tmp = AssetEntityConverters.fromType(entity.getAssetType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getFileSize());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getFileExtension() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFileExtension());
        }
        if (entity.getText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getText());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        if (entity.getAssetKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAssetKey());
        }
        if (entity.getExpiringUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExpiringUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getThumbnailUrl());
        }
        final String _tmp_1 = AssetEntityConverters.fromTag(entity.getTags());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        statement.bindLong(14, entity.getCreated());
        final String _tmp_2 = AssetEntityConverters.fromSproutUser(entity.getCreatedBy());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        statement.bindLong(16, entity.getUpdated());
        final String _tmp_3 = AssetEntityConverters.fromSproutUser(entity.getUpdatedBy());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_3);
        }
        statement.bindLong(18, entity.getLastUsed());
        final String _tmp_4 = AssetEntityConverters.fromSproutUser(entity.getLastUsedBy());
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_4);
        }
        final String _tmp_5 = AssetEntityConverters.fromActions(entity.getActions());
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_5);
        }
        final String _tmp_6 = AssetEntityConverters.fromExtraData(entity.getExtraData());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        final String _tmp_7 = AssetEntityConverters.fromAssetContext(entity.getAssetContexts());
        if (_tmp_7 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_7);
        }
        final String _tmp_8 = AssetEntityConverters.fromState(entity.getState());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_8);
        }
        statement.bindLong(24, entity.getSelectedOrder());
        // Index 25 is the WHERE key. The key is bound both as the new value at 1 and here to find
        // the row, so an update leaves the row's key unchanged.
        if (entity.getKey() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getKey());
        }
      }
    };
    // Removes every asset row; the two config tables are untouched.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM assets";
        return _query;
      }
    };
    // Statement for setting one asset's position in the selection.
    this.__preparedStmtOfUpdateSelectedOrder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // selected_order comes first and id second, which is the order the binding code must
        // follow.
        final String _query = "UPDATE assets set selected_order = ? where id = ?";
        return _query;
      }
    };
    // Statement that clears the whole selection at once.
    this.__preparedStmtOfUnselectAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Resets every positive order to 0 in one statement; rows already at 0 or below are left
        // as they are.
        final String _query = "UPDATE assets set selected_order = 0 where selected_order > 0";
        return _query;
      }
    };
  }

  // CoroutinesRoom.execute with true runs the callable on Room's transaction executor and suspends
  // the caller until it finishes. The returned Object is the result or the coroutine suspension
  // marker.
  @Override
  public Object insert(final AssetEntityDTO asset, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful follows the insert, so an exception skips it and endTransaction
        // in finally rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssetEntityDTO.insert(asset);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // The whole list runs in one transaction: either every row is inserted or replaced, or the first
  // failure undoes them all. An empty list writes nothing.
  @Override
  public Object insert(final List<AssetEntityDTO> assets, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssetEntityDTO.insert(assets);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Removes the row with this entity's key; rows with a different key but the same id are not
  // touched.
  @Override
  public Object delete(final AssetEntityDTO asset, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAssetEntityDTO.handle(asset);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // handleMultiple runs the keyed DELETE for each entity inside one transaction, so a failure part
  // way through undoes the earlier deletes.
  @Override
  public Object delete(final List<AssetEntityDTO> asset, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAssetEntityDTO.handleMultiple(asset);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // If no row has the entity's key, zero rows change and no error is raised.
  @Override
  public Object update(final AssetEntityDTO asset, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAssetEntityDTO.handle(asset);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Runs AssetsDao's own default implementation inside withTransaction. Every DAO call made from
  // that body joins one transaction, which commits or rolls back as a whole.
  @Override
  public Object updateSelectedOrder(final Map<Integer, Integer> selectedAssetOrderMap,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AssetsDao.super.updateSelectedOrder(selectedAssetOrderMap, __cont), $completion);
  }

  // Same pattern: the interface's default body runs in a single transaction, with assetIds and
  // state passed through unchanged.
  @Override
  public Object updateStateAndUnselect(final List<Integer> assetIds,
      final AssetEntityDTO.State state, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AssetsDao.super.updateStateAndUnselect(assetIds, state, __cont), $completion);
  }

  // Empties the table in one transaction; LiveData and paging sources observing assets are
  // invalidated afterwards.
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The acquire/release pair wraps the transaction, so the cached statement is handed back
        // even when the delete throws.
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

  // Example: assetId 42 and order 2 bind 2 at index 1 and 42 at index 2, setting selected_order to
  // 2 on the row with id 42. If no row has that id, nothing changes and the transaction still
  // commits.
  @Override
  public Object updateSelectedOrder(final int assetId, final int order,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the try, so a bind failure would leave the statement unreleased
        // until it is garbage collected.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, order);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, assetId);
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
          __preparedStmtOfUpdateSelectedOrder.release(_stmt);
        }
      }
    }, arg2);
  }

  // After this, getSelectedAssets returns an empty list and selectedAssetsCount emits 0.
  @Override
  public Object unselectAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectAll.acquire();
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
          __preparedStmtOfUnselectAll.release(_stmt);
        }
      }
    }, arg0);
  }

  // Returns a paging factory over all assets, newest first by created_on.
  @Override
  public DataSource.Factory<Integer, AssetEntityDTO> query() {
    final String _sql = "SELECT * FROM assets ORDER BY created_on DESC";
    // The query is acquired once here and shared by every data source the factory creates, so each
    // replacement source after an invalidation runs the same SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AssetEntityDTO>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<AssetEntityDTO> create() {
        // false runs page loads outside a transaction. true registers the invalidation observer on
        // assets as soon as the source is built, so any write to assets invalidates the source and
        // the paging library asks the factory for a new one. LimitOffsetDataSource adds LIMIT and
        // OFFSET to this SELECT for each page.
        return new LimitOffsetDataSource<AssetEntityDTO>(__db, _statement, false, true, "assets") {
          @Override
          @NonNull
          protected List<AssetEntityDTO> convertRows(@NonNull final Cursor cursor) {
            // Column positions are looked up by name once per page, not per row.
            // getColumnIndexOrThrow throws if a column is missing from the result.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(cursor, "assetType");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(cursor, "fileExtension");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(cursor, "assetKey");
            final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(cursor, "expiringUrl");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created_on");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "updatedBy");
            final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(cursor, "lastUsed");
            final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(cursor, "lastUsedBy");
            final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(cursor, "actions");
            final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
            final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(cursor, "assetContexts");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(cursor, "selected_order");
            // Presized from the cursor count, which for one page is at most the page size.
            final List<AssetEntityDTO> _res = new ArrayList<AssetEntityDTO>(cursor.getCount());
            // The cursor starts before the first row, so this visits each row of the page once, in
            // query order.
            while (cursor.moveToNext()) {
              final AssetEntityDTO _item;
              final Long _tmpKey;
              // key is the only nullable numeric column, so it alone is read into a boxed Long.
              if (cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = cursor.getLong(_cursorIndexOfKey);
              }
              final int _tmpId;
              // id, customerId, fileSize, the three timestamps and selected_order are NOT NULL, so
              // they are read directly with no null check.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpCustomerId;
              _tmpCustomerId = cursor.getInt(_cursorIndexOfCustomerId);
              final AssetEntityDTO.Type _tmpAssetType;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAssetType)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAssetType);
              }
              // A NULL in this column reaches the converter as null; the resulting type is
              // whatever fromKey returns for it.
              _tmpAssetType = AssetEntityConverters.fromKey(_tmp);
              final long _tmpFileSize;
              _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpFileExtension;
              if (cursor.isNull(_cursorIndexOfFileExtension)) {
                _tmpFileExtension = null;
              } else {
                _tmpFileExtension = cursor.getString(_cursorIndexOfFileExtension);
              }
              final String _tmpText;
              if (cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = cursor.getString(_cursorIndexOfText);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpAssetKey;
              if (cursor.isNull(_cursorIndexOfAssetKey)) {
                _tmpAssetKey = null;
              } else {
                _tmpAssetKey = cursor.getString(_cursorIndexOfAssetKey);
              }
              final String _tmpExpiringUrl;
              if (cursor.isNull(_cursorIndexOfExpiringUrl)) {
                _tmpExpiringUrl = null;
              } else {
                _tmpExpiringUrl = cursor.getString(_cursorIndexOfExpiringUrl);
              }
              final String _tmpThumbnailUrl;
              if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final List<Tag> _tmpTags;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTags);
              }
              // Each stored string is decoded by the converter that mirrors the write side, for
              // example fromTag on insert and fromTagJson here.
              _tmpTags = AssetEntityConverters.fromTagJson(_tmp_1);
              final long _tmpCreated;
              _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
              final SproutUser _tmpCreatedBy;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfCreatedBy);
              }
              _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
              final long _tmpUpdated;
              _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
              final SproutUser _tmpUpdatedBy;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfUpdatedBy)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfUpdatedBy);
              }
              _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
              final long _tmpLastUsed;
              _tmpLastUsed = cursor.getLong(_cursorIndexOfLastUsed);
              final SproutUser _tmpLastUsedBy;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfLastUsedBy)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfLastUsedBy);
              }
              _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_4);
              final AssetActionsDTO _tmpActions;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfActions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfActions);
              }
              _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_5);
              final AssetExtraDataDTO _tmpExtraData;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfExtraData)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfExtraData);
              }
              _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_6);
              final AssetContext _tmpAssetContexts;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfAssetContexts)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfAssetContexts);
              }
              _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_7);
              final AssetEntityDTO.State _tmpState;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfState)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfState);
              }
              // State is read back through fromStateKey, the counterpart of fromState used by the
              // insert, update and updateState paths.
              _tmpState = AssetEntityConverters.fromStateKey(_tmp_8);
              final int _tmpSelectedOrder;
              _tmpSelectedOrder = cursor.getInt(_cursorIndexOfSelectedOrder);
              // Arguments follow the AssetEntityDTO constructor order, which matches the table's
              // column order.
              _item = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // The SQL text depends on how many ids are given, so it is built fresh on each call.
  @Override
  public Object query(final List<Integer> assetIds,
      final Continuation<? super List<AssetEntityDTO>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM assets where id in (");
    final int _inputSize = assetIds.size();
    // Example: assetIds [5, 9, 12] gives "SELECT * FROM assets where id in (?,?,?) ORDER BY
    // created_on DESC", with 5, 9 and 12 bound at indices 1 to 3. An empty list gives "in ()",
    // which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY created_on DESC");
    final String _sql = _stringBuilder.toString();
    // One argument slot per id; the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : assetIds) {
      // A null id binds NULL, which never matches under IN, so it simply adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssetEntityDTO>>() {
      @Override
      @NonNull
      public List<AssetEntityDTO> call() throws Exception {
        // Runs the bound statement on the database's connection and returns a cursor over the
        // matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetType");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "assetKey");
          final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
          final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedBy");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "assetContexts");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_order");
          // Rows come back newest first by created_on, not in assetIds order. Ids with no row are
          // absent, and an id listed twice still yields one row.
          final List<AssetEntityDTO> _result = new ArrayList<AssetEntityDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetEntityDTO _item_1;
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final AssetEntityDTO.Type _tmpAssetType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetEntityConverters.fromKey(_tmp);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAssetKey;
            if (_cursor.isNull(_cursorIndexOfAssetKey)) {
              _tmpAssetKey = null;
            } else {
              _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
            }
            final String _tmpExpiringUrl;
            if (_cursor.isNull(_cursorIndexOfExpiringUrl)) {
              _tmpExpiringUrl = null;
            } else {
              _tmpExpiringUrl = _cursor.getString(_cursorIndexOfExpiringUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final List<Tag> _tmpTags;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp_1);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final SproutUser _tmpCreatedBy;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            final SproutUser _tmpUpdatedBy;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
            final long _tmpLastUsed;
            _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            final SproutUser _tmpLastUsedBy;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUsedBy)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastUsedBy);
            }
            _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_4);
            final AssetActionsDTO _tmpActions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActions);
            }
            _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_5);
            final AssetExtraDataDTO _tmpExtraData;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
            }
            _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_6);
            final AssetContext _tmpAssetContexts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAssetContexts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAssetContexts);
            }
            _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_7);
            final AssetEntityDTO.State _tmpState;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = AssetEntityConverters.fromStateKey(_tmp_8);
            final int _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getInt(_cursorIndexOfSelectedOrder);
            _item_1 = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when a conversion throws.
          _cursor.close();
          // release returns the RoomSQLiteQuery to Room's shared pool, so it must not be touched
          // after this point.
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns a one-time snapshot of the current selection.
  @Override
  public Object getSelectedAssets(final Continuation<? super List<AssetEntityDTO>> arg0) {
    // Only rows with a positive selected_order count as selected, and sorting by it gives the
    // selection order. For example, orders 3, 1 and 2 come back as 1, 2, 3.
    final String _sql = "SELECT * FROM assets where selected_order > 0 ORDER BY selected_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction and returns the list through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssetEntityDTO>>() {
      @Override
      @NonNull
      public List<AssetEntityDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetType");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "assetKey");
          final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
          final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedBy");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "assetContexts");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_order");
          final List<AssetEntityDTO> _result = new ArrayList<AssetEntityDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetEntityDTO _item;
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final AssetEntityDTO.Type _tmpAssetType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetEntityConverters.fromKey(_tmp);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAssetKey;
            if (_cursor.isNull(_cursorIndexOfAssetKey)) {
              _tmpAssetKey = null;
            } else {
              _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
            }
            final String _tmpExpiringUrl;
            if (_cursor.isNull(_cursorIndexOfExpiringUrl)) {
              _tmpExpiringUrl = null;
            } else {
              _tmpExpiringUrl = _cursor.getString(_cursorIndexOfExpiringUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final List<Tag> _tmpTags;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp_1);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final SproutUser _tmpCreatedBy;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            final SproutUser _tmpUpdatedBy;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
            final long _tmpLastUsed;
            _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            final SproutUser _tmpLastUsedBy;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUsedBy)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastUsedBy);
            }
            _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_4);
            final AssetActionsDTO _tmpActions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActions);
            }
            _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_5);
            final AssetExtraDataDTO _tmpExtraData;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
            }
            _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_6);
            final AssetContext _tmpAssetContexts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAssetContexts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAssetContexts);
            }
            _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_7);
            final AssetEntityDTO.State _tmpState;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = AssetEntityConverters.fromStateKey(_tmp_8);
            final int _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getInt(_cursorIndexOfSelectedOrder);
            _item = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // Returns a LiveData holding the asset with this id, or null when there is none.
  @Override
  public LiveData<AssetEntityDTO> queryAssetLiveData(final int assetId) {
    final String _sql = "SELECT * FROM assets where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    // While observed, the LiveData reruns this callable whenever assets is invalidated. The same
    // bound statement serves every run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"assets"}, false, new Callable<AssetEntityDTO>() {
      @Override
      @Nullable
      public AssetEntityDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetType");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "assetKey");
          final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
          final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedBy");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "assetContexts");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_order");
          final AssetEntityDTO _result;
          // index_assets_id keeps id unique, so at most one row matches. When none does, the
          // LiveData emits null, for example after the asset is deleted.
          if (_cursor.moveToFirst()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final AssetEntityDTO.Type _tmpAssetType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetEntityConverters.fromKey(_tmp);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAssetKey;
            if (_cursor.isNull(_cursorIndexOfAssetKey)) {
              _tmpAssetKey = null;
            } else {
              _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
            }
            final String _tmpExpiringUrl;
            if (_cursor.isNull(_cursorIndexOfExpiringUrl)) {
              _tmpExpiringUrl = null;
            } else {
              _tmpExpiringUrl = _cursor.getString(_cursorIndexOfExpiringUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final List<Tag> _tmpTags;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp_1);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final SproutUser _tmpCreatedBy;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            final SproutUser _tmpUpdatedBy;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
            final long _tmpLastUsed;
            _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            final SproutUser _tmpLastUsedBy;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUsedBy)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastUsedBy);
            }
            _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_4);
            final AssetActionsDTO _tmpActions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActions);
            }
            _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_5);
            final AssetExtraDataDTO _tmpExtraData;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
            }
            _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_6);
            final AssetContext _tmpAssetContexts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAssetContexts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAssetContexts);
            }
            _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_7);
            final AssetEntityDTO.State _tmpState;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = AssetEntityConverters.fromStateKey(_tmp_8);
            final int _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getInt(_cursorIndexOfSelectedOrder);
            _result = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to survive, because the LiveData may
          // run this callable again.
          _cursor.close();
        }
      }

      // The statement returns to the pool when this callable is garbage collected, after the
      // LiveData that holds it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the selected assets in selection order, recomputed after any write to assets, including
  // writes that only change selection.
  @Override
  public LiveData<List<AssetEntityDTO>> selectedAssetsLiveData() {
    final String _sql = "SELECT * FROM assets where selected_order > 0 ORDER BY selected_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on each invalidation of assets while observed; each run builds a new list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"assets"}, false, new Callable<List<AssetEntityDTO>>() {
      @Override
      @Nullable
      public List<AssetEntityDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetType");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "assetKey");
          final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
          final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedBy");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "assetContexts");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_order");
          final List<AssetEntityDTO> _result = new ArrayList<AssetEntityDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetEntityDTO _item;
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final AssetEntityDTO.Type _tmpAssetType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetEntityConverters.fromKey(_tmp);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAssetKey;
            if (_cursor.isNull(_cursorIndexOfAssetKey)) {
              _tmpAssetKey = null;
            } else {
              _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
            }
            final String _tmpExpiringUrl;
            if (_cursor.isNull(_cursorIndexOfExpiringUrl)) {
              _tmpExpiringUrl = null;
            } else {
              _tmpExpiringUrl = _cursor.getString(_cursorIndexOfExpiringUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final List<Tag> _tmpTags;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp_1);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final SproutUser _tmpCreatedBy;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            final SproutUser _tmpUpdatedBy;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
            final long _tmpLastUsed;
            _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            final SproutUser _tmpLastUsedBy;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUsedBy)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastUsedBy);
            }
            _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_4);
            final AssetActionsDTO _tmpActions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActions);
            }
            _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_5);
            final AssetExtraDataDTO _tmpExtraData;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
            }
            _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_6);
            final AssetContext _tmpAssetContexts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAssetContexts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAssetContexts);
            }
            _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_7);
            final AssetEntityDTO.State _tmpState;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = AssetEntityConverters.fromStateKey(_tmp_8);
            final int _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getInt(_cursorIndexOfSelectedOrder);
            _item = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As with the single-asset LiveData, only the cursor is closed per run; the statement is
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits how many assets are currently selected, recomputed whenever assets changes.
  @Override
  public LiveData<Integer> selectedAssetsCount() {
    // count(*) returns exactly one row, so the emitted value is the number of rows with a positive
    // selected_order, or 0 when none are selected.
    final String _sql = "SELECT count(*) FROM assets where selected_order > 0 ORDER BY selected_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"assets"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // With the aggregate above the first row is present, so the null branches below only
          // cover a cursor with no row.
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

  // The number of ids decides how many placeholders there are, so the statement is compiled on
  // every call instead of being shared.
  @Override
  public Object updateState(final List<Integer> assetIds, final AssetEntityDTO.State state,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Example: a state value and assetIds [4, 7] give "UPDATE assets set state = ? where id in
        // (?,?)". The converted state binds at 1, then 4 at 2 and 7 at 3.
        _stringBuilder.append("UPDATE assets set state = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where id in (");
        final int _inputSize = assetIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The state is stored as the converter's string; a null result binds NULL, which the NOT
        // NULL state column rejects.
        final String _tmp = AssetEntityConverters.fromState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // Id binding starts at 2 because index 1 holds the state.
        _argIndex = 2;
        for (Integer _item : assetIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens; only its execution
        // runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  // Sets selected_order to 0 only for the listed ids, and other selected assets keep their
  // numbers. Gaps can therefore appear: with orders 1, 2 and 3, unselecting the asset at 2 leaves
  // 1 and 3.
  @Override
  public Object unselect(final List<Integer> assetIds, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Ids bind from index 1, since this statement has no other parameter.
        _stringBuilder.append("UPDATE assets set selected_order = 0 where id in (");
        final int _inputSize = assetIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled per call, because the placeholder count follows the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : assetIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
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

  // Returns an empty list because every converter call here is a static call on
  // AssetEntityConverters, so the database needs no converter instance for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
