/*
 * Maps AssetEntityDTO objects to and from rows of the SQLite table assets through Room, giving the
 * concrete bodies of the AssetsDao operations. The constructor builds reusable statement helpers
 * once: an insert-or-replace adapter, delete and update adapters that match rows by the key
 * column, and three fixed shared statements. Every write method borrows one of these helpers or
 * compiles its own statement, and runs it between beginTransaction and endTransaction, so a
 * failure rolls the change back. Read methods bind their arguments into a RoomSQLiteQuery, walk
 * the cursor and rebuild each entity column by column through static AssetEntityConverters
 * methods. The LiveData, Flowable and paging reads watch the assets table through Room's
 * invalidation tracking, so a committed write to that table makes them query again. A
 * selected_order of -1 marks an unselected asset, and every selection query keeps only rows whose
 * value is above -1.
 */
package com.nordetia.android.assetlibrary.repository.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.assetlibrary.repository.db.models.AssetActionsDTO;
import com.nordetia.android.assetlibrary.repository.db.models.AssetContext;
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO;
import com.nordetia.android.assetlibrary.repository.db.models.AssetExtraDataDTO;
import com.nordetia.android.models.SproutUser;
import com.nordetia.android.models.Tag;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Unchecked warnings are suppressed for the whole class. An instance is bound to the single
 * RoomDatabase given to the constructor, and every helper it keeps compiles its SQL against that
 * same database.
 */
@SuppressWarnings("unchecked")
public final class AssetsDao_Impl extends AssetsDao {
  /**
   * Database that every statement runs on. It also supplies the transaction calls, the
   * invalidation tracker behind the observable queries, and statement compilation for the IN
   * queries whose length varies with the list passed in.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 24 columns with INSERT OR REPLACE. The adapter compiles its statement once and
   * reuses it across calls, so bind() must set every placeholder each time to avoid carrying
   * values over from the previous entity.
   */
  private final EntityInsertionAdapter<AssetEntityDTO> __insertionAdapterOfAssetEntityDTO;

  /**
   * Deletes by the key column only; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AssetEntityDTO> __deletionAdapterOfAssetEntityDTO;

  /**
   * Rewrites every column, key included, of the row whose key equals the entity's key.
   */
  private final EntityDeletionOrUpdateAdapter<AssetEntityDTO> __updateAdapterOfAssetEntityDTO;

