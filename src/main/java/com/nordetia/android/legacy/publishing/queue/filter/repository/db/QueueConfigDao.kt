/*
 * Room queries over QueueConfig, where each customer and group pair has at most one row and
 * inserts replace that row.
 */
package com.nordetia.android.legacy.publishing.queue.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.nordetia.android.legacy.publishing.queue.filter.repository.db.model.QueueConfigEntity

import io.reactivex.Completable

@Dao
interface QueueConfigDao {

    /**
     * Returns null when no row matches, and runs on the caller's thread.
     */
    @Query("select * from QueueConfig where customerId = :customerId and groupId = :groupId")
    fun getConfig(customerId: Int, groupId: Int): QueueConfigEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: QueueConfigEntity)

    /**
     * Same replacing insert, run only when the Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: QueueConfigEntity): Completable

    /**
     * Clears the rows of every pair, not just one pair.
     */
    @Query("delete from QueueConfig")
    suspend fun deleteAll()

    /**
     * Emits null while no row matches the pair.
     */
    @Query("select * from QueueConfig where customerId = :customerId and groupId = :groupId")
    fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<QueueConfigEntity?>
}
