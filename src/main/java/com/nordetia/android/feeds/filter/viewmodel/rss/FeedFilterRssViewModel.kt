/*
 * Connects the RSS filter view to FeedRssConfigRepository. Subscription UI data comes straight
 * from the repository. A click either changes the enabled subscription or only closes the filter,
 * and both paths end by posting a DismissFilter event. Config changes are saved when the ViewModel
 * is cleared.
 */
package com.nordetia.android.feeds.filter.viewmodel.rss

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.feeds.filter.view.rss.FeedFilterRssUIData
import com.nordetia.android.feeds.filter.view.uievent.FeedFilterUIEvent
import javax.inject.Inject

class FeedFilterRssViewModel @Inject constructor(
        private val repository: FeedRssConfigRepository
) : ViewModel() {

    private val _uiEventLiveData = MutableLiveData<Event<FeedFilterUIEvent>>()
    /**
     * Read-only view of the event stream, so only this class can post events.
     */
    val uiEventLiveData = _uiEventLiveData as LiveData<Event<FeedFilterUIEvent>>

    // Expose LiveData
    val rssSubscriptionsUIDataLiveData: LiveData<List<FeedFilterRssUIData>> = repository.subscriptionsUIDataLiveData

    //region ViewModel Callbacks
    override fun onCleared() {
        // Runs before super.onCleared, so changes made while the filter was open are persisted as
        // it goes away.
        repository.persistConfigIfChanged()
        super.onCleared()
    }
    //endregion ViewModel Callbacks

    //region Presentation <- Callbacks -- View
    fun onClickConfirm() = emitDismissEvent()

    fun onClickRssSubscription(rssSubscription: RssSubscriptionItemDTO) {
        // The selection reaches the repository before the dismiss event is posted.
        repository.setEnabledRssSubscription(rssSubscription)
        emitDismissEvent()
    }
    //endregion Presentation <- Callbacks -- View

    // region Internal
    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(FeedFilterUIEvent.DismissFilter)
    }
    //endregion Internal
}
