/*
 * Per-group access to the assets_api_config table in several calling styles: blocking, RxJava,
 * LiveData and coroutines. Each group lookup filters on groupId, and the delete methods clear the
 * whole table. The suspend insert replaces an existing row, while insertCompletable uses Room's
 * default conflict handling.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface AssetsAPIConfigDao {
    /**
     * Blocking read; Room rejects it on the main thread unless the database allows main-thread
     * queries.
     */
    @Query("SELECT * FROM assets_api_config WHERE groupId = :groupId")
    fun query(groupId: Int): AssetsAPIConfigEntity?

    @Query("SELECT * FROM assets_api_config WHERE groupId = :groupId")
    fun queryFlowable(groupId: Int): Flowable<AssetsAPIConfigEntity?>

    /**
     * One-shot Rx read for the group.
     */
    @Query("SELECT * FROM assets_api_config WHERE groupId = :groupId")
    fun querySingle(groupId: Int): Single<AssetsAPIConfigEntity?>

    /**
     * Re-emits after each write to the table; it holds null while the group has no row.
     */
    @Query("SELECT * FROM assets_api_config WHERE groupId = :groupId")
    fun queryLiveData(groupId: Int): LiveData<AssetsAPIConfigEntity?>

    /**
     * Replaces the group's row when it already has one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(assetsAPIConfig: AssetsAPIConfigEntity)

    /**
     * Matches on the entity's primary key; if no row matches, nothing is written.
     */
    @Update
    fun update(assetsAPIConfig: AssetsAPIConfigEntity)

    @Insert
    fun insertCompletable(assetsAPIConfig: AssetsAPIConfigEntity): Completable

    @Update
    fun updateCompletable(assetsAPIConfig: AssetsAPIConfigEntity): Completable

    /**
     * Removes the rows of every group, not just one.
     */
    @Query("DELETE FROM assets_api_config")
    fun deleteAllCompletable(): Completable

    /**
     * Emits the whole table again after each change to it.
     */
    @Query("SELECT * FROM assets_api_config")
    fun getAll(): Flow<List<AssetsAPIConfigEntity>>

    /**
     * One read; null when no row exists for the group.
     */
    @Query("SELECT * FROM assets_api_config WHERE groupId = :groupId")
    suspend fun queryFlow(groupId: Int): AssetsAPIConfigEntity?

    @Query("DELETE FROM assets_api_config")
    suspend fun deleteAll()
}
