/*
 * Saves and reads the review filter configuration for one customer and group pair in
 * reviews_config_table using Room. Inserts replace any existing row that has the same key. Reads
 * match on both ids, so each lookup returns at most one row, or null when none has been saved.
 */
package com.nordetia.android.reviews.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class ReviewsConfigDao
{
    // REPLACE makes this an upsert keyed on customer_id and group_id, and as a suspend function it
    // must be called from a coroutine.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertConfig( config: ReviewsConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConfigCompletable(config: ReviewsConfigEntity ): Completable

    @Query("SELECT * FROM reviews_config_table WHERE customer_id = :customerId AND group_id = :groupId")
    abstract fun getConfigLiveData(customerId:Int, groupId: Int): LiveData<ReviewsConfigEntity?>

    // This read blocks the calling thread, and Room rejects such calls on the main thread unless
    // the database allows it.
    @Query("SELECT * FROM reviews_config_table WHERE customer_id = :customerId AND group_id = :groupId")
    abstract fun getConfig( customerId:Int, groupId: Int ):ReviewsConfigEntity?

    @Query("SELECT * FROM reviews_config_table WHERE customer_id = :customerId AND group_id = :groupId")
    abstract fun getConfigSingle(customerId:Int, groupId: Int): Single<ReviewsConfigEntity?>

    // Clears the saved configuration of every customer and group, not only one.
    @Query("DELETE FROM reviews_config_table")
    abstract fun deleteAllCompletable():Completable
}
