/*
 * Builds and checks the SQLite schema for thirteen tables and hands out one lazily created DAO per
 * interface, all bound to this database. Room calls createOpenHelper to get an open helper whose
 * delegate creates, drops, opens and validates the schema, and calls createInvalidationTracker so
 * that writes to the listed tables reach observers. The schema version, the identity hash, the
 * CREATE statements, the validation maps, the tracked table names and the DELETE list in
 * clearAllTables all describe the same tables, so a schema change has to touch each of them
 * together. The DAO getters share this instance as their lock.
 */
package com.nordetia.android.legacy.data.repository.db;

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

import com.nordetia.android.legacy.data.repository.group.db.CustomersDao;
import com.nordetia.android.legacy.data.repository.group.db.GroupReaderAccountDao;
import com.nordetia.android.legacy.data.repository.group.db.GroupsDao;
import com.nordetia.android.legacy.data.repository.group.db.GroupsMetaDataDao;
import com.nordetia.android.legacy.data.repository.group.keyword.db.BrandKeywordsDao;
import com.nordetia.android.legacy.data.repository.group.network.db.NetworksDao;
import com.nordetia.android.legacy.data.repository.permission.db.PermissionsDao;
import com.nordetia.android.legacy.data.repository.team.db.SproutUserDao;
import com.nordetia.android.legacy.data.repository.user.db.UserDao;
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsDao;
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsMetaDataDao;
import com.nordetia.android.legacy.data.repository.group.db.CustomersDao_Impl;
import com.nordetia.android.legacy.data.repository.group.db.GroupReaderAccountDao_Impl;
import com.nordetia.android.legacy.data.repository.group.db.GroupsDao_Impl;
import com.nordetia.android.legacy.data.repository.group.db.GroupsMetaDataDao_Impl;
import com.nordetia.android.legacy.data.repository.group.keyword.db.BrandKeywordsDao_Impl;
import com.nordetia.android.legacy.data.repository.group.network.db.NetworksDao_Impl;
import com.nordetia.android.legacy.data.repository.permission.db.PermissionsDao_Impl;
import com.nordetia.android.legacy.data.repository.team.db.SproutUserDao_Impl;
import com.nordetia.android.legacy.data.repository.user.db.UserDao_Impl;
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsDao_Impl;
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsMetaDataDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked-cast and deprecation warnings for the whole class, so new warnings of these
 * two kinds will not show up here either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobalDataDatabase_Impl extends GlobalDataDatabase {
  // Cached DAO, written at most once under the lock in userDao(); volatile so a thread that reads
  // it without the lock sees either null or a fully built instance.
  private volatile UserDao _userDao;

  // Cache for networksDao(), filled the same way as _userDao.
  private volatile NetworksDao _networksDao;

  // Cache for groupsDao(); stays null until the first call.
  private volatile GroupsDao _groupsDao;

  // Cache for groupReaderAccountDao().
  private volatile GroupReaderAccountDao _groupReaderAccountDao;

  // Cache for keywordsDao(); the field name differs from its BrandKeywordsDao type, so search by
  // type when tracing it.
  private volatile BrandKeywordsDao _keywordsDao;

  // Cache for permissionsDao().
  private volatile PermissionsDao _permissionsDao;

  // Cache for teamDao(), which hands out a SproutUserDao despite the getter's name.
  private volatile SproutUserDao _teamDao;

  // Cache for customersDao().
  private volatile CustomersDao _customersDao;

  // Cache for groupsMetaDataDao().
  private volatile GroupsMetaDataDao _groupsMetaDataDao;

  // Cache for tagsDao().
  private volatile TagsDao _tagsDao;

  // Cache for tagsMetaDataDao().
  private volatile TagsMetaDataDao _tagsMetaDataDao;

  // Called by Room when the database is built; the returned helper does not open the file yet, so
  // the delegate methods below run only on the first real database access.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 8 is the schema version this code expects; an on-disk version below it triggers
    // migrations, and the same version with a different identity hash fails the open, so bump this
    // together with the hash whenever the tables change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Runs only when the file has no schema yet; every statement uses IF NOT EXISTS, so an
      // existing table with a different column set is left as it is and is caught later by
      // onValidateSchema instead.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only sso_expires and sso_idp_uuid may be null; every other user column is NOT NULL, so
        // inserts must supply them or SQLite rejects the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `access_token` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `email_address` TEXT NOT NULL, `last_used_group_id` INTEGER NOT NULL, `sso_expires` INTEGER, `sso_idp_uuid` TEXT, `hosting_region` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The three-column key lets the same id appear once per distinct customer_id and group_id
        // pair, for example id 7 stored for customer 1 in group 2 and again for customer 1 in
        // group 3.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_profiles` (`id` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `cp_id` INTEGER NOT NULL, `n_id` INTEGER, `oauth_is_valid` INTEGER NOT NULL, `is_invalid` INTEGER NOT NULL, `name` TEXT, `username` TEXT, `screenname` TEXT, `type` TEXT, `business_account_id` TEXT, `image_url` TEXT, `facebook_type` TEXT, `facebook_instagram_account_id` TEXT, `gmb_location_id` TEXT, `gmb_account_id` TEXT, `google_user_id` TEXT, `address` TEXT, `is_post_disabled` INTEGER, `screen_name` TEXT, `x_subscription_tier` TEXT, PRIMARY KEY(`id`, `customer_id`, `group_id`))");
        // Keyed by group_id alone, so a second row with an existing group_id conflicts even if
        // customer_id differs; customer_id and assets are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`group_id` INTEGER NOT NULL, `customer_id` INTEGER, `name` TEXT NOT NULL, `role` TEXT NOT NULL, `color` TEXT NOT NULL, `network_ids` TEXT NOT NULL, `assets` TEXT, `automated_rules` INTEGER NOT NULL, `cross_group_collaboration` INTEGER NOT NULL, `ideal_send_times` INTEGER NOT NULL, `inbox_spike` INTEGER NOT NULL, `message_approval` INTEGER NOT NULL, `publishing_global_pause` INTEGER NOT NULL, `publishing_view_group_agnostic` INTEGER NOT NULL, `inbox_saved_reply` INTEGER NOT NULL, `url_tagging` INTEGER NOT NULL, `tagging` INTEGER NOT NULL, PRIMARY KEY(`group_id`))");
        // Keyed by id only, so group_id does not make a row unique; one id can belong to just one
        // group row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `group_reader_account` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `email` TEXT NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Table named after its entity class rather than a snake_case name, and keyed on id,
        // customerId and groupId like customer_profiles.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BrandKeywordEntity` (`id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT NOT NULL, `keyword` TEXT NOT NULL, `location` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `customerId`, `groupId`))");
        // One row per customer_id, holding a fixed set of INTEGER columns that all must be
        // present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feature_permissions` (`customer_id` INTEGER NOT NULL, `inbox_dismiss` INTEGER NOT NULL, `manage_tasks` INTEGER NOT NULL, `manage_keyword_report` INTEGER NOT NULL, `manage_profiles` INTEGER NOT NULL, `manage_queue` INTEGER NOT NULL, `tag_in_inbox` INTEGER NOT NULL, `basic_reporting` INTEGER NOT NULL, `feeds` INTEGER NOT NULL, `reviews` INTEGER NOT NULL, `manage_tags` INTEGER NOT NULL, `create_tasks` INTEGER NOT NULL, PRIMARY KEY(`customer_id`))");
        // One row per customer_id and cp_id pair; the backticks around `read` and the other column
        // names let them be used as identifiers in SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_permissions` (`customer_id` INTEGER NOT NULL, `cp_id` INTEGER NOT NULL, `read` INTEGER NOT NULL, `draft` INTEGER NOT NULL, `publish` INTEGER NOT NULL, `approve` INTEGER NOT NULL, `reply` INTEGER NOT NULL, PRIMARY KEY(`customer_id`, `cp_id`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `permissions_cache_meta_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_sync` INTEGER NOT NULL)");
        // Keyed by id alone, so customerId is stored per row but does not widen the key; the same
        // id under two customers conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sprout_user` (`id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`customer_id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`customer_id`))");
        // Uses AUTOINCREMENT ids like permissions_cache_meta_data, with both value columns NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups_meta_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_group_used_id` INTEGER NOT NULL, `last_sync` INTEGER NOT NULL)");
        // Keyed by id only; groupIds is stored as TEXT, so whatever list it holds is encoded by
        // the DAO layer before it reaches this column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `anyGroup` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `groupIds` TEXT NOT NULL, `tagType` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per customerId, holding its lastSync value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tags_meta_data` (`customerId` INTEGER NOT NULL, `lastSync` INTEGER NOT NULL, PRIMARY KEY(`customerId`))");
        // Room's own bookkeeping table, which holds the schema identity hash; it is not listed in
        // dropAllTables, the invalidation tracker or clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running the statement
        // overwrites the stored hash instead of adding a second row; this value must match the
        // hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b2f0c7e9d41a3368e0f6c1b7a2d4e90')");
      }

      // Used when Room falls back to a destructive rebuild; it drops the thirteen app tables, and
      // Room then calls createAllTables to rebuild them empty.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `customer_profiles`");
        db.execSQL("DROP TABLE IF EXISTS `groups`");
        db.execSQL("DROP TABLE IF EXISTS `group_reader_account`");
        db.execSQL("DROP TABLE IF EXISTS `BrandKeywordEntity`");
        db.execSQL("DROP TABLE IF EXISTS `feature_permissions`");
        db.execSQL("DROP TABLE IF EXISTS `profile_permissions`");
        db.execSQL("DROP TABLE IF EXISTS `permissions_cache_meta_data`");
        db.execSQL("DROP TABLE IF EXISTS `sprout_user`");
        db.execSQL("DROP TABLE IF EXISTS `customers`");
        db.execSQL("DROP TABLE IF EXISTS `groups_meta_data`");
        db.execSQL("DROP TABLE IF EXISTS `tags`");
        db.execSQL("DROP TABLE IF EXISTS `tags_meta_data`");
        // The list is copied to a local first and checked for null because no callbacks may have
        // been registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback hears about the destructive step after the tables are gone, so it
            // cannot read old rows here.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, and forwards the event to every
      // registered callback.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened database is stored before anything else, because the invalidation tracker and
        // the callbacks below expect this instance to be usable already.
        mDatabase = db;
        // Sets up change tracking on this connection; it has to run before the callbacks so that
        // writes they make are seen by observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step, including the auto-migrations returned by
      // getAutoMigrations.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers so migration steps run without them; none of the thirteen
        // tables created here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table on disk with the shape this code expects, one table at a time, and
      // stops at the first mismatch, so later tables are not checked once one fails.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key counted
        // from 1 with 0 meaning not part of it, a null default and the entity origin; the map
        // capacity equals the column count.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_used_group_id", new TableInfo.Column("last_used_group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A false NOT NULL flag must match a column declared without NOT NULL; if the two
        // disagree, validation fails.
        _columnsUser.put("sso_expires", new TableInfo.Column("sso_expires", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sso_idp_uuid", new TableInfo.Column("sso_idp_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hosting_region", new TableInfo.Column("hosting_region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added to the file by hand makes
        // this table fail to match.
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the live column, key, foreign-key and index layout from SQLite for the named
        // table.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        // Comparing the two TableInfo objects is how the check is made; a table missing on disk
        // also fails to match.
        if (!_infoUser.equals(_existingUser)) {
          // The failure text names the table and entity class, then prints the expected and found
          // layouts so the two can be compared in the log.
          return new RoomOpenHelper.ValidationResult(false, "user(com.nordetia.android.legacy.data.repository.user.db.model.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Twenty-two columns, matching the CREATE statement; the key positions below must follow
        // the PRIMARY KEY order of id, customer_id, group_id.
        final HashMap<String, TableInfo.Column> _columnsCustomerProfiles = new HashMap<String, TableInfo.Column>(22);
        _columnsCustomerProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 in the key; changing the order in the CREATE statement without changing these
        // numbers fails validation.
        _columnsCustomerProfiles.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("cp_id", new TableInfo.Column("cp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("n_id", new TableInfo.Column("n_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("oauth_is_valid", new TableInfo.Column("oauth_is_valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("screenname", new TableInfo.Column("screenname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("business_account_id", new TableInfo.Column("business_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("facebook_type", new TableInfo.Column("facebook_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("facebook_instagram_account_id", new TableInfo.Column("facebook_instagram_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("gmb_location_id", new TableInfo.Column("gmb_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("gmb_account_id", new TableInfo.Column("gmb_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("google_user_id", new TableInfo.Column("google_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("is_post_disabled", new TableInfo.Column("is_post_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("screen_name", new TableInfo.Column("screen_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfiles.put("x_subscription_tier", new TableInfo.Column("x_subscription_tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same comparison pattern as for user, with no foreign keys or indices expected.
        final TableInfo _infoCustomerProfiles = new TableInfo("customer_profiles", _columnsCustomerProfiles, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCustomerProfiles = TableInfo.read(db, "customer_profiles");
        if (!_infoCustomerProfiles.equals(_existingCustomerProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_profiles(com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity).\n"
                  + " Expected:\n" + _infoCustomerProfiles + "\n"
                  + " Found:\n" + _existingCustomerProfiles);
        }
        // Seventeen columns; only customer_id and assets carry a false NOT NULL flag, in line with
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(17);
        // group_id is the single key column at position 1.
        _columnsGroups.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("network_ids", new TableInfo.Column("network_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("assets", new TableInfo.Column("assets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("automated_rules", new TableInfo.Column("automated_rules", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("cross_group_collaboration", new TableInfo.Column("cross_group_collaboration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("ideal_send_times", new TableInfo.Column("ideal_send_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("inbox_spike", new TableInfo.Column("inbox_spike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("message_approval", new TableInfo.Column("message_approval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("publishing_global_pause", new TableInfo.Column("publishing_global_pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("publishing_view_group_agnostic", new TableInfo.Column("publishing_view_group_agnostic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("inbox_saved_reply", new TableInfo.Column("inbox_saved_reply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("url_tagging", new TableInfo.Column("url_tagging", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("tagging", new TableInfo.Column("tagging", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built for the groups table and checked against the file in the lines that follow.
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingGroups = TableInfo.read(db, "groups");
        if (!_infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.nordetia.android.legacy.data.repository.group.db.model.GroupEntity).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // Four columns, with id alone as the key and group_id an ordinary NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsGroupReaderAccount = new HashMap<String, TableInfo.Column>(4);
        _columnsGroupReaderAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupReaderAccount.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupReaderAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupReaderAccount.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoGroupReaderAccount = new TableInfo("group_reader_account", _columnsGroupReaderAccount, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingGroupReaderAccount = TableInfo.read(db, "group_reader_account");
        if (!_infoGroupReaderAccount.equals(_existingGroupReaderAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "group_reader_account(com.nordetia.android.legacy.data.repository.group.db.model.GroupReaderAccountEntity).\n"
                  + " Expected:\n" + _infoGroupReaderAccount + "\n"
                  + " Found:\n" + _existingGroupReaderAccount);
        }
        // The table name here is the entity class name, matching the CREATE statement exactly,
        // including its case.
        final HashMap<String, TableInfo.Column> _columnsBrandKeywordEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsBrandKeywordEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // customerId and groupId sit at key positions 2 and 3, after id.
        _columnsBrandKeywordEntity.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandKeywordEntity.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandKeywordEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandKeywordEntity.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandKeywordEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandKeywordEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built for BrandKeywordEntity and compared with what SQLite reports for that table.
        final TableInfo _infoBrandKeywordEntity = new TableInfo("BrandKeywordEntity", _columnsBrandKeywordEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBrandKeywordEntity = TableInfo.read(db, "BrandKeywordEntity");
        if (!_infoBrandKeywordEntity.equals(_existingBrandKeywordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandKeywordEntity(com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity).\n"
                  + " Expected:\n" + _infoBrandKeywordEntity + "\n"
                  + " Found:\n" + _existingBrandKeywordEntity);
        }
        // Twelve columns, with customer_id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsFeaturePermissions = new HashMap<String, TableInfo.Column>(12);
        _columnsFeaturePermissions.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("inbox_dismiss", new TableInfo.Column("inbox_dismiss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("manage_tasks", new TableInfo.Column("manage_tasks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("manage_keyword_report", new TableInfo.Column("manage_keyword_report", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("manage_profiles", new TableInfo.Column("manage_profiles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("manage_queue", new TableInfo.Column("manage_queue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("tag_in_inbox", new TableInfo.Column("tag_in_inbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("basic_reporting", new TableInfo.Column("basic_reporting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("feeds", new TableInfo.Column("feeds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("reviews", new TableInfo.Column("reviews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("manage_tags", new TableInfo.Column("manage_tags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturePermissions.put("create_tasks", new TableInfo.Column("create_tasks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built for feature_permissions and compared in the lines that follow.
        final TableInfo _infoFeaturePermissions = new TableInfo("feature_permissions", _columnsFeaturePermissions, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFeaturePermissions = TableInfo.read(db, "feature_permissions");
        if (!_infoFeaturePermissions.equals(_existingFeaturePermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "feature_permissions(com.nordetia.android.legacy.data.repository.permission.db.model.FeaturePermissionsEntity).\n"
                  + " Expected:\n" + _infoFeaturePermissions + "\n"
                  + " Found:\n" + _existingFeaturePermissions);
        }
        // Seven columns, with customer_id and cp_id at key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsProfilePermissions = new HashMap<String, TableInfo.Column>(7);
        _columnsProfilePermissions.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePermissions.put("cp_id", new TableInfo.Column("cp_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePermissions.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePermissions.put("draft", new TableInfo.Column("draft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePermissions.put("publish", new TableInfo.Column("publish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePermissions.put("approve", new TableInfo.Column("approve", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePermissions.put("reply", new TableInfo.Column("reply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built for profile_permissions and compared with the table on disk.
        final TableInfo _infoProfilePermissions = new TableInfo("profile_permissions", _columnsProfilePermissions, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingProfilePermissions = TableInfo.read(db, "profile_permissions");
        if (!_infoProfilePermissions.equals(_existingProfilePermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_permissions(com.nordetia.android.legacy.data.repository.permission.db.model.ProfilePermissionsEntity).\n"
                  + " Expected:\n" + _infoProfilePermissions + "\n"
                  + " Found:\n" + _existingProfilePermissions);
        }
        // AUTOINCREMENT is not part of the column description here; only the id key at position 1
        // and the NOT NULL last_sync column are compared.
        final HashMap<String, TableInfo.Column> _columnsPermissionsCacheMetaData = new HashMap<String, TableInfo.Column>(2);
        _columnsPermissionsCacheMetaData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionsCacheMetaData.put("last_sync", new TableInfo.Column("last_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built for permissions_cache_meta_data and compared in the lines that follow.
        final TableInfo _infoPermissionsCacheMetaData = new TableInfo("permissions_cache_meta_data", _columnsPermissionsCacheMetaData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPermissionsCacheMetaData = TableInfo.read(db, "permissions_cache_meta_data");
        if (!_infoPermissionsCacheMetaData.equals(_existingPermissionsCacheMetaData)) {
          return new RoomOpenHelper.ValidationResult(false, "permissions_cache_meta_data(com.nordetia.android.legacy.data.repository.permission.db.model.PermissionsCacheMetaDataEntity).\n"
                  + " Expected:\n" + _infoPermissionsCacheMetaData + "\n"
                  + " Found:\n" + _existingPermissionsCacheMetaData);
        }
        // Seven columns; id is the only key column, so customerId carries position 0.
        final HashMap<String, TableInfo.Column> _columnsSproutUser = new HashMap<String, TableInfo.Column>(7);
        _columnsSproutUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSproutUser.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSproutUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSproutUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSproutUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSproutUser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSproutUser.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built for sprout_user and compared with the table on disk.
        final TableInfo _infoSproutUser = new TableInfo("sprout_user", _columnsSproutUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSproutUser = TableInfo.read(db, "sprout_user");
        if (!_infoSproutUser.equals(_existingSproutUser)) {
          return new RoomOpenHelper.ValidationResult(false, "sprout_user(com.nordetia.android.legacy.data.repository.team.db.model.SproutUserEntity).\n"
                  + " Expected:\n" + _infoSproutUser + "\n"
                  + " Found:\n" + _existingSproutUser);
        }
        // Two columns, with customer_id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsCustomers = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomers.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built for customers and compared in the lines that follow.
        final TableInfo _infoCustomers = new TableInfo("customers", _columnsCustomers, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCustomers = TableInfo.read(db, "customers");
        if (!_infoCustomers.equals(_existingCustomers)) {
          return new RoomOpenHelper.ValidationResult(false, "customers(com.nordetia.android.legacy.data.repository.group.db.model.CustomerEntity).\n"
                  + " Expected:\n" + _infoCustomers + "\n"
                  + " Found:\n" + _existingCustomers);
        }
        // Three columns, with an AUTOINCREMENT id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsGroupsMetaData = new HashMap<String, TableInfo.Column>(3);
        _columnsGroupsMetaData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsMetaData.put("last_group_used_id", new TableInfo.Column("last_group_used_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsMetaData.put("last_sync", new TableInfo.Column("last_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built for groups_meta_data and compared with the table on disk.
        final TableInfo _infoGroupsMetaData = new TableInfo("groups_meta_data", _columnsGroupsMetaData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingGroupsMetaData = TableInfo.read(db, "groups_meta_data");
        if (!_infoGroupsMetaData.equals(_existingGroupsMetaData)) {
          return new RoomOpenHelper.ValidationResult(false, "groups_meta_data(com.nordetia.android.legacy.data.repository.group.db.model.GroupsMetaDataEntity).\n"
                  + " Expected:\n" + _infoGroupsMetaData + "\n"
                  + " Found:\n" + _existingGroupsMetaData);
        }
        // Seven columns; groupIds and text are the TEXT columns, and all seven must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(7);
        _columnsTags.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("anyGroup", new TableInfo.Column("anyGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("groupIds", new TableInfo.Column("groupIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tagType", new TableInfo.Column("tagType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built for tags and compared in the lines that follow.
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTags = TableInfo.read(db, "tags");
        if (!_infoTags.equals(_existingTags)) {
          return new RoomOpenHelper.ValidationResult(false, "tags(com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagEntity).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        // Two columns, with customerId as key position 1.
        final HashMap<String, TableInfo.Column> _columnsTagsMetaData = new HashMap<String, TableInfo.Column>(2);
        _columnsTagsMetaData.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagsMetaData.put("lastSync", new TableInfo.Column("lastSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built for tags_meta_data; this is the last table checked.
        final TableInfo _infoTagsMetaData = new TableInfo("tags_meta_data", _columnsTagsMetaData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTagsMetaData = TableInfo.read(db, "tags_meta_data");
        if (!_infoTagsMetaData.equals(_existingTagsMetaData)) {
          return new RoomOpenHelper.ValidationResult(false, "tags_meta_data(com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagsMetaDataEntity).\n"
                  + " Expected:\n" + _infoTagsMetaData + "\n"
                  + " Found:\n" + _existingTagsMetaData);
        }
        // Reached only when all thirteen tables match; a true result lets the open finish and
        // onOpen run.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b2f0c7e9d41a3368e0f6c1b7a2d4e90", "5b2f0c7e9d41a3368e0f6c1b7a2d4e90");
    // The file name comes from the Room configuration, and the RoomOpenHelper built above is
    // installed as the callback that drives create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied in the configuration makes the actual helper, so a different SQLite
    // backend can be plugged in without changing this method.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Change tracking covers exactly the thirteen app tables named here; a new table left off this
  // list would never notify its observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "customer_profiles", "groups", "group_reader_account", "BrandKeywordEntity", "feature_permissions", "profile_permissions", "permissions_cache_meta_data", "sprout_user", "customers", "groups_meta_data", "tags", "tags_meta_data");
  }

  // Removes every row from the thirteen tables but keeps the tables, their schema and the stored
  // identity hash.
  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless the database was built to allow that.
    super.assertNotMainThread();
    // Opening the writable database here may run create, migrate and validate first if the
    // database has not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than the raw connection, so
      // Room's own transaction bookkeeping stays in step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `customer_profiles`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `group_reader_account`");
      _db.execSQL("DELETE FROM `BrandKeywordEntity`");
      _db.execSQL("DELETE FROM `feature_permissions`");
      _db.execSQL("DELETE FROM `profile_permissions`");
      _db.execSQL("DELETE FROM `permissions_cache_meta_data`");
      _db.execSQL("DELETE FROM `sprout_user`");
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `groups_meta_data`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `tags_meta_data`");
      // Only reached if all thirteen DELETEs succeed; if any one throws, endTransaction rolls all
      // of them back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed before the
      // cleanup steps.
      super.endTransaction();
      // The checkpoint copies logged pages back into the main file; the cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, for each of the eleven DAO interfaces, the type converter classes its implementation
  // needs, so Room can check that they were supplied when the database was built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworksDao.class, NetworksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupsDao.class, GroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupReaderAccountDao.class, GroupReaderAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandKeywordsDao.class, BrandKeywordsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionsDao.class, PermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SproutUserDao.class, SproutUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomersDao.class, CustomersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupsMetaDataDao.class, GroupsMetaDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagsDao.class, TagsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagsMetaDataDao.class, TagsMetaDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set means none of the auto-migrations below needs a spec object.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The map is not read because no step needs a spec; the steps cover versions 4 to 5, 5 to 6 and
  // 6 to 7, in ascending order.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new GlobalDataDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new GlobalDataDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new GlobalDataDatabase_AutoMigration_6_7_Impl());
    return _autoMigrations;
  }

  // Builds the DAO once and reuses it; later calls return the cached instance without taking the
  // lock.
  @Override
  public UserDao userDao() {
    // Fast path: once the field is set, no locking is needed.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on this database instance, the same lock every other DAO getter here uses.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and entering this block; without it, two instances could be created.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // Returned inside the lock so the caller gets the instance that was stored, whichever
        // thread built it.
        return _userDao;
      }
    }
  }

  // Same once-only creation as userDao, for NetworksDao_Impl bound to this database.
  @Override
  public NetworksDao networksDao() {
    if (_networksDao != null) {
      return _networksDao;
    } else {
      synchronized(this) {
        if(_networksDao == null) {
          _networksDao = new NetworksDao_Impl(this);
        }
        return _networksDao;
      }
    }
  }

  // Same once-only creation as userDao, for GroupsDao_Impl.
  @Override
  public GroupsDao groupsDao() {
    if (_groupsDao != null) {
      return _groupsDao;
    } else {
      synchronized(this) {
        if(_groupsDao == null) {
          _groupsDao = new GroupsDao_Impl(this);
        }
        return _groupsDao;
      }
    }
  }

  // Same once-only creation as userDao, for GroupReaderAccountDao_Impl.
  @Override
  public GroupReaderAccountDao groupReaderAccountDao() {
    if (_groupReaderAccountDao != null) {
      return _groupReaderAccountDao;
    } else {
      synchronized(this) {
        if(_groupReaderAccountDao == null) {
          _groupReaderAccountDao = new GroupReaderAccountDao_Impl(this);
        }
        return _groupReaderAccountDao;
      }
    }
  }

  // Returns a BrandKeywordsDao, built once under the shared lock like the other DAOs.
  @Override
  public BrandKeywordsDao keywordsDao() {
    if (_keywordsDao != null) {
      return _keywordsDao;
    } else {
      synchronized(this) {
        if(_keywordsDao == null) {
          _keywordsDao = new BrandKeywordsDao_Impl(this);
        }
        return _keywordsDao;
      }
    }
  }

  // Same once-only creation as userDao, for PermissionsDao_Impl.
  @Override
  public PermissionsDao permissionsDao() {
    if (_permissionsDao != null) {
      return _permissionsDao;
    } else {
      synchronized(this) {
        if(_permissionsDao == null) {
          _permissionsDao = new PermissionsDao_Impl(this);
        }
        return _permissionsDao;
      }
    }
  }

  // Returns a SproutUserDao even though the getter is named teamDao; it is cached in _teamDao.
  @Override
  public SproutUserDao teamDao() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new SproutUserDao_Impl(this);
        }
        return _teamDao;
      }
    }
  }

  // Same once-only creation as userDao, for CustomersDao_Impl.
  @Override
  public CustomersDao customersDao() {
    if (_customersDao != null) {
      return _customersDao;
    } else {
      synchronized(this) {
        if(_customersDao == null) {
          _customersDao = new CustomersDao_Impl(this);
        }
        return _customersDao;
      }
    }
  }

  // Same once-only creation as userDao, for GroupsMetaDataDao_Impl.
  @Override
  public GroupsMetaDataDao groupsMetaDataDao() {
    if (_groupsMetaDataDao != null) {
      return _groupsMetaDataDao;
    } else {
      synchronized(this) {
        if(_groupsMetaDataDao == null) {
          _groupsMetaDataDao = new GroupsMetaDataDao_Impl(this);
        }
        return _groupsMetaDataDao;
      }
    }
  }

  // Same once-only creation as userDao, for TagsDao_Impl.
  @Override
  public TagsDao tagsDao() {
    if (_tagsDao != null) {
      return _tagsDao;
    } else {
      synchronized(this) {
        if(_tagsDao == null) {
          _tagsDao = new TagsDao_Impl(this);
        }
        return _tagsDao;
      }
    }
  }

  // Last of the eleven getters; it builds TagsMetaDataDao_Impl once under the shared lock.
  @Override
  public TagsMetaDataDao tagsMetaDataDao() {
    if (_tagsMetaDataDao != null) {
      return _tagsMetaDataDao;
    } else {
      synchronized(this) {
        if(_tagsMetaDataDao == null) {
          _tagsMetaDataDao = new TagsMetaDataDao_Impl(this);
        }
        return _tagsMetaDataDao;
      }
    }
  }
}
