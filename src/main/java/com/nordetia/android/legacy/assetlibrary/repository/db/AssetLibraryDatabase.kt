/*
 * Defines the Room database that holds assets together with the API and local filter config
 * entities, and hands out one shared instance. It registers converters from all three converter
 * classes so that every entity's custom fields can be stored.
 */
package com.nordetia.android.legacy.assetlibrary.repository.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsAPIConfigConverters
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsAPIConfigDao
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsLocalConfigConverters
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsLocalConfigDao
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

/**
 * exportSchema is off and no migrations are added, so raising version relies on the destructive
 * fallback in get.
 */
@Database(
    entities = [AssetEntityDTO::class, AssetsAPIConfigEntity::class, AssetsLocalConfigEntity::class],
    version = 5,
    exportSchema = false
)
@TypeConverters(AssetEntityConverters::class, AssetsAPIConfigConverters::class, AssetsLocalConfigConverters::class)
abstract class AssetLibraryDatabase: RoomDatabase() {

    abstract fun assetsDao(): AssetsDao

    abstract fun assetsAPIConfigDao(): AssetsAPIConfigDao

    abstract fun assetLocalConfigDao(): AssetsLocalConfigDao

    companion object {
        private const val DATABASE_NAME = "asset_library.db"
        private var INSTANCE: AssetLibraryDatabase? = null

        private val lock = Any()

        @JvmStatic
        fun get(context: Context): AssetLibraryDatabase {
            // The null check and the build both run under the lock, so concurrent first calls
            // create only one database and later calls return it.
            synchronized(lock) {
                if(INSTANCE == null) {
                    // fallbackToDestructiveMigration drops and recreates all tables when no
                    // migration path exists, which discards stored assets and configs.
                    INSTANCE = Room.databaseBuilder(context, AssetLibraryDatabase::class.java, DATABASE_NAME)
                        .fallbackToDestructiveMigration().build()
                }
                return INSTANCE!!
            }
        }
    }
}
