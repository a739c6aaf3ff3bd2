/*
 * Connects the RSS feed screen to its repository and the publishing manager. Paged messages,
 * paging status and utility-bar events pass straight through from the repository. Repository UI
 * events and the click handlers' events share one MediatorLiveData stream. Compose, share and
 * browser clicks also log an analytics event from getRssActionEvent.
 */
package com.nordetia.android.legacy.feeds.rss.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.feeds.rss.repository.FeedRssRepository
import com.nordetia.android.legacy.feeds.rss.view.FeedRssUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.FeedlyMessage
import com.nordetia.android.legacy.publishing.repository.PublishingManager

import javax.inject.Inject

import kotlinx.coroutines.launch

const val RSS_FEED_SCREEN = "RSS Feed"
const val RSS_ACTION_METHOD = "Inline Actions"
const val RSS_ACTION_OBJECT = "Message Action"
const val RSS_COMPOSE = "Compose"
const val RSS_SHARE = "External Share"
const val RSS_BROWSER = "Open in Browser"

class FeedRssViewModel @Inject constructor(
    private val repository: FeedRssRepository,
    private val publishingManager: PublishingManager,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ViewModel() {

    /**
     * Every value the repository emits is forwarded unchanged, and the click handlers below set
     * value on this same mediator, so the screen observes a single stream.
     */
    private val _uiEventLiveData: MediatorLiveData<Event<FeedRssUIEvent>> = MediatorLiveData<Event<FeedRssUIEvent>>().apply {
        addSource(repository.uiEventLiveData) { value = it }
    }
    val uiEventLiveData: LiveData<Event<FeedRssUIEvent>> = _uiEventLiveData

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = repository.utilityBarUIEventLiveData

    val messagesLiveData: LiveData<PagedList<FeedlyMessage>> = repository.pagedList

    val pagingStatusLiveData: LiveData<PagingStatus> = repository.pagingStatus

    fun refresh() {
        repository.refresh()
    }

    fun onClickMessage(message: FeedlyMessage) {
        _uiEventLiveData.value = Event(FeedRssUIEvent.OpenRssDetailView(message))
    }

    fun onClickCompose(messageText: String) {
        // Dispatch runs inside viewModelScope, so it is cancelled if the view model is cleared;
        // the StartCompose event and analytics log below are issued without waiting for it.
        viewModelScope.launch {
            publishingManager.eventDispatcher.dispatchUIEvent(
                ComposeCreateMessage(
                    messageText,
                    publishingManager
                ).build())
        }

        _uiEventLiveData.value = Event(FeedRssUIEvent.StartCompose)
        analyticsProvider.log(getRssActionEvent(RSS_COMPOSE))
    }

    fun onClickShare(messageText: String) {
        // Setting value must happen on the main thread, as in every handler here; the chooser
        // title is a string resource id.
        _uiEventLiveData.value =
            Event(FeedRssUIEvent.StartShareChooser("text/plain", messageText, R.string.share_to))
        analyticsProvider.log(getRssActionEvent(RSS_SHARE))
    }

    fun onClickOpenInBrowser(messageText: String) {
        _uiEventLiveData.value = Event(FeedRssUIEvent.StartBrowser(messageText))
        analyticsProvider.log(getRssActionEvent(RSS_BROWSER))
    }

    /**
     * Only the name differs between actions, so getRssActionEvent(RSS_SHARE) yields an event named
     * External Share with method Inline Actions on the RSS Feed screen.
     */
    private fun getRssActionEvent(name: String) = com.nordetia.android.core.analytics.Event.Builder(RSS_ACTION_OBJECT)
            .name(name)
            .method(RSS_ACTION_METHOD)
            .screenName(RSS_FEED_SCREEN)
            .secondaryAction(RSS_FEED_SCREEN)
            .build()
}
