/*
 * Adapts each upstream metadata value into a list of parsed search queries and forwards that list
 * to the wrapped downstream collector.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.data.source.local.ReviewsMetaDataEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns stored metadata into parsed search queries, skipping entries that cannot be parsed.
 */
class ReviewsRecentSearchRepositoryMapCollector<T>(
    private val collector: FlowCollector<List<SearchQuery>>,
) : FlowCollector<T> {

    /**
     * A null entity or null recentSearches gives an empty list, so every upstream value still
     * causes exactly one downstream emission; a non-null value of another type fails the cast.
     */
    override suspend fun emit(value: T) {
        (value as ReviewsMetaDataEntity?)
            ?.recentSearches
            ?.mapNotNull { SearchQuery.from(it) }
            .orEmpty()
            .let { collector.emit(it) }
    }

}
