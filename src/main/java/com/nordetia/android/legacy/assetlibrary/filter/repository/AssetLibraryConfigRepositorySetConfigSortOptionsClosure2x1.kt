package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity

import kotlinx.coroutines.CoroutineScope

internal class AssetLibraryConfigRepositorySetConfigSortOptionsClosure2x1(
    private val repository: AssetLibraryConfigRepository,
    private val id: Int,
    private val sortOption: AssetsAPIConfigEntity.SortOption,
    private val sortDirection: AssetsAPIConfigEntity.SortDirection,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Replaces only the sort option and direction, keeping every other field of the stored config.
     * The insert writes the whole copied row back.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.getApiConfigFlow(id).let { oldConfig ->
            repository.apiConfigDao.insert(
                oldConfig.copy(
                    sortBy = sortOption,
                    sortDirection = sortDirection,
                ),
            )
        }
    }
}
