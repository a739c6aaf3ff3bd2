/*
 * Declares the reviews Room database at schema version 1, listing the metadata entity and exposing
 * the metadata and review-configuration DAOs that Room generates.
 */
package com.nordetia.android.reviews.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.nordetia.android.reviews.filter.repository.db.ReviewsConfigDao

@Database(
    entities = [ReviewsMetaDataEntity::class],
    version = 1
)

abstract class ReviewsDatabase : RoomDatabase() {
    abstract fun reviewsMetaDataDao(): ReviewsMetaDataDao
    abstract fun reviewsConfigDao(): ReviewsConfigDao

    companion object {
        const val DATABASE_NAME = "reviews.db"
    }
}
