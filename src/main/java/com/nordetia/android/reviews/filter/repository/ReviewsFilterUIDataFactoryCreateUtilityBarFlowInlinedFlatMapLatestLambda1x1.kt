/*
 * Posts each changed query string to the owner's changingQueryLiveData; postValue allows calls off
 * the main thread, and rapid posts may merge into the last value.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.recentsearch.repository.model.SearchQuery

internal class ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x1(
        val searchQuery: SearchQuery,
        val config: ReviewsConfigDTO,
        val enabledFilterPill: Boolean,
        val owner: UtilityBarFlatMapLatest,
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        owner.changingQueryLiveData.postValue(it)
    }
}
