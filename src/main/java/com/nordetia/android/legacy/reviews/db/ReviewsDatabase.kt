/*
 * Room database with two tables, reviews metadata and reviews config, handing out one DAO for
 * each.
 */
package com.nordetia.android.legacy.reviews.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.nordetia.android.legacy.reviews.filter.repository.db.ReviewsConfigDao
import com.nordetia.android.legacy.reviews.filter.repository.db.ReviewsConfigEntity

/**
 * Changing either entity's schema requires raising version and adding a migration, or Room fails
 * when it opens an existing file.
 */
@Database(entities = [ReviewsMetaDataEntity::class, ReviewsConfigEntity::class], version = 1)
@TypeConverters(ListTypeConverters::class)
abstract class ReviewsDatabase : RoomDatabase() {

    abstract fun reviewsMetaDataDao(): ReviewsMetaDataDao
    abstract fun reviewsConfigDao(): ReviewsConfigDao

    companion object {
        const val DATABASE_NAME = "reviews.db"
    }
}
