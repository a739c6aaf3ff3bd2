/*
 * Room access to the draft_config table, which holds one filter row per group. Saves come as a
 * suspend call or as a Completable. Reads for a customer and group come as observable LiveData, an
 * Rx Single or a blocking call. deleteAll clears every row.
 */
package com.nordetia.android.legacy.publishing.draft.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.publishing.draft.filter.repository.db.model.DraftConfigEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface DraftConfigDao {
    /**
     * The primary key is groupId alone, so REPLACE overwrites a group's old row even when its
     * customerId differs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: DraftConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: DraftConfigEntity): Completable

    @Query("SELECT * from draft_config WHERE customerId = :customerId AND groupId = :groupId LIMIT 1")
    fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<DraftConfigEntity>

    @Query("SELECT * from draft_config WHERE customerId = :customerId AND groupId = :groupId LIMIT 1")
    fun getConfigSingle(customerId: Int, groupId: Int): Single<DraftConfigEntity>

    /**
     * This read is blocking, so Room rejects it on the main thread unless main-thread queries are
     * allowed.
     */
    @Query("SELECT * from draft_config WHERE customerId = :customerId AND groupId = :groupId LIMIT 1")
    fun getConfig(customerId: Int, groupId: Int): DraftConfigEntity

    @Query("DELETE FROM draft_config")
    suspend fun deleteAll()
}
