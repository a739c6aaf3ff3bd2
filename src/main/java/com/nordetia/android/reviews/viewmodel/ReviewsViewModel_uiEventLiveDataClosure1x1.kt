/*
 * Observer that copies each UI event wrapper, including null, into the mediator live data
 * unchanged.
 */
package com.nordetia.android.reviews.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.inbox.views.EngagementUIEvent

internal class ReviewsViewModel_uiEventLiveDataClosure1x1(
    private val data: MediatorLiveData<Event<EngagementUIEvent>>
) : Observer<Event<EngagementUIEvent>> {
    override fun onChanged(event: Event<EngagementUIEvent>?) {
        // Assigning value rather than posting it must run on the main thread.
        data.value = event
    }
}
