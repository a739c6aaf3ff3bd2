package com.nordetia.android.legacy.assetlibrary.filter.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Selects all valid asset types when none are selected, otherwise clears the selection
 */
internal class AssetLibraryConfigRepositoryBulkSelectAssetTypesClosure2x1(
    private val repository: AssetLibraryConfigRepository,
    private val configId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The config is read once and written back whole, so a change made to it between the read and
     * the insert is overwritten.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val config = repository.getApiConfigFlow(configId)
        repository.apiConfigDao.insert(
            config.copy(
                assetTypes = if (config.assetTypes.isEmpty()) repository.validAssetTypesFlow.value
                else emptySet()
            )
        )
    }
}
