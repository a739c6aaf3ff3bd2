/*
 * Pairs the search result state with the sort order, both unchanged, so they can be passed on
 * together as one value.
 */
package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.reviews.views.header.SearchResultState

internal class ReviewsViewModelOptionsBarViewStateFlowClosure :
    suspend (SearchResultState, ConfigOptions.SortOrder) -> Pair<SearchResultState, ConfigOptions.SortOrder> {

    override suspend fun invoke(result: SearchResultState, sortOrder: ConfigOptions.SortOrder) = result to sortOrder
}
