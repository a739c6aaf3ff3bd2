/*
 * Turns a submitted query string into a SearchQuery of type Submit and stores it as the owner's
 * searchQueryFlow value, replacing whatever query was there before.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.analytics.common.SearchEvent
import com.nordetia.android.recentsearch.repository.model.SearchQuery

internal class ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x2(
        val searchQuery: SearchQuery,
        val config: ReviewsConfigDTO,
        val enabledFilterPill: Boolean,
        val owner: UtilityBarFlatMapLatest,
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        owner.searchQueryFlow.value = SearchQuery.from(it, SearchEvent.Type.Submit)
    }
}
