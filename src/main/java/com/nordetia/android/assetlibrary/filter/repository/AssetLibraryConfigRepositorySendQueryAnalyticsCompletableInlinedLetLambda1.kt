/*
 * Builds the query analytics event from a captured API config and search query, then logs it
 * through the repository's analytics provider when called. sendQueryAnalyticsCompletable wraps it
 * in a Completable so it runs only after the config insert succeeds.
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import java.util.concurrent.Callable

/** Query analytics callable. */
internal class AssetLibraryConfigRepositorySendQueryAnalyticsCompletableInlinedLetLambda1(
    private val config: AssetsAPIConfigEntity,
    private val repository: AssetLibraryConfigRepository,
    private val query: String
) : Callable<Unit> {
    override fun call() {
        val searchedValue = query.isNotEmpty()
        // IMAGE and GIF set a single images flag. For example, assetTypes [GIF] gives imagesFilter
        // true with videosFilter and textFilter false.
        val imagesFilter = config.assetTypes.any {
            it == AssetEntityDTO.Type.IMAGE || it == AssetEntityDTO.Type.GIF
        }
        val videosFilter = config.assetTypes.contains(AssetEntityDTO.Type.VIDEO)
        val textFilter = config.assetTypes.contains(AssetEntityDTO.Type.TEXT)
        // Only counts are reported, not which tags or authors were chosen; for example, two tags
        // and no authors give 2 and 0.
        val tagCount = config.tags.size
        val authorCount = config.authors.size
        val sortType = config.sortOption
        val sortOrder = config.sortDirection

        val analyticsEvent = AssetLibraryAnalyticsEvent.ActionQueryAnalyticsEvent(
            context = repository.analyticsSection,
            sortType = sortType,
            sortOrder = sortOrder,
            searchedValue = searchedValue,
            imagesFilter = imagesFilter,
            videosFilter = videosFilter,
            textFilter = textFilter,
            tagCount = tagCount,
            authorCount = authorCount
        )
        repository.analyticsProvider.log(analyticsEvent)
    }
}
