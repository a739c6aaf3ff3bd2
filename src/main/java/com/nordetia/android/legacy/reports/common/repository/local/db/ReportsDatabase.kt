package com.nordetia.android.legacy.reports.common.repository.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.nordetia.android.legacy.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity

@Database(
    entities = [
        ReportsCacheMetaDataEntity::class
    ],
    version = 2,
    exportSchema = false
)
/**
 * Registers the converters that let Room store List<String> columns as text.
 */
@TypeConverters(ReportsTypeConverters::class)
abstract class ReportsDatabase : RoomDatabase() {

    abstract fun cacheDao(): ReportsCacheMetaDataDao

    companion object {
        /**
         * File name of the database on the device; renaming it orphans existing cached data.
         */
        const val DATABASE_NAME = "reports.db"

        /**
         * Version 2 keeps only the cache metadata, in its own table; the report lists of version 1
         * are no longer stored.
         */
        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `ReportEntity`")
                database.execSQL("DROP TABLE IF EXISTS `ReportCategoryEntity`")
                database.execSQL("DROP TABLE IF EXISTS `ReportsCacheMetaDataEntity`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `cache_meta_data` (`customer_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `last_sync` INTEGER NOT NULL, `recent_report_ids` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `group_id`))")
            }
        }
    }
}
