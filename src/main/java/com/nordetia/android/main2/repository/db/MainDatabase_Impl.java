/*
 * Opens and maintains one SQLite database of fourteen tables, most of them keyed by customer_id
 * and group_id, and hands out the data-access objects that read and write them. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, validates and opens the schema at version
 * 20. The connection it opens is stored in mDatabase and registered with the tracker built by
 * createInvalidationTracker. The table names appear in five lists (create, drop, validate, track,
 * clear), and all five must change together when a table is added, renamed or removed. Each DAO
 * accessor builds its implementation on the first call and returns that same instance afterwards,
 * so every DAO works through this one database object.
 */
package com.nordetia.android.main2.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nordetia.android.feeds.filter.repository.db.FeedConfigDao;
import com.nordetia.android.feeds.filter.repository.db.FeedConfigDao_Impl;
import com.nordetia.android.feeds.filter.repository.network.twitter.db.TwitterListDao;
import com.nordetia.android.feeds.filter.repository.network.twitter.db.TwitterListDao_Impl;
import com.nordetia.android.feeds.filter.repository.rss.db.RssDao;
import com.nordetia.android.feeds.filter.repository.rss.db.RssDao_Impl;
import com.nordetia.android.inbox.filter.repository.inboxview.db.SavedViewsDao;
import com.nordetia.android.inbox.filter.repository.inboxview.db.SavedViewsDao_Impl;
import com.nordetia.android.main2.repository.db.dao.MainNavigationDao;
import com.nordetia.android.main2.repository.db.dao.MainNavigationDao_Impl;
import com.nordetia.android.publishing.approval.filternectar.repository.db.ApprovalConfigDao;
import com.nordetia.android.publishing.approval.filternectar.repository.db.ApprovalConfigDao_Impl;
import com.nordetia.android.publishing.calendar.filternectar.repository.db.CalendarConfigDao;
import com.nordetia.android.publishing.calendar.filternectar.repository.db.CalendarConfigDao_Impl;
import com.nordetia.android.publishing.draft.filter.repository.db.DraftConfigDao;
import com.nordetia.android.publishing.draft.filter.repository.db.DraftConfigDao_Impl;
import com.nordetia.android.publishing.notifications.filter.repository.db.ReminderConfigDao;
import com.nordetia.android.publishing.notifications.filter.repository.db.ReminderConfigDao_Impl;
import com.nordetia.android.publishing.queue.filter.repository.db.QueueConfigDao;
import com.nordetia.android.publishing.queue.filter.repository.db.QueueConfigDao_Impl;
import com.nordetia.android.publishing.sent.filter.repository.db.SentConfigDao;
import com.nordetia.android.publishing.sent.filter.repository.db.SentConfigDao_Impl;
import com.nordetia.android.tasks.filter.repository.db.TaskConfigDao;
import com.nordetia.android.tasks.filter.repository.db.TaskConfigDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The expected column shapes in onValidateSchema must agree with the CREATE statements in
 * createAllTables. The hash written into room_master_table must also equal the first hash string
 * passed to RoomOpenHelper. A schema edit that updates only some of these will make opening the
 * database fail.
 */
@SuppressWarnings("unchecked")
public final class MainDatabase_Impl extends MainDatabase {
  /**
   * Each DAO field starts null and is set at most once, by its accessor, while holding the lock on
   * this. Because the field is volatile, the accessor's unlocked fast-path read sees a fully
   * constructed instance even when another thread published it.
   */
  private volatile ApprovalConfigDao _approvalConfigDao;

  private volatile CalendarConfigDao _calendarConfigDao;

  private volatile DraftConfigDao _draftConfigDao;

  private volatile MainNavigationDao _mainNavigationDao;

  private volatile FeedConfigDao _feedConfigDao;

  private volatile TaskConfigDao _taskConfigDao;

  private volatile SavedViewsDao _savedViewsDao;

  private volatile QueueConfigDao _queueConfigDao;

  private volatile ReminderConfigDao _reminderConfigDao;

  private volatile RssDao _rssDao;

  private volatile SentConfigDao _sentConfigDao;

