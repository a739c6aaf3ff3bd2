/*
 * Observer that mirrors each search query into the mediator live data and records non-empty ones
 * as recent searches.
 */
package com.nordetia.android.reviews.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.recentsearch.repository.model.SearchQuery

internal class ReviewsViewModelSpecialInlinedApplyLambda1(
    private val data: MediatorLiveData<SearchQuery>,
    private val model: ReviewsViewModel
) : Observer<SearchQuery> {
    override fun onChanged(query: SearchQuery?) {
        data.value = query
        // Null queries and empty query text are still published above but never recorded.
        if (query?.query?.isNotEmpty() == true) {
            model.updateRecentSearches(query.query)
        }
    }
}
