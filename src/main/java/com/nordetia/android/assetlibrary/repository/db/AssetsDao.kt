/*
 * Defines the Room reads and writes on the asset table: paged and by-id reads, reads of the
 * selected subset, and inserts, deletes and updates. Selection is held in selectedOrder, where a
 * non-null value marks an asset as selected and gives its position, and NULL means unselected. The
 * plain-return variants run on the calling thread, while the LiveData, Single, Flowable and
 * Completable variants hand the work to Room and deliver results through those types.
 */
package com.nordetia.android.assetlibrary.repository.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class AssetsDao {
    /**
     * Backs a paged list with the newest createdDate first, and Room invalidates the source when
     * the table changes.
     */
    @Query("SELECT * FROM asset ORDER BY createdDate DESC")
    abstract fun query(): DataSource.Factory<Int, AssetEntityDTO>

    @Query("SELECT * FROM asset WHERE id IN(:ids)")
    abstract fun query(ids: List<Int>): List<AssetEntityDTO>

    /**
     * The same selected-assets query is exposed three ways: LiveData and Flowable emit again on
     * table changes, and Single emits once.
     */
    @Query("SELECT * FROM asset WHERE selectedOrder IS NOT NULL ORDER BY selectedOrder ASC")
    abstract fun selectedAssetsLiveData(): LiveData<List<AssetEntityDTO>>

    @Query("SELECT * FROM asset WHERE selectedOrder IS NOT NULL ORDER BY selectedOrder ASC")
    abstract fun selectedAssetsSingle(): Single<List<AssetEntityDTO>>

    @Query("SELECT * FROM asset WHERE selectedOrder IS NOT NULL ORDER BY selectedOrder ASC")
    abstract fun selectedAssetsFlowable(): Flowable<List<AssetEntityDTO>>

    @Query("SELECT COUNT(*) FROM asset WHERE selectedOrder IS NOT NULL")
    abstract fun selectedAssetsCount(): LiveData<Int>

    @Query("SELECT * FROM asset WHERE asset.id IN(:assetIds)")
    abstract fun querySingle(assetIds: List<Int>): Single<List<AssetEntityDTO>>

    @Query("SELECT * FROM asset WHERE asset.id = :assetId")
    abstract fun queryAssetLiveData(assetId: Int): LiveData<AssetEntityDTO>

    /**
     * IGNORE skips rows whose primary key already exists and leaves the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(asset: AssetEntityDTO)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(assets: List<AssetEntityDTO>)

    /**
     * ABORT makes the Completable fail on a duplicate key instead of skipping the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertCompletable(asset: AssetEntityDTO): Completable

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertCompletable(assets: List<AssetEntityDTO>): Completable

    @Delete()
    abstract fun deleteCompletable(assest: List<AssetEntityDTO>): Completable

    @Query("DELETE FROM asset WHERE id IN(:assetIds)")
    abstract fun delete(assetIds: List<Int>)

    @Delete
    abstract fun deleteCompletable(asset: AssetEntityDTO): Completable

    @Delete()
    abstract fun delete(asset: AssetEntityDTO)

    @Query("DELETE FROM asset")
    abstract fun deleteAllCompletable(): Completable

    @Query("DELETE FROM asset")
    abstract fun deleteAll()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(asset: AssetEntityDTO)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateCompletable(asset: AssetEntityDTO): Completable

    @Query(
        "UPDATE asset " +
        "SET selectedOrder = :order " +
        "WHERE id = :assetId"
    )
    abstract fun updateSelectedOrder(assetId: Int, order: Int)

    @Query("UPDATE asset SET state = :state WHERE asset.id IN(:assetIds)")
    abstract fun updateState(assetIds: List<Int>, state: AssetEntityDTO.State)

    @Query("UPDATE asset SET selectedOrder = NULL WHERE id IN(:assetIds)")
    abstract fun unselect(assetIds: List<Int>)

    /**
     * Clears every selection, so selectedAssetsCount drops to 0.
     */
    @Query("UPDATE asset SET selectedOrder = NULL WHERE selectedOrder NOT NULL")
    abstract fun unselectAll()

    @Query("UPDATE asset SET state = :state WHERE id IN(:assetIds)")
    abstract fun updateStateCompletable(assetIds: List<Int>, state: AssetEntityDTO.State): Completable

    /**
     * Sets the state first and then clears selectedOrder for the same ids, as two separate
     * statements.
     */
    open fun updateStateAndUnselect(assetIds: List<Int>, state: AssetEntityDTO.State) {
        updateState(assetIds, state)
        unselect(assetIds)
    }

    /**
     * Issues one UPDATE per map entry, keyed by asset id with the order as the value; for example,
     * {7 to 1, 3 to 2} puts asset 7 first and asset 3 second in the selected queries.
     */
    open fun updateSelectedOrder(selectedAssetOrderMap: Map<Int, Int>) {
        selectedAssetOrderMap.forEach { (assetId, order) -> updateSelectedOrder(assetId, order) }
    }
}
