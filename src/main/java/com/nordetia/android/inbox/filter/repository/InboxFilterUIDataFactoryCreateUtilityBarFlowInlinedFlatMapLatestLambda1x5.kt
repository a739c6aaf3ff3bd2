/*
 * A callback with no arguments that asks the utility bar to open the inbox filter sheet.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.recentsearch.repository.model.SearchQuery

internal class InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x5(
    private val searchQuery: SearchQuery,
    private val config: InboxConfigDTO,
    private val enabledFilterPill: Boolean,
    private val utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>) : () -> Unit {

    override fun invoke() {
        // setValue means callers must be on the main thread; each call wraps a new Event, so every
        // tap is delivered as its own event.
        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowInboxFilterSheet)
    }
}
