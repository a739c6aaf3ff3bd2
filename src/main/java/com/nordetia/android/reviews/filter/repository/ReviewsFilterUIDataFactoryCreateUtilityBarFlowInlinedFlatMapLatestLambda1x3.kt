/*
 * Routes a boolean from the utility bar: true emits a one-shot Event to show the recent-search
 * fragment, and false emits a main navigation Event to the Reviews item.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.recentsearch.repository.model.SearchQuery

internal class ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x3(
    val searchQuery: SearchQuery, val config: ReviewsConfigDTO, val enabledFilterPill: Boolean,
    val owner: UtilityBarFlatMapLatest
) : Function1<Boolean, Unit> {

    /**
     * Both branches assign LiveData value directly rather than posting, so this must be invoked on
     * the main thread.
     */
    override fun invoke(it: Boolean) {
        if (it) {
            owner.utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowRecentSearchFragment)
        } else {
            owner.mainUIEventLiveData.value = Event(MainUIEvent.Navigate(MainNavigationItemDTO.Type.Reviews()))
        }
    }
}
