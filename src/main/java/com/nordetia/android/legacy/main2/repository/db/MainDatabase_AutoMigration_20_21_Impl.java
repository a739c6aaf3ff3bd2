/*
 * Moves the Room schema from version 20 to 21 by dropping reminder_config and creating
 * reminder_config_1 in its place, then runs the spec's post-migration hook on the same database.
 */
package com.nordetia.android.legacy.main2.repository.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration from version 20 -> 21. Drop reminder_config, create reminder_config_1,
 * then hand over to the auto-migration spec's onPostMigrate.
 */
final class MainDatabase_AutoMigration_20_21_Impl extends Migration {
    /**
     * Spec object whose onPostMigrate runs after the table swap; each migration object creates its
     * own.
     */
    private final AutoMigrationSpec callback = new MainDatabase.MainAutoMigration();

    public MainDatabase_AutoMigration_20_21_Impl() {
        super(20, 21);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        // There is no IF EXISTS, so this throws if reminder_config is missing at version 20; the
        // table's rows are dropped with it.
        db.execSQL("DROP TABLE `reminder_config`");
        // The composite key of customer_id and group_id allows one row per customer and group
        // pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_config_1` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `hide_completed` INTEGER NOT NULL, `enabled_recipient_ids` TEXT NOT NULL, `enabled_statuses` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))");
        // Runs last so the hook sees the new table.
        callback.onPostMigrate(db);
    }
}
