/*
 * Stores and reads CustomerProfileEntity rows in the customer_profiles SQLite table through Room.
 * Each operation is offered in the shape a caller needs: suspend calls taking a Continuation,
 * RxJava Completable and Single, coroutine Flow, and LiveData. Writes use four shared pieces built
 * in the constructor: an INSERT OR REPLACE adapter, a delete adapter keyed on three columns, and
 * two reusable DELETE statements. Each write runs in a begin, mark-successful, end transaction, so
 * a failure part way rolls back. Every read binds its arguments into a pooled RoomSQLiteQuery and
 * turns each cursor row into an entity, converting stored 0/1 integers back into booleans. The
 * Flow and LiveData reads run again whenever the table is invalidated by a write.
 */
package com.nordetia.android.data.repository.group.network.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete NetworksDao that supplies the bodies of the parent's abstract queries. The two
 * replaceAll overloads are the only methods that call back into the parent's own code, and they
 * wrap that code in a transaction. All other methods work only with the adapters, the shared
 * statements and freshly acquired queries.
 */
public final class NetworksDao_Impl extends NetworksDao {
  /**
   * Database that every adapter, shared statement and query below is bound to. Transactions,
   * invalidation tracking and query execution all go through this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. Inserting an entity whose key already exists
   * overwrites the stored row instead of raising a constraint error. Both the suspend insert and
   * the Completable insert use this adapter.
   */
  private final EntityInsertionAdapter<CustomerProfileEntity> __insertionAdapterOfCustomerProfileEntity;

