/*
 * Stores reviews filter settings, one row per customer and group. The same lookup is offered as
 * LiveData (re-emits on table changes), a blocking call and a Single. Writes come as a suspend
 * function or a Completable, and both replace the existing row.
 */
package com.nordetia.android.legacy.reviews.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.reviews.filter.repository.db.model.ReviewsConfigEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class ReviewsConfigDao {

    @Query("SELECT * FROM reviews WHERE customerId = :customerId AND groupId = :groupId")
    abstract fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<ReviewsConfigEntity>

    /**
     * Blocking; Room rejects this call on the main thread.
     */
    @Query("SELECT * FROM reviews WHERE customerId = :customerId AND groupId = :groupId")
    abstract fun getConfig(customerId: Int, groupId: Int): ReviewsConfigEntity

    /**
     * If no row matches, Room's Single signals an error instead of emitting.
     */
    @Query("SELECT * FROM reviews WHERE customerId = :customerId AND groupId = :groupId")
    abstract fun getConfigSingle(customerId: Int, groupId: Int): Single<ReviewsConfigEntity>

    /**
     * REPLACE deletes the existing row with the same customerId and groupId and inserts the new
     * one, so saving is an upsert per customer and group.
     */
    @[Insert(onConflict = OnConflictStrategy.REPLACE)]
    abstract suspend fun insertConfig(config: ReviewsConfigEntity)

    @[Insert(onConflict = OnConflictStrategy.REPLACE)]
    /**
     * Same upsert as insertConfig; nothing is written until the Completable is subscribed.
     */
    abstract fun insertConfigCompletable(config: ReviewsConfigEntity): Completable

    /**
     * Removes the rows of every customer and group.
     */
    @Query("delete from reviews")
    abstract suspend fun deleteAll()

}