  private volatile TwitterListDao _twitterListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 20 is the schema version that RoomOpenHelper compares with the version stored in the file.
    // If they differ, the open goes through migration handling, or through dropAllTables followed
    // by createAllTables when destructive migration is allowed, before the schema is validated.
    // The two strings after the delegate are the identity hash and the legacy hash, which are
    // checked against room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key allows only one row per (customer_id, group_id) pair. A second insert
        // for the same pair violates the primary key rather than adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `approval_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `all_group_messages_enabled` INTEGER NOT NULL, `rejected_messages_enabled` INTEGER NOT NULL, `enabled_message_activities` TEXT NOT NULL, `enabled_message_types` TEXT NOT NULL, `enabled_workflow_ids` TEXT NOT NULL, `enabled_author_ids` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `main_navigation_items` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_message_types` TEXT NOT NULL, `enabled_customer_profile_ids` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_author_ids` TEXT NOT NULL, `enabled_customer_profile_ids` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        // Unlike the single-row config tables, saved_views adds id as a third key column. Many
        // views can therefore exist for one customer and group, told apart by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_views` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `show_sent` INTEGER NOT NULL, `show_completed` INTEGER NOT NULL, `enabled_network_ids` TEXT NOT NULL, `enabled_message_types` TEXT NOT NULL, `enabled_tag_ids` TEXT NOT NULL, `untagged` INTEGER NOT NULL, `tag_intersection` INTEGER NOT NULL, `enabled_keyword_ids` TEXT NOT NULL, `sort_order` TEXT NOT NULL, `type` TEXT NOT NULL, `rating_types` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `assignment` TEXT NOT NULL, `status` TEXT NOT NULL, `enabled_types` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        // twitter_list_id has no NOT NULL, so it may hold null. Across all fourteen tables, only
        // this column and action_fetch in feed_rss_items are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed_twitter_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `network_id` INTEGER NOT NULL, `twitter_list_id` TEXT, PRIMARY KEY(`customer_id`, `group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed_instagram_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_instagram_hashtag_ids` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed_rss_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `rss_feed_id` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        // This table is keyed by the TEXT id plus user_id, with no customer_id or group_id. The
        // same id can therefore appear once for each user_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed_rss_items` (`id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `action_fetch` TEXT, PRIMARY KEY(`id`, `user_id`))");
        // The key order is customer_id, group_id, network_id, id. That order, not the order the
        // columns are listed, sets the key positions that onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed_twitter_lists` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `id` TEXT NOT NULL, `network_id` INTEGER NOT NULL, `mode` TEXT NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, `is_my_list` INTEGER NOT NULL, PRIMARY KEY(`customer_id`, `group_id`, `network_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `queue_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_network_id` INTEGER NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `show_completed` INTEGER NOT NULL, `enabled_author_ids` TEXT NOT NULL, `enabled_statuses` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sent_config` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `enabled_network_type` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        // Holds the identity hash for this schema. dropAllTables does not drop it, and the INSERT
        // OR REPLACE below rewrites its row each time createAllTables runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so OR REPLACE overwrites the same row instead of adding one. The
        // quoted hash must equal the first hash passed to RoomOpenHelper, or a later open of this
        // file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b1ccc74922c244e73da030c3998430b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `approval_config`");
        _db.execSQL("DROP TABLE IF EXISTS `main_navigation_items`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_config`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_config`");
        _db.execSQL("DROP TABLE IF EXISTS `saved_views`");
        _db.execSQL("DROP TABLE IF EXISTS `task_config`");
        _db.execSQL("DROP TABLE IF EXISTS `feed_twitter_config`");
        _db.execSQL("DROP TABLE IF EXISTS `feed_instagram_config`");
        _db.execSQL("DROP TABLE IF EXISTS `feed_rss_config`");
        _db.execSQL("DROP TABLE IF EXISTS `feed_rss_items`");
        _db.execSQL("DROP TABLE IF EXISTS `feed_twitter_lists`");
        _db.execSQL("DROP TABLE IF EXISTS `queue_config`");
        _db.execSQL("DROP TABLE IF EXISTS `reminder_config`");
        _db.execSQL("DROP TABLE IF EXISTS `sent_config`");
        // The callback list may be null, so it is checked before looping.
        if (mCallbacks != null) {
          // The callbacks run in list order. The size is read once, before the loop starts.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection first, so that RoomDatabase calls made from the tracker setup
        // or from callbacks run on this connection.
        mDatabase = _db;
        // Prepares change tracking on this connection before any callback touches the tables.
        // Writes made from onOpen callbacks can then still reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run, so that altering or
        // copying tables in a Migration does not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsApprovalConfig = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are: name, type affinity, not-null flag, position in the primary key (0
        // means not a key column), expected default (null means none) and a created-from marker.
        // For example, customer_id is INTEGER, NOT NULL and first in PRIMARY KEY(customer_id,
        // group_id), giving true and 1.
        _columnsApprovalConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Non-key columns carry position 0. A column that the file has in its primary key, but
        // that is listed here with 0, fails the comparison.
        _columnsApprovalConfig.put("all_group_messages_enabled", new TableInfo.Column("all_group_messages_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("rejected_messages_enabled", new TableInfo.Column("rejected_messages_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("enabled_message_activities", new TableInfo.Column("enabled_message_activities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("enabled_message_types", new TableInfo.Column("enabled_message_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("enabled_workflow_ids", new TableInfo.Column("enabled_workflow_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalConfig.put("enabled_author_ids", new TableInfo.Column("enabled_author_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys, and the next line gives it no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApprovalConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApprovalConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApprovalConfig = new TableInfo("approval_config", _columnsApprovalConfig, _foreignKeysApprovalConfig, _indicesApprovalConfig);
        final TableInfo _existingApprovalConfig = TableInfo.read(_db, "approval_config");
        // Returns at the first table that differs. Later tables are not checked, and the message
        // describes only this one.
        if (! _infoApprovalConfig.equals(_existingApprovalConfig)) {
          // The text names the table, the entity class in parentheses, then the Expected and Found
          // descriptions of both TableInfo objects. This lets the exact differing column be read
          // from the error.
          return new RoomOpenHelper.ValidationResult(false, "approval_config(com.nordetia.android.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity).\n"
                  + " Expected:\n" + _infoApprovalConfig + "\n"
                  + " Found:\n" + _existingApprovalConfig);
        }
        // The map is sized to the three columns. The key positions 1 and 2 match PRIMARY
        // KEY(customer_id, group_id), and type is a required non-key TEXT column.
        final HashMap<String, TableInfo.Column> _columnsMainNavigationItems = new HashMap<String, TableInfo.Column>(3);
        _columnsMainNavigationItems.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainNavigationItems.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainNavigationItems.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainNavigationItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainNavigationItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainNavigationItems = new TableInfo("main_navigation_items", _columnsMainNavigationItems, _foreignKeysMainNavigationItems, _indicesMainNavigationItems);
        final TableInfo _existingMainNavigationItems = TableInfo.read(_db, "main_navigation_items");
        if (! _infoMainNavigationItems.equals(_existingMainNavigationItems)) {
          return new RoomOpenHelper.ValidationResult(false, "main_navigation_items(com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO).\n"
                  + " Expected:\n" + _infoMainNavigationItems + "\n"
                  + " Found:\n" + _existingMainNavigationItems);
        }
        // Both enabled_ columns are required TEXT columns. Changing either one's affinity or
        // nullability in the CREATE statement alone would fail this check.
        final HashMap<String, TableInfo.Column> _columnsCalendarConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsCalendarConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarConfig.put("enabled_message_types", new TableInfo.Column("enabled_message_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarConfig.put("enabled_customer_profile_ids", new TableInfo.Column("enabled_customer_profile_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarConfig = new TableInfo("calendar_config", _columnsCalendarConfig, _foreignKeysCalendarConfig, _indicesCalendarConfig);
        final TableInfo _existingCalendarConfig = TableInfo.read(_db, "calendar_config");
        if (! _infoCalendarConfig.equals(_existingCalendarConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_config(com.nordetia.android.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity).\n"
                  + " Expected:\n" + _infoCalendarConfig + "\n"
                  + " Found:\n" + _existingCalendarConfig);
        }
        // Expects the same four-column shape as calendar_config except that enabled_author_ids
        // replaces enabled_message_types. Each table is compared on its own, so sharing column
        // names across tables has no effect.
        final HashMap<String, TableInfo.Column> _columnsDraftConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsDraftConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftConfig.put("enabled_author_ids", new TableInfo.Column("enabled_author_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftConfig.put("enabled_customer_profile_ids", new TableInfo.Column("enabled_customer_profile_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftConfig = new TableInfo("draft_config", _columnsDraftConfig, _foreignKeysDraftConfig, _indicesDraftConfig);
        final TableInfo _existingDraftConfig = TableInfo.read(_db, "draft_config");
        if (! _infoDraftConfig.equals(_existingDraftConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_config(com.nordetia.android.publishing.draft.filter.repository.db.model.DraftConfigEntity).\n"
                  + " Expected:\n" + _infoDraftConfig + "\n"
                  + " Found:\n" + _existingDraftConfig);
        }
        // Fifteen columns. Here id carries key position 3, matching the three-part PRIMARY
        // KEY(customer_id, group_id, id), while every other column besides customer_id and
        // group_id is 0.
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
        final TableInfo _existingSavedViews = TableInfo.read(_db, "saved_views");
        if (! _infoSavedViews.equals(_existingSavedViews)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_views(com.nordetia.android.inbox.filter.repository.inboxview.db.model.SavedViewEntity).\n"
                  + " Expected:\n" + _infoSavedViews + "\n"
                  + " Found:\n" + _existingSavedViews);
        }
        // All three non-key columns are required TEXT columns. An older file missing enabled_types
        // would show it absent under Found.
        final HashMap<String, TableInfo.Column> _columnsTaskConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsTaskConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskConfig.put("assignment", new TableInfo.Column("assignment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskConfig.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskConfig.put("enabled_types", new TableInfo.Column("enabled_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskConfig = new TableInfo("task_config", _columnsTaskConfig, _foreignKeysTaskConfig, _indicesTaskConfig);
        final TableInfo _existingTaskConfig = TableInfo.read(_db, "task_config");
        if (! _infoTaskConfig.equals(_existingTaskConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "task_config(com.nordetia.android.tasks.filter.repository.db.model.TaskConfigEntity).\n"
                  + " Expected:\n" + _infoTaskConfig + "\n"
                  + " Found:\n" + _existingTaskConfig);
        }
        // The table's one optional column is checked below with its not-null flag false.
        final HashMap<String, TableInfo.Column> _columnsFeedTwitterConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsFeedTwitterConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedTwitterConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedTwitterConfig.put("network_id", new TableInfo.Column("network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false mirrors the missing NOT NULL in the CREATE statement. Flipping the flag here or in
        // the SQL without the other makes the comparison fail.
        _columnsFeedTwitterConfig.put("twitter_list_id", new TableInfo.Column("twitter_list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedTwitterConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedTwitterConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedTwitterConfig = new TableInfo("feed_twitter_config", _columnsFeedTwitterConfig, _foreignKeysFeedTwitterConfig, _indicesFeedTwitterConfig);
        final TableInfo _existingFeedTwitterConfig = TableInfo.read(_db, "feed_twitter_config");
        if (! _infoFeedTwitterConfig.equals(_existingFeedTwitterConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_twitter_config(com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity).\n"
                  + " Expected:\n" + _infoFeedTwitterConfig + "\n"
                  + " Found:\n" + _existingFeedTwitterConfig);
        }
        // A single required TEXT column besides the two key columns.
        final HashMap<String, TableInfo.Column> _columnsFeedInstagramConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedInstagramConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedInstagramConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedInstagramConfig.put("enabled_instagram_hashtag_ids", new TableInfo.Column("enabled_instagram_hashtag_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedInstagramConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedInstagramConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedInstagramConfig = new TableInfo("feed_instagram_config", _columnsFeedInstagramConfig, _foreignKeysFeedInstagramConfig, _indicesFeedInstagramConfig);
        final TableInfo _existingFeedInstagramConfig = TableInfo.read(_db, "feed_instagram_config");
        if (! _infoFeedInstagramConfig.equals(_existingFeedInstagramConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_instagram_config(com.nordetia.android.feeds.filter.repository.network.instagram.db.model.FeedInstagramConfigEntity).\n"
                  + " Expected:\n" + _infoFeedInstagramConfig + "\n"
                  + " Found:\n" + _existingFeedInstagramConfig);
        }
        // rss_feed_id is TEXT and required, and is not part of the key. Only one feed id is
        // therefore kept per customer and group pair.
        final HashMap<String, TableInfo.Column> _columnsFeedRssConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedRssConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedRssConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedRssConfig.put("rss_feed_id", new TableInfo.Column("rss_feed_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedRssConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedRssConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedRssConfig = new TableInfo("feed_rss_config", _columnsFeedRssConfig, _foreignKeysFeedRssConfig, _indicesFeedRssConfig);
        final TableInfo _existingFeedRssConfig = TableInfo.read(_db, "feed_rss_config");
        if (! _infoFeedRssConfig.equals(_existingFeedRssConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_rss_config(com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssConfigEntity).\n"
                  + " Expected:\n" + _infoFeedRssConfig + "\n"
                  + " Found:\n" + _existingFeedRssConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsFeedRssItems = new HashMap<String, TableInfo.Column>(4);
        // The key starts with a TEXT column: id is position 1 and user_id is position 2, mirroring
        // PRIMARY KEY(`id`, `user_id`).
        _columnsFeedRssItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedRssItems.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedRssItems.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, like twitter_list_id, so its flag is false.
        _columnsFeedRssItems.put("action_fetch", new TableInfo.Column("action_fetch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedRssItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedRssItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedRssItems = new TableInfo("feed_rss_items", _columnsFeedRssItems, _foreignKeysFeedRssItems, _indicesFeedRssItems);
        final TableInfo _existingFeedRssItems = TableInfo.read(_db, "feed_rss_items");
        if (! _infoFeedRssItems.equals(_existingFeedRssItems)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_rss_items(com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity).\n"
                  + " Expected:\n" + _infoFeedRssItems + "\n"
                  + " Found:\n" + _existingFeedRssItems);
        }
        // Eight columns with a four-part key.
        final HashMap<String, TableInfo.Column> _columnsFeedTwitterLists = new HashMap<String, TableInfo.Column>(8);
        _columnsFeedTwitterLists.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedTwitterLists.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // id is put into the map before network_id, but it gets position 4 and network_id gets 3.
        // The position follows the PRIMARY KEY clause, not the order the columns are added to the
        // map.
        _columnsFeedTwitterLists.put("id", new TableInfo.Column("id", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedTwitterLists.put("network_id", new TableInfo.Column("network_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedTwitterLists.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedTwitterLists.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedTwitterLists.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedTwitterLists.put("is_my_list", new TableInfo.Column("is_my_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedTwitterLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedTwitterLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedTwitterLists = new TableInfo("feed_twitter_lists", _columnsFeedTwitterLists, _foreignKeysFeedTwitterLists, _indicesFeedTwitterLists);
        final TableInfo _existingFeedTwitterLists = TableInfo.read(_db, "feed_twitter_lists");
        if (! _infoFeedTwitterLists.equals(_existingFeedTwitterLists)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_twitter_lists(com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity).\n"
                  + " Expected:\n" + _infoFeedTwitterLists + "\n"
                  + " Found:\n" + _existingFeedTwitterLists);
        }
        // enabled_network_id is a single required INTEGER. A config row holds one value here, not
        // a TEXT list like the other enabled_ columns.
        final HashMap<String, TableInfo.Column> _columnsQueueConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsQueueConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueConfig.put("enabled_network_id", new TableInfo.Column("enabled_network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueueConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueueConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueueConfig = new TableInfo("queue_config", _columnsQueueConfig, _foreignKeysQueueConfig, _indicesQueueConfig);
        final TableInfo _existingQueueConfig = TableInfo.read(_db, "queue_config");
        if (! _infoQueueConfig.equals(_existingQueueConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "queue_config(com.nordetia.android.publishing.queue.filter.repository.db.model.QueueConfigEntity).\n"
                  + " Expected:\n" + _infoQueueConfig + "\n"
                  + " Found:\n" + _existingQueueConfig);
        }
        // Five columns. show_completed is INTEGER, and the two enabled_ columns are required TEXT.
        final HashMap<String, TableInfo.Column> _columnsReminderConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsReminderConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderConfig.put("show_completed", new TableInfo.Column("show_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderConfig.put("enabled_author_ids", new TableInfo.Column("enabled_author_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderConfig.put("enabled_statuses", new TableInfo.Column("enabled_statuses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderConfig = new TableInfo("reminder_config", _columnsReminderConfig, _foreignKeysReminderConfig, _indicesReminderConfig);
        final TableInfo _existingReminderConfig = TableInfo.read(_db, "reminder_config");
        if (! _infoReminderConfig.equals(_existingReminderConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder_config(com.nordetia.android.publishing.notifications.filter.repository.db.model.ReminderConfigEntity).\n"
                  + " Expected:\n" + _infoReminderConfig + "\n"
                  + " Found:\n" + _existingReminderConfig);
        }
        // The last table checked. Its enabled_network_type is TEXT, whereas queue_config's network
        // column is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSentConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsSentConfig.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentConfig.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentConfig.put("enabled_network_type", new TableInfo.Column("enabled_network_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSentConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSentConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSentConfig = new TableInfo("sent_config", _columnsSentConfig, _foreignKeysSentConfig, _indicesSentConfig);
        final TableInfo _existingSentConfig = TableInfo.read(_db, "sent_config");
        if (! _infoSentConfig.equals(_existingSentConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "sent_config(com.nordetia.android.publishing.sent.filter.repository.db.model.SentConfigEntity).\n"
                  + " Expected:\n" + _infoSentConfig + "\n"
                  + " Found:\n" + _existingSentConfig);
        }
        // Reached only when all fourteen comparisons matched. A successful result carries no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7b1ccc74922c244e73da030c3998430b", "0a91464e2006848ee5817b56825b8b1d");
    // Routes every open, create, upgrade and downgrade event of the low-level helper into the
    // RoomOpenHelper built above. The file name comes from the database configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held by the configuration builds the concrete helper. Nothing is opened until a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables are mapped and no views are tracked, so change tracking covers only the
    // plain tables listed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These fourteen names must match the spelling in createAllTables. Observers can only watch
    // listed tables, and a table left out here would never signal changes to them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "approval_config","main_navigation_items","calendar_config","draft_config","saved_views","task_config","feed_twitter_config","feed_instagram_config","feed_rss_config","feed_rss_items","feed_twitter_lists","queue_config","reminder_config","sent_config");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row and vacuuming can block for a while, so a call on the main thread is
    // rejected before any work starts.
    super.assertNotMainThread();
    // Getting the writable database may itself open the file and run create, migrate or validate
    // steps, if that has not happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the RoomDatabase transaction methods rather than calling _db directly, so the
      // invalidation tracker can report these deletions to observers of the affected tables.
      super.beginTransaction();
      // DELETE without WHERE removes every row but keeps the tables. room_master_table is not
      // touched, so the stored hash and version remain.
      _db.execSQL("DELETE FROM `approval_config`");
      _db.execSQL("DELETE FROM `main_navigation_items`");
      _db.execSQL("DELETE FROM `calendar_config`");
      _db.execSQL("DELETE FROM `draft_config`");
      _db.execSQL("DELETE FROM `saved_views`");
      _db.execSQL("DELETE FROM `task_config`");
      _db.execSQL("DELETE FROM `feed_twitter_config`");
      _db.execSQL("DELETE FROM `feed_instagram_config`");
      _db.execSQL("DELETE FROM `feed_rss_config`");
      _db.execSQL("DELETE FROM `feed_rss_items`");
      _db.execSQL("DELETE FROM `feed_twitter_lists`");
      _db.execSQL("DELETE FROM `queue_config`");
      _db.execSQL("DELETE FROM `reminder_config`");
      _db.execSQL("DELETE FROM `sent_config`");
      // Marked successful only after all fourteen deletes have run. If any statement throws,
      // endTransaction rolls back every delete made so far.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, whether the deletes succeeded or
      // failed.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged changes into the main file. The returned
      // cursor is closed at once, because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller is in an outer transaction,
      // inTransaction stays true, compaction is skipped, and the deletes belong to that outer
      // transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The key is the interface, not the implementation class, because lookups are made by the type
    // callers request.
    _typeConvertersMap.put(ApprovalConfigDao.class, ApprovalConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarConfigDao.class, CalendarConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftConfigDao.class, DraftConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainNavigationDao.class, MainNavigationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedConfigDao.class, FeedConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskConfigDao.class, TaskConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedViewsDao.class, SavedViewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QueueConfigDao.class, QueueConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderConfigDao.class, ReminderConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RssDao.class, RssDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SentConfigDao.class, SentConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TwitterListDao.class, TwitterListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ApprovalConfigDao approvalConfigDao() {
    // Fast path without locking. Once the field is set, every later call returns here.
    if (_approvalConfigDao != null) {
      return _approvalConfigDao;
    } else {
      // All twelve accessors lock on this same object, so first-time creation of different DAOs is
      // serialised. Calls after the first do not lock.
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the unlocked read and acquiring the lock.
        if(_approvalConfigDao == null) {
          // The implementation receives this database, so its queries and transactions run on the
          // connection opened through createOpenHelper.
          _approvalConfigDao = new ApprovalConfigDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets the instance that was just
        // assigned or the one found there.
        return _approvalConfigDao;
      }
    }
  }

  @Override
  public CalendarConfigDao calendarConfigDao() {
    // Same lazy scheme as approvalConfigDao. The first caller creates the calendar DAO and every
    // later caller shares that one instance.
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

  @Override
  public MainNavigationDao mainNavigationDao() {
    // Each DAO has its own field and its own null check, so creating one DAO never creates any of
    // the others.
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

  @Override
  public FeedConfigDao feedConfigDao() {
    // Repeated calls return the identical object, so identity comparisons between FeedConfigDao
    // results from this database hold.
    if (_feedConfigDao != null) {
      return _feedConfigDao;
    } else {
      synchronized(this) {
        if(_feedConfigDao == null) {
          _feedConfigDao = new FeedConfigDao_Impl(this);
        }
        return _feedConfigDao;
      }
    }
  }

  @Override
  public TaskConfigDao taskConfigDao() {
    // A failing constructor leaves the field null, so the next call tries to create the DAO again.
    if (_taskConfigDao != null) {
      return _taskConfigDao;
    } else {
      synchronized(this) {
        if(_taskConfigDao == null) {
          _taskConfigDao = new TaskConfigDao_Impl(this);
        }
        return _taskConfigDao;
      }
    }
  }

  @Override
  public SavedViewsDao savedViewsDao() {
    // Uses the same double-checked pattern. The volatile field is what makes the unlocked read on
    // the line below trustworthy.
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

  @Override
  public QueueConfigDao queueConfigDao() {
    // The instance lives as long as this database object. A new MainDatabase_Impl starts with a
    // fresh, null field.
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

  @Override
  public ReminderConfigDao reminderConfigDao() {
    // Same pattern as the accessors above. Only the first concurrent caller constructs the DAO,
    // and the others wait on the lock and then reuse it.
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

  @Override
  public RssDao rssDao() {
    // Returns the shared RssDao that wraps this database. Its converter list is also registered in
    // getRequiredTypeConverters.
    if (_rssDao != null) {
      return _rssDao;
    } else {
      synchronized(this) {
        if(_rssDao == null) {
          _rssDao = new RssDao_Impl(this);
        }
        return _rssDao;
      }
    }
  }

  @Override
  public SentConfigDao sentConfigDao() {
    // Once created, the DAO is never replaced or cleared by this class.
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

  @Override
  public TwitterListDao twitterListDao() {
    // The last of the twelve accessors. Like the others, it creates its DAO at most once per
    // database instance.
    if (_twitterListDao != null) {
      return _twitterListDao;
    } else {
      synchronized(this) {
        if(_twitterListDao == null) {
          _twitterListDao = new TwitterListDao_Impl(this);
        }
        return _twitterListDao;
      }
    }
  }
}
