/*
 * Exposes the repository's subscription list to the RSS filter screen and turns user clicks into a
 * dismiss event wrapped in Event. Selecting a subscription updates the repository before
 * dismissing. The config is persisted only when the view model is cleared, not on each click.
 */
package com.nordetia.android.legacy.feeds.filter.viewmodel.rss

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.feeds.filter.repository.rss.FeedRssConfigRepository
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.legacy.feeds.filter.view.rss.FeedFilterRssUIData
import com.nordetia.android.legacy.feeds.filter.view.uievent.FeedFilterUIEvent
import javax.inject.Inject

class FeedFilterRssViewModel @Inject constructor(private val repository: FeedRssConfigRepository) : ViewModel() {
    private val _uiEventLiveData = MutableLiveData<Event<FeedFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<FeedFilterUIEvent>> = _uiEventLiveData

    /**
     * The view model passes the repository's LiveData through as it is, so changes from
     * setEnabledRssSubscription reach observers without handling here.
     */
    val rssSubscriptionsUIDataLiveData: LiveData<List<FeedFilterRssUIData>> = repository.subscriptionsUIDataLiveData

    override fun onCleared() {
        // Changes from clicks are saved once, when the screen's scope ends.
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickConfirm() {
        emitDismissEvent()
    }

    fun onClickRssSubscription(rssSubscription: RssSubscriptionItemDTO) {
        repository.setEnabledRssSubscription(rssSubscription)
        emitDismissEvent()
    }

    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(FeedFilterUIEvent.DismissFilter)
    }
}
