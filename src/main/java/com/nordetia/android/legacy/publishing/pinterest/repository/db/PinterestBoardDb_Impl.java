/*
 * Provides a Room database with a single table, pinterest_board, keyed by a text id.
 * createOpenHelper hands Room a delegate that creates, drops, opens and validates that table, then
 * asks the configured factory for the SQLite helper. The invalidation tracker watches the same
 * table name, so observers hear of writes to it. pinterestBoardDao builds its DAO on first request
 * and reuses it. clearAllTables empties the table inside a transaction and then compacts the file.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.db;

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
public final class PinterestBoardDb_Impl extends PinterestBoardDb {
  // Cached DAO; volatile so the unlocked null check in pinterestBoardDao sees an instance fully
  // published by another thread.
  private volatile PinterestBoardDao _pinterestBoardDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the first string after the delegate is the identity
    // hash also written into room_master_table in createAllTables, and RoomOpenHelper compares the
    // two when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, SQL types and NOT NULL flags here must match the TableInfo built in
        // onValidateSchema, or opening fails validation; IF NOT EXISTS makes a repeat call
        // harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pinterest_board` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `privacy` TEXT NOT NULL, `isCollaborative` INTEGER NOT NULL, `isSubmitted` INTEGER NOT NULL, `networkId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed primary key keeps exactly one row, so recreating tables
        // overwrites the stored hash instead of adding another row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7880ca909bb2fe7c6b09ecd9d4b1821b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped here; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `pinterest_board`");
        // The callback list is read once into a local so the null check and the loop use the same
        // reference; callbacks are told of the wipe after the drop has run.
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
        // The handle is stored and the invalidation tracker is set up before user onOpen callbacks
        // run, so those callbacks already see a usable database.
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
        // Expected shape: each Column gives name, SQL type, NOT NULL, primary-key position (1 for
        // id, 0 for the rest) and no default value.
        final HashMap<String, TableInfo.Column> _columnsPinterestBoard = new HashMap<String, TableInfo.Column>(6);
        _columnsPinterestBoard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinterestBoard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinterestBoard.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinterestBoard.put("isCollaborative", new TableInfo.Column("isCollaborative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinterestBoard.put("isSubmitted", new TableInfo.Column("isSubmitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinterestBoard.put("networkId", new TableInfo.Column("networkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinterestBoard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinterestBoard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinterestBoard = new TableInfo("pinterest_board", _columnsPinterestBoard, _foreignKeysPinterestBoard, _indicesPinterestBoard);
        // TableInfo.read inspects the live table, and equals compares columns, foreign keys and
        // indices, so an extra index or a nullable column on disk makes validation fail.
        final TableInfo _existingPinterestBoard = TableInfo.read(db, "pinterest_board");
        if (!_infoPinterestBoard.equals(_existingPinterestBoard)) {
          // The failure message puts the expected and the found table descriptions side by side,
          // which makes a schema mismatch readable.
          return new RoomOpenHelper.ValidationResult(false, "pinterest_board(com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard).\n"
                  + " Expected:\n" + _infoPinterestBoard + "\n"
                  + " Found:\n" + _existingPinterestBoard);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7880ca909bb2fe7c6b09ecd9d4b1821b", "44720dbb7b84cb93bfa47765fa75c3c2");
    // The name and context come from config, and the RoomOpenHelper is installed as the callback
    // so create, open and migrate events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; only
    // pinterest_board is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pinterest_board");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, the checkpoint and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than the raw handle, so Room's own
      // transaction handling wraps the delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pinterest_board`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the DELETE throws; a FULL WAL checkpoint copies logged pages into
      // the main file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO interface, with the converter classes that PinterestBoardDao_Impl reports
    // it needs.
    _typeConvertersMap.put(PinterestBoardDao.class, PinterestBoardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this method and
    // getAutoMigrations each return a new empty collection.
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
  public PinterestBoardDao pinterestBoardDao() {
    // Double-checked locking: the fast path avoids the lock once the DAO exists, and the second
    // check inside synchronized(this) stops two threads from each building one.
    if (_pinterestBoardDao != null) {
      return _pinterestBoardDao;
    } else {
      synchronized(this) {
        if(_pinterestBoardDao == null) {
          _pinterestBoardDao = new PinterestBoardDao_Impl(this);
        }
        return _pinterestBoardDao;
      }
    }
  }
}
