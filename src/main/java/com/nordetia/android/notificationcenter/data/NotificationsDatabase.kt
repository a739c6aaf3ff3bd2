/*
 * Builds the single Room database that stores NotificationEntity rows at schema version 7, with
 * Converters for column types Room cannot store directly. Each migration only appends columns, so
 * existing rows survive upgrades from version 1 onward. getInstance creates the database once
 * under a lock and returns the same instance on every later call.
 */
package com.nordetia.android.notificationcenter.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.nordetia.android.notificationcenter.data.model.Converters
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

@Database(entities = [NotificationEntity::class], version = 7, exportSchema = false)
@TypeConverters(Converters::class)
abstract class NotificationsDatabase : RoomDatabase() {
    abstract fun notificationsDao(): NotificationDao

    companion object {
        private const val DATABASE_NAME = "notifications.db"

        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `before` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `since` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `keyword_name` TEXT")
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `count` INTEGER NOT NULL DEFAULT 0")
            }
        }
        @JvmField
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `message_text` TEXT")
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `publishing_image_attachments` TEXT")
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `publishing_video_attachment` TEXT")
            }
        }
        @JvmField
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `gmb_options` TEXT")
            }
        }
        @JvmField
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `ig_first_comment` TEXT")
            }
        }
        @JvmField
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `author_name` TEXT")
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `is_comment` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `is_rejected`  INTEGER NOT NULL DEFAULT 0")
            }
        }
        @JvmField
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications`  ADD COLUMN `is_approved`  INTEGER NOT NULL DEFAULT 0")
            }
        }

        private var instance: NotificationsDatabase? = null

        private val lock = Any()

        @JvmStatic
        fun getInstance(context: Context): NotificationsDatabase {
            // The null check and the build both happen inside the lock, so two threads calling at
            // once cannot create two databases. Using applicationContext keeps the singleton from
            // holding on to an Activity.
            synchronized(lock) {
                if (instance == null) {
                    // Migrations chain step by step up to 7; a database at version 3 runs 3_4
                    // through 6_7 in order. Any version with no migration path to 7 is dropped and
                    // recreated empty by fallbackToDestructiveMigration, losing its rows.
                    instance = Room
                        .databaseBuilder(
                            context.applicationContext,
                            NotificationsDatabase::class.java,
                            DATABASE_NAME
                        )
                        .addMigrations(
                            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                            MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7
                        )
                        .fallbackToDestructiveMigration()
                        .build()
                }

                // The branch above assigns the instance whenever it was null, so it is set by this
                // point.
                return instance!!
            }
        }
    }
}
