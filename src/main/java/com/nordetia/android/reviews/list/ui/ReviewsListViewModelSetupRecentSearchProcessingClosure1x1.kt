/*
 * Forwards each recent-search query to updateRecentSearches, passing an empty string when the
 * query or its text is null.
 */
package com.nordetia.android.reviews.list.ui

import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery

internal class ReviewsListViewModelSetupRecentSearchProcessingClosure1x1(
    private val viewModel: ReviewsListViewModel
) : suspend (SearchQuery?) -> Unit {

    override suspend fun invoke(query: SearchQuery?) {
        viewModel.updateRecentSearches(query?.query.orEmpty())
    }
}
