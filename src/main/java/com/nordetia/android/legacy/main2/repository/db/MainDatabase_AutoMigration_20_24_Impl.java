/*
 * Moves a Room database from schema version 20 straight to 24 by dropping seven task, feed and
 * reminder tables and creating `reminder_config_1` with a composite primary key of customer and
 * group. The schema statements run first, and the spec's `onPostMigrate` hook runs last, after
 * every statement has succeeded.
 */
package com.nordetia.android.legacy.main2.repository.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDatabase_AutoMigration_20_24_Impl extends Migration {
    private final AutoMigrationSpec callback = new MainDatabase.MainAutoMigration();

    public MainDatabase_AutoMigration_20_24_Impl() {
        super(20, 24);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        // None of the drops uses IF EXISTS, so if a listed table is absent, execSQL throws and no
        // later statement or the post-migrate hook runs.
        db.execSQL("DROP TABLE `task_config`");
        db.execSQL("DROP TABLE `feed_twitter_config`");
        db.execSQL("DROP TABLE `feed_twitter_lists`");
        db.execSQL("DROP TABLE `feed_instagram_config`");
        db.execSQL("DROP TABLE `feed_rss_config`");
        db.execSQL("DROP TABLE `feed_rss_items`");
        db.execSQL("DROP TABLE `reminder_config`");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_config_1` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `hide_completed` INTEGER NOT NULL, `post_types` TEXT NOT NULL, `enabled_recipient_ids` TEXT NOT NULL, `enabled_statuses` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        callback.onPostMigrate(db);
    }
}
