package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class AssetLibraryConfigRepositorySendQueryAnalyticsClosure2x1(
    private val repository: AssetLibraryConfigRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Takes one snapshot of the current API config; first() suspends until the flow emits
        // once.
        val apiConfig = repository.apiConfigFlow.first()
        // Images and GIFs count together as hasImages, so a GIF-only filter reports hasImages
        // true. Tag and author filters are sent as counts, for example two selected tags gives
        // tagsFilter 2.
        val event = AssetLibraryAnalyticsEvent.ActionQueryAnalyticsEvent(
            section = repository.analyticsSection,
            sortOption = apiConfig.sortOption,
            sortDirection = apiConfig.sortDirection,
            isSearchQuery = repository.searchQueryFlow.value.isNotEmpty(),
            hasImages = apiConfig.assetTypes.any { it == AssetEntityDTO.Type.IMAGE || it == AssetEntityDTO.Type.GIF },
            hasVideos = apiConfig.assetTypes.contains(AssetEntityDTO.Type.VIDEO),
            hasText = apiConfig.assetTypes.contains(AssetEntityDTO.Type.TEXT),
            tagsFilter = apiConfig.tags.size,
            authorsFilter = apiConfig.authors.size,
        )
        // Logged once per invocation; every call sends a new event even if the config is
        // unchanged.
        repository.analyticsProvider.log(event)
    }
}
