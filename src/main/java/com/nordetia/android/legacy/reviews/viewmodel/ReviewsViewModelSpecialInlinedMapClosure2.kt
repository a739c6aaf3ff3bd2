/*
 * Exposes a flow of search result states as a flow of options bar states. The source is collected
 * only when this flow is collected, and each value is converted by
 * ReviewsViewModelOptionsBarCollector.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.reviews.views.header.OptionsBarViewState
import com.nordetia.android.legacy.reviews.views.header.SearchResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsViewModelSpecialInlinedMapClosure2(
    private val source: Flow<SearchResultState>
) : Flow<OptionsBarViewState> {
    override suspend fun collect(collector: FlowCollector<OptionsBarViewState>) {
        source.collect(ReviewsViewModelOptionsBarCollector(collector))
    }
}
