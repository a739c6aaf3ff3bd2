/*
 * Reads and writes inbox_config rows, selected by the customer_id and group_id pair, through
 * coroutine, LiveData and RxJava variants of the same lookup and insert.
 */
package com.nordetia.android.legacy.inbox.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.nordetia.android.legacy.inbox.filter.repository.db.model.InboxConfigEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class InboxConfigDao {

    /**
     * Returns null when no row exists for this customerId and groupId pair.
     */
    @Query("SELECT * FROM inbox_config WHERE customer_id = :customerId AND group_id = :groupId")
    abstract suspend fun getConfig(
        customerId: Int,
        groupId: Int,
    ): InboxConfigEntity?

    @Query("SELECT * FROM inbox_config WHERE customer_id = :customerId AND group_id = :groupId")
    abstract fun getConfigLiveData(
        customerId: Int,
        groupId: Int,
    ): LiveData<InboxConfigEntity>

    /**
     * Unlike the nullable suspend lookup, a Room Single with no matching row signals an error
     * instead of emitting.
     */
    @Query("SELECT * FROM inbox_config WHERE customer_id = :customerId AND group_id = :groupId")
    abstract fun getConfigSingle(
        customerId: Int,
        groupId: Int,
    ): Single<InboxConfigEntity>

    /**
     * REPLACE removes any row that conflicts on a unique or primary key, then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertConfig(config: InboxConfigEntity)

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConfigCompletable(config: InboxConfigEntity): Completable

    /**
     * Clears rows for every customer and group, not just one pair.
     */
    @Query("DELETE FROM inbox_config")
    abstract suspend fun deleteAll()
}
