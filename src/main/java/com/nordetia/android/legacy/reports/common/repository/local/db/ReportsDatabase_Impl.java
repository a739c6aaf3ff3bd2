/*
 * Room database for a single table, cache_meta_data, which holds one row per customer and group.
 * createOpenHelper hands Room a delegate at schema version 2 that creates, drops and validates
 * that table and passes open, create and destructive-migration events on to the registered
 * callbacks. The invalidation tracker watches the same table, cacheDao builds the DAO once on
 * first use, and clearAllTables empties the table off the main thread and compacts the file.
 */
package com.nordetia.android.legacy.reports.common.repository.local.db;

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
public final class ReportsDatabase_Impl extends ReportsDatabase {
  private volatile ReportsCacheMetaDataDao _reportsCacheMetaDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 2; the first hash is the identity also stored in room_master_table by
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The composite primary key allows one row per customer_id and group_id pair, and every
        // column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache_meta_data` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `last_sync` INTEGER NOT NULL, `recent_report_ids` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps room_master_table at one row, overwritten if
        // the tables are created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08ea041db2f3581c318891a7c2cd3e97')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped; callbacks then learn of the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `cache_meta_data`");
        // The callback list is read once into a local, so the null check and the loop see the same
        // list.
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
        // The open database is stored and the invalidation tracker set up before callbacks run, so
        // both are ready when they do.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected columns: primary key positions 1 and 2 for customer_id and group_id, 0 for
        // columns outside the key, all not null, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCacheMetaData = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheMetaData.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMetaData.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMetaData.put("last_sync", new TableInfo.Column("last_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMetaData.put("recent_report_ids", new TableInfo.Column("recent_report_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheMetaData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheMetaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheMetaData = new TableInfo("cache_meta_data", _columnsCacheMetaData, _foreignKeysCacheMetaData, _indicesCacheMetaData);
        final TableInfo _existingCacheMetaData = TableInfo.read(db, "cache_meta_data");
        // Any difference from the table on disk, in a column, foreign key or index, fails
        // validation with both descriptions in the message.
        if (!_infoCacheMetaData.equals(_existingCacheMetaData)) {
          return new RoomOpenHelper.ValidationResult(false, "cache_meta_data(com.nordetia.android.legacy.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity).\n"
                  + " Expected:\n" + _infoCacheMetaData + "\n"
                  + " Found:\n" + _existingCacheMetaData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "08ea041db2f3581c318891a7c2cd3e97", "81f2b508fc9e2be00ad65a47dd6369e5");
    // The helper gets the configured database name and this callback, and the configured factory
    // creates it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, only cache_meta_data is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache_meta_data");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cache_meta_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete fails: the WAL is checkpointed, then VACUUM, which SQLite refuses
      // inside a transaction, runs only when none is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converters it declares it needs.
    _typeConvertersMap.put(ReportsCacheMetaDataDao.class, ReportsCacheMetaDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ReportsCacheMetaDataDao cacheDao() {
    // Double-checked locking on the volatile field: the first check skips the lock once the DAO
    // exists, and the second, inside the lock, makes concurrent first calls share one instance.
    if (_reportsCacheMetaDataDao != null) {
      return _reportsCacheMetaDataDao;
    } else {
      synchronized(this) {
        if(_reportsCacheMetaDataDao == null) {
          _reportsCacheMetaDataDao = new ReportsCacheMetaDataDao_Impl(this);
        }
        return _reportsCacheMetaDataDao;
      }
    }
  }
}
