/*
 * Defines the Room queries for the assets table: a newest-first paged list, single-asset and
 * selection LiveData, and bulk state and selection updates. Selection lives in the selected_order
 * column. 0 means unselected, and a positive value gives the asset's place in the selection. Every
 * selection read filters on selected_order > 0. The two transaction methods combine the simpler
 * updates so that observers never see a half-applied change.
 */
package com.nordetia.android.legacy.assetlibrary.repository.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO.State

@Dao
interface AssetsDao {

    /**
     * With REPLACE, inserting an asset whose primary key already exists overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(asset: AssetEntityDTO)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(assets: List<AssetEntityDTO>)

    @Update
    suspend fun update(asset: AssetEntityDTO)

    @Delete
    suspend fun delete(asset: AssetEntityDTO)

    @Delete
    suspend fun delete(asset: List<AssetEntityDTO>)

    @Query("DELETE FROM assets")
    suspend fun deleteAll()

    @Query("SELECT * FROM assets ORDER BY created_on DESC")
    fun query(): DataSource.Factory<Int, AssetEntityDTO>

    /**
     * Returns selected assets in the order they were picked: orders 3, 1, 2 come back as 1, 2, 3.
     */
    @Query("""SELECT * FROM assets where selected_order > 0 ORDER BY selected_order ASC""")
    suspend fun getSelectedAssets(): List<AssetEntityDTO>

    @Query("SELECT * FROM assets where id = :assetId")
    fun queryAssetLiveData(assetId: Int): LiveData<AssetEntityDTO>

    @Query("SELECT * FROM assets where id in (:assetIds) ORDER BY created_on DESC")
    suspend fun query(assetIds: List<Int>): List<AssetEntityDTO>

    @Query("""UPDATE assets set state = :state where id in (:assetIds)""")
    suspend fun updateState(assetIds: List<Int>, state: State)

    @Query("""SELECT * FROM assets where selected_order > 0 ORDER BY selected_order ASC""")
    fun selectedAssetsLiveData(): LiveData<List<AssetEntityDTO>>

    @Query("""SELECT count(*) FROM assets where selected_order > 0 ORDER BY selected_order ASC""")
    fun selectedAssetsCount(): LiveData<Int>

    @Query("""UPDATE assets set selected_order = :order where id = :assetId""")
    suspend fun updateSelectedOrder(assetId: Int, order: Int)

    /**
     * Writing 0 drops these assets from every selection query, because those queries need
     * selected_order > 0.
     */
    @Query("""UPDATE assets set selected_order = 0 where id in (:assetIds)""")
    suspend fun unselect(assetIds: List<Int>)

    @Query("""UPDATE assets set selected_order = 0 where selected_order > 0""")
    suspend fun unselectAll()

    /**
     * Runs both updates in one transaction, so assets moved to the new state also leave the
     * selection, or neither change happens.
     */
    @Transaction
    suspend fun updateStateAndUnselect(assetIds: List<Int>, state: State) {
        updateState(assetIds, state)
        unselect(assetIds)
    }

    /**
     * Writes each assetId → order entry in one transaction. For example, {5: 1, 9: 2} puts asset 5
     * first and asset 9 second. Assets missing from the map keep their current order.
     */
    @Transaction
    suspend fun updateSelectedOrder(selectedAssetOrderMap: Map<Int, Int>) {
        selectedAssetOrderMap.forEach { (assetId, order) ->
            updateSelectedOrder(assetId, order)
        }
    }
}
