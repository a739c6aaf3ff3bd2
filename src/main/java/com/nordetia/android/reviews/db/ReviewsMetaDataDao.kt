/*
 * Room access to the review metadata row for one customer and group: a watching flow and a
 * one-shot read by the composite key, a replacing insert, an update, and a table wipe.
 */
package com.nordetia.android.reviews.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ReviewsMetaDataDao {

    /**
     * Re-emits whenever the table changes, emitting null while no row matches the key.
     */
    @Transaction
    @Query("SELECT * FROM reviewsmetadata WHERE customerId = :customerId AND groupId = :groupId")
    fun getReviewsMetaDataEntityFlow(customerId: Int, groupId: Int): Flow<ReviewsMetaDataEntity?>

    @Transaction
    @Query("SELECT * FROM reviewsmetadata WHERE customerId = :customerId AND groupId = :groupId")
    suspend fun getReviewsMetaDataEntity(customerId: Int, groupId: Int): ReviewsMetaDataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReviewsMetaDataEntity(searches: ReviewsMetaDataEntity)

    /**
     * Matches by the primary-key pair; unlike the insert, a missing row is not created.
     */
    @Update()
    suspend fun updateReviewsMetaDataEntity(searches: ReviewsMetaDataEntity)

    /**
     * Clears rows for every customer and group.
     */
    @Query("DELETE FROM reviewsmetadata")
    suspend fun deleteAll()
}
