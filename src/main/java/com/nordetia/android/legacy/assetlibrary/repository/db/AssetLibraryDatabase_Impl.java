/*
 * Room database backing three tables: assets, assets_api_config and assets_local_config.
 * createOpenHelper supplies the callback that creates, drops, opens and validates the version 5
 * schema on the configured file. createInvalidationTracker names the tables whose writes notify
 * observers, such as the DAOs' LiveData and paging sources. Each DAO accessor builds its
 * implementation on first call and returns that instance afterwards. clearAllTables empties all
 * three tables in one transaction and then compacts the file.
 */
package com.nordetia.android.legacy.assetlibrary.repository.db;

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
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsAPIConfigDao;
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsAPIConfigDao_Impl;
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsLocalConfigDao;
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsLocalConfigDao_Impl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetLibraryDatabase_Impl extends AssetLibraryDatabase {
  // Cached DAO instance, filled on first request by the matching accessor. It is volatile so other
  // threads see a fully built instance on the lock-free fast path.
  private volatile AssetsDao _assetsDao;

  private volatile AssetsAPIConfigDao _assetsAPIConfigDao;

  private volatile AssetsLocalConfigDao _assetsLocalConfigDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built for schema version 5. The first hash string passed after it is the
    // same one createAllTables writes into room_master_table, and the open helper compares the two
    // on open to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The autoincrement key is the primary key, while id is kept unique by the index created
        // next, so a row can be addressed by either. The nullable columns in this table are key,
        // text, createdBy, updatedBy and lastUsedBy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`key` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `assetType` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `name` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `text` TEXT, `description` TEXT NOT NULL, `assetKey` TEXT NOT NULL, `expiringUrl` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `tags` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `createdBy` TEXT, `updated` INTEGER NOT NULL, `updatedBy` TEXT, `lastUsed` INTEGER NOT NULL, `lastUsedBy` TEXT, `actions` TEXT NOT NULL, `extraData` TEXT NOT NULL, `assetContexts` TEXT NOT NULL, `state` TEXT NOT NULL, `selected_order` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_assets_id` ON `assets` (`id`)");
        // groupId is the primary key of both config tables, so each group has at most one row in
        // each. In this table, startTime and endTime are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assets_api_config` (`groupId` INTEGER NOT NULL, `authorIds` TEXT NOT NULL, `authors` TEXT NOT NULL, `tags` TEXT NOT NULL, `matchAll` INTEGER NOT NULL, `assetTypes` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `sortDirection` TEXT NOT NULL, `query` TEXT NOT NULL, `sent` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `bucketRange` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `assets_local_config` (`groupId` INTEGER NOT NULL, `displayType` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash that is handed to the open helper, so a later open can tell whether
        // the file's schema still matches these entities.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0556b8bfbe95894d2077603147312863')");
      }

      // Runs when a destructive migration is chosen. The tables are dropped first, then every
      // registered callback gets onDestructiveMigration on the same connection.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `assets`");
        db.execSQL("DROP TABLE IF EXISTS `assets_api_config`");
        db.execSQL("DROP TABLE IF EXISTS `assets_local_config`");
        // The list is read into a local once, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs on a newly created file after createAllTables, and only forwards the event to the
      // registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Each open stores the connection and starts invalidation tracking before user callbacks
      // run. That way a callback that queries or observes tables already works against a tracked
      // database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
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
        // Removes any FTS sync triggers before migrations change the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the live structure of each table against the expected one, in the order assets,
      // assets_api_config, assets_local_config. It stops at the first mismatch; the message names
      // the entity class and prints both the expected and the found description.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // A capacity of 24 matches the number of columns in assets.
        final HashMap<String, TableInfo.Column> _columnsAssets = new HashMap<String, TableInfo.Column>(24);
        // The arguments are name, type, not-null flag, primary-key position (0 when the column is
        // not part of the key), default value and origin. key is the only key column, at position
        // 1, and is nullable, which lets inserts leave it to AUTOINCREMENT.
        _columnsAssets.put("key", new TableInfo.Column("key", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("assetType", new TableInfo.Column("assetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("assetKey", new TableInfo.Column("assetKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("expiringUrl", new TableInfo.Column("expiringUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("lastUsed", new TableInfo.Column("lastUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("lastUsedBy", new TableInfo.Column("lastUsedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("actions", new TableInfo.Column("actions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("extraData", new TableInfo.Column("extraData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("assetContexts", new TableInfo.Column("assetContexts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("selected_order", new TableInfo.Column("selected_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssets = new HashSet<TableInfo.Index>(1);
        // Validation passes only if the unique index on id matches in name, uniqueness, column and
        // sort order.
        _indicesAssets.add(new TableInfo.Index("index_assets_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoAssets = new TableInfo("assets", _columnsAssets, _foreignKeysAssets, _indicesAssets);
        // Reads the columns, foreign keys and indices of the table as it exists in the opened
        // file; the comparison uses TableInfo.equals.
        final TableInfo _existingAssets = TableInfo.read(db, "assets");
        // For example, a file whose assets table lacks selected_order produces a different column
        // map. Opening then fails with this message rather than a later query failing on a missing
        // column.
        if (!_infoAssets.equals(_existingAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "assets(com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO).\n"
                  + " Expected:\n" + _infoAssets + "\n"
                  + " Found:\n" + _existingAssets);
        }
        // Thirteen columns, with groupId as the single primary-key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsAssetsApiConfig = new HashMap<String, TableInfo.Column>(13);
        _columnsAssetsApiConfig.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("authorIds", new TableInfo.Column("authorIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("authors", new TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("matchAll", new TableInfo.Column("matchAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("assetTypes", new TableInfo.Column("assetTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("sortDirection", new TableInfo.Column("sortDirection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("sent", new TableInfo.Column("sent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // startTime and endTime are the nullable columns here (not-null flag false), matching
        // their CREATE TABLE definitions.
        _columnsAssetsApiConfig.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsApiConfig.put("bucketRange", new TableInfo.Column("bucketRange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetsApiConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetsApiConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetsApiConfig = new TableInfo("assets_api_config", _columnsAssetsApiConfig, _foreignKeysAssetsApiConfig, _indicesAssetsApiConfig);
        final TableInfo _existingAssetsApiConfig = TableInfo.read(db, "assets_api_config");
        if (!_infoAssetsApiConfig.equals(_existingAssetsApiConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "assets_api_config(com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity).\n"
                  + " Expected:\n" + _infoAssetsApiConfig + "\n"
                  + " Found:\n" + _existingAssetsApiConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetsLocalConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsAssetsLocalConfig.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsLocalConfig.put("displayType", new TableInfo.Column("displayType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetsLocalConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetsLocalConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetsLocalConfig = new TableInfo("assets_local_config", _columnsAssetsLocalConfig, _foreignKeysAssetsLocalConfig, _indicesAssetsLocalConfig);
        final TableInfo _existingAssetsLocalConfig = TableInfo.read(db, "assets_local_config");
        if (!_infoAssetsLocalConfig.equals(_existingAssetsLocalConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "assets_local_config(com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity).\n"
                  + " Expected:\n" + _infoAssetsLocalConfig + "\n"
                  + " Found:\n" + _existingAssetsLocalConfig);
        }
        // Reached only when all three tables matched their expected structure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0556b8bfbe95894d2077603147312863", "fe7c78e2f5a276382134937689f3df13");
    // The configured open helper factory gets the file name and the callback above, so that
    // callback's create, migrate, validate and open steps run on this file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these three table names raise invalidations; observers in the DAOs subscribe
    // by table name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "assets","assets_api_config","assets_local_config");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together. If any one throws, setTransactionSuccessful is skipped
      // and all three are rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `assets`");
      _db.execSQL("DELETE FROM `assets_api_config`");
      _db.execSQL("DELETE FROM `assets_local_config`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed even after a failed delete.
      super.endTransaction();
      // Checkpoints the write-ahead log into the main file so the VACUUM below can reclaim its
      // space. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had one open, the deletes
      // only joined it, this check is true, and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO type to the converter classes that must be supplied for it; each list comes from
  // the DAO implementation's static method.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AssetsDao.class, AssetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetsAPIConfigDao.class, AssetsAPIConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetsLocalConfigDao.class, AssetsLocalConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration specs are required.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list: this database declares no automatic migrations.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The fast path reads the volatile field without locking. The synchronized block rechecks, so
  // threads racing on first use still share one AssetsDao_Impl. The lock is the database object
  // itself, shared with the other two accessors.
  @Override
  public AssetsDao assetsDao() {
    if (_assetsDao != null) {
      return _assetsDao;
    } else {
      synchronized(this) {
        if(_assetsDao == null) {
          _assetsDao = new AssetsDao_Impl(this);
        }
        return _assetsDao;
      }
    }
  }

  @Override
  public AssetsAPIConfigDao assetsAPIConfigDao() {
    if (_assetsAPIConfigDao != null) {
      return _assetsAPIConfigDao;
    } else {
      synchronized(this) {
        if(_assetsAPIConfigDao == null) {
          _assetsAPIConfigDao = new AssetsAPIConfigDao_Impl(this);
        }
        return _assetsAPIConfigDao;
      }
    }
  }

  @Override
  public AssetsLocalConfigDao assetLocalConfigDao() {
    if (_assetsLocalConfigDao != null) {
      return _assetsLocalConfigDao;
    } else {
      synchronized(this) {
        if(_assetsLocalConfigDao == null) {
          _assetsLocalConfigDao = new AssetsLocalConfigDao_Impl(this);
        }
        return _assetsLocalConfigDao;
      }
    }
  }
}
