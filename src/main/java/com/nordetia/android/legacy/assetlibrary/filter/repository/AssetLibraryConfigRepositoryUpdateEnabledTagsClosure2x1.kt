package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.models.Tag
import kotlinx.coroutines.CoroutineScope

internal class AssetLibraryConfigRepositoryUpdateEnabledTagsClosure2x1(
    private val repository: AssetLibraryConfigRepository,
    private val configId: Int,
    private val updatedEnabledTags: List<Tag>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The stored config is read first and copied, so only tags changes; every other
        // field is written back as read.
        val apiConfig = repository.getApiConfigFlow(configId)
        repository.apiConfigDao.insert(apiConfig.copy(tags = updatedEnabledTags))
    }
}
