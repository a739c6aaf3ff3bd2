/*
 * Defines the Room database stored in global_data.db and the DAOs that read and write its tables.
 * Callers get an instance through get, which registers the companion's migrations before building.
 * Each migration adds one column to an existing table, so the data in that table's other columns
 * survives the upgrade.
 */
package com.nordetia.android.legacy.data.repository.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.nordetia.android.legacy.data.repository.group.db.CustomersDao
import com.nordetia.android.legacy.data.repository.group.db.GroupReaderAccountDao
import com.nordetia.android.legacy.data.repository.group.db.GroupsDao
import com.nordetia.android.legacy.data.repository.group.db.GroupsMetaDataDao
import com.nordetia.android.legacy.data.repository.group.keyword.db.BrandKeywordsDao
import com.nordetia.android.legacy.data.repository.group.network.db.NetworksDao
import com.nordetia.android.legacy.data.repository.permission.db.PermissionsDao
import com.nordetia.android.legacy.data.repository.team.db.SproutUserDao
import com.nordetia.android.legacy.data.repository.user.db.UserDao
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsDao
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsMetaDataDao

abstract class GlobalDataDatabase : RoomDatabase() {
    companion object {
        const val DATABASE_NAME = "global_data.db"

        @JvmStatic
        fun get(context: Context): GlobalDataDatabase {
            // Each call builds a new database object. Room runs the registered steps in sequence,
            // so a file at version 1 goes through 1→2, 2→3 and 3→4. If no sequence of registered
            // steps reaches the current version, fallbackToDestructiveMigration drops and
            // recreates every table. For example, a move from 5 to 8 has no 5→6 or 6→7 step, so
            // that database is recreated.
            return Room.databaseBuilder(context, GlobalDataDatabase::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_7_8)
                .fallbackToDestructiveMigration()
                .build()
        }

        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts a NOT NULL column added through ALTER TABLE only when the column
                // has a default, so existing rows receive 0.
                database.execSQL("ALTER TABLE `feature_permissions`  ADD COLUMN `manage_tags` INTEGER NOT NULL DEFAULT 0")
            }
        }

        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `groups`  ADD COLUMN `tagging` INTEGER NOT NULL DEFAULT 0")
            }
        }

        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `feature_permissions`  ADD COLUMN `manage_keyword_report` INTEGER NOT NULL DEFAULT 0")
            }
        }

        @JvmField
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows written before this step receive the text 'US', which keeps the new NOT
                // NULL constraint satisfied.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `hosting_region` TEXT NOT NULL DEFAULT 'US'")
            }
        }
    }

    /**
     * Room generates these accessors, and every DAO they return works on this database and its
     * migrated tables.
     */
    abstract fun userDao(): UserDao
    abstract fun networksDao(): NetworksDao
    abstract fun groupsDao(): GroupsDao
    abstract fun groupReaderAccountDao(): GroupReaderAccountDao
    abstract fun keywordsDao(): BrandKeywordsDao
    abstract fun permissionsDao(): PermissionsDao
    abstract fun teamDao(): SproutUserDao
    abstract fun customersDao(): CustomersDao
    abstract fun groupsMetaDataDao(): GroupsMetaDataDao
    abstract fun tagsDao(): TagsDao
    abstract fun tagsMetaDataDao(): TagsMetaDataDao
}
