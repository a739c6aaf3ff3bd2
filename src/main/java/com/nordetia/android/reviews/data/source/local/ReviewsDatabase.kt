/*
 * Room database that holds the reviews config and metadata tables, with SavedViewTypeConverters
 * converting column types Room cannot store directly.
 */
package com.nordetia.android.reviews.data.source.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.nordetia.android.legacy.main2.repository.db.SavedViewTypeConverters
import com.nordetia.android.reviews.data.models.ReviewsConfigEntity

/**
 * Changing any entity's columns requires raising this version and supplying a migration.
 */
@Database(entities = [ReviewsConfigEntity::class, ReviewsMetaDataEntity::class], version = 1)
@TypeConverters(SavedViewTypeConverters::class)
abstract class ReviewsDatabase : RoomDatabase() {
    companion object {
        const val DATABASE_NAME = "reviews.db"
    }

    abstract fun reviewsConfigDao(): ReviewsConfigDao

    abstract fun reviewsMetaDataDao(): ReviewsMetaDataDao
}
