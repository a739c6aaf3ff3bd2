/*
 * Connects an RSS feed screen to its repository. The repository's paged messages, paging status
 * and utility bar events are exposed directly. Its UI events are merged with the events raised by
 * the click handlers here into one stream the view observes. Each handler posts an Event, and
 * compose, share and browser clicks also log an analytics event built by getRssActionEvent.
 */
package com.nordetia.android.feeds.rss.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.Event as AnalyticsEvent
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.feeds.rss.repository.FeedRssRepository
import com.nordetia.android.feeds.rss.view.FeedRssUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.FeedlyMessage
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent

import javax.inject.Inject

class FeedRssViewModel @Inject constructor(
    private val repository: FeedRssRepository,
    private val publishingManager: PublishingManager,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ViewModel() {
    /**
     * A MediatorLiveData is used so that repository events and locally posted ones reach observers
     * through a single LiveData.
     */
    private val _uiEventLiveData: MediatorLiveData<Event<FeedRssUIEvent>> = MediatorLiveData()
    val uiEventLiveData: LiveData<Event<FeedRssUIEvent>>
        get() = _uiEventLiveData

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =  repository.utilityBarUIEventLiveData

    val messagesLiveData : LiveData<PagedList<FeedlyMessage>> = repository.pagedList

    val pagingStatusLiveData : LiveData<PagingStatus> = repository.pagingStatus

    init {
        // Each repository event is forwarded unchanged. MediatorLiveData only observes its sources
        // while it has an active observer itself.
        _uiEventLiveData.addSource(repository.uiEventLiveData) { _uiEventLiveData.value = it }
    }

    fun refresh() {
        repository.refresh()
    }

    fun onClickMessage(message: FeedlyMessage) {
        // Setting value directly means this and the other click handlers must be called on the
        // main thread.
        _uiEventLiveData.value = Event(FeedRssUIEvent.OpenRssDetailView(message))
    }

    fun onClickCompose(messageText: String) {
        // The CreateMessage event carrying the text is dispatched before StartCompose is posted
        // and before the analytics event is logged.
        publishingManager.eventDispatcher
            .dispatchUIEvent(object : UIEvent.CreateMessage(publishingManager) {
                override val text: String = messageText
            }.build())
        _uiEventLiveData.value = Event(FeedRssUIEvent.StartCompose)
        analyticsProvider.log(getRssActionEvent("Compose"))
    }

    fun onClickShare(messageText: String) {
        // Passes the MIME type, the message text and the share_to string resource to the view.
        _uiEventLiveData.value = Event(FeedRssUIEvent.StartShareChooser("text/plain", messageText, R.string.share_to))
        analyticsProvider.log(getRssActionEvent("External Share"))
    }

    fun onClickOpenInBrowser(messageText: String) {
        _uiEventLiveData.value = Event(FeedRssUIEvent.StartBrowser(messageText))
        analyticsProvider.log(getRssActionEvent("Open in Browser"))
    }

    /**
     * All action events share the category "Message Action", the method "Inline Actions" and "RSS
     * Feed" as both screen name and secondary action. Only the name differs, for example "Compose"
     * or "Open in Browser".
     */
    private fun getRssActionEvent(name :String): AnalyticsEvent {
        return AnalyticsEvent.Builder("Message Action")
            .name(name)
            .method("Inline Actions")
            .screenName("RSS Feed")
            .secondaryAction("RSS Feed").build()
    }
}
