/*
 * Defines the SQLite database behind MainDatabase. It holds eight tables, each keyed by
 * customer_id and group_id (saved_views also by id), and hands out one DAO per table.
 * createOpenHelper wraps a RoomOpenHelper.Delegate that creates, drops and validates those tables
 * and runs registered callbacks as the file is created or opened; the helper factory from the
 * DatabaseConfiguration then builds the platform helper. createInvalidationTracker and
 * clearAllTables name the same eight tables again, so adding, renaming or removing a table means
 * editing the CREATE, DROP, validation, tracker and DELETE lists together. Each DAO accessor
 * lazily builds a single implementation bound to this database, guarded by double-checked locking
 * on this.
 */
package com.nordetia.android.legacy.main2.repository.db;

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

import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.SavedViewsDao;
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.SavedViewsDao_Impl;
import com.nordetia.android.legacy.main2.repository.db.dao.MainNavigationDao;
import com.nordetia.android.legacy.main2.repository.db.dao.MainNavigationDao_Impl;
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.ApprovalConfigDao;
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.ApprovalConfigDao_Impl;
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.CalendarConfigDao;
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.CalendarConfigDao_Impl;
import com.nordetia.android.legacy.publishing.draft.filter.repository.db.DraftConfigDao;
import com.nordetia.android.legacy.publishing.draft.filter.repository.db.DraftConfigDao_Impl;
import com.nordetia.android.legacy.publishing.queue.filter.repository.db.QueueConfigDao;
import com.nordetia.android.legacy.publishing.queue.filter.repository.db.QueueConfigDao_Impl;
import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.ReminderConfigDao;
import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.ReminderConfigDao_Impl;
import com.nordetia.android.legacy.publishing.sent.filter.repository.db.SentConfigDao;
import com.nordetia.android.legacy.publishing.sent.filter.repository.db.SentConfigDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both warning kinds are silenced for the whole class, so new code added here gets no unchecked or
 * deprecation warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {
  // Starts null and is set at most once, by approvalConfigDao() while holding the lock on this;
  // volatile lets the unlocked fast path in that accessor see a fully built instance that another
  // thread assigned.
  private volatile ApprovalConfigDao _approvalConfigDao;

  // Cached by mainNavigationDao() under the same set-once rule.
  private volatile MainNavigationDao _mainNavigationDao;

  // Cached by calendarConfigDao() under the same set-once rule.
  private volatile CalendarConfigDao _calendarConfigDao;

  // Cached by configDraftsDao(), whose name differs from this field's but which backs the
  // draft_config table.
  private volatile DraftConfigDao _draftConfigDao;

  // Cached by savedViewsDao() under the same set-once rule.
  private volatile SavedViewsDao _savedViewsDao;

  // Cached by queueConfigDao() under the same set-once rule.
  private volatile QueueConfigDao _queueConfigDao;

  // Cached by reminderConfigDao(); its table is reminder_config_1, not reminder_config.
  private volatile ReminderConfigDao _reminderConfigDao;

  // Cached by sentConfigDao() under the same set-once rule.
  private volatile SentConfigDao _sentConfigDao;

  // Builds the helper but opens nothing: the connection is made later, when the helper's writable
  // or readable database is first requested, and only then do the delegate methods below run.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The value 24 is the schema version given to RoomOpenHelper; it compares this with the
    // version stored in the file to choose between creating tables, running migrations from the
    // configuration, or a destructive rebuild through dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(24) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run again after a partial drop without failing on tables that
        // are still there. Every column in every table is NOT NULL, so SQLite itself rejects an
        // insert that binds null into any of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `approval_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `all_group_messages_enabled` INTEGER NOT NULL, `rejected_messages_enabled` INTEGER NOT NULL, `enabled_message_activities` TEXT NOT NULL, `enabled_message_types` TEXT NOT NULL, `enabled_workflow_ids` TEXT NOT NULL, `enabled_author_ids` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `main_navigation_items` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_message_types` TEXT NOT NULL, `enabled_customer_profile_ids` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `draft_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_author_ids` TEXT NOT NULL, `enabled_customer_profile_ids` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        // saved_views is the only table with a three-column key, so one customer and group pair
        // may own many rows that differ by id, where the other tables hold at most one row per
        // pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_views` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `show_sent` INTEGER NOT NULL, `show_completed` INTEGER NOT NULL, `enabled_network_ids` TEXT NOT NULL, `enabled_message_types` TEXT NOT NULL, `enabled_tag_ids` TEXT NOT NULL, `untagged` INTEGER NOT NULL, `tag_intersection` INTEGER NOT NULL, `enabled_keyword_ids` TEXT NOT NULL, `sort_order` TEXT NOT NULL, `type` TEXT NOT NULL, `rating_types` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `queue_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_network_id` INTEGER NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        // The table name carries a _1 suffix; the validation, tracker, drop and delete statements
        // all use this exact name and must stay in step with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_config_1` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `hide_completed` INTEGER NOT NULL, `post_types` TEXT NOT NULL, `enabled_recipient_ids` TEXT NOT NULL, `enabled_statuses` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sent_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_network_type` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        // Written last, after the entity tables exist; RoomOpenHelper reads this row on later
        // opens to check that the file matches the schema described here.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash string passed to RoomOpenHelper at the
        // end of the delegate; if they differ, the next open of an existing file fails the
        // identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4830b613936f0c6fab17b377828a2fc3')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the eight entity tables and leaves room_master_table in place;
        // createAllTables then replaces its row through INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `approval_config`");
        db.execSQL("DROP TABLE IF EXISTS `main_navigation_items`");
        db.execSQL("DROP TABLE IF EXISTS `calendar_config`");
        db.execSQL("DROP TABLE IF EXISTS `draft_config`");
        db.execSQL("DROP TABLE IF EXISTS `saved_views`");
        db.execSQL("DROP TABLE IF EXISTS `queue_config`");
        db.execSQL("DROP TABLE IF EXISTS `reminder_config_1`");
        db.execSQL("DROP TABLE IF EXISTS `sent_config`");
        // mCallbacks is copied to a local and null-checked because a database built without
        // callbacks leaves it null; each callback then learns that existing data was discarded.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after the tables were first created in a new file, so callbacks may seed rows into
        // them.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker is set up on it before any user
        // callback runs, so a callback sees a database already attached to this object and
        // tracked.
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
        // Removes full-text-search sync triggers before migrations touch the tables; this schema
        // declares no full-text tables (the tracker's shadow-table map is empty), so only triggers
        // already present in the file are affected.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: there is nothing to rebuild after migrations, because the pre-migrate step
      // only drops triggers that this schema never recreates.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each table in a fixed order and returns at the first mismatch, so when several
      // tables differ only the first one is reported. The open helper turns a false result into an
      // error that carries this message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map capacity matches the eight columns declared for approval_config in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsApprovalConfig = new HashMap<String, TableInfo.Column>(8);
        // The arguments are column name, type affinity, not-null flag, position in the primary key
        // (1-based, 0 for columns outside the key) and default value. customer_id is 1 and
        // group_id is 2 here because the CREATE statement declares PRIMARY KEY(customer_id,
        // group_id) in that order; swapping them in either place makes the comparison fail.
        _columnsApprovalConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("all_group_messages_enabled", new TableInfo.Column("all_group_messages_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("rejected_messages_enabled", new TableInfo.Column("rejected_messages_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("enabled_message_activities", new TableInfo.Column("enabled_message_activities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("enabled_message_types", new TableInfo.Column("enabled_message_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("enabled_workflow_ids", new TableInfo.Column("enabled_workflow_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("enabled_author_ids", new TableInfo.Column("enabled_author_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the table found in the file must also have no foreign keys and
        // no indices, or equals reports a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApprovalConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApprovalConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApprovalConfig = new TableInfo("approval_config", _columnsApprovalConfig, _foreignKeysApprovalConfig, _indicesApprovalConfig);
        // Reads the table's actual shape from the open file; for a missing table the result has no
        // columns, so it never equals the expected info and the Found part of the message shows an
        // empty table.
        final TableInfo _existingApprovalConfig = TableInfo.read(db, "approval_config");
        if (!_infoApprovalConfig.equals(_existingApprovalConfig)) {
          // The message names the table, the entity class that maps it, and then the expected and
          // found descriptions, to show which column or key differs.
          return new RoomOpenHelper.ValidationResult(false, "approval_config(com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity).\n"
                  + " Expected:\n" + _infoApprovalConfig + "\n"
                  + " Found:\n" + _existingApprovalConfig);
        }
        // main_navigation_items has just one non-key column, type, beside the two-column key.
        final HashMap<String, TableInfo.Column> _columnsMainNavigationItems = new HashMap<String, TableInfo.Column>(3);
        _columnsMainNavigationItems.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainNavigationItems.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainNavigationItems.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainNavigationItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainNavigationItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainNavigationItems = new TableInfo("main_navigation_items", _columnsMainNavigationItems, _foreignKeysMainNavigationItems, _indicesMainNavigationItems);
        final TableInfo _existingMainNavigationItems = TableInfo.read(db, "main_navigation_items");
        if (!_infoMainNavigationItems.equals(_existingMainNavigationItems)) {
          return new RoomOpenHelper.ValidationResult(false, "main_navigation_items(com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO).\n"
                  + " Expected:\n" + _infoMainNavigationItems + "\n"
                  + " Found:\n" + _existingMainNavigationItems);
        }
        // Same check for calendar_config, whose two list columns are stored as TEXT.
        final HashMap<String, TableInfo.Column> _columnsCalendarConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsCalendarConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarConfig.put("enabled_message_types", new TableInfo.Column("enabled_message_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarConfig.put("enabled_customer_profile_ids", new TableInfo.Column("enabled_customer_profile_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarConfig = new TableInfo("calendar_config", _columnsCalendarConfig, _foreignKeysCalendarConfig, _indicesCalendarConfig);
        final TableInfo _existingCalendarConfig = TableInfo.read(db, "calendar_config");
        if (!_infoCalendarConfig.equals(_existingCalendarConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_config(com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity).\n"
                  + " Expected:\n" + _infoCalendarConfig + "\n"
                  + " Found:\n" + _existingCalendarConfig);
        }
        // Same check for draft_config, whose two non-key columns are both TEXT.
        final HashMap<String, TableInfo.Column> _columnsDraftConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsDraftConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftConfig.put("enabled_author_ids", new TableInfo.Column("enabled_author_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftConfig.put("enabled_customer_profile_ids", new TableInfo.Column("enabled_customer_profile_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftConfig = new TableInfo("draft_config", _columnsDraftConfig, _foreignKeysDraftConfig, _indicesDraftConfig);
        final TableInfo _existingDraftConfig = TableInfo.read(db, "draft_config");
        if (!_infoDraftConfig.equals(_existingDraftConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_config(com.nordetia.android.legacy.publishing.draft.filter.repository.db.model.DraftConfigEntity).\n"
                  + " Expected:\n" + _infoDraftConfig + "\n"
                  + " Found:\n" + _existingDraftConfig);
        }
        // Fifteen columns; id takes key position 3, matching its third place in PRIMARY
        // KEY(customer_id, group_id, id).
        final HashMap<String, TableInfo.Column> _columnsSavedViews = new HashMap<String, TableInfo.Column>(15);
        _columnsSavedViews.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("id", new TableInfo.Column("id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("show_sent", new TableInfo.Column("show_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("show_completed", new TableInfo.Column("show_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("enabled_network_ids", new TableInfo.Column("enabled_network_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("enabled_message_types", new TableInfo.Column("enabled_message_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("enabled_tag_ids", new TableInfo.Column("enabled_tag_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("untagged", new TableInfo.Column("untagged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("tag_intersection", new TableInfo.Column("tag_intersection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("enabled_keyword_ids", new TableInfo.Column("enabled_keyword_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("sort_order", new TableInfo.Column("sort_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedViews.put("rating_types", new TableInfo.Column("rating_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedViews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedViews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedViews = new TableInfo("saved_views", _columnsSavedViews, _foreignKeysSavedViews, _indicesSavedViews);
        final TableInfo _existingSavedViews = TableInfo.read(db, "saved_views");
        if (!_infoSavedViews.equals(_existingSavedViews)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_views(com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.model.SavedViewEntity).\n"
                  + " Expected:\n" + _infoSavedViews + "\n"
                  + " Found:\n" + _existingSavedViews);
        }
        // queue_config stores one INTEGER column, enabled_network_id, where sent_config stores
        // enabled_network_type as TEXT; the declared types must match exactly.
        final HashMap<String, TableInfo.Column> _columnsQueueConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsQueueConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueConfig.put("enabled_network_id", new TableInfo.Column("enabled_network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueueConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueueConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueueConfig = new TableInfo("queue_config", _columnsQueueConfig, _foreignKeysQueueConfig, _indicesQueueConfig);
        final TableInfo _existingQueueConfig = TableInfo.read(db, "queue_config");
        if (!_infoQueueConfig.equals(_existingQueueConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "queue_config(com.nordetia.android.legacy.publishing.queue.filter.repository.db.model.QueueConfigEntity).\n"
                  + " Expected:\n" + _infoQueueConfig + "\n"
                  + " Found:\n" + _existingQueueConfig);
        }
        // The map, table name and error text all use reminder_config_1, while the entity class
        // named in the message is ReminderConfigEntity.
        final HashMap<String, TableInfo.Column> _columnsReminderConfig1 = new HashMap<String, TableInfo.Column>(6);
        _columnsReminderConfig1.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderConfig1.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderConfig1.put("hide_completed", new TableInfo.Column("hide_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderConfig1.put("post_types", new TableInfo.Column("post_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderConfig1.put("enabled_recipient_ids", new TableInfo.Column("enabled_recipient_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderConfig1.put("enabled_statuses", new TableInfo.Column("enabled_statuses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderConfig1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderConfig1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderConfig1 = new TableInfo("reminder_config_1", _columnsReminderConfig1, _foreignKeysReminderConfig1, _indicesReminderConfig1);
        final TableInfo _existingReminderConfig1 = TableInfo.read(db, "reminder_config_1");
        if (!_infoReminderConfig1.equals(_existingReminderConfig1)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder_config_1(com.nordetia.android.legacy.publishing.reminder.filter.repository.db.model.ReminderConfigEntity).\n"
                  + " Expected:\n" + _infoReminderConfig1 + "\n"
                  + " Found:\n" + _existingReminderConfig1);
        }
        // Last table checked; sent_config is therefore reported only when all seven tables before
        // it matched.
        final HashMap<String, TableInfo.Column> _columnsSentConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsSentConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentConfig.put("enabled_network_type", new TableInfo.Column("enabled_network_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSentConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSentConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSentConfig = new TableInfo("sent_config", _columnsSentConfig, _foreignKeysSentConfig, _indicesSentConfig);
        final TableInfo _existingSentConfig = TableInfo.read(db, "sent_config");
        if (!_infoSentConfig.equals(_existingSentConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "sent_config(com.nordetia.android.legacy.publishing.sent.filter.repository.db.model.SentConfigEntity).\n"
                  + " Expected:\n" + _infoSentConfig + "\n"
                  + " Found:\n" + _existingSentConfig);
        }
        // Reached only when all eight tables matched; a null message goes with a true result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4830b613936f0c6fab17b377828a2fc3", "2454ee446951f1462bbc1e5cf932d74e");
    // Uses the context and name from the configuration; with a null name the platform helper keeps
    // the database in memory instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses the factory that the database builder put in the configuration, so the helper class can
    // be swapped without changing this method.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views; the
    // tracker watches exactly the eight names listed, so a table left off this list never notifies
    // observers of writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "approval_config","main_navigation_items","calendar_config","draft_config","saved_views","queue_config","reminder_config_1","sent_config");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // this method runs eight deletes and may run VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `approval_config`");
      _db.execSQL("DELETE FROM `main_navigation_items`");
      _db.execSQL("DELETE FROM `calendar_config`");
      _db.execSQL("DELETE FROM `draft_config`");
      _db.execSQL("DELETE FROM `saved_views`");
      _db.execSQL("DELETE FROM `queue_config`");
      _db.execSQL("DELETE FROM `reminder_config_1`");
      _db.execSQL("DELETE FROM `sent_config`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded; without setTransactionSuccessful having been
      // called, ending the transaction rolls back every delete.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint after the transaction ends, so the deletions
      // reach the main file before VACUUM; the returned cursor is closed at once because only the
      // side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when this call is nested in an outer
      // transaction that is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so the database
    // can check at build time that every needed converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ApprovalConfigDao.class, ApprovalConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarConfigDao.class, CalendarConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftConfigDao.class, DraftConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainNavigationDao.class, MainNavigationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedViewsDao.class, SavedViewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QueueConfigDao.class, QueueConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderConfigDao.class, ReminderConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SentConfigDao.class, SentConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class, so the spec map passed to
    // getAutoMigrations is never read.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns the single auto-migration class, which the database adds to the migrations it can
    // run between schema versions.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new MainDatabase_AutoMigration_20_24_Impl());
    return _autoMigrations;
  }

  // Fast path returns the cached instance without locking; otherwise it locks on this and checks
  // again, so two threads arriving while the field is null still create only one implementation.
  // Every later call returns that same instance, bound to this database.
  @Override
  public ApprovalConfigDao approvalConfigDao() {
    if (_approvalConfigDao != null) {
      return _approvalConfigDao;
    } else {
      synchronized(this) {
        if(_approvalConfigDao == null) {
          _approvalConfigDao = new ApprovalConfigDao_Impl(this);
        }
        return _approvalConfigDao;
      }
    }
  }

  // Same double-checked creation as approvalConfigDao(), for calendar_config.
  @Override
  public CalendarConfigDao calendarConfigDao() {
    if (_calendarConfigDao != null) {
      return _calendarConfigDao;
    } else {
      synchronized(this) {
        if(_calendarConfigDao == null) {
          _calendarConfigDao = new CalendarConfigDao_Impl(this);
        }
        return _calendarConfigDao;
      }
    }
  }

  // Same pattern; the accessor name differs from the field and the DAO type but serves
  // draft_config.
  @Override
  public DraftConfigDao configDraftsDao() {
    if (_draftConfigDao != null) {
      return _draftConfigDao;
    } else {
      synchronized(this) {
        if(_draftConfigDao == null) {
          _draftConfigDao = new DraftConfigDao_Impl(this);
        }
        return _draftConfigDao;
      }
    }
  }

  // Same double-checked creation, for main_navigation_items.
  @Override
  public MainNavigationDao mainNavigationDao() {
    if (_mainNavigationDao != null) {
      return _mainNavigationDao;
    } else {
      synchronized(this) {
        if(_mainNavigationDao == null) {
          _mainNavigationDao = new MainNavigationDao_Impl(this);
        }
        return _mainNavigationDao;
      }
    }
  }

  // Same double-checked creation; the DAO serves saved_views, the table keyed by three columns.
  @Override
  public SavedViewsDao savedViewsDao() {
    if (_savedViewsDao != null) {
      return _savedViewsDao;
    } else {
      synchronized(this) {
        if(_savedViewsDao == null) {
          _savedViewsDao = new SavedViewsDao_Impl(this);
        }
        return _savedViewsDao;
      }
    }
  }

  // Same double-checked creation, for queue_config.
  @Override
  public QueueConfigDao queueConfigDao() {
    if (_queueConfigDao != null) {
      return _queueConfigDao;
    } else {
      synchronized(this) {
        if(_queueConfigDao == null) {
          _queueConfigDao = new QueueConfigDao_Impl(this);
        }
        return _queueConfigDao;
      }
    }
  }

  // Same double-checked creation; the DAO serves the table named reminder_config_1.
  @Override
  public ReminderConfigDao reminderConfigDao() {
    if (_reminderConfigDao != null) {
      return _reminderConfigDao;
    } else {
      synchronized(this) {
        if(_reminderConfigDao == null) {
          _reminderConfigDao = new ReminderConfigDao_Impl(this);
        }
        return _reminderConfigDao;
      }
    }
  }

  // Same double-checked creation, for sent_config.
  @Override
  public SentConfigDao sentConfigDao() {
    if (_sentConfigDao != null) {
      return _sentConfigDao;
    } else {
      synchronized(this) {
        if(_sentConfigDao == null) {
          _sentConfigDao = new SentConfigDao_Impl(this);
        }
        return _sentConfigDao;
      }
    }
  }
}
