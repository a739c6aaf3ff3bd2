/*
 * Backs the keyword rollup inbox list, exposing the repository's paged messages and paging status
 * as LiveData and passing fetch windows, blacklist config and tag edits on to the same repository.
 * Clicks on messages and media become Event-wrapped EngagementUIEvent values on uiEventLiveData
 * for the view to act on. Inline action events reach inboxIAEvents only after
 * setupInlineActionEventListeners subscribes to the handler's observable. onCleared disposes that
 * subscription and clears the handler.
 */
package com.nordetia.android.keywordrollup

import android.content.SharedPreferences
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.nordetia.android.action.InlineActionEvent
import com.nordetia.android.action.InlineActionEventUIHandler
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.DataModule
import com.nordetia.android.common.adapters.InlineActionsCallback
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.inbox.di.InboxViewModelModule
import com.nordetia.android.inbox.filter.repository.InboxBlacklistConfigDTO
import com.nordetia.android.inbox.repository.EngagementRepository
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag
import com.nordetia.android.rx.SproutDisposableManager

import javax.inject.Inject

class KeywordRollupViewModel @Inject constructor(
    @InboxViewModelModule.KeywordRollupRepo private val keywordRepository: EngagementRepository.KeywordRollupRepository,
    @DataModule.SproutActivitySharedPrefs val prefs: SharedPreferences,
    val globalDataRepository: GlobalDataRepository,
    val inboxIAEvents: SingleLiveEvent<InlineActionEvent>,
    val inlineActionEventUIHandler: InlineActionEventUIHandler,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val disposableManager: SproutDisposableManager
): ViewModel(), InlineActionsCallback, MediaItemClickListener {

    // Public LiveData
    private val _uiEventLiveData = MutableLiveData<Event<EngagementUIEvent>>()
    /**
     * Only this class can post, through _uiEventLiveData, while observers read this read-only
     * view; each value is wrapped in Event.
     */
    val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = _uiEventLiveData
    /**
     * Both streams are read from the repository once, at construction, so the ViewModel keeps no
     * list state of its own.
     */
    val inboxMessages: LiveData<PagedList<InboxMessage>> = keywordRepository.pagedListLiveData
    val inboxPagingStatus: LiveData<PagingStatus> = keywordRepository.loadingStateLiveData

    fun updateFetchOptions(before: Long, since: Long) = keywordRepository.updateFetchOptions(before, since)

    fun setConfig(config: InboxBlacklistConfigDTO) = keywordRepository.setConfig(config)

    fun onInboxMessageClicked(message: InboxMessage) {
        _uiEventLiveData.value = Event(EngagementUIEvent.OpenEngagementDetailView(message))
    }

    fun setupInlineActionEventListeners() {
        // Resets the manager before adding the new subscription, so calling this again does not
        // leave an earlier relay subscription next to the new one.
        disposableManager.resetAndReuse()

        // This observable is to handle events generated from the inline action drawer
        val dispose = inlineActionEventUIHandler.inlineActionsObservable.subscribe { event -> inboxIAEvents.value = event }
        // Kept in disposableManager so onCleared can dispose it.
        disposableManager.add(dispose)
    }

    /**
     * Sends the change through the API call first and then updates the stored message; only
     * addedTags is passed to the local update.
     */
    fun updateMessageTagsWithApi(messageGuid: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        keywordRepository.updateMessageTagsWithApi2(messageGuid, addedTags, removedTags)
        keywordRepository.updateMessageTags2(messageGuid, addedTags)
    }

    override fun onCleared() {
        // The relay subscription is disposed before the handler is cleared, so no event is
        // forwarded into inboxIAEvents while the handler is cleared.
        disposableManager.disposeAndDiscard()
        inlineActionEventUIHandler.clear()
        super.onCleared()
    }

    override fun actionResult(messageGuid: String, type: Action.Type, actionData: Any?) {
        // Intentionally empty
    }

    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
        // Intentionally empty
    }

    /**
     * Of the two onVideoClicked overloads, only this one posts an event.
     */
    override fun onVideoClicked(clickedView: View, progressView: View?, videoKeyOrUrl: String, mediaType: FullScreenImageActivity.MediaType, progressPosition: Long) {
        _uiEventLiveData.value = Event(EngagementUIEvent.ShowVideo(videoKeyOrUrl, mediaType, progressPosition))
    }

    override fun onMultiImagesClicked(clickedView: View, imageUrls: List<String>, position: Int) {
        // ArrayList copies the list, so later changes to the caller's list do not alter the URLs
        // the observer receives.
        val safeCopy = ArrayList(imageUrls)
        _uiEventLiveData.value = Event(EngagementUIEvent.ShowImages(clickedView, safeCopy, position))
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        _uiEventLiveData.value = Event(EngagementUIEvent.ShowImage(clickedView, imageUrl))
    }

    override fun notifyDataChanged() {
        _uiEventLiveData.value = Event(EngagementUIEvent.NotifyDataSetChanged)
    }
}
