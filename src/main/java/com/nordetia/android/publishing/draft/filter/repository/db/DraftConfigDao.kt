/*
 * Room DAO for the DraftConfig table. Rows are looked up by customer and group id, and the same
 * lookup is offered as a blocking call, as LiveData and as an Rx Single. Inserts and deletes
 * return Completables that run their work when subscribed.
 */
package com.nordetia.android.publishing.draft.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.nordetia.android.publishing.draft.filter.repository.db.model.DraftConfigEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface DraftConfigDao {
    /**
     * An insert whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: DraftConfigEntity): Completable

    /**
     * This query blocks the calling thread, and Room rejects it on the main thread unless that is
     * explicitly allowed.
     */
    @Query("SELECT * FROM DraftConfig WHERE customerId LIKE :customerId AND groupId LIKE :groupId LIMIT 1")
    fun getConfig(customerId: Int, groupId: Int): DraftConfigEntity

    /**
     * This deletes the configs of every customer and group, not just one.
     */
    @Query("DELETE FROM DraftConfig")
    fun deleteAllCompletable(): Completable

    /**
     * Room re-runs this query when the table changes, and it emits null when no row matches.
     */
    @Query("SELECT * FROM DraftConfig WHERE customerId LIKE :customerId AND groupId LIKE :groupId LIMIT 1")
    fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<DraftConfigEntity?>

    @Query("SELECT * FROM DraftConfig WHERE customerId LIKE :customerId AND groupId LIKE :groupId LIMIT 1")
    fun getConfigSingle(customerId: Int, groupId: Int): Single<DraftConfigEntity?>

}
