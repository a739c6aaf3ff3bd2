/*
 * Emits a one-shot Event asking the utility bar to show the time range filter sheet; value is
 * assigned directly, so this must be invoked on the main thread.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.recentsearch.repository.model.SearchQuery

internal class ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x4(
        val searchQuery: SearchQuery,
        val config: ReviewsConfigDTO,
        val enabledFilterPill: Boolean,
        val owner: UtilityBarFlatMapLatest,
) : Function0<Unit> {

    override fun invoke() {
        owner.utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowTimeRangeFilterSheet)
    }
}