  /**
   * Removes entities by matching id, customer_id and group_id together. Every other field of a
   * passed entity is ignored, so only those three values decide which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerProfileEntity> __deletionAdapterOfCustomerProfileEntity;

  /**
   * Reusable statement that empties the whole table. It has no placeholders, and both the suspend
   * and the Completable whole-table delete borrow it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes only the rows of one customer and group pair. Its two
   * placeholders are bound again on every use, because a released statement keeps no meaningful
   * arguments for the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Builds the adapters and shared statements once against the given database. At this point each
   * holds only its SQL text; Room compiles the statement when it is first acquired, so
   * construction does no database work.
   */
  public NetworksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds entity fields to the 20 placeholders of its createQuery by
    // position. The order of bind calls and the column list in the INSERT text must therefore stay
    // in step: moving one column without the other would silently write values into the wrong
    // columns.
    this.__insertionAdapterOfCustomerProfileEntity = new EntityInsertionAdapter<CustomerProfileEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerProfileEntity value) {
        // Positions 1 to 4 are the non-null int fields id, customer_id, group_id and cp_id, in
        // that order. They are bound as longs, which widens each int without loss.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCustomerId());
        stmt.bindLong(3, value.getGroupId());
        stmt.bindLong(4, value.getCustomerProfileId());
        // The network id is a nullable Long, so a missing value is stored as SQL NULL rather than
        // as 0. The read paths check isNull on n_id and map NULL back to null.
        if (value.getNetworkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNetworkId());
        }
        // SQLite has no boolean column type, so oauth_is_valid is stored as an integer: true is
        // written as 1 and false as 0.
        final int _tmp;
        _tmp = value.getOauthIsValid() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The is_invalid flag goes to position 7 with the same 1-or-0 encoding. Reads treat any
        // nonzero value as true.
        final int _tmp_1;
        _tmp_1 = value.isInvalid() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // From position 8 through 19 every text column is optional. A null getter result becomes
        // SQL NULL; any other string is bound unchanged.
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsername());
        }
        if (value.getScreenname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScreenname());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getBusinessAccountId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBusinessAccountId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
        // The facebook_type, facebook_instagram_account_id, gmb_location_id and gmb_account_id
        // fields at positions 14 to 17 follow the same null-to-NULL rule as the other text
        // columns.
        if (value.getFacebookType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFacebookType());
        }
        if (value.getFacebookInstagramAccountId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFacebookInstagramAccountId());
        }
        if (value.getGmbLocationId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGmbLocationId());
        }
        if (value.getGmbAccountId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGmbAccountId());
        }
        if (value.getGoogleUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGoogleUserId());
        }
        // Address is the last text column, at position 19. Only the nullable flag at position 20
        // follows it.
        if (value.getAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAddress());
        }
        // is_post_disabled is a nullable Boolean and needs three stored states. Null stays NULL,
        // true becomes 1 and false becomes 0, which is why the value passes through a nullable
        // Integer before binding.
        final Integer _tmp_2;
        if (value.isPostDisabled() == null) {
          _tmp_2 = null;
        } else {
          // This branch runs only after the null check above has passed, so unboxing the Boolean
          // here cannot throw.
          _tmp_2 = value.isPostDisabled() ? 1 : 0;
        }
        // The Integer is tested again so that NULL is bound explicitly. Binding it as a long would
        // unbox a null and throw.
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
      }

      // The column order in this INSERT defines placeholder positions 1 to 20, which bind uses. On
      // a key conflict SQLite's REPLACE removes the old row and inserts the new one, so the stored
      // row takes every column from the new entity.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customer_profiles` (`id`,`customer_id`,`group_id`,`cp_id`,`n_id`,`oauth_is_valid`,`is_invalid`,`name`,`username`,`screenname`,`type`,`business_account_id`,`image_url`,`facebook_type`,`facebook_instagram_account_id`,`gmb_location_id`,`gmb_account_id`,`google_user_id`,`address`,`is_post_disabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds only the three key fields of each entity. Because a row must match all three, an
    // entity whose id is right but whose group_id differs from the stored row deletes nothing.
    this.__deletionAdapterOfCustomerProfileEntity = new EntityDeletionOrUpdateAdapter<CustomerProfileEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerProfileEntity value) {
        // Positions 1 to 3 follow the WHERE clause order: id, then customer_id, then group_id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCustomerId());
        stmt.bindLong(3, value.getGroupId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `customer_profiles` WHERE `id` = ? AND `customer_id` = ? AND `group_id` = ?";
      }
    };
    // Shared statement for the unfiltered delete. It has no arguments, so each user can execute it
    // straight after acquiring it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer_profiles";
        return _query;
      }
    };
    // Shared statement for deleting one customer and group. Callers bind customer_id at index 1
    // and group_id at index 2 before executing it.
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer_profiles WHERE customer_id = ? AND group_id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspend insert of a whole list in one transaction: either every entity is written, or, if any
   * insert throws, none are. Passing true to CoroutinesRoom.execute makes Room run the block on
   * its transaction executor. The returned Object is either Unit or the coroutine suspension
   * marker.
   */
  @Override
  public Object insertCustomerProfiles(final List<CustomerProfileEntity> customerProfiles,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end. endTransaction commits only if setTransactionSuccessful was
        // reached; an exception from the insert skips that call, so the transaction rolls back.
        __db.beginTransaction();
        try {
          // Each entity in the list is bound and executed with the shared insert statement, in
          // list order. An empty list runs no statement and commits an empty transaction.
          __insertionAdapterOfCustomerProfileEntity.insert(customerProfiles);
          // Marking success comes after the last insert, so a failure on any element leaves the
          // transaction unmarked.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is closed on both success and
          // failure; an open transaction would keep holding the database's write lock.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transactional list insert as insertCustomerProfiles, but lazy. Nothing runs until the
   * Completable is subscribed, and the work happens on the thread that subscribes, so the
   * scheduler chosen by the caller decides where the database is touched.
   */
  @Override
  public Completable insertCustomerProfilesCompletable(
      final List<CustomerProfileEntity> customerProfiles) {
    // fromCallable calls the block again for each subscription, so subscribing twice writes the
    // list twice. With REPLACE the second run overwrites rows that have the same key.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerProfileEntity.insert(customerProfiles);
          __db.setTransactionSuccessful();
          // A Void callable has to return null. Returning normally completes the Completable; an
          // exception ends in onError, after the finally block has rolled back the transaction.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes each listed entity by its three key columns inside one write transaction. Entities
   * that match no stored row are passed over without error, and the whole batch rolls back if any
   * delete throws.
   */
  @Override
  public Object deleteCustomerProfiles(final List<CustomerProfileEntity> customerProfiles,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per entity and returns the total number of rows
          // affected; this method does not use that count.
          __deletionAdapterOfCustomerProfileEntity.handleMultiple(customerProfiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the parent class's replaceAll body for one customer and group inside
   * RoomDatabaseKt.withTransaction. Every call that body makes on this database becomes part of a
   * single transaction, so if any step throws, the earlier steps are rolled back with it.
   */
  @Override
  public Object replaceAll(final int customerId, final int groupId,
      final List<CustomerProfileEntity> customerProfileEntities,
      Continuation<? super Unit> continuation) {
    // super is reached through a lambda because the transaction block receives its own
    // continuation. __cont is that inner continuation; continuation belongs to the outer caller
    // and is resumed once the transaction finishes.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.replaceAll(customerId, groupId, customerProfileEntities, __cont), continuation);
  }

  /**
   * Same transactional wrapping as the keyed overload above, applied to the parent's replaceAll
   * that takes only a list.
   */
  @Override
  public Object replaceAll(final List<CustomerProfileEntity> customerProfileEntities,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.replaceAll(customerProfileEntities, __cont), continuation);
  }

  /**
   * Empties customer_profiles inside a write transaction. After the commit, Room's invalidation
   * tracking marks the table changed, so the Flow and LiveData readers below run their queries
   * again.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released only in finally,
        // after endTransaction. It is therefore handed back to its holder even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were removed; the count is not used here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release must come after use. Releasing earlier would let another caller acquire the
          // same statement while this delete is still running.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes only the rows of one customer and group pair. For example, deleteAll(12, 3) binds 12
   * and 3 and removes rows with customer_id 12 and group_id 3, while rows for customer 12 in group
   * 4 stay.
   */
  @Override
  public Object deleteAll(final int customerId, final int groupId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
        // Arguments are bound before the transaction begins. Both ints widen to long without loss,
        // and the order must follow the WHERE clause: customer first, then group.
        _stmt.bindLong(1, customerId);
        _stmt.bindLong(2, groupId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing the statement in finally frees it for the next deleteAll call, whatever the
          // outcome; that next caller binds its own pair.
          __preparedStmtOfDeleteAll_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Lazy Completable form of the whole-table delete. Each subscription performs the delete again;
   * a second run finds nothing left unless rows were added in between.
   */
  @Override
  public Completable deleteAllCompletable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The same shared statement as the suspend deleteAll is acquired here. A caller that
        // reaches it while it is in use gets a separate compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Streams every row of the table as a Flow. The query runs when collection starts and again each
   * time customer_profiles is invalidated by a write, and each run emits a freshly built list.
   */
  @Override
  public Flow<List<CustomerProfileEntity>> getNetworksFlow() {
    final String _sql = "SELECT * FROM customer_profiles";
    // Pooled query with zero arguments. The callable holds it for the life of the Flow, and it
    // goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The table array names which
    // invalidations to watch, so writes to other tables never cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"customer_profiles"}, new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        // maybeCopy false reads straight from the live cursor. The null cancellation signal means
        // a query, once started, runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop. A missing column throws
          // IllegalArgumentException instead of reading from a wrong index, so SELECT * does not
          // depend on the table's physical column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          // Capacity is set to the row count, so the list never grows while it fills. An empty
          // table yields an empty list, never null.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // stops when it returns false.
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            // n_id is checked with isNull first because getLong returns a primitive and cannot
            // represent NULL. The check keeps a missing network id as null instead of a number.
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            // Any nonzero integer decodes as true. A stored 1 or 2 both give true, and only 0
            // gives false.
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            // getString returns null for a NULL column on SQLite cursors, so the optional text
            // fields stay null on the way back, just as they were bound on insert.
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            // is_post_disabled decodes in two steps. A NULL column becomes a null Integer and then
            // a null Boolean; otherwise the integer is compared with zero, so 0 gives false and 1
            // gives true.
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            // Constructor arguments are positional, in the same order as the insert's column list.
            // Swapping two fields of the same type here would still compile but would read them
            // into the wrong properties.
            _item = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally on every run. The bound query stays alive because the
          // next invalidation reuses it.
          _cursor.close();
        }
      }

      // The bound query must outlive each run because the callable can run many times. It is
      // handed back to the pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspend read for one customer and group. For example, getNetworks(12, 3) binds 12 at
   * index 1 and 3 at index 2 and resumes the caller with every matching row, or with an empty list
   * if none match.
   */
  @Override
  public Object getNetworks(final int customerId, final int groupId,
      Continuation<? super List<CustomerProfileEntity>> continuation) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND group_id = ?";
    // Two placeholders, so the pooled query is sized for two arguments. Indexes are 1-based, and
    // _argIndex only makes the position of each binding explicit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The cancellation signal is handed to CoroutinesRoom.execute, which cancels it if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false selects a plain read instead of a write transaction. Room dispatches the callable to
    // its query executor unless the caller is already inside a transaction, then resumes the
    // continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        // The cursor query itself receives no cancellation signal, so once it has started it reads
        // to the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          // A new ArrayList is built for each call, so the caller owns the returned list; changing
          // it affects no other reader.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item;
            final int _tmpId;
            // A row reaches this point only if both bound filters matched, so the customer and
            // group values read here equal the method's arguments.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            // n_id is read as a Long, which keeps its full 64-bit range, unlike the int columns
            // around it.
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            // The two if blocks that follow turn the nullable integer into one of null, false or
            // true, matching the three states written by the insert adapter.
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            // Entities are appended in cursor order. The query has no ORDER BY, so no particular
            // row order is guaranteed.
            _item = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item);
          }
          // An empty match returns an empty list; the continuation is never resumed with null.
          return _result;
        } finally {
          _cursor.close();
          // Unlike the observable reads, this one-shot query releases its pooled statement right
          // after closing the cursor, because its callable runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Flow of one customer's rows across all of that customer's groups. Any write to
   * customer_profiles runs the query again, including a write that touches only another customer;
   * in that case the Flow emits a list equal to the previous one.
   */
  @Override
  public Flow<List<CustomerProfileEntity>> getNetworksFlow(final int customerId) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // customerId is bound once, before the Flow exists, so every later run filters on the same
    // value.
    _statement.bindLong(_argIndex, customerId);
    // The watched table array is the same as in the unfiltered Flow. The customer filter narrows
    // the rows returned, not the invalidations that cause a new run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"customer_profiles"}, new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        // Each run opens a fresh cursor over the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          // The list is sized from this run's row count, so each emission's capacity tracks the
          // customer's current number of rows.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            // Example of the flag decoding: an oauth_is_valid value stored as 0 reads as false,
            // and an is_invalid value stored as 1 reads as true.
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            // The entity is built only after every column of the row has been read, so an
            // exception while reading any column ends this run with that exception and no partial
            // entity is added.
            _item = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor here releases its data for this run only; later runs open their own
          // cursors.
          _cursor.close();
        }
      }

      // Returns the customer-filtered query to the pool once the Flow's callable is no longer
      // reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of one customer's rows. Room's invalidation tracker runs the query again after
   * changes to customer_profiles while the LiveData has active observers, and then posts the new
   * list.
   */
  @Override
  public LiveData<List<CustomerProfileEntity>> networksLiveData(final int customerId) {
    // Same SQL as the customer Flow and the customer suspend read; only the way results are
    // delivered differs.
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // false means each refresh runs outside a transaction. The table array limits which
    // invalidations trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_profiles"}, false, new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          // With no matching rows the loop body never runs, and observers receive an empty list.
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            // Text columns are read with no default value: a NULL name, username or screenname
            // reaches the entity as null.
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            // A nullable Boolean is used here because the column can hold NULL; a primitive
            // boolean could not carry the missing state.
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            // Each refresh builds new entity objects, so observers receive different instances
            // even when the data has not changed.
            _item = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each refresh; the bound query is kept for the next one.
          _cursor.close();
        }
      }

      // The query bound to this customer is released only when the LiveData's callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of a single row chosen by customer and id. It posts null while no row matches and the
   * entity once one does, and it refreshes after every write to the table.
   */
  @Override
  public LiveData<CustomerProfileEntity> networkLiveData(final int customerId, final int id) {
    // Rows are filtered on customer_id and id only. If more than one row matches, only the first
    // one the cursor returns is used.
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The callable's type is a single entity, not a list, so each refresh posts either one entity
    // or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_profiles"}, false, new Callable<CustomerProfileEntity>() {
      @Override
      public CustomerProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          final CustomerProfileEntity _result;
          // moveToFirst returns false on an empty result, and that is the case that yields null.
          // Rows after the first are never read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            // The next two steps are the compact form of the nullable flag decoding used by the
            // list readers.
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            // A null Integer gives null; otherwise any nonzero value gives true. For example, a
            // stored 0 gives false.
            _tmpIsPostDisabled = _tmp_2 == null ? null : _tmp_2 != 0;
            _result = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
          } else {
            // No match posts null to observers, so code observing this LiveData has to handle a
            // missing profile.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether or not a row was found.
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
   * Three-filter variant: customer, group and id must all match. For example, networkLiveData(12,
   * 3, 40) binds 12, 3 and 40 at indexes 1, 2 and 3.
   */
  @Override
  public LiveData<CustomerProfileEntity> networkLiveData(final int customerId, final int groupId,
      final int id) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND group_id = ? AND id = ?";
    // Three placeholders, so the pooled query is sized for three bindings in the WHERE clause
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    // Invalidation is still tracked for the whole table, so a write to any row causes this
    // single-row lookup to run again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_profiles"}, false, new Callable<CustomerProfileEntity>() {
      @Override
      public CustomerProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          final CustomerProfileEntity _result;
          // Only the first matching row is decoded; with all three filters applied, more than one
          // match can happen only if the table stores such duplicates.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            // Null stays null; otherwise the stored integer is compared with zero.
            _tmpIsPostDisabled = _tmp_2 == null ? null : _tmp_2 != 0;
            _result = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
          } else {
            // Posts null when no row has this customer, group and id combination.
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
   * LiveData of every row for one customer and group, refreshed after each write to
   * customer_profiles while observed.
   */
  @Override
  public LiveData<List<CustomerProfileEntity>> networksLiveData(final int customerId,
      final int groupId) {
    // Same filter text as the suspend group read and the group Single, so all three return the
    // same rows for the same arguments.
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The list callable is registered for the table, and Room calls it on the first active
    // observer and after each invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_profiles"}, false, new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          // Capacity follows this refresh's row count; a group with no profiles posts an empty
          // list.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            // The null test comes first, so the nonzero comparison runs only on a real stored
            // value.
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            // The entity's arguments follow the insert column order, from id first to
            // is_post_disabled last.
            _item = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each refresh closes its own cursor; the two bound arguments remain on the query.
          _cursor.close();
        }
      }

      // The group-filtered query goes back to the pool only when the callable becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData over the rows of one customer and group whose id is in cpIds. The SQL text is
   * assembled at call time because the number of placeholders depends on the list size.
   */
  @Override
  public LiveData<List<CustomerProfileEntity>> networksLiveData(final int customerId,
      final int groupId, final List<Integer> cpIds) {
    // The fixed prefix carries two placeholders; the list placeholders follow inside the IN
    // parentheses.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customer_profiles WHERE customer_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    // cpIds must not be null, because its size is read before any query exists. The size is fixed
    // at this moment, so elements added later are not part of this LiveData's query.
    final int _inputSize = cpIds.size();
    // appendPlaceholders writes one question mark per element, separated by commas. For example,
    // cpIds [4, 7, 9] gives the text AND id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per id. For [4, 7, 9] that is 5, so the pooled query reserves
    // five bindings.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // List values start at index 3 and move up by one per element: 4 goes to index 3, 7 to index
    // 4, and 9 to index 5.
    _argIndex = 3;
    for (Integer _item : cpIds) {
      // A null element binds SQL NULL. NULL never compares equal under IN, so it matches no row,
      // but binding it keeps the later positions aligned with their placeholders.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The values are bound once above, so every refresh uses the ids that were in the list at this
    // call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_profiles"}, false, new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          // The result can be smaller than cpIds: an id with no row for this customer and group
          // simply does not appear. The order follows the cursor, not cpIds.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            // This row variable is named _item_1, a different name from the _item loop variable
            // that bound the ids above.
            _item_1 = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement with the dynamic IN list is returned to the pool only when the callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Single that reads the whole table once per subscription. RxRoom runs the callable when
   * subscribed and emits the list, which is empty rather than an error when the table has no rows.
   */
  @Override
  public Single<List<CustomerProfileEntity>> networksSingle() {
    final String _sql = "SELECT * FROM customer_profiles";
    // Zero-argument pooled query kept by the callable, so later subscriptions can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried by this call itself; each subscriber triggers a fresh read, so two
    // subscriptions run the query twice.
    return RxRoom.createSingle(new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          // An empty table still produces a non-null list, which keeps the Single on its success
          // path.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            // Entities are collected in cursor order, with no sorting applied.
            _item = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is kept alive for repeated subscriptions and returned to the pool only when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspend read of every row for one customer across all groups. It resumes with an
   * empty list when the customer has no rows.
   */
  @Override
  public Object getNetworks(final int customerId,
      Continuation<? super List<CustomerProfileEntity>> continuation) {
    // This is the customer filter also used by the customer Flow, LiveData and Single, so all four
    // return the same rows for one customer.
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // The signal lets a cancelled coroutine mark the read as cancelled through
    // CoroutinesRoom.execute.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks the callable as a read rather than a write transaction, so Room uses its query
    // executor for it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          // Sized to this query's row count for the customer.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            _item = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, so the query is not handed back
          // while a cursor is still open over it.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Single of one customer's rows across all groups. Each subscription queries again with the
   * customer id bound here.
   */
  @Override
  public Single<List<CustomerProfileEntity>> networksSingle(final int customerId) {
    // Same SQL text as the customer-only suspend read.
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // RxRoom.createSingle defers the query until subscription, so the Single can be created on any
    // thread.
    return RxRoom.createSingle(new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          // An empty list is emitted as a success value when the customer has no rows.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            _item = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The customer-bound query is released when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Single of one customer and group's rows, queried again on each subscription.
   */
  @Override
  public Single<List<CustomerProfileEntity>> networksSingle(final int customerId,
      final int groupId) {
    // Two placeholders: customer_id at index 1 and group_id at index 2.
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The callable captures the bound query, so every subscriber reads with the same customer and
    // group.
    return RxRoom.createSingle(new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          // Capacity equals the number of rows in the group at subscription time.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            _item = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query bound to this customer and group is returned to the pool only on finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend, one-shot counterpart of the LiveData id-list query. It uses the same dynamic IN
   * clause bound the same way, but runs once and releases its statement afterwards. The id list
   * comes first in the parameter list here, unlike the LiveData form.
   */
  @Override
  public Object networksByIds(final List<Integer> cpIds, final int customerId, final int groupId,
      Continuation<? super List<CustomerProfileEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customer_profiles WHERE customer_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    // cpIds is read here for its size and must not be null; later changes to the list do not
    // affect this query.
    final int _inputSize = cpIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: cpIds [5] with customer 12 and group 3 gives three arguments: 12 at index 1, 3 at
    // index 2 and 5 at index 3.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 3;
    // Each id takes the next index from 3 upward, and a null element is bound as NULL.
    for (Integer _item : cpIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only execution with a cancellation signal, like the other suspend reads; the list is
    // returned to the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerProfileEntity>>() {
      @Override
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
          final int _cursorIndexOfOauthIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid");
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
          final int _cursorIndexOfFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
          final int _cursorIndexOfGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
          final int _cursorIndexOfGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
          final int _cursorIndexOfGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
          // Rows are matched on the id column. Ids with no stored row simply do not appear in the
          // result.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerProfileEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpCustomerProfileId;
            _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
            final Long _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            }
            final boolean _tmpOauthIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOauthIsValid);
            _tmpOauthIsValid = _tmp != 0;
            final boolean _tmpIsInvalid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvalid);
            _tmpIsInvalid = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpScreenname;
            _tmpScreenname = _cursor.getString(_cursorIndexOfScreenname);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBusinessAccountId;
            _tmpBusinessAccountId = _cursor.getString(_cursorIndexOfBusinessAccountId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpFacebookType;
            _tmpFacebookType = _cursor.getString(_cursorIndexOfFacebookType);
            final String _tmpFacebookInstagramAccountId;
            _tmpFacebookInstagramAccountId = _cursor.getString(_cursorIndexOfFacebookInstagramAccountId);
            final String _tmpGmbLocationId;
            _tmpGmbLocationId = _cursor.getString(_cursorIndexOfGmbLocationId);
            final String _tmpGmbAccountId;
            _tmpGmbAccountId = _cursor.getString(_cursorIndexOfGmbAccountId);
            final String _tmpGoogleUserId;
            _tmpGoogleUserId = _cursor.getString(_cursorIndexOfGoogleUserId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsPostDisabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPostDisabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPostDisabled);
            }
            if (_tmp_2 == null) {
              _tmpIsPostDisabled = null;
            } else {
              _tmpIsPostDisabled = _tmp_2 != 0;
            }
            _item_1 = new CustomerProfileEntity(_tmpId,_tmpCustomerId,_tmpGroupId,_tmpCustomerProfileId,_tmpNetworkId,_tmpOauthIsValid,_tmpIsInvalid,_tmpName,_tmpUsername,_tmpScreenname,_tmpType,_tmpBusinessAccountId,_tmpImageUrl,_tmpFacebookType,_tmpFacebookInstagramAccountId,_tmpGmbLocationId,_tmpGmbAccountId,_tmpGoogleUserId,_tmpAddress,_tmpIsPostDisabled);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed first, then the dynamically built query is released, since this
          // callable runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Tells Room this DAO needs no type converters: every column maps directly to a primitive, boxed
   * number, boolean or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