  /**
   * Fixed statement that sets selected_order to -1 on every row, which the selection queries read
   * as not selected.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnselectAll;

  /**
   * Fixed statement with two placeholders: the new selected_order first, the asset id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedOrder;

  /**
   * Fixed statement that removes every row of assets.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter and shared statement against the given database up front. No SQL is
   * compiled here; each helper compiles the string returned by its createQuery() the first time it
   * is used.
   */
  public AssetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetEntityDTO = new EntityInsertionAdapter<AssetEntityDTO>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 24 follow this column list, and bind() below must fill them
        // in exactly this order. OR REPLACE means that when the new row breaks a uniqueness
        // constraint, SQLite removes the conflicting row and writes this one in its place instead
        // of failing.
        return "INSERT OR REPLACE INTO `assets` (`key`,`id`,`customer_id`,`asset_type`,`file_size`,`name`,`file_extension`,`text`,`description`,`asset_key`,`expiring_url`,`thumbnail_url`,`tags`,`created`,`created_by`,`updated`,`updated_by`,`last_used`,`last_used_by`,`actions`,`extra_data`,`contexts`,`state`,`selected_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the 24 placeholders. Nullable values pass through a null check so
      // that SQL NULL is stored instead of an exception. Primitive fields are bound directly with
      // bindLong. Each structured field is first turned into a String by a static
      // AssetEntityConverters method and stored as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, AssetEntityDTO value) {
        // key is a boxed Long and may be null; it is then written as SQL NULL.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getKey());
        }
        // id and customer_id are primitive ints, so they are never NULL here and are widened to
        // long for binding.
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCustomerId());
        // The type value is converted to its stored text before binding; a null result from the
        // converter becomes SQL NULL.
        final String _tmp;
        _tmp = AssetEntityConverters.fromType(value.getAssetType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // file_size is a primitive long and is always bound, 0 included.
        stmt.bindLong(5, value.getFileSize());
        // Plain string fields are stored as given; a null string becomes SQL NULL, not an empty
        // string.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileExtension());
        }
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getAssetKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssetKey());
        }
        if (value.getExpiringUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpiringUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnailUrl());
        }
        // Tags, the three user fields, actions, extra data and contexts are each stored as one
        // text column produced by their converter. The read code decodes the same columns with
        // fromTagJson, fromSproutUserJson, fromActionsJson, fromExtraDataJson and
        // fromAssetContextJson, so each pair must stay matched.
        final String _tmp_1;
        _tmp_1 = AssetEntityConverters.fromTag(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // created, updated and last_used are primitive longs stored unchanged as 64-bit integers.
        stmt.bindLong(14, value.getCreated());
        final String _tmp_2;
        _tmp_2 = AssetEntityConverters.fromSproutUser(value.getCreatedBy());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        stmt.bindLong(16, value.getUpdated());
        final String _tmp_3;
        _tmp_3 = AssetEntityConverters.fromSproutUser(value.getUpdatedBy());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        stmt.bindLong(18, value.getLastUsed());
        final String _tmp_4;
        _tmp_4 = AssetEntityConverters.fromSproutUser(value.getLastUsedBy());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = AssetEntityConverters.fromActions(value.getActions());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = AssetEntityConverters.fromExtraData(value.getExtraData());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = AssetEntityConverters.fromAssetContext(value.getAssetContexts());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        final String _tmp_8;
        // State uses its own converter, fromState, whose text the read methods decode with
        // fromStateKey.
        _tmp_8 = AssetEntityConverters.fromState(value.getState());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_8);
        }
        // selected_order is a primitive int, so it is never NULL; -1 is the value the selection
        // queries treat as unselected.
        stmt.bindLong(24, value.getSelectedOrder());
      }
    };
    this.__deletionAdapterOfAssetEntityDTO = new EntityDeletionOrUpdateAdapter<AssetEntityDTO>(__db) {
      @Override
      public String createQuery() {
        // Only the key identifies the row. In SQL, key = NULL is never true, so deleting an entity
        // whose key is null removes nothing.
        return "DELETE FROM `assets` WHERE `key` = ?";
      }

      // Binds only the key, at the single placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, AssetEntityDTO value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfAssetEntityDTO = new EntityDeletionOrUpdateAdapter<AssetEntityDTO>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 24 set the columns in insert order, and placeholder 25 is the WHERE
        // key. OR ABORT makes a constraint violation undo this statement's change and throw, and
        // the exception then keeps the surrounding transaction from being marked successful.
        return "UPDATE OR ABORT `assets` SET `key` = ?,`id` = ?,`customer_id` = ?,`asset_type` = ?,`file_size` = ?,`name` = ?,`file_extension` = ?,`text` = ?,`description` = ?,`asset_key` = ?,`expiring_url` = ?,`thumbnail_url` = ?,`tags` = ?,`created` = ?,`created_by` = ?,`updated` = ?,`updated_by` = ?,`last_used` = ?,`last_used_by` = ?,`actions` = ?,`extra_data` = ?,`contexts` = ?,`state` = ?,`selected_order` = ? WHERE `key` = ?";
      }

      // Same bindings as the insert adapter for positions 1 to 24, then the key once more at 25.
      // An entity with key 7 sets key = 7 and matches WHERE key = 7, so the row keeps its key. A
      // null key matches no row, and the update changes nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, AssetEntityDTO value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getKey());
        }
        // From here to position 24 the bindings must match the insert adapter field for field; a
        // column converted differently in one adapter would make inserts and updates store it in
        // different forms.
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCustomerId());
        final String _tmp;
        _tmp = AssetEntityConverters.fromType(value.getAssetType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getFileSize());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileExtension());
        }
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getAssetKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssetKey());
        }
        if (value.getExpiringUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpiringUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnailUrl());
        }
        final String _tmp_1;
        _tmp_1 = AssetEntityConverters.fromTag(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        stmt.bindLong(14, value.getCreated());
        final String _tmp_2;
        _tmp_2 = AssetEntityConverters.fromSproutUser(value.getCreatedBy());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        stmt.bindLong(16, value.getUpdated());
        final String _tmp_3;
        _tmp_3 = AssetEntityConverters.fromSproutUser(value.getUpdatedBy());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        stmt.bindLong(18, value.getLastUsed());
        final String _tmp_4;
        _tmp_4 = AssetEntityConverters.fromSproutUser(value.getLastUsedBy());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = AssetEntityConverters.fromActions(value.getActions());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = AssetEntityConverters.fromExtraData(value.getExtraData());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = AssetEntityConverters.fromAssetContext(value.getAssetContexts());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = AssetEntityConverters.fromState(value.getState());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_8);
        }
        stmt.bindLong(24, value.getSelectedOrder());
        // The key is bound a second time for the WHERE clause; without this the WHERE clause would
        // have no key to match the entity against.
        if (value.getKey() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getKey());
        }
      }
    };
    this.__preparedStmtOfUnselectAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause the update touches every row, selected or not.
        final String _query = "UPDATE assets SET selected_order = -1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is selected_order first and id second, which updateSelectedOrder(int,
        // int) follows when binding.
        final String _query = "UPDATE assets SET selected_order = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; the table and its schema stay.
        final String _query = "DELETE FROM assets";
        return _query;
      }
    };
  }

  /**
   * Writes one entity in its own transaction. Room's beginTransaction refuses to run on the main
   * thread unless the database was built to allow it. If the adapter throws, endTransaction runs
   * without setTransactionSuccessful and the write is rolled back. When called inside an outer
   * transaction, this one nests in it and commits only with the outer one.
   */
  @Override
  public void insert(AssetEntityDTO asset) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetEntityDTO.insert(asset);
      // Marks success only after the insert has returned, so endTransaction commits; any exception
      // skips this line and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same write as insert(AssetEntityDTO), deferred: nothing touches the database until the
   * Completable is subscribed, and it runs on whatever scheduler the subscriber picks. An
   * exception from the insert reaches the subscriber as onError. Unlike the blocking form it makes
   * no suspending-transaction check. Each subscription runs the insert again.
   */
  @Override
  public Completable insertCompletable(final AssetEntityDTO asset) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssetEntityDTO.insert(asset);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value; null is the only value a
          // Callable<Void> can return.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Inserts every entity of the list in one transaction, so either all rows are written or, if one
   * fails, none are. The adapter reuses one compiled statement for all elements. An empty list
   * opens and commits a transaction with no writes.
   */
  @Override
  public void insert(List<AssetEntityDTO> assets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetEntityDTO.insert(assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred form of insert(List). The list reference is captured now but its contents are read
   * only at subscription, so elements changed in between are what gets written.
   */
  @Override
  public Completable insertCompletable(final List<AssetEntityDTO> assets) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssetEntityDTO.insert(assets);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes the row whose key matches the entity's key, inside its own transaction. The row count
   * returned by handle is discarded, so a missing row goes unreported.
   */
  @Override
  public void delete(AssetEntityDTO assest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssetEntityDTO.handle(assest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred form of delete(AssetEntityDTO); the row is removed only when the Completable is
   * subscribed, and again on each further subscription.
   */
  @Override
  public Completable deleteCompletable(final AssetEntityDTO assest) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAssetEntityDTO.handle(assest);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes each entity by key in one transaction, so a failure part way leaves every row of the
   * list in place. handleMultiple runs the same single-key DELETE once per element.
   */
  @Override
  public Completable deleteCompletable(final List<AssetEntityDTO> assest) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAssetEntityDTO.handleMultiple(assest);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Overwrites all columns of the row with the entity's key, in one transaction. A key that
   * matches no row updates nothing and raises no error, because the affected-row count from handle
   * is ignored.
   */
  @Override
  public void update(AssetEntityDTO asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssetEntityDTO.handle(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred form of update(AssetEntityDTO); the update runs at each subscription.
   */
  @Override
  public Completable updateCompletable(final AssetEntityDTO asset) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAssetEntityDTO.handle(asset);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs the inherited AssetsDao implementation inside one transaction, so every statement it
   * issues on this database commits together or, on an exception, is rolled back together. The
   * begin and end pairs of the calls it makes nest inside this outer transaction. Unlike most
   * blocking methods here, it makes no suspending-transaction check before starting.
   */
  @Override
  public void updateStateAndUnselect(final List<Integer> assetIds,
      final AssetEntityDTO.State state) {
    __db.beginTransaction();
    try {
      // Runs inside the open transaction; if it throws, setTransactionSuccessful is skipped and
      // the finally block rolls everything back.
      super.updateStateAndUnselect(assetIds, state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited handling of positionMap in one transaction, like updateStateAndUnselect,
   * so a partial renumbering is never committed on failure. Room refreshes its invalidation
   * tracker only when the outermost transaction ends, so observers of assets see the final result
   * once rather than after each inner write.
   */
  @Override
  public void updateSelectedOrder(final Map<Integer, Integer> positionMap) {
    __db.beginTransaction();
    try {
      super.updateSelectedOrder(positionMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets selected_order to -1 on all rows in a single statement, which empties what
   * selectedAssetsCount, selectedAssetsLiveData, selectedAssetsSingle and selectedAssetsFlowable
   * report.
   */
  @Override
  public void unselectAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller holds it.
    // It is taken before the transaction and released in finally after endTransaction, so it is
    // returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnselectAll.release(_stmt);
    }
  }

  /**
   * Sets the selection position of the asset with the given id. For assetId 42 and position 0 this
   * runs UPDATE assets SET selected_order = 0 WHERE id = 42, so that asset becomes selected and is
   * counted. Passing -1 as the position unselects it, and an id with no row changes nothing.
   */
  @Override
  public void updateSelectedOrder(int assetId, int position) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedOrder.acquire();
    int _argIndex = 1;
    // Position goes to index 1 and the id to index 2, matching the order of placeholders in the
    // shared SQL; swapping them would write the id into selected_order.
    _stmt.bindLong(_argIndex, position);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, assetId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedOrder.release(_stmt);
    }
  }

  /**
   * Removes all rows in one transaction through the shared statement; observers of assets then
   * receive empty results.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deferred form of deleteAll sharing the same statement helper. The statement is acquired only
   * at subscription and released in finally, so repeated subscriptions each take and return it.
   */
  @Override
  public Completable deleteAllCompletable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs before release, so the statement goes back only after the
          // transaction has been committed or rolled back.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns a paging factory over every asset. The query has no ORDER BY, so page boundaries
   * follow whatever row order SQLite returns. One RoomSQLiteQuery is acquired here and handed to
   * every DataSource the factory creates. Each LimitOffsetDataSource wraps that query with LIMIT
   * and OFFSET, counts rows for the total size, and watches assets, so a change invalidates it and
   * the pager asks the factory for a fresh source.
   */
  @Override
  public DataSource.Factory<Integer, AssetEntityDTO> query() {
    final String _sql = "SELECT * FROM assets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AssetEntityDTO>() {
      @Override
      public LimitOffsetDataSource<AssetEntityDTO> create() {
        // false keeps the page queries outside a transaction; the table name given is the one
        // whose changes invalidate the source.
        return new LimitOffsetDataSource<AssetEntityDTO>(__db, _statement, false, "assets") {
          @Override
          protected List<AssetEntityDTO> convertRows(Cursor cursor) {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
            final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(cursor, "asset_type");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(cursor, "file_extension");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(cursor, "asset_key");
            final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(cursor, "expiring_url");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_url");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by");
            final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(cursor, "last_used");
            final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(cursor, "last_used_by");
            final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(cursor, "actions");
            final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extra_data");
            final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(cursor, "contexts");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(cursor, "selected_order");
            // The cursor's row count sizes the list, so it does not grow during the loop.
            final List<AssetEntityDTO> _result = new ArrayList<AssetEntityDTO>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AssetEntityDTO _item;
              final Long _tmpKey;
              // Only key is checked for NULL because it is the only column read into a boxed
              // number; the int and long columns are read directly.
              if (cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = cursor.getLong(_cursorIndexOfKey);
              }
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpCustomerId;
              _tmpCustomerId = cursor.getInt(_cursorIndexOfCustomerId);
              final AssetEntityDTO.Type _tmpAssetType;
              // Text columns are turned back into their types by the reverse converters: fromKey
              // for the type, the Json-named converters for the structured fields, and
              // fromStateKey for the state.
              _tmpAssetType = AssetEntityConverters.fromKey(cursor.getString(_cursorIndexOfAssetType));
              final long _tmpFileSize;
              _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpFileExtension;
              _tmpFileExtension = cursor.getString(_cursorIndexOfFileExtension);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final String _tmpAssetKey;
              _tmpAssetKey = cursor.getString(_cursorIndexOfAssetKey);
              final String _tmpExpiringUrl;
              _tmpExpiringUrl = cursor.getString(_cursorIndexOfExpiringUrl);
              final String _tmpThumbnailUrl;
              _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
              final List<Tag> _tmpTags;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfTags);
              _tmpTags = AssetEntityConverters.fromTagJson(_tmp);
              final long _tmpCreated;
              _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
              final SproutUser _tmpCreatedBy;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfCreatedBy);
              _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_1);
              final long _tmpUpdated;
              _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
              final SproutUser _tmpUpdatedBy;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfUpdatedBy);
              _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
              final long _tmpLastUsed;
              _tmpLastUsed = cursor.getLong(_cursorIndexOfLastUsed);
              final SproutUser _tmpLastUsedBy;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfLastUsedBy);
              _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
              final AssetActionsDTO _tmpActions;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfActions);
              _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_4);
              final AssetExtraDataDTO _tmpExtraData;
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfExtraData);
              _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_5);
              final AssetContext _tmpAssetContexts;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfAssetContexts);
              _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_6);
              final AssetEntityDTO.State _tmpState;
              _tmpState = AssetEntityConverters.fromStateKey(cursor.getString(_cursorIndexOfState));
              final int _tmpSelectedOrder;
              _tmpSelectedOrder = cursor.getInt(_cursorIndexOfSelectedOrder);
              // Argument order mirrors the column order of the insert statement; the same
              // constructor call appears in every read method, so a change to the entity's
              // parameters has to be repeated in each.
              _item = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Blocking lookup of the assets whose id is in assetIds. The SQL is built per call with one
   * placeholder per element, so a list of 3 gives SELECT * FROM assets WHERE id IN (?,?,?) with
   * the ids bound at positions 1 to 3. Rows come back in SQLite's order, not the list's; an id
   * listed twice still yields its row once, and ids with no row are absent from the result.
   */
  @Override
  public List<AssetEntityDTO> query(List<Integer> assetIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM assets WHERE id IN (");
    // A null list throws a NullPointerException here, before any SQL is built.
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _argCount tells RoomSQLiteQuery how many binding slots to hold; it equals the list size
    // because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions follow the list's iteration order, starting at 1.
    for (Integer _item : assetIds) {
      // A null element is bound as NULL, and id IN (NULL) is never true, so it matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first (false), and no cancellation signal is passed
    // (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extension");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_key");
      final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expiring_url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
      final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used_by");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data");
      final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "contexts");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_order");
      final List<AssetEntityDTO> _result = new ArrayList<AssetEntityDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        _tmpAssetType = AssetEntityConverters.fromKey(_cursor.getString(_cursorIndexOfAssetType));
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFileExtension;
        _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpAssetKey;
        _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
        final String _tmpExpiringUrl;
        _tmpExpiringUrl = _cursor.getString(_cursorIndexOfExpiringUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final List<Tag> _tmpTags;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        _tmpTags = AssetEntityConverters.fromTagJson(_tmp);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final SproutUser _tmpCreatedBy;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
        _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_1);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        final SproutUser _tmpUpdatedBy;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedBy);
        _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
        final long _tmpLastUsed;
        _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
        final SproutUser _tmpLastUsedBy;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLastUsedBy);
        _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
        final AssetActionsDTO _tmpActions;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfActions);
        _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_4);
        final AssetExtraDataDTO _tmpExtraData;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
        _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_5);
        final AssetContext _tmpAssetContexts;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAssetContexts);
        _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_6);
        final AssetEntityDTO.State _tmpState;
        _tmpState = AssetEntityConverters.fromStateKey(_cursor.getString(_cursorIndexOfState));
        final int _tmpSelectedOrder;
        _tmpSelectedOrder = _cursor.getInt(_cursorIndexOfSelectedOrder);
        _item_1 = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's query pool even when a converter
      // throws; the statement is not used again after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes the single asset with the given id. The query is prepared and bound once here; while
   * the LiveData is active, Room re-runs the callable on a background executor each time assets
   * changes and emits the new result. The value is null when no row has this id, and if several
   * rows share it only the first one the cursor returns is used.
   */
  @Override
  public LiveData<AssetEntityDTO> queryAssetLiveData(int assetId) {
    final String _sql = "SELECT * FROM assets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    // false keeps each run outside a transaction; the array lists the tables whose changes trigger
    // a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assets"}, false, new Callable<AssetEntityDTO>() {
      @Override
      public AssetEntityDTO call() throws Exception {
        // Each run reuses the same bound statement and opens a fresh cursor, which the finally
        // block closes even if a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extension");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_key");
          final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expiring_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
          final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used_by");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data");
          final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "contexts");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_order");
          final AssetEntityDTO _result;
          // moveToFirst reads only the first row; an empty result leaves _result null, and the
          // LiveData emits that null as is.
          if(_cursor.moveToFirst()) {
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
            _tmpAssetType = AssetEntityConverters.fromKey(_cursor.getString(_cursorIndexOfAssetType));
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFileExtension;
            _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAssetKey;
            _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
            final String _tmpExpiringUrl;
            _tmpExpiringUrl = _cursor.getString(_cursorIndexOfExpiringUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final List<Tag> _tmpTags;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final SproutUser _tmpCreatedBy;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
            _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_1);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            final SproutUser _tmpUpdatedBy;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedBy);
            _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
            final long _tmpLastUsed;
            _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            final SproutUser _tmpLastUsedBy;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLastUsedBy);
            _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
            final AssetActionsDTO _tmpActions;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfActions);
            _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_4);
            final AssetExtraDataDTO _tmpExtraData;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
            _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_5);
            final AssetContext _tmpAssetContexts;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAssetContexts);
            _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_6);
            final AssetEntityDTO.State _tmpState;
            _tmpState = AssetEntityConverters.fromStateKey(_cursor.getString(_cursorIndexOfState));
            final int _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getInt(_cursorIndexOfSelectedOrder);
            _result = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement lives as long as this callable, since every re-run reuses it; it goes back
      // to Room's pool only when the callable is garbage-collected, which is why release sits here
      // rather than after the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same id lookup as query(List), deferred into a Single: the SQL is built and the arguments
   * bound when this method is called, and the query runs at each subscription. Because the list is
   * read here, later changes to it do not alter the query. The emitted list is never null; it is
   * empty when no id matches.
   */
  @Override
  public Single<List<AssetEntityDTO>> querySingle(List<Integer> assetIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM assets WHERE id IN (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound at method call, not at subscription, so every subscription sees the same
    // ids.
    for (Integer _item : assetIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Every subscription reuses this statement, so it cannot be released after one run; the
    // finalize method below returns it to the pool.
    return RxRoom.createSingle(new Callable<List<AssetEntityDTO>>() {
      @Override
      public List<AssetEntityDTO> call() throws Exception {
        // Runs on the subscriber's thread; Room's main-thread check applies here, so subscribing
        // on the main thread fails with onError unless the database allows main-thread queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extension");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_key");
          final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expiring_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
          final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used_by");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data");
          final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "contexts");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_order");
          final List<AssetEntityDTO> _result = new ArrayList<AssetEntityDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            _tmpAssetType = AssetEntityConverters.fromKey(_cursor.getString(_cursorIndexOfAssetType));
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFileExtension;
            _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAssetKey;
            _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
            final String _tmpExpiringUrl;
            _tmpExpiringUrl = _cursor.getString(_cursorIndexOfExpiringUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final List<Tag> _tmpTags;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final SproutUser _tmpCreatedBy;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
            _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_1);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            final SproutUser _tmpUpdatedBy;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedBy);
            _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
            final long _tmpLastUsed;
            _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            final SproutUser _tmpLastUsedBy;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLastUsedBy);
            _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
            final AssetActionsDTO _tmpActions;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfActions);
            _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_4);
            final AssetExtraDataDTO _tmpExtraData;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
            _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_5);
            final AssetContext _tmpAssetContexts;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAssetContexts);
            _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_6);
            final AssetEntityDTO.State _tmpState;
            _tmpState = AssetEntityConverters.fromStateKey(_cursor.getString(_cursorIndexOfState));
            final int _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getInt(_cursorIndexOfSelectedOrder);
            _item_1 = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
            _result.add(_item_1);
          }
          // The list is returned even when empty.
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

  /**
   * Live count of rows whose selected_order is above -1, re-evaluated whenever assets changes.
   * With three assets at orders 0, 1 and -1 the emitted value is 2.
   */
  @Override
  public LiveData<Integer> selectedAssetsCount() {
    final String _sql = "SELECT Count(*) FROM assets WHERE selected_order > -1";
    // The -1 threshold is written into the SQL, so the statement has no binding slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"assets"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 holds the single COUNT value; it is checked for NULL because the result
            // type is a boxed Integer.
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

  /**
   * Live list of the selected assets, re-queried on each change to assets. The query has no ORDER
   * BY, so the list is not sorted by selected_order; putting it into selection sequence is left to
   * the caller, using getSelectedOrder.
   */
  @Override
  public LiveData<List<AssetEntityDTO>> selectedAssetsLiveData() {
    final String _sql = "SELECT * FROM assets WHERE selected_order > -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"assets"}, false, new Callable<List<AssetEntityDTO>>() {
      @Override
      public List<AssetEntityDTO> call() throws Exception {
        // Runs on Room's query executor, not on the thread that asked for the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extension");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_key");
          final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expiring_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
          final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used_by");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data");
          final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "contexts");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_order");
          final List<AssetEntityDTO> _result = new ArrayList<AssetEntityDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            _tmpAssetType = AssetEntityConverters.fromKey(_cursor.getString(_cursorIndexOfAssetType));
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFileExtension;
            _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAssetKey;
            _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
            final String _tmpExpiringUrl;
            _tmpExpiringUrl = _cursor.getString(_cursorIndexOfExpiringUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final List<Tag> _tmpTags;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final SproutUser _tmpCreatedBy;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
            _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_1);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            final SproutUser _tmpUpdatedBy;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedBy);
            _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
            final long _tmpLastUsed;
            _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            final SproutUser _tmpLastUsedBy;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLastUsedBy);
            _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
            final AssetActionsDTO _tmpActions;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfActions);
            _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_4);
            final AssetExtraDataDTO _tmpExtraData;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
            _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_5);
            final AssetContext _tmpAssetContexts;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAssetContexts);
            _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_6);
            final AssetEntityDTO.State _tmpState;
            _tmpState = AssetEntityConverters.fromStateKey(_cursor.getString(_cursorIndexOfState));
            final int _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getInt(_cursorIndexOfSelectedOrder);
            _item = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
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

  /**
   * One-shot snapshot of the selected assets: unlike the LiveData and Flowable forms it does not
   * watch the table, so later changes are not delivered. The query runs at each subscription and
   * reuses the statement acquired here.
   */
  @Override
  public Single<List<AssetEntityDTO>> selectedAssetsSingle() {
    final String _sql = "SELECT * FROM assets WHERE selected_order > -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AssetEntityDTO>>() {
      @Override
      public List<AssetEntityDTO> call() throws Exception {
        // A cursor is opened per subscription and closed before the list is emitted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extension");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_key");
          final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expiring_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
          final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used_by");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data");
          final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "contexts");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_order");
          final List<AssetEntityDTO> _result = new ArrayList<AssetEntityDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            _tmpAssetType = AssetEntityConverters.fromKey(_cursor.getString(_cursorIndexOfAssetType));
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFileExtension;
            _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAssetKey;
            _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
            final String _tmpExpiringUrl;
            _tmpExpiringUrl = _cursor.getString(_cursorIndexOfExpiringUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final List<Tag> _tmpTags;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final SproutUser _tmpCreatedBy;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
            _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_1);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            final SproutUser _tmpUpdatedBy;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedBy);
            _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
            final long _tmpLastUsed;
            _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            final SproutUser _tmpLastUsedBy;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLastUsedBy);
            _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
            final AssetActionsDTO _tmpActions;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfActions);
            _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_4);
            final AssetExtraDataDTO _tmpExtraData;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
            _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_5);
            final AssetContext _tmpAssetContexts;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAssetContexts);
            _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_6);
            final AssetEntityDTO.State _tmpState;
            _tmpState = AssetEntityConverters.fromStateKey(_cursor.getString(_cursorIndexOfState));
            final int _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getInt(_cursorIndexOfSelectedOrder);
            _item = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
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

  /**
   * Stream of the selected assets: it emits once on subscription, then runs the query again and
   * emits each time the invalidation tracker reports a change to assets. Any change to the table
   * triggers this, so a write that does not touch selection still produces a new emission,
   * possibly equal to the previous one.
   */
  @Override
  public Flowable<List<AssetEntityDTO>> selectedAssetsFlowable() {
    final String _sql = "SELECT * FROM assets WHERE selected_order > -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps each run outside a transaction; the table array names what is watched.
    return RxRoom.createFlowable(__db, false, new String[]{"assets"}, new Callable<List<AssetEntityDTO>>() {
      @Override
      public List<AssetEntityDTO> call() throws Exception {
        // Runs once per emission; an exception from a converter ends the Flowable with onError.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extension");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_key");
          final int _cursorIndexOfExpiringUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expiring_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
          final int _cursorIndexOfLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used_by");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data");
          final int _cursorIndexOfAssetContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "contexts");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_order");
          final List<AssetEntityDTO> _result = new ArrayList<AssetEntityDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            _tmpAssetType = AssetEntityConverters.fromKey(_cursor.getString(_cursorIndexOfAssetType));
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFileExtension;
            _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAssetKey;
            _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
            final String _tmpExpiringUrl;
            _tmpExpiringUrl = _cursor.getString(_cursorIndexOfExpiringUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final List<Tag> _tmpTags;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = AssetEntityConverters.fromTagJson(_tmp);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final SproutUser _tmpCreatedBy;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
            _tmpCreatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_1);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            final SproutUser _tmpUpdatedBy;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedBy);
            _tmpUpdatedBy = AssetEntityConverters.fromSproutUserJson(_tmp_2);
            final long _tmpLastUsed;
            _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            final SproutUser _tmpLastUsedBy;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLastUsedBy);
            _tmpLastUsedBy = AssetEntityConverters.fromSproutUserJson(_tmp_3);
            final AssetActionsDTO _tmpActions;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfActions);
            _tmpActions = AssetEntityConverters.fromActionsJson(_tmp_4);
            final AssetExtraDataDTO _tmpExtraData;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
            _tmpExtraData = AssetEntityConverters.fromExtraDataJson(_tmp_5);
            final AssetContext _tmpAssetContexts;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAssetContexts);
            _tmpAssetContexts = AssetEntityConverters.fromAssetContextJson(_tmp_6);
            final AssetEntityDTO.State _tmpState;
            _tmpState = AssetEntityConverters.fromStateKey(_cursor.getString(_cursorIndexOfState));
            final int _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getInt(_cursorIndexOfSelectedOrder);
            _item = new AssetEntityDTO(_tmpKey,_tmpId,_tmpCustomerId,_tmpAssetType,_tmpFileSize,_tmpName,_tmpFileExtension,_tmpText,_tmpDescription,_tmpAssetKey,_tmpExpiringUrl,_tmpThumbnailUrl,_tmpTags,_tmpCreated,_tmpCreatedBy,_tmpUpdated,_tmpUpdatedBy,_tmpLastUsed,_tmpLastUsedBy,_tmpActions,_tmpExtraData,_tmpAssetContexts,_tmpState,_tmpSelectedOrder);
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

  /**
   * Sets state on every asset whose id is in assetIds. The SQL depends on the list size, so it is
   * compiled fresh on each call rather than kept as a shared statement. For ids [4, 9] the
   * statement is UPDATE assets SET state = ? WHERE id in (?,?), with 1 bound to the converted
   * state, 2 to 4 and 3 to 9.
   */
  @Override
  public void updateState(List<Integer> assetIds, AssetEntityDTO.State state) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE assets SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled and bound before beginTransaction, so only the execution happens inside the
    // transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp;
    // The state passes through the same converter as the entity adapters, so rows changed here
    // read back through fromStateKey like inserted ones; a null converter result stores NULL.
    _tmp = AssetEntityConverters.fromState(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Ids start at position 2 because placeholder 1 is taken by the state.
    _argIndex = 2;
    for (Integer _item : assetIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // A failed execute skips setTransactionSuccessful, so none of the listed rows changes state.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred form of updateState: the SQL is built, compiled, bound and executed only at
   * subscription, and each subscription repeats all of it, reading assetIds as it is at that
   * moment. It makes no suspending-transaction check, unlike the blocking form.
   */
  @Override
  public Completable updateStateCompletable(final List<Integer> assetIds,
      final AssetEntityDTO.State state) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE assets SET state = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id in (");
        final int _inputSize = assetIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final String _tmp;
        _tmp = AssetEntityConverters.fromState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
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
          // The null is returned before the finally block runs, so the Completable completes only
          // after endTransaction has committed the update.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Sets selected_order to -1 for the listed ids only, leaving other selections untouched. The -1
   * is part of the SQL text, so only the ids are bound, starting at position 1. An empty list
   * gives IN (), which SQLite accepts and which matches no row.
   */
  @Override
  public void unselect(List<Integer> assetIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE assets SET selected_order = -1 WHERE id IN (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
      // Observers of the selection queries see the listed ids drop out once this commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows by id, not by key as delete(AssetEntityDTO) does, so all rows sharing a listed id
   * are removed. For ids [2, 5] this runs DELETE FROM assets WHERE id IN (?,?) with 2 and 5 bound
   * at positions 1 and 2.
   */
  @Override
  public void delete(List<Integer> assetIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM assets WHERE id IN (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
      // Executed in one transaction, so either every matching row is deleted or, on failure, none
      // is.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every conversion here calls static AssetEntityConverters methods directly, so
   * the database has no converter instances to supply for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
