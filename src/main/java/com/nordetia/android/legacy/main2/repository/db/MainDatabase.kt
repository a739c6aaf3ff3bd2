/*
 * Declares the app's Room database as an abstract class whose DAO getters Room implements, one
 * each for main navigation, saved views and six publishing filter configs. The companion object
 * holds the database file name and two hand-written migrations that only drop tables. Room applies
 * a Migration when its start and end versions lie on the upgrade path, so the two objects chain
 * version 18 to 19 to 20, and an upgrade across both runs them in that order.
 */
package com.nordetia.android.legacy.main2.repository.db

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.SavedViewsDao
import com.nordetia.android.legacy.main2.repository.db.dao.MainNavigationDao
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.ApprovalConfigDao
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.CalendarConfigDao
import com.nordetia.android.legacy.publishing.draft.filter.repository.db.DraftConfigDao
import com.nordetia.android.legacy.publishing.queue.filter.repository.db.QueueConfigDao
import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.ReminderConfigDao
import com.nordetia.android.legacy.publishing.sent.filter.repository.db.SentConfigDao

abstract class MainDatabase : RoomDatabase() {
    abstract fun mainNavigationDao(): MainNavigationDao
    abstract fun savedViewsDao(): SavedViewsDao
    abstract fun queueConfigDao(): QueueConfigDao
    abstract fun reminderConfigDao(): ReminderConfigDao
    abstract fun approvalConfigDao(): ApprovalConfigDao
    abstract fun configDraftsDao(): DraftConfigDao
    abstract fun sentConfigDao(): SentConfigDao
    abstract fun calendarConfigDao(): CalendarConfigDao

    /**
     * The auto-migrations' spec: the schema steps need no data fix-up afterwards.
     */
    class MainAutoMigration : AutoMigrationSpec

    companion object {
        /**
         * Name of the database file; a different name would open a separate, empty file rather
         * than the existing data.
         */
        const val DATABASE_NAME = "main.db"

        @JvmField
        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF EXISTS lets the step succeed on an install where this table was never made.
                database.execSQL("DROP TABLE IF EXISTS `inbox_config`")
            }
        }

        @JvmField
        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `brand_keywords`")
                database.execSQL("DROP TABLE IF EXISTS `customer_profiles`")
                database.execSQL("DROP TABLE IF EXISTS `team_members`")
            }
        }
    }
}
