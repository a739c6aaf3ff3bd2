/*
 * Connects a paged Twitter inbox feed and user taps to the screen through one-shot UI events. The
 * paged list, paging status and utility bar events come straight from the repository. Repository
 * UI events are merged into a MediatorLiveData, and click, media and inline-action events raised
 * here are written into it too. Inline action events flow from the handler's Rx observable,
 * subscribed at construction, into a private LiveData. They reach the UI stream only after
 * setupInlineActions is called with a lifecycle owner.
 */
package com.nordetia.android.feeds.network.twitter.viewmodel

import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.nordetia.android.action.InlineActionEvent
import com.nordetia.android.action.InlineActionEventUIHandler
import com.nordetia.android.application.DataModule
import com.nordetia.android.common.adapters.InlineActionsCallback
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.feeds.network.twitter.repository.FeedTwitterRepository
import com.nordetia.android.feeds.network.twitter.view.FeedTwitterUIEvent
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject

class FeedTwitterViewModel @Inject constructor(
    private val repository: FeedTwitterRepository,
    private val disposableManager: SproutDisposableManager,
    private val inlineActionEventUIHandler: InlineActionEventUIHandler,
    @DataModule.SproutActivitySharedPrefs val prefs: SharedPreferences,
    val globalDataRepository: GlobalDataRepository): ViewModel(), InlineActionsCallback, MediaItemClickListener {

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = repository.utilityBarUIEventLiveData

    private val _inlineActionEventLiveData = MutableLiveData<InlineActionEvent>()

    /**
     * Null emissions from the repository are dropped, so observers never receive a null event.
     */
    private val _uiEventLiveData: MediatorLiveData<Event<FeedTwitterUIEvent>> = MediatorLiveData<Event<FeedTwitterUIEvent>>().apply {
        addSource(repository.uiEventLiveData) {
            if (it != null) {
                value = it
            }
        }
    }

    val uiEventLiveData: LiveData<Event<FeedTwitterUIEvent>> = _uiEventLiveData

    val inboxMessages: LiveData<PagedList<InboxMessage>> = repository.pagedList

    val pagingStatus: LiveData<PagingStatus> = repository.pagingStatus

    /**
     * The subscription starts at construction, so inline action events are held in the private
     * LiveData before the view begins observing.
     */
    init {
        setupInlineActionEventListeners()
    }

    override fun onCleared() {
        disposableManager.disposeAndDiscard();
        inlineActionEventUIHandler.clear()
        super.onCleared()
    }

    fun onRefresh() {
        repository.refresh()
    }

    fun onClickMessage(inboxMessage: InboxMessage) {
        // open inbox message detail view
        _uiEventLiveData.value = Event(FeedTwitterUIEvent.OpenInboxMessageDetailView(inboxMessage))
    }

    /**
     * Only two networks produce an event: UNKNOWN opens a web view on the message's
     * linkedinContentUrl, and TWITTER opens the detail view. Every other network is ignored.
     */
    fun onMessageMetaDataClicked(inboxMessage: InboxMessage) {
        val social = inboxMessage.social
        when(social) {
            Social.UNKNOWN -> _uiEventLiveData.value = Event(FeedTwitterUIEvent.OpenMetaDataWebView(inboxMessage.message.linkedinContentUrl))
            Social.TWITTER -> _uiEventLiveData.value = Event(FeedTwitterUIEvent.OpenInboxMessageDetailView(inboxMessage))
            else-> {
            }
        }
    }

    /**
     * Each call registers a new observer that wraps every inline action event as
     * HandleInlineActionEvent and pushes it into the shared UI stream.
     */
    fun setupInlineActions(lifecycleOwner: LifecycleOwner) {
        _inlineActionEventLiveData.observe(lifecycleOwner, Observer {
            _uiEventLiveData.value = Event<FeedTwitterUIEvent>(FeedTwitterUIEvent.HandleInlineActionEvent(it))
        })
    }

    fun handleInlineAction(activity: AppCompatActivity, inlineAction: InlineActionEvent) {
        inlineActionEventUIHandler.handleEvent(inlineAction, activity,)
    }

    /**
     * The value setter is only allowed on the main thread, so emissions must arrive there. The
     * Disposable goes to the manager so that onCleared can dispose it.
     */
    private fun setupInlineActionEventListeners() {
        disposableManager.add(inlineActionEventUIHandler.inlineActionsObservable.subscribe { inlineActionEvent ->
            _inlineActionEventLiveData.value = inlineActionEvent
        })
    }

    /**
     * Action results and the shorter onVideoClicked overload are accepted but produce no event.
     */
    override fun actionResult(messageGuid: String, type: Action.Type, actionData: Any?) {
    }


    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
    }


    /**
     * Forwards the media type and playback position along with the key or URL, so the view knows
     * what kind of media to show and where to start.
     */
    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: FullScreenImageActivity.MediaType,
        progressPosition: Long
    ) {
        _uiEventLiveData.value = Event(FeedTwitterUIEvent.ShowVideo(videoKeyOrUrl, mediaType, progressPosition))
    }

    /**
     * The URLs are copied into a new ArrayList, so the event does not share the caller's mutable
     * list.
     */
    override fun onMultiImagesClicked(clickedView: View, imageUrls: MutableList<String>, position: Int) {
        _uiEventLiveData.value = Event(FeedTwitterUIEvent.ShowImages(clickedView, ArrayList(imageUrls), position))
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        _uiEventLiveData.value = Event(FeedTwitterUIEvent.ShowImage(clickedView, imageUrl))
    }

    override fun notifyDataChanged() {
        _uiEventLiveData.value = Event(FeedTwitterUIEvent.NotifyDataSetChanged)
    }
}
