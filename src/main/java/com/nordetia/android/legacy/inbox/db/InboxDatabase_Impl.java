/*
 * Implements InboxDatabase on Room for two tables: per customer-and-group inbox filter settings in
 * inbox_config, and recent search queries in recent_searches. createOpenHelper gives
 * RoomOpenHelper a delegate at schema version 4 that creates, drops, validates and opens these
 * tables. It also passes the identity hash that createAllTables writes into room_master_table. The
 * invalidation tracker watches both tables, and clearAllTables empties them together. The two DAO
 * getters lazily build one instance each, bound to this database.
 */
package com.nordetia.android.legacy.inbox.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nordetia.android.legacy.inbox.filter.repository.db.InboxConfigDao;
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxConfigDao_Impl;
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxRecentSearchDao;
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxRecentSearchDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class InboxDatabase_Impl extends InboxDatabase {
  /**
   * volatile so that a DAO published by one thread inside the lock is fully visible to threads
   * reading it on the unsynchronized fast path.
   */
  private volatile InboxConfigDao _inboxConfigDao;

  private volatile InboxRecentSearchDao _inboxRecentSearchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 4 is the schema version handed to RoomOpenHelper, which decides whether to create, migrate
    // or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite key (customer_id, group_id) allows one settings row per customer and group
        // pair. enabled_inbox_view_id is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_message_types` TEXT NOT NULL, `enabled_network_ids` TEXT NOT NULL, `enabled_tag_ids` TEXT NOT NULL, `untagged` INTEGER NOT NULL, `tag_intersection` INTEGER NOT NULL, `enabled_keyword_ids` TEXT NOT NULL, `show_completed` INTEGER NOT NULL, `show_sent` INTEGER NOT NULL, `sort_order` TEXT NOT NULL, `time_range` TEXT NOT NULL, `enabled_inbox_view_id` INTEGER, PRIMARY KEY(`customer_id`, `group_id`))");
        // All three columns form the key, so a given query string is stored at most once per
        // customer and group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `query` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`, `query`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row. This hash must equal the identity
        // hash passed to RoomOpenHelper with the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4df09560e8ac9e4e726a33fe496537bb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped, and room_master_table survives. Registered
        // callbacks learn of the destructive migration after the drops.
        _db.execSQL("DROP TABLE IF EXISTS `inbox_config`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_searches`");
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
        // mDatabase is set before the tracker is initialised and before callbacks run, so both see
        // an open database.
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
        // Runs before any migration step on the database.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag and primary key position. Position 0
        // means the column is not part of the key; customer_id is 1 and group_id is 2, matching
        // PRIMARY KEY(customer_id, group_id).
        final HashMap<String, TableInfo.Column> _columnsInboxConfig = new HashMap<String, TableInfo.Column>(13);
        _columnsInboxConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("enabled_message_types", new TableInfo.Column("enabled_message_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("enabled_network_ids", new TableInfo.Column("enabled_network_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("enabled_tag_ids", new TableInfo.Column("enabled_tag_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("untagged", new TableInfo.Column("untagged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("tag_intersection", new TableInfo.Column("tag_intersection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("enabled_keyword_ids", new TableInfo.Column("enabled_keyword_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("show_completed", new TableInfo.Column("show_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("show_sent", new TableInfo.Column("show_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("sort_order", new TableInfo.Column("sort_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("time_range", new TableInfo.Column("time_range", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxConfig.put("enabled_inbox_view_id", new TableInfo.Column("enabled_inbox_view_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxConfig = new TableInfo("inbox_config", _columnsInboxConfig, _foreignKeysInboxConfig, _indicesInboxConfig);
        // Reads the actual schema of the table from the file so it can be compared with the
        // expected description.
        final TableInfo _existingInboxConfig = TableInfo.read(_db, "inbox_config");
        // Any difference in columns, types, nullability, key order, foreign keys or indices
        // returns a failure. The message prints the expected layout next to the one found, and the
        // open is rejected.
        if (! _infoInboxConfig.equals(_existingInboxConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "inbox_config(com.nordetia.android.inbox.filter.repository.db.model.InboxConfigEntity).\n"
                  + " Expected:\n" + _infoInboxConfig + "\n"
                  + " Found:\n" + _existingInboxConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearches = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 to 3 follow PRIMARY KEY(customer_id, group_id, query).
        _columnsRecentSearches.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("query", new TableInfo.Column("query", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearches = new TableInfo("recent_searches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches);
        final TableInfo _existingRecentSearches = TableInfo.read(_db, "recent_searches");
        if (! _infoRecentSearches.equals(_existingRecentSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_searches(com.nordetia.android.inbox.filter.repository.db.model.InboxRecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearches + "\n"
                  + " Found:\n" + _existingRecentSearches);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4df09560e8ac9e4e726a33fe496537bb", "26c65ce34c9c9139a4889c410ce70c79");
    // The file name comes from the Room configuration; a null name would mean an in-memory
    // database under SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the SQLite implementation that backs this helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty and only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inbox_config","recent_searches");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `inbox_config`");
      _db.execSQL("DELETE FROM `recent_searches`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if a delete failed. A full checkpoint moves write-ahead log pages
      // into the main file before space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Associates each DAO interface with the converter classes its implementation declares as
    // required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InboxConfigDao.class, InboxConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InboxRecentSearchDao.class, InboxRecentSearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public InboxConfigDao inboxConfigDao() {
    // Fast path without locking once the DAO exists. Otherwise the second null check inside the
    // lock ensures only one instance is ever created, even under concurrent first calls.
    if (_inboxConfigDao != null) {
      return _inboxConfigDao;
    } else {
      synchronized(this) {
        if(_inboxConfigDao == null) {
          _inboxConfigDao = new InboxConfigDao_Impl(this);
        }
        return _inboxConfigDao;
      }
    }
  }

  @Override
  public InboxRecentSearchDao inboxRecentSearchesDao() {
    // Same double-checked lazy creation as inboxConfigDao, guarded by the same lock on this
    // database.
    if (_inboxRecentSearchDao != null) {
      return _inboxRecentSearchDao;
    } else {
      synchronized(this) {
        if(_inboxRecentSearchDao == null) {
          _inboxRecentSearchDao = new InboxRecentSearchDao_Impl(this);
        }
        return _inboxRecentSearchDao;
      }
    }
  }
}
