/*
 * Declares the Room database that holds asset rows, filter configuration and API document-type
 * configuration, with type converters for their column types, and hands out one shared instance
 * per process. Callers get it through get(context) and then reach each table through its DAO
 * accessor.
 */
package com.nordetia.android.assetlibrary.repository.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.nordetia.android.assetlibrary.filter.repository.db.AssetsAPIConfigDao
import com.nordetia.android.assetlibrary.filter.repository.db.AssetsLocalConfigDao
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

@Database(
    entities = [
        AssetEntityDTO::class,
        FiltersConfigEntityDTO::class,
        AssetAPIConfigEntityDocumentTypeDTO::class
    ],
    version = 4,
    exportSchema = false
)
@TypeConverters(
    value = [
        Converters::class,
        AssetEntityConverters::class,
        AssetLocalConfigConverters::class,
        AssetAPIConfigEntityConverters::class
    ]
)
abstract class AssetLibraryDatabase : RoomDatabase() {

    abstract fun assetsDao(): AssetsDao

    abstract fun assetLocalConfigDao(): AssetsLocalConfigDao

    abstract fun assetsAPIConfigDao(): AssetsAPIConfigDao

    companion object {
        /**
         * Guards the creation of instance so that concurrent first calls build only one database.
         */
        private val lock = Any()
        private const val DATABASE_NAME = "asset_library.db"
        private var instance: AssetLibraryDatabase? = null

        @JvmStatic
        fun get(context: Context): AssetLibraryDatabase {
            synchronized(lock) {
                if (instance == null) {
                    // If the schema version changes and no migration exists, Room drops and
                    // recreates the tables, so stored rows are lost when version is raised.
                    instance = Room.databaseBuilder(
                        context,
                        AssetLibraryDatabase::class.java,
                        DATABASE_NAME
                    ).fallbackToDestructiveMigration().build()
                }

                return instance!!
            }
        }
    }
}
