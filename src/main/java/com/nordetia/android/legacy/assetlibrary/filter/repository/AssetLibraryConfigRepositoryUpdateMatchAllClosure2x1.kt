package com.nordetia.android.legacy.assetlibrary.filter.repository

import kotlinx.coroutines.CoroutineScope

internal class AssetLibraryConfigRepositoryUpdateMatchAllClosure2x1(
    private val repository: AssetLibraryConfigRepository,
    private val configId: Int,
    private val updatedMatchAll: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read-then-insert keeps every field but matchAll as stored, replacing only that flag.
        val apiConfig = repository.getApiConfigFlow(configId)
        repository.apiConfigDao.insert(apiConfig.copy(matchAll = updatedMatchAll))
    }
}
