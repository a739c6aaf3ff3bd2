/*
 * Maps CustomerProfileEntity objects to and from rows of the customer_profiles table through Room.
 * Reads come wrapped as an RxJava Single, LiveData, a Kotlin Flow or a suspend call. Each binds
 * any filter values into a pooled RoomSQLiteQuery and turns every cursor row into an entity
 * through __readCustomerProfileEntity. Entity writes use two adapters built in the constructor: an
 * INSERT OR REPLACE adapter and a DELETE adapter keyed on id, customer_id and group_id. Both run
 * inside transactions on the shared RoomDatabase, while deleteAll compiles its own DELETE.
 * Observable reads query again whenever customer_profiles is invalidated, and the replaceAll
 * overloads run the parent class's logic inside one transaction.
 */
package com.nordetia.android.legacy.data.repository.group.network.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity;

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
 * Implements the abstract query methods of NetworksDao. Every method works through the single __db
 * handle, so writes made here invalidate the LiveData and Flow reads made here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworksDao_Impl extends NetworksDao {
  // Database that every statement, transaction and invalidation-tracker lookup in this class goes
  // through.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a profile whose key conflicts with an
  // existing row replaces that row instead of failing the insert.
  private final EntityInsertionAdapter<CustomerProfileEntity> __insertionAdapterOfCustomerProfileEntity;

  // Deletes rows matching an entity's id, customer_id and group_id together; all other fields of
  // the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<CustomerProfileEntity> __deletionAdapterOfCustomerProfileEntity;

  // Builds both adapters against the given database. The column order in each createQuery string
  // fixes the placeholder indexes that the matching bind method must use.
  public NetworksDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfCustomerProfileEntity = new EntityInsertionAdapter<CustomerProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 22 columns listed here map one-to-one, in order, to placeholders 1 to 22 in bind
        // below. Adding, removing or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `customer_profiles` (`id`,`customer_id`,`group_id`,`cp_id`,`n_id`,`oauth_is_valid`,`is_invalid`,`name`,`username`,`screenname`,`type`,`business_account_id`,`image_url`,`facebook_type`,`facebook_instagram_account_id`,`gmb_location_id`,`gmb_account_id`,`google_user_id`,`address`,`is_post_disabled`,`screen_name`,`x_subscription_tier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CustomerProfileEntity entity) {
        // The four id columns hold primitive ints and are always bound; getCustomerProfileId feeds
        // the cp_id column at index 4.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCustomerId());
        stmt.bindLong(3, entity.getGroupId());
        stmt.bindLong(4, entity.getCustomerProfileId());
        // n_id is a nullable Long, so an absent network id is stored as SQL NULL rather than as 0,
        // and the reader turns it back into null.
        final Long _v5 = entity.getNetworkId();
        if (_v5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _v5);
        }
        // Booleans are stored as integers, true as 1 and false as 0; __readCustomerProfileEntity
        // reverses this by testing for != 0.
        stmt.bindLong(6, entity.getOauthIsValid() ? 1 : 0);
        stmt.bindLong(7, entity.isInvalid() ? 1 : 0);
        // Each nullable string column gets SQL NULL when its getter returns null, so the reader's
        // isNull check can restore null instead of an empty string.
        if (entity.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getName());
        }
        if (entity.getUsername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getUsername());
        }
        if (entity.getScreenname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getScreenname());
        }
        if (entity.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getType());
        }
        if (entity.getBusinessAccountId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getBusinessAccountId());
        }
        if (entity.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getImageUrl());
        }
        if (entity.getFacebookType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getFacebookType());
        }
        if (entity.getFacebookInstagramAccountId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getFacebookInstagramAccountId());
        }
        if (entity.getGmbLocationId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getGmbLocationId());
        }
        if (entity.getGmbAccountId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getGmbAccountId());
        }
        if (entity.getGoogleUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getGoogleUserId());
        }
        if (entity.getAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getAddress());
        }
        // is_post_disabled has three states: null stays NULL, true binds 1L and false binds 0L,
        // and the reader restores all three.
        final Boolean _v20 = entity.isPostDisabled();
        if (_v20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, (_v20 ? 1L : 0L));
        }
        // screen_name at index 21 is a separate column from screenname at index 10; each is
        // written from its own getter.
        if (entity.getScreen_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getScreen_name());
        }
        if (entity.getXSubscriptionTier() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getXSubscriptionTier());
        }
      }
    };
    // Adapter used by deleteCustomerProfiles to remove one row per passed entity.
    this.__deletionAdapterOfCustomerProfileEntity = new EntityDeletionOrUpdateAdapter<CustomerProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the three key columns pick the row to delete, so a stale entity whose other fields
        // no longer match the stored row still deletes it.
        return "DELETE FROM `customer_profiles` WHERE `id` = ? AND `customer_id` = ? AND `group_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CustomerProfileEntity entity) {
        // Bind order must follow the WHERE clause: id, then customer_id, then group_id.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCustomerId());
        stmt.bindLong(3, entity.getGroupId());
      }
    };
  }

  // Binds both filters into a pooled query once. Single.fromCallable runs call on each
  // subscription, so every subscription reuses this same bound statement.
  @Override
  public Single<List<CustomerProfileEntity>> networksSingle(final int customerId, final int groupId) {
    // Rows come sorted by name; in SQLite's ascending order, rows with a NULL name come first.
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND group_id = ? ORDER BY name";
    // acquire takes the placeholder count, here 2, which must equal the number of ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        // Runs on whichever thread subscribes; false tells DBUtil.query to read the cursor in
        // place rather than copying it first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list from getCount avoids regrowth; no matching rows yields an empty list,
          // never null.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws, for example when
          // getColumnIndexOrThrow finds a column missing.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is garbage-collected, because
      // a later subscription may call call again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData that runs the query while it has observers and runs it again whenever the
  // invalidation tracker reports a change to customer_profiles. The false argument keeps the read
  // outside a transaction.
  @Override
  public LiveData<List<CustomerProfileEntity>> networksLiveData(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND group_id = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    // Any write to customer_profiles, even one for another customer or group, triggers a new
    // query, and the whole list is rebuilt each time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer_profiles"}, false, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only on collection, since every invalidation runs call again on
      // this same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query and ordering as networksSingle, delivered as a Flow. It emits a fresh list when
  // collection starts and again after each change to customer_profiles.
  @Override
  public Flow<List<CustomerProfileEntity>> networksFlow(final int customerId, final int groupId) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND group_id = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    // The false flag keeps the read outside a transaction; the table array names what invalidates
    // the Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"customer_profiles"}, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until collection because each emission reruns the query on this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one profile by customer, id and group; the LiveData value is null when no row
  // matches.
  @Override
  public LiveData<CustomerProfileEntity> networkLiveData(final int customerId, final int groupId, final int networkId) {
    // Placeholders follow the WHERE order, so networkId is bound second and groupId third,
    // although the parameter list puts groupId before networkId.
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, networkId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer_profiles"}, false, new Callable<CustomerProfileEntity>() {
      @Override
      @Nullable
      public CustomerProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CustomerProfileEntity _result;
          // Only the first row is read; any further matching rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = __readCustomerProfileEntity(_cursor);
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

  // Builds the IN list at call time, so the SQL text depends on how many ids are passed.
  @Override
  public LiveData<List<CustomerProfileEntity>> networksLiveData(final int customerId, final int groupId, final List<Integer> networkIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customer_profiles WHERE customer_id = ? AND group_id = ? AND id IN (");
    final int _inputSize = networkIds.size();
    // For networkIds [4, 9, 12] this appends three placeholders, and the query then has 5 in
    // total: customerId at 1, groupId at 2, and 4, 9 and 12 at 3 to 5.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name");
    final String _sql = _stringBuilder.toString();
    // 2 + _inputSize covers the two fixed filters plus one slot per id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    // A null entry is bound as NULL, and in SQL an IN list entry of NULL never matches a row.
    for (final Integer _item : networkIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The ids were bound before this point, so later changes to the networkIds list do not change
    // what each re-query selects.
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer_profiles"}, false, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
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

  // Observes all profiles of one customer across every group, sorted by name, with the same
  // invalidation behaviour as the other LiveData reads.
  @Override
  public LiveData<List<CustomerProfileEntity>> networksLiveData(final int customerId) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer_profiles"}, false, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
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

  // Looks up a profile by customer and id with no group filter. If more than one row matches, only
  // the first row the cursor yields is returned.
  @Override
  public LiveData<CustomerProfileEntity> networkLiveData(final int customerId, final int networkId) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, networkId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer_profiles"}, false, new Callable<CustomerProfileEntity>() {
      @Override
      @Nullable
      public CustomerProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CustomerProfileEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __readCustomerProfileEntity(_cursor);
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

  // One-shot suspending read. CoroutinesRoom.execute runs call once, with false meaning no
  // transaction, and resumes $completion with the list.
  @Override
  public Object getNetworks(final int customerId, final int groupId, final Continuation<? super List<CustomerProfileEntity>> $completion) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? AND group_id = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    // Created per call and handed to CoroutinesRoom.execute along with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the observable reads, the statement returns to the pool right after its single
          // run, since this callable is not run again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending form of the id-filtered read. The ids come first in the parameters but are bound
  // last, after customerId and groupId, so their indexes start at 3.
  @Override
  public Object networksByIds(final List<Integer> networkIds, final int customerId, final int groupId, final Continuation<? super List<CustomerProfileEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customer_profiles WHERE customer_id = ? AND group_id = ? AND id IN (");
    final int _inputSize = networkIds.size();
    // Worked case: two ids give the query "id IN (?,?)" and a placeholder count of 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    _statement.bindLong(_argIndex, groupId);
    _argIndex++;
    for (final Integer _item : networkIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot suspending read of every profile for one customer across all groups, sorted by name.
  @Override
  public Object getNetworks(final int customerId, final Continuation<? super List<CustomerProfileEntity>> $completion) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow of every profile for one customer across all groups, sorted by name, emitted again on
  // each change to customer_profiles.
  @Override
  public Flow<List<CustomerProfileEntity>> getNetworksFlow(final int customerId) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"customer_profiles"}, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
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

  // Emits every row in the table. With no ORDER BY, the list order is not fixed by the query.
  @Override
  public Flow<List<CustomerProfileEntity>> getNetworksFlow() {
    final String _sql = "SELECT * FROM customer_profiles";
    // The placeholder count is zero because this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"customer_profiles"}, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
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

  // One-shot suspending read of the whole table. The order is not fixed, and the statement is
  // released in finally after its single run.
  @Override
  public Object getNetworks(final Continuation<? super List<CustomerProfileEntity>> $completion) {
    final String _sql = "SELECT * FROM customer_profiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Single of the whole table sorted by name. Each subscription runs the query again, so the
  // statement stays acquired until the callable is collected.
  @Override
  public Single<List<CustomerProfileEntity>> networksSingle() {
    final String _sql = "SELECT * FROM customer_profiles ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return Single.fromCallable(new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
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

  // Single of one customer's profiles across every group, sorted by name.
  @Override
  public Single<List<CustomerProfileEntity>> networksSingle(final int customerId) {
    final String _sql = "SELECT * FROM customer_profiles WHERE customer_id = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCustomerProfileEntity(_cursor));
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

  // The true flag makes CoroutinesRoom.execute run this in a transaction context. The explicit
  // begin, setTransactionSuccessful and end then insert the whole list atomically, so an exception
  // on any entity rolls back all of them.
  @Override
  public Object insertCustomerProfiles(final List<CustomerProfileEntity> customerProfiles, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerProfileEntity.insert(customerProfiles);
          // Must come after the insert and before endTransaction; if insert throws, this is
          // skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rx form of insertCustomerProfiles with the same atomic transaction. It runs on the subscribing
  // thread and repeats the inserts on every subscription.
  @Override
  public Completable insertCustomerProfilesCompletable(final List<CustomerProfileEntity> customerProfiles) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerProfileEntity.insert(customerProfiles);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the value, so null just signals completion.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handleMultiple runs the keyed DELETE once per entity inside one transaction. An entity with no
  // matching row deletes nothing and raises no error.
  @Override
  public Object deleteCustomerProfiles(final List<CustomerProfileEntity> customerProfiles, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCustomerProfileEntity.handleMultiple(customerProfiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every profile of one customer in one group. A fresh statement is compiled on each call
  // and run inside its own transaction.
  @Override
  public Object deleteAll(final int customerId, final int groupId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final String _sql = "DELETE FROM customer_profiles WHERE customer_id = ? AND group_id = ?";
        // Compiled inside call, so the statement is created on the thread that runs the delete.
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, customerId);
        _argIndex++;
        _statement.bindLong(_argIndex, groupId);
        _argIndex++;
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which is discarded here.
          _statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  // Empties the whole table for every customer and group. Observers of customer_profiles then
  // receive empty lists.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final String _sql = "DELETE FROM customer_profiles";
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

  // Runs the parent class's replaceAll inside withTransaction, so every database call it makes
  // through this DAO commits together or, if it throws, not at all.
  @Override
  public Object replaceAll(final int customerId, final int groupId, final List<CustomerProfileEntity> customerProfiles, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> NetworksDao_Impl.super.replaceAll(customerId, groupId, customerProfiles, __cont), $completion);
  }

  // Same transactional wrapping as above, for the overload that takes no customer or group filter.
  @Override
  public Object replaceAll(final List<CustomerProfileEntity> customerProfiles, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> NetworksDao_Impl.super.replaceAll(customerProfiles, __cont), $completion);
  }

  // Turns the cursor's current row into an entity, so the caller must have moved the cursor onto a
  // row first. Each column index is looked up by name on every row, and getColumnIndexOrThrow
  // throws IllegalArgumentException if a column is absent from the result.
  private CustomerProfileEntity __readCustomerProfileEntity(@NonNull final Cursor _cursor) {
    // The four id columns are read with getInt because the entity stores them as int.
    final int _tmpId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final int _tmpCustomerId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id"));
    final int _tmpGroupId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "group_id"));
    final int _tmpCpId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id"));
    final int _i_tmpNId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
    // isNull is checked first because getLong alone cannot report NULL; a NULL n_id becomes null
    // rather than 0.
    final Long _tmpNId = _cursor.isNull(_i_tmpNId) ? null : _cursor.getLong(_i_tmpNId);
    // Non-null boolean columns: any nonzero stored value reads as true.
    final boolean _tmpOauthIsValid = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_is_valid")) != 0;
    final boolean _tmpIsInvalid = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid")) != 0;
    final int _i_tmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final String _tmpName = _cursor.isNull(_i_tmpName) ? null : _cursor.getString(_i_tmpName);
    final int _i_tmpUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final String _tmpUsername = _cursor.isNull(_i_tmpUsername) ? null : _cursor.getString(_i_tmpUsername);
    final int _i_tmpScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "screenname");
    final String _tmpScreenname = _cursor.isNull(_i_tmpScreenname) ? null : _cursor.getString(_i_tmpScreenname);
    final int _i_tmpType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final String _tmpType = _cursor.isNull(_i_tmpType) ? null : _cursor.getString(_i_tmpType);
    final int _i_tmpBusinessAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_account_id");
    final String _tmpBusinessAccountId = _cursor.isNull(_i_tmpBusinessAccountId) ? null : _cursor.getString(_i_tmpBusinessAccountId);
    final int _i_tmpImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final String _tmpImageUrl = _cursor.isNull(_i_tmpImageUrl) ? null : _cursor.getString(_i_tmpImageUrl);
    final int _i_tmpFacebookType = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_type");
    final String _tmpFacebookType = _cursor.isNull(_i_tmpFacebookType) ? null : _cursor.getString(_i_tmpFacebookType);
    final int _i_tmpFacebookInstagramAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_instagram_account_id");
    final String _tmpFacebookInstagramAccountId = _cursor.isNull(_i_tmpFacebookInstagramAccountId) ? null : _cursor.getString(_i_tmpFacebookInstagramAccountId);
    final int _i_tmpGmbLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_location_id");
    final String _tmpGmbLocationId = _cursor.isNull(_i_tmpGmbLocationId) ? null : _cursor.getString(_i_tmpGmbLocationId);
    final int _i_tmpGmbAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_account_id");
    final String _tmpGmbAccountId = _cursor.isNull(_i_tmpGmbAccountId) ? null : _cursor.getString(_i_tmpGmbAccountId);
    final int _i_tmpGoogleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_user_id");
    final String _tmpGoogleUserId = _cursor.isNull(_i_tmpGoogleUserId) ? null : _cursor.getString(_i_tmpGoogleUserId);
    final int _i_tmpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final String _tmpAddress = _cursor.isNull(_i_tmpAddress) ? null : _cursor.getString(_i_tmpAddress);
    final int _i_tmpIsPostDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_disabled");
    // A boxed Boolean keeps the NULL, true and false states written by the insert adapter.
    final Boolean _tmpIsPostDisabled = _cursor.isNull(_i_tmpIsPostDisabled) ? null : _cursor.getInt(_i_tmpIsPostDisabled) != 0;
    final int _i_tmpScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
    final String _tmpScreenName = _cursor.isNull(_i_tmpScreenName) ? null : _cursor.getString(_i_tmpScreenName);
    final int _i_tmpXSubscriptionTier = CursorUtil.getColumnIndexOrThrow(_cursor, "x_subscription_tier");
    final String _tmpXSubscriptionTier = _cursor.isNull(_i_tmpXSubscriptionTier) ? null : _cursor.getString(_i_tmpXSubscriptionTier);
    // The constructor order differs from the column order: screen_name is passed right after
    // screenname and ahead of type. Argument positions here do not line up with the INSERT
    // placeholders, so match by name when editing.
    return new CustomerProfileEntity(_tmpId, _tmpCustomerId, _tmpGroupId, _tmpCpId, _tmpNId, _tmpOauthIsValid, _tmpIsInvalid, _tmpName, _tmpUsername, _tmpScreenname, _tmpScreenName, _tmpType, _tmpBusinessAccountId, _tmpImageUrl, _tmpFacebookType, _tmpFacebookInstagramAccountId, _tmpGmbLocationId, _tmpGmbAccountId, _tmpGoogleUserId, _tmpAddress, _tmpIsPostDisabled, _tmpXSubscriptionTier);
  }

  // No type converters are needed, since every column maps to an int, Long, Boolean, boolean or
  // String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
