/*
 * Defines and opens the Room database that holds two tables, find_content_categories and
 * find_content_config. createOpenHelper gives Room a delegate that creates, drops and validates
 * those tables and notifies registered callbacks. The invalidation tracker watches both tables,
 * and clearAllTables empties them in one transaction. Each DAO accessor lazily creates one
 * implementation backed by this database.
 */
package com.nordetia.android.legacy.findcontent.common.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nordetia.android.legacy.findcontent.common.filter.repository.db.ConfigDao;
import com.nordetia.android.legacy.findcontent.common.filter.repository.db.ConfigDao_Impl;
import com.nordetia.android.legacy.findcontent.common.repository.db.dao.CategoriesDao;
import com.nordetia.android.legacy.findcontent.common.repository.db.dao.CategoriesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FindContentDatabase_Impl extends FindContentDatabase {
  // Lazily created DAO. The field is volatile so that a thread which sees a non-null value outside
  // the lock also sees the fully built object.
  private volatile CategoriesDao _categoriesDao;

  private volatile ConfigDao _configDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version that these create, drop and validate
    // routines describe.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types, NOT NULL flags and primary keys here must agree with the TableInfo
        // built in onValidateSchema; otherwise a database created by this code would fail its own
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `find_content_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sub_categories` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `find_content_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `selected_categories` TEXT NOT NULL, `time_range` TEXT NOT NULL, `sort_option` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c149683e3c839832afe793ece93bb1f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migrations: both tables are dropped, and then each registered
        // callback's onDestructiveMigration runs in registration order.
        _db.execSQL("DROP TABLE IF EXISTS `find_content_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `find_content_config`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set up before the user callbacks
        // run, so a callback that queries or observes tables finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before migrating; since this schema has no FTS
        // tables, there may be none to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column records the name, SQL type, NOT NULL flag and primary-key position, where 0
        // means the column is not in the key. id is position 1 of a single-column key, while
        // customer_id and group_id below are positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsFindContentCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsFindContentCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindContentCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindContentCategories.put("sub_categories", new TableInfo.Column("sub_categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFindContentCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFindContentCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFindContentCategories = new TableInfo("find_content_categories", _columnsFindContentCategories, _foreignKeysFindContentCategories, _indicesFindContentCategories);
        final TableInfo _existingFindContentCategories = TableInfo.read(_db, "find_content_categories");
        // A mismatch stops validation at the first differing table and reports both the expected
        // and the found layout, so find_content_config is not checked when the categories table
        // already fails.
        if (! _infoFindContentCategories.equals(_existingFindContentCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "find_content_categories(com.nordetia.android.findcontent.common.repository.db.model.CategoryEntity).\n"
                  + " Expected:\n" + _infoFindContentCategories + "\n"
                  + " Found:\n" + _existingFindContentCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsFindContentConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsFindContentConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindContentConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindContentConfig.put("selected_categories", new TableInfo.Column("selected_categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindContentConfig.put("time_range", new TableInfo.Column("time_range", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindContentConfig.put("sort_option", new TableInfo.Column("sort_option", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFindContentConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFindContentConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFindContentConfig = new TableInfo("find_content_config", _columnsFindContentConfig, _foreignKeysFindContentConfig, _indicesFindContentConfig);
        final TableInfo _existingFindContentConfig = TableInfo.read(_db, "find_content_config");
        if (! _infoFindContentConfig.equals(_existingFindContentConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "find_content_config(com.nordetia.android.findcontent.common.filter.repository.db.model.ConfigEntity).\n"
                  + " Expected:\n" + _infoFindContentConfig + "\n"
                  + " Found:\n" + _existingFindContentConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4c149683e3c839832afe793ece93bb1f", "eb87024c42b7f81d30de720406234be8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and the tracker watches only
    // the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "find_content_categories","find_content_config");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `find_content_categories`");
      _db.execSQL("DELETE FROM `find_content_config`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a DELETE throws, which undoes both deletes whenever
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // Checkpointing the write-ahead log and then vacuuming lets the freed pages be reclaimed on
      // disk. VACUUM is skipped while an outer transaction is still open, because SQLite rejects
      // it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes it needs, so Room can check that they were
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoriesDao.class, CategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CategoriesDao categoriesDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second check
    // under the lock ensures that only one CategoriesDao_Impl is created per database.
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  @Override
  public ConfigDao configDao() {
    // Follows the same lazy pattern as categoriesDao. Both lock on this database object, so
    // creating one DAO briefly blocks creation of the other.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }
}
