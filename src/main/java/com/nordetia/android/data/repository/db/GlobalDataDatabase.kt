/*
 * Defines the Room database stored in global_data.db, which exposes one abstract DAO accessor per
 * stored area and a factory that opens the file with two schema migrations and a destructive
 * fallback.
 */
package com.nordetia.android.data.repository.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.nordetia.android.data.repository.group.db.CustomersDao
import com.nordetia.android.data.repository.group.db.GroupReaderAccountDao
import com.nordetia.android.data.repository.group.db.GroupsDao
import com.nordetia.android.data.repository.group.db.GroupsMetaDataDao
import com.nordetia.android.data.repository.group.keyword.db.BrandKeywordsDao
import com.nordetia.android.data.repository.group.network.db.NetworksDao
import com.nordetia.android.data.repository.permission.db.PermissionsDao
import com.nordetia.android.data.repository.team.db.SproutUserDao
import com.nordetia.android.data.repository.user.db.UserDao
import com.nordetia.android.tagging.v2.common.repository.db.TagsDao
import com.nordetia.android.tagging.v2.common.repository.db.TagsMetaDataDao

abstract class GlobalDataDatabase : RoomDatabase() {
    /**
     * Room generates the implementations of these abstract accessors when the database is built.
     */
    abstract fun groupsDao(): GroupsDao

    abstract fun groupsMetaDataDao(): GroupsMetaDataDao

    abstract fun groupReaderAccountDao(): GroupReaderAccountDao

    abstract fun tagsDao(): TagsDao

    abstract fun customersDao(): CustomersDao

    abstract fun permissionsDao(): PermissionsDao

    abstract fun networksDao(): NetworksDao

    abstract fun keywordsDao(): BrandKeywordsDao

    abstract fun userDao(): UserDao

    abstract fun teamDao(): SproutUserDao

    abstract fun tagsMetaDataDao(): TagsMetaDataDao

    companion object {
        const val DATABASE_NAME = "global_data.db"
        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `feature_permissions`  ADD COLUMN `manage_tags` INTEGER NOT NULL DEFAULT 0")
            }
        }
        @JvmField
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `groups`  ADD COLUMN `tagging` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Each call builds a separate database instance, so callers that need a single instance
         * should keep the result. Room runs the registered migrations as a chain, so a version-1
         * file goes through MIGRATION_1_2 and then MIGRATION_2_3. Where no chain reaches the
         * target version, the fallback drops and recreates the tables, losing their data.
         */
        @JvmStatic
        fun get(context: Context): GlobalDataDatabase =
            Room.databaseBuilder(context, GlobalDataDatabase::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .fallbackToDestructiveMigration()
                .build()
    }
}
