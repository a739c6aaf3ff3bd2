/*
 * Reacts to a boolean from the utility bar by emitting one of two UI events, each on its own
 * LiveData, so one call notifies only one of utilityBarUIEventLiveData and mainUIEventLiveData.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.recentsearch.repository.model.SearchQuery

internal class InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x3(
    private val searchQuery: SearchQuery,
    private val config: InboxConfigDTO,
    private val enabledFilterPill: Boolean,
    private val utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
    private val mainUIEventLiveData: MutableLiveData<Event<MainUIEvent>>) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        // Shows recent searches when true, otherwise navigates to the inbox.
        if (p1) {
            // setValue is used rather than postValue, so this must run on the main thread, and
            // active observers get the event before invoke returns.
            utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowRecentSearchFragment)
        } else {
            // The navigation target is always the inbox item type, built fresh on each call.
            mainUIEventLiveData.value = Event(MainUIEvent.Navigate(MainNavigationItemDTO.Type.Inbox()))
        }
    }
}
