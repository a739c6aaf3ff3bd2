package com.nordetia.android.reports.common.repository.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.nordetia.android.reports.common.repository.local.db.model.ReportCategoryEntity
import com.nordetia.android.reports.common.repository.local.db.model.ReportEntity
import com.nordetia.android.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity

@Database(
    entities = [
        ReportsCacheMetaDataEntity::class,
        ReportCategoryEntity::class,
        ReportEntity::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Registers the converters that let Room store ReportEntity.Type and List<String> columns as text.
 */
@TypeConverters(ReportsTypeConverters::class)
internal abstract class ReportsDatabase : RoomDatabase() {

    abstract fun cacheDao(): ReportsCacheMetaDataDao

    abstract fun reportsDao(): ReportsDao

    companion object {
        /**
         * File name of the database on the device; renaming it orphans existing cached data.
         */
        const val DATABASE_NAME = "reports.db"
    }
}
