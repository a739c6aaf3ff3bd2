/*
 * Gathers a paged Twitter inbox feed and user interactions into UI events for a screen. The paged
 * messages, paging status and utility bar events come straight from the repository. Repository UI
 * events and events raised by the click callbacks here are merged into one MediatorLiveData, each
 * wrapped in Event. Inline action results go from the handler's Rx observable into a LiveData as
 * soon as the view model is built. After setupInlineActions is called, they also reach the UI
 * event stream, and the view passes them back through handleInlineAction.
 */
package com.nordetia.android.legacy.feeds.network.twitter.viewmodel

import android.content.SharedPreferences
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.nordetia.android.core.application.DataModule
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.action.InlineActionEventUIHandler
import com.nordetia.android.legacy.common.adapters.InlineActionsCallback
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.feeds.network.twitter.repository.FeedTwitterRepository
import com.nordetia.android.legacy.feeds.network.twitter.view.FeedTwitterUIEvent
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import java.util.ArrayList

import javax.inject.Inject

class FeedTwitterViewModel @Inject constructor(
    private val repository: FeedTwitterRepository,
    private val disposableManager: SproutDisposableManager,
    private val inlineActionEventUIHandler: InlineActionEventUIHandler,
    @DataModule.SproutActivitySharedPrefs val prefs: SharedPreferences,
    val globalDataRepository: GlobalDataRepository
) : ViewModel(),
    InlineActionsCallback,
    MediaItemClickListener {

    /**
     * The repository's LiveData is exposed as is, so this view model never sets or filters these
     * values itself.
     */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = repository.utilityBarUIEventLiveData

    private val _inlineActionEventLiveData: MutableLiveData<InlineActionEvent> = MutableLiveData()

    /**
     * Two sources feed this one stream: the repository's UI events through addSource, and direct
     * value assignments from the callbacks below. The repository source is only observed while
     * this mediator has an active observer.
     */
    private val _uiEventLiveData: MediatorLiveData<Event<FeedTwitterUIEvent>> =
        MediatorLiveData<Event<FeedTwitterUIEvent>>().also { eventLiveData ->
            eventLiveData.addSource(repository.uiEventLiveData) { event ->
                event?.let {
                    // Null emissions from the repository are dropped, so observers never receive a
                    // null event.
                    eventLiveData.value = event
                }
            }
        }
    val uiEventLiveData: LiveData<Event<FeedTwitterUIEvent>> = _uiEventLiveData

    val inboxMessages: LiveData<PagedList<InboxMessage>> = repository.pagedList
    val pagingStatus: LiveData<PagingStatus> = repository.pagingStatus

    /**
     * The subscription starts at construction. LiveData keeps only its latest value, so a result
     * that arrives before setupInlineActions is observed is held, and an earlier one is
     * overwritten.
     */
    init {
        setupInlineActionEventListeners()
    }

    /**
     * Releases the Rx subscription and the handler's state before the base class finishes
     * clearing.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        inlineActionEventUIHandler.clear()
        super.onCleared()
    }

    ///////////////////////////////////////////////////
    //// INLINE ACTIONS CALLBACKS/////////////////////
    //////////////////////////////////////////////////

    override fun actionResult(messageGuid: String, type: Action.Type, actionData: Any?) {}

    override fun notifyDataChanged() {
        _uiEventLiveData.value = Event(FeedTwitterUIEvent.NotifyDataSetChanged)
    }

    /////////////////////////////////////////////////////
    /// MEDIA ITEM CLICKED CALLBACKS FROM ADAPTERS ///////
    //////////////////////////////////////////////////////

    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: FullScreenImageActivity.MediaType,
        progressPosition: Long
    ) {
        // Only the key or URL, the media type and the playback position are forwarded. The clicked
        // view and the progress view are ignored.
        _uiEventLiveData.value =
            Event(FeedTwitterUIEvent.ShowVideo(videoKeyOrUrl, mediaType, progressPosition))
    }

    override fun onExternalVideoClicked(videoUrl: String) {
        // not used by this view model
    }

    override fun onMultiImagesClicked(clickedView: View, imageUrls: MutableList<String>, position: Int) {
        // The URLs are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the event.
        _uiEventLiveData.value =
            Event(FeedTwitterUIEvent.ShowImages(clickedView, ArrayList(imageUrls), position))
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        _uiEventLiveData.value = Event(FeedTwitterUIEvent.ShowImage(clickedView, imageUrl))
    }

    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
        // not used by this view model
    }

    /////////////////////////////////////////////////////
    /// FEED TWITTER SPECIFIC ACTIONS /////////////////////////
    //////////////////////////////////////////////////////
    fun onRefresh() {
        // This only asks the repository to refresh. New pages and status changes arrive later
        // through inboxMessages and pagingStatus.
        repository.refresh()
    }

    fun onClickMessage(inboxMessage: InboxMessage) {
        _uiEventLiveData.value =
            Event(FeedTwitterUIEvent.OpenInboxMessageDetailView(inboxMessage))
    }

    fun onMessageMetaDataClicked(inboxMessage: InboxMessage) {
        // TWITTER messages open the detail view. UNSUPPORTED messages open a web view on their
        // linkedinContentUrl. Any other network produces no event.
        when (inboxMessage.socialEnum) {
            SocialEnum.TWITTER ->
                _uiEventLiveData.value =
                    Event(FeedTwitterUIEvent.OpenInboxMessageDetailView(inboxMessage))
            SocialEnum.UNSUPPORTED ->
                // other networks open their content url in a web view
                _uiEventLiveData.value =
                    Event(FeedTwitterUIEvent.OpenMetaDataWebView(inboxMessage.message.linkedinContentUrl))
            else -> {

            }
        }
    }

    ///////////////////////////////////////////////
    //// INLINE ACTIONS //////////
    //////////////////////////////////////////
    fun setupInlineActions(lifecycleOwner: LifecycleOwner) {
        // Each call registers a new observer, so calling this more than once forwards each result
        // once per call. Forwarding stops when the owner is destroyed.
        _inlineActionEventLiveData.observe(lifecycleOwner) { result ->
            _uiEventLiveData.value =
                Event(FeedTwitterUIEvent.HandleInlineActionEvent(result))
        }
    }

    /**
     * The activity is passed through so the handler can act on this screen for the given event.
     */
    fun handleInlineAction(activity: AppCompatActivity, inlineAction: InlineActionEvent) {
        inlineActionEventUIHandler.handleEvent(inlineAction, activity)
    }

    // Forwards inline action events from the RX observable into LiveData; the subscription
    // is disposed in onCleared through the disposable manager.
    private fun setupInlineActionEventListeners() {

        // Every emission replaces the LiveData value, so only the most recent result is kept for
        // observers that are not yet active.
        disposableManager.add(inlineActionEventUIHandler.inlineActionsObservable
            .subscribe { result ->
                _inlineActionEventLiveData.value = result
            })
    }

}
