/*
 * Implements ReviewsDatabase on Room for two tables, reviews_config and reviews_metadata, each
 * keyed by a customer id and group id pair. createOpenHelper builds a callback that creates,
 * drops, validates and opens schema version 1. It hands that callback to the configured SQLite
 * open helper factory. The invalidation tracker watches both tables, so observers of either are
 * told about writes. The two DAOs are built on first request and reused after that, and
 * clearAllTables empties both tables in one transaction.
 */
package com.nordetia.android.reviews.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewsDatabase_Impl extends ReviewsDatabase {
  // Filled lazily by reviewsConfigDao(); volatile so the unlocked first read sees an instance
  // published by another thread.
  private volatile ReviewsConfigDao _reviewsConfigDao;

  // Same lazy pattern, filled by reviewsMetaDataDao().
  private volatile ReviewsMetaDataDao _reviewsMetaDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1; the callback's methods run as Room creates, migrates, validates or opens
    // the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Must agree with onValidateSchema: every column is NOT NULL except enabled_saved_view_id,
        // and the primary key is the pair customer_id, group_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reviews_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_message_types_keys` TEXT NOT NULL, `enabled_rating_types_keys` TEXT NOT NULL, `enabled_network_ids` TEXT NOT NULL, `enabled_tag_ids` TEXT NOT NULL, `untagged` INTEGER NOT NULL, `tag_intersection` INTEGER NOT NULL, `show_completed` INTEGER NOT NULL, `time_range` TEXT NOT NULL, `sort_order` TEXT NOT NULL, `enabled_saved_view_id` INTEGER, PRIMARY KEY(`customer_id`, `group_id`))");
        // This table names its customer column cid, unlike customer_id in reviews_config; queries
        // on it must use cid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reviews_metadata` (`cid` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `recent_searches` TEXT NOT NULL, PRIMARY KEY(`cid`, `group_id`))");
        // Room's bookkeeping table. The hash written next must equal the first hash passed to
        // RoomOpenHelper below, or Room refuses to open the file because the schema changed
        // without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '866da5b92e3a8fc97dab0b15c33f6b96')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration; listeners are told only after both tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `reviews_config`");
        db.execSQL("DROP TABLE IF EXISTS `reviews_metadata`");
        // mCallbacks is null when no callbacks were added to the builder, hence the check here and
        // in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database reference and invalidation tracker are set before user callbacks run, so a
        // callback may already query through this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration, since no FTS tables or views are declared.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The fourth Column argument is the position in the primary key: 1 for customer_id, 2 for
        // group_id, 0 for any column outside it. The boolean is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReviewsConfig = new HashMap<String, TableInfo.Column>(12);
        _columnsReviewsConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsConfig.put("enabled_message_types_keys", new TableInfo.Column("enabled_message_types_keys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsConfig.put("enabled_rating_types_keys", new TableInfo.Column("enabled_rating_types_keys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsConfig.put("enabled_network_ids", new TableInfo.Column("enabled_network_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsConfig.put("enabled_tag_ids", new TableInfo.Column("enabled_tag_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsConfig.put("untagged", new TableInfo.Column("untagged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsConfig.put("tag_intersection", new TableInfo.Column("tag_intersection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsConfig.put("show_completed", new TableInfo.Column("show_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsConfig.put("time_range", new TableInfo.Column("time_range", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsConfig.put("sort_order", new TableInfo.Column("sort_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable column, matching the CREATE statement, which omits NOT NULL for it.
        _columnsReviewsConfig.put("enabled_saved_view_id", new TableInfo.Column("enabled_saved_view_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviewsConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviewsConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviewsConfig = new TableInfo("reviews_config", _columnsReviewsConfig, _foreignKeysReviewsConfig, _indicesReviewsConfig);
        // Reads the real table from the open file; equality compares columns, foreign keys and
        // indices, and the last two are expected to be empty.
        final TableInfo _existingReviewsConfig = TableInfo.read(db, "reviews_config");
        // Returns at the first mismatch, so reviews_metadata is not checked when reviews_config
        // already fails; the message shows the expected and found shapes.
        if (!_infoReviewsConfig.equals(_existingReviewsConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "reviews_config(com.nordetia.android.reviews.data.models.ReviewsConfigEntity).\n"
                  + " Expected:\n" + _infoReviewsConfig + "\n"
                  + " Found:\n" + _existingReviewsConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsReviewsMetadata = new HashMap<String, TableInfo.Column>(3);
        _columnsReviewsMetadata.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsMetadata.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsMetadata.put("recent_searches", new TableInfo.Column("recent_searches", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviewsMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviewsMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviewsMetadata = new TableInfo("reviews_metadata", _columnsReviewsMetadata, _foreignKeysReviewsMetadata, _indicesReviewsMetadata);
        final TableInfo _existingReviewsMetadata = TableInfo.read(db, "reviews_metadata");
        if (!_infoReviewsMetadata.equals(_existingReviewsMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "reviews_metadata(com.nordetia.android.reviews.data.source.local.ReviewsMetaDataEntity).\n"
                  + " Expected:\n" + _infoReviewsMetadata + "\n"
                  + " Found:\n" + _existingReviewsMetadata);
        }
        // Valid only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "866da5b92e3a8fc97dab0b15c33f6b96", "e4d8e8b4b05ef94336d782c66984b51d");
    // The name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: there are no FTS shadow tables and no views, so tracked names map one to one to
    // real tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are watched; a new table must be listed here, or flows over it will
    // not refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reviews_config","reviews_metadata");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: either both tables are emptied or, on an exception,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reviews_config`");
      _db.execSQL("DELETE FROM `reviews_metadata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed transaction; a full WAL checkpoint moves pending pages into the
      // main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converters it needs supplied to the builder; each DAO class
    // reports its own list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReviewsConfigDao.class, ReviewsConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviewsMetaDataDao.class, ReviewsMetaDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: version 1 declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Also empty, so moving past version 1 needs migrations added to the builder or a destructive
    // fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ReviewsConfigDao reviewsConfigDao() {
    // Fast path with no locking once the DAO exists.
    if (_reviewsConfigDao != null) {
      return _reviewsConfigDao;
    } else {
      // Locks on the database; the second null check stops two threads that both missed the fast
      // path from building two DAOs.
      synchronized(this) {
        if(_reviewsConfigDao == null) {
          _reviewsConfigDao = new ReviewsConfigDao_Impl(this);
        }
        return _reviewsConfigDao;
      }
    }
  }

  @Override
  public ReviewsMetaDataDao reviewsMetaDataDao() {
    // Same double-checked lazy creation as reviewsConfigDao(), using the same lock.
    if (_reviewsMetaDataDao != null) {
      return _reviewsMetaDataDao;
    } else {
      synchronized(this) {
        if(_reviewsMetaDataDao == null) {
          _reviewsMetaDataDao = new ReviewsMetaDataDao_Impl(this);
        }
        return _reviewsMetaDataDao;
      }
    }
  }
}
