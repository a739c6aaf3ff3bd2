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
        // Images and GIFs count together as imageSelected, so a GIF-only filter reports
        // imageSelected true. Tag and author filters are sent as counts, for example two selected
        // tags gives tagsCount 2.
        val event = AssetLibraryAnalyticsEvent.ActionQueryAnalyticsEvent(
            querySection = repository.analyticsSection,
            sortOption = apiConfig.sortOption,
            sortDirection = apiConfig.sortDirection,
            hasSearchQuery = repository.searchQueryFlow.value.isNotEmpty(),
            imageSelected = apiConfig.assetTypes.any { it == AssetEntityDTO.Type.IMAGE || it == AssetEntityDTO.Type.GIF },
            videoSelected = apiConfig.assetTypes.contains(AssetEntityDTO.Type.VIDEO),
            textSelected = apiConfig.assetTypes.contains(AssetEntityDTO.Type.TEXT),
            tagsCount = apiConfig.tags.size,
            authorsCount = apiConfig.authors.size,
        )
        // Logged once per invocation; every call sends a new event even if the config is
        // unchanged.
        repository.analyticsProvider.log(event)
    }
}
