/*
 * Room implementation of ComposeDatabase over three tables, media, stories and options, at schema
 * version 8. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and validates
 * those tables and forwards lifecycle events to registered callbacks. The invalidation tracker
 * watches the same three tables, and each DAO getter lazily builds one DAO instance under the
 * database's monitor. clearAllTables empties all three tables in one transaction, then checkpoints
 * and vacuums the file.
 */
package com.nordetia.android.legacy.compose.data.db;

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
public final class ComposeDatabase_Impl extends ComposeDatabase {
  // The DAO fields are volatile so the unlocked fast path in the getters below sees a fully built
  // DAO.
  private volatile MediaDao _mediaDao;

  private volatile StoryFrameDataDao _storyFrameDataDao;

  private volatile OptionDao _optionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 8 is compared with the version stored in the file to choose between creating,
    // migrating or destructively rebuilding. The first string after the delegate must equal the
    // identity hash that createAllTables writes, or opening an existing file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column and NOT NULL flag here must match onValidateSchema exactly; for example,
        // width, height and duration are nullable INTEGER columns in both places.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `uploadKey` TEXT, `thumbnailOffset` INTEGER, `thumbnailKey` TEXT, `previewUrl` TEXT, `description` TEXT, `state` TEXT NOT NULL, `mime` INTEGER NOT NULL, `name` TEXT NOT NULL, `extension` TEXT NOT NULL, `size` INTEGER NOT NULL, `width` INTEGER, `height` INTEGER, `duration` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`frameId` TEXT NOT NULL, `notes` TEXT, `stickerUrl` TEXT, `stickerUrlErrorId` INTEGER, `frameErrors` TEXT, PRIMARY KEY(`frameId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `options` (`dataFrameId` TEXT NOT NULL, `title` TEXT, `tags` TEXT, `privacy` TEXT, `category` TEXT, `playlist` TEXT, `ownership` TEXT, `audience` TEXT, `ageRestriction` TEXT, `allowEmbedding` INTEGER, `notifySubscribers` INTEGER, `disableComment` INTEGER, `disableDuet` INTEGER, `disableStitch` INTEGER, PRIMARY KEY(`dataFrameId`))");
        // Room's bookkeeping table keeps a single row; INSERT OR REPLACE overwrites it instead of
        // adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43dbd296b3a48f252d23b15b21a68e20')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped; room_master_table stays, and createAllTables
        // rewrites its row afterwards.
        db.execSQL("DROP TABLE IF EXISTS `media`");
        db.execSQL("DROP TABLE IF EXISTS `stories`");
        db.execSQL("DROP TABLE IF EXISTS `options`");
        // Callbacks are told about the destructive migration so they can react to the lost data.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called only when the file is newly created, after createAllTables, so callbacks can seed
      // data into empty tables.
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
        // mDatabase and the invalidation tracker are set before user callbacks run, so that
        // queries issued from onOpen callbacks reach an initialised database and tracker.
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
        // Room removes FTS sync triggers before any migration runs; with no FTS tables here,
        // onPostMigrate has nothing to re-create.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity 15 equals the media column count. The Column arguments are name, type, NOT
        // NULL flag, position in the primary key (1 for id, 0 otherwise) and default value.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(15);
        _columnsMedia.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("uploadKey", new TableInfo.Column("uploadKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("thumbnailOffset", new TableInfo.Column("thumbnailOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("thumbnailKey", new TableInfo.Column("thumbnailKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mime", new TableInfo.Column("mime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        // The table is read back from the file; any difference in columns, keys or indices returns
        // a failure carrying the expected and found descriptions, and the open then fails.
        final TableInfo _existingMedia = TableInfo.read(db, "media");
        if (!_infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "media(com.nordetia.android.legacy.compose.data.entity.MediaEntity).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        // Same check for stories, whose only key is frameId; it runs only if media matched, so a
        // failure names the first table that differs.
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(5);
        _columnsStories.put("frameId", new TableInfo.Column("frameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("stickerUrl", new TableInfo.Column("stickerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("stickerUrlErrorId", new TableInfo.Column("stickerUrlErrorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("frameErrors", new TableInfo.Column("frameErrors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableInfo _existingStories = TableInfo.read(db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, "stories(com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        // Same check for options: 14 columns, with dataFrameId as the single primary key and the
        // flag columns stored as nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsOptions = new HashMap<String, TableInfo.Column>(14);
        _columnsOptions.put("dataFrameId", new TableInfo.Column("dataFrameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("playlist", new TableInfo.Column("playlist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("ownership", new TableInfo.Column("ownership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("audience", new TableInfo.Column("audience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("ageRestriction", new TableInfo.Column("ageRestriction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("allowEmbedding", new TableInfo.Column("allowEmbedding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("notifySubscribers", new TableInfo.Column("notifySubscribers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("disableComment", new TableInfo.Column("disableComment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("disableDuet", new TableInfo.Column("disableDuet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("disableStitch", new TableInfo.Column("disableStitch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptions = new TableInfo("options", _columnsOptions, _foreignKeysOptions, _indicesOptions);
        final TableInfo _existingOptions = TableInfo.read(db, "options");
        if (!_infoOptions.equals(_existingOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "options(com.nordetia.android.legacy.compose.data.entity.OptionEntity).\n"
                  + " Expected:\n" + _infoOptions + "\n"
                  + " Found:\n" + _existingOptions);
        }
        // Reached only when all three tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "43dbd296b3a48f252d23b15b21a68e20", "8fb3f36d4c67abed9c5dffef9ecb88da");
    // The file name comes from the DatabaseConfiguration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified of changes to these three table names only.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "media","stories","options");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so a failure partway leaves all tables as they
      // were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `options`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally so it runs even after a failed delete: a full WAL checkpoint, then VACUUM to
      // shrink the file. VACUUM is skipped while an outer transaction is still open, since SQLite
      // rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type converter classes it needs, so Room can check that the database
    // provides them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryFrameDataDao.class, StoryFrameDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionDao.class, OptionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The schema declares no auto-migrations, so this set and the list below are always empty.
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
  public MediaDao mediaDataDao() {
    // Fast path without locking; the synchronized block re-checks so two first callers still share
    // a single MediaDao_Impl.
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  @Override
  public StoryFrameDataDao storyFrameDataDao() {
    // Same lazy pattern, locking on this database like the other getters, so the three share one
    // monitor.
    if (_storyFrameDataDao != null) {
      return _storyFrameDataDao;
    } else {
      synchronized(this) {
        if(_storyFrameDataDao == null) {
          _storyFrameDataDao = new StoryFrameDataDao_Impl(this);
        }
        return _storyFrameDataDao;
      }
    }
  }

  @Override
  public OptionDao optionDao() {
    // Same lazy pattern for OptionDao; once built, the instance lives as long as this database
    // object.
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }
}
