/*
 * Per-group access to the assets_local_config table, which holds the display type among other
 * settings, in blocking, RxJava, LiveData and coroutine forms. Lookups filter on groupId, and the
 * deletes clear every group. The suspend insert replaces an existing row, while insertCompletable
 * uses Room's default conflict handling.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface AssetsLocalConfigDao {
    /**
     * Blocking read; Room rejects it on the main thread unless the database allows main-thread
     * queries.
     */
    @Query("SELECT * FROM assets_local_config WHERE groupId = :groupId")
    fun query(groupId: Int): AssetsLocalConfigEntity?

    @Query("SELECT * FROM assets_local_config WHERE groupId = :groupId")
    fun queryFlowable(groupId: Int): Flowable<AssetsLocalConfigEntity?>

    /**
     * One-shot Rx read for the group.
     */
    @Query("SELECT * FROM assets_local_config WHERE groupId = :groupId")
    fun querySingle(groupId: Int): Single<AssetsLocalConfigEntity?>

    /**
     * Re-emits after each write to the table; it holds null while the group has no row.
     */
    @Query("SELECT * FROM assets_local_config WHERE groupId = :groupId")
    fun queryLiveData(groupId: Int): LiveData<AssetsLocalConfigEntity?>

    /**
     * Replaces the group's row when it already has one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(localConfig: AssetsLocalConfigEntity)

    /**
     * Matches on the entity's primary key; if no row matches, nothing is written.
     */
    @Update
    fun update(localConfig: AssetsLocalConfigEntity)

    @Insert
    fun insertCompletable(localConfig: AssetsLocalConfigEntity): Completable

    @Update
    fun updateCompletable(localConfig: AssetsLocalConfigEntity): Completable

    /**
     * Removes the rows of every group, not just one.
     */
    @Query("DELETE FROM assets_local_config")
    fun deleteAllCompletable(): Completable

    /**
     * Emits the group's row again on every change; null while the group has none.
     */
    @Query("SELECT * FROM assets_local_config WHERE groupId = :groupId")
    fun queryFlow(groupId: Int): Flow<AssetsLocalConfigEntity?>

    /**
     * Suspend form of the same full-table delete.
     */
    @Query("DELETE FROM assets_local_config")
    suspend fun deleteAll()
}
