/*
 * Thin layer over AssetsDao that the rest of the asset library injects as a singleton. Each method
 * forwards to one DAO call and returns a paging DataSource factory, a LiveData stream or a suspend
 * result unchanged. The only logic of its own is in updateAssetState, which maps a repository
 * Action onto the stored asset State before writing it.
 */
package com.nordetia.android.legacy.assetlibrary.repository.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssetDatabaseWrapper @Inject constructor(
    private val assetsDao: AssetsDao,
) {
    /**
     * Returns a factory rather than a list, so the paging library loads rows lazily from the DAO's
     * query instead of reading them all at once.
     */
    fun assetsDataSource(): DataSource.Factory<Int, AssetEntityDTO> {
        return assetsDao.query()
    }

    suspend fun query(assetIds: List<Int>): List<AssetEntityDTO> {
        return assetsDao.query(assetIds)
    }

    suspend fun insert(asset: AssetEntityDTO) {
        assetsDao.insert(asset)
    }

    suspend fun update(asset: AssetEntityDTO) {
        assetsDao.update(asset)
    }

    suspend fun delete(asset: AssetEntityDTO) {
        assetsDao.delete(asset)
    }

    suspend fun insert(assets: List<AssetEntityDTO>) {
        assetsDao.insert(assets)
    }

    suspend fun delete(assets: List<AssetEntityDTO>) {
        assetsDao.delete(assets)
    }

    suspend fun clear() {
        assetsDao.deleteAll()
    }

    suspend fun getSelectedAssets(): List<AssetEntityDTO> {
        return assetsDao.getSelectedAssets()
    }

    /**
     * Unlike getSelectedAssets, this returns an observable stream instead of a one-time suspend
     * read.
     */
    fun selectedAssetsLiveData(): LiveData<List<AssetEntityDTO>> {
        return assetsDao.selectedAssetsLiveData()
    }

    fun selectedAssetsCountLiveData(): LiveData<Int> {
        return assetsDao.selectedAssetsCount()
    }

    fun assetLiveData(assetId: Int): LiveData<AssetEntityDTO> {
        return assetsDao.queryAssetLiveData(assetId)
    }

    /**
     * Calls the same DAO query as query(assetIds), so both return the same rows for the same ids.
     */
    suspend fun getAssets(assetIds: List<Int>): List<AssetEntityDTO> {
        return assetsDao.query(assetIds)
    }

    suspend fun updateState(
        assetIds: List<Int>,
        state: AssetEntityDTO.State
    ) {
        assetsDao.updateState(
            assetIds,
            state
        )
    }

    /**
     * Keys are asset ids and values their selection order; -1 unsets the asset as selected.
     */
    suspend fun updateAssetsSelected(assetOrderMap: Map<Int, Int>) {
        assetsDao.updateSelectedOrder(assetOrderMap)
    }

    suspend fun unselectAll() {
        assetsDao.unselectAll()
    }

    // Marks the assets with the state matching the pending action; anything else resets them to idle.
    suspend fun updateAssetState(
        assetIds: List<Int>,
        action: AssetLibraryRepository.Action?
    ) {
        // Example: DOWNLOAD writes DOWNLOADING, EDIT writes UPDATING, and a null action falls to
        // else and writes IDLE. DELETE goes through this class's updateState, which makes the same
        // DAO call.
        when(action) {
            AssetLibraryRepository.Action.DOWNLOAD ->
                assetsDao.updateState(assetIds, AssetEntityDTO.State.DOWNLOADING)
            AssetLibraryRepository.Action.DELETE ->
                updateState(assetIds, AssetEntityDTO.State.DELETING)
            AssetLibraryRepository.Action.EDIT ->
                assetsDao.updateState(assetIds, AssetEntityDTO.State.UPDATING)
            else ->
                assetsDao.updateState(assetIds, AssetEntityDTO.State.IDLE)
        }
    }

    /**
     * Clears the selection and writes the state in one DAO call, rather than calling updateState
     * and updateAssetsSelected separately.
     */
    suspend fun updateStateAndUnselect(
        assetIds: List<Int>,
        state: AssetEntityDTO.State
    ) {
        assetsDao.updateStateAndUnselect(
            assetIds,
            state
        )
    }
}
