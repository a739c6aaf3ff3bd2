/*
 * For each config emission, logs one query analytics event and then emits Unit downstream. The
 * event is built from the config's sort, its type filters, its tag and author counts and whether
 * the query is non-empty.
 */
package com.nordetia.android.legacy.assetlibrary.repository

import com.nordetia.android.legacy.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

import kotlinx.coroutines.flow.FlowCollector

class AssetLibraryRepositorySearchQueryCollector(
    private val collector: FlowCollector<Unit>,
    private val query: String,
    private val repository: AssetLibraryRepository,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value other than AssetsAPIConfigEntity makes this cast throw ClassCastException.
        val searchConfig = value as AssetsAPIConfigEntity

        val types = searchConfig.assetTypes
        // GIF counts as images. For example, types [GIF, TEXT] give hasImages and hasText true and
        // hasVideos false.
        val hasImages = types.contains(AssetEntityDTO.Type.IMAGE) || types.contains(AssetEntityDTO.Type.GIF)
        val hasVideos = types.contains(AssetEntityDTO.Type.VIDEO)
        val hasText = types.contains(AssetEntityDTO.Type.TEXT)

        val tagCount = searchConfig.tags.size
        val authorCount = searchConfig.authors.size

        val hasQuery = query.length > 0

        repository.analyticsProvider.log(
            AssetLibraryAnalyticsEvent.ActionQueryAnalyticsEvent(
                repository.analyticsSection,
                searchConfig.sortOption,
                searchConfig.sortDirection,
                hasQuery,
                hasImages,
                hasVideos,
                hasText,
                tagCount,
                authorCount
            )
        )
        // Emitting comes after logging, so downstream receives Unit only after log returns. If log
        // throws, nothing is emitted.
        collector.emit(Unit)
    }
}
