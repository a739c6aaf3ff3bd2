/*
 * Room data-access object for the reviews_config table, where a row is found by customer id and
 * group id. The same single-row lookup is offered three ways: a blocking call, LiveData that
 * re-emits when the table changes, and an RxJava Single. Writes come as a suspend insert or a
 * Completable, and both overwrite a row that has the same key.
 */
package com.nordetia.android.reviews.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.reviews.data.models.ReviewsConfigEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class ReviewsConfigDao {
    @Query(
        """
            SELECT *
            FROM reviews_config
            WHERE customer_id = :customerId AND group_id = :groupId
            LIMIT 1
        """
    )
    /**
     * Blocking query that returns null when no row matches; Room refuses it on the main thread
     * unless main-thread queries are allowed.
     */
    abstract fun getConfig(customerId: Int, groupId: Int): ReviewsConfigEntity?

    @Query(
        """
            SELECT *
            FROM reviews_config
            WHERE customer_id = :customerId AND group_id = :groupId
            LIMIT 1
        """
    )
    abstract fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<ReviewsConfigEntity?>

    @Query(
        """
            SELECT *
            FROM reviews_config
            WHERE customer_id = :customerId AND group_id = :groupId
            LIMIT 1
        """
    )
    /**
     * When no row matches, Room fails this Single with EmptyResultSetException rather than
     * emitting null.
     */
    abstract fun getConfigSingle(customerId: Int, groupId: Int): Single<ReviewsConfigEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertConfig(config: ReviewsConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConfigCompletable(config: ReviewsConfigEntity): Completable

    @Query("DELETE FROM reviews_config")
    abstract suspend fun deleteAll()
}
