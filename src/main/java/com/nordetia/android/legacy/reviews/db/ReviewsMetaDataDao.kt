/*
 * Reads and writes reviews metadata rows keyed by customerId and groupId, either once through
 * suspend calls or as a Flow.
 */
package com.nordetia.android.legacy.reviews.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface ReviewsMetaDataDao {
    @Query("SELECT * FROM reviews_meta_data WHERE customerId = :customerId AND groupId = :groupId")
    suspend fun getReviewsMetaDataEntity(
        customerId: Int,
        groupId: Int
    ): ReviewsMetaDataEntity

    /**
     * Emits null while no row matches, then emits again after each write to reviews_meta_data.
     */
    @Query("SELECT * FROM reviews_meta_data WHERE customerId = :customerId AND groupId = :groupId")
    fun getReviewsMetaDataEntityFlow(
        customerId: Int,
        groupId: Int
    ): Flow<ReviewsMetaDataEntity?>

    /**
     * REPLACE removes any row with the same customerId and groupId first, so this acts as an
     * upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReviewsMetaDataEntity(searches: ReviewsMetaDataEntity)

    @Update
    suspend fun updateReviewsMetaDataEntity(searches: ReviewsMetaDataEntity)

    @Query("DELETE FROM reviews_meta_data")
    suspend fun deleteAll()
}
