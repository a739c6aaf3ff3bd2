/*
 * Stores an already built local config entity through the DAO. The toggled value is computed by
 * the caller, and this block only writes it.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity

import kotlinx.coroutines.CoroutineScope

internal class AssetLibraryConfigRepositoryToggleDisplayTypeClosure2(
    private val repository: AssetLibraryConfigRepository,
    private val updatedConfig: AssetsLocalConfigEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.localConfigDao.insert(updatedConfig)
    }
}
