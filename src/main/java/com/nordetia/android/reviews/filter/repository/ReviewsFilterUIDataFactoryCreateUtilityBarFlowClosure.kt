/*
 * Bundles a nullable reviews config, a nullable search query and a changing-query flag into one
 * Triple, so the three values travel on as a single item.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.recentsearch.repository.model.SearchQuery

internal class ReviewsFilterUIDataFactoryCreateUtilityBarFlowClosure :
    suspend (ReviewsConfigDTO?, SearchQuery?, Boolean) -> Triple<ReviewsConfigDTO?, SearchQuery?, Boolean> {
    override suspend fun invoke(
        config: ReviewsConfigDTO?,
        searchQuery: SearchQuery?,
        isChangingQuery: Boolean
    ): Triple<ReviewsConfigDTO?, SearchQuery?, Boolean> {
        // Nulls pass through as they are; no defaults are filled in here.
        return Triple(config, searchQuery, isChangingQuery)
    }
}
