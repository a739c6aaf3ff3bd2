/*
 * Room data-access object for reviews_metadata, which has at most one row per customer and group
 * pair. Insert replaces an existing row with that pair, while update only rewrites a row that
 * already exists. Reads come as a Flow that re-emits on table changes or as a one-shot suspend
 * lookup.
 */
package com.nordetia.android.reviews.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ReviewsMetaDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReviewsMetaDataEntity(searches: ReviewsMetaDataEntity)

    /**
     * Matches on the primary key (cid, group_id) and changes nothing if no such row exists.
     */
    @Update
    suspend fun updateReviewsMetaDataEntity(searches: ReviewsMetaDataEntity)

    @Query(
        "SELECT *\n" +
                "FROM reviews_metadata\n" +
                "WHERE cid = :customerId AND group_id = :groupId\n" +
                "LIMIT 1"
    )
    fun getReviewsMetaDataEntityFlow(customerId: Int, groupId: Int): Flow<ReviewsMetaDataEntity?>

    @Query(
        "SELECT *\n" +
                "FROM reviews_metadata\n" +
                "WHERE cid = :customerId AND group_id = :groupId\n" +
                "LIMIT 1"
    )
    suspend fun getReviewsMetaDataEntity(customerId: Int, groupId: Int): ReviewsMetaDataEntity?

    @Query("DELETE FROM reviews_metadata")
    suspend fun deleteAll()
}
