/*
 * Backs a list of inbox messages grouped by keyword. It exposes the keyword repository's paged
 * messages and paging status, the inbox config and a funhouse flag. List clicks and media taps
 * become one-shot UI events on a single LiveData. Once setupInlineActionEventListeners runs,
 * inline action events are forwarded into the shared inboxIAEvents, and onCleared disposes that
 * subscription and clears the handler. Tag edits resolve ids against the full tag list, then send
 * an API update and a local update through the repository.
 */
package com.nordetia.android.legacy.keywordrollup

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.nordetia.android.core.application.di.DataModule
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.action.InlineActionEventUIHandler
import com.nordetia.android.legacy.common.adapters.InlineActionsCallback
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.inbox.di.InboxViewModelModule
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.inbox.repository.EngagementRepository
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.await

/**
 * Acts as both the inline-actions callback and the media click listener, so list callbacks end up
 * as events on uiEventLiveData.
 */
class KeywordRollupViewModel @Inject constructor(
    @InboxViewModelModule.KeywordRollupRepo private val keywordRepository: EngagementRepository.KeywordRollupRepository,
    @DataModule.SproutActivitySharedPrefs val prefs: SharedPreferences,
    val globalDataRepository: GlobalDataRepository,
    val inboxIAEvents: SingleLiveEvent<InlineActionEvent>,
    val inlineActionEventUIHandler: InlineActionEventUIHandler,
    configRepository: InboxConfigRepository,
    private val disposableManager: SproutDisposableManager,
    funHouseUseCase: FunHouseUseCase,
    val tagsRepository: TagsRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel(), InlineActionsCallback, MediaItemClickListener {

    val configLiveData: LiveData<InboxConfigDTO?> = configRepository.inboxConfigLiveData
    /**
     * Each UI event is wrapped in Event so it can be consumed once. Setting value replaces any
     * event not yet delivered, and it must happen on the main thread.
     */
    private val _uiEventLiveData = MutableLiveData<Event<EngagementUIEvent>>()

    val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = _uiEventLiveData
    val inboxMessages: LiveData<PagedList<InboxMessage>> = keywordRepository.pagedListLiveData
    val inboxPagingStatus: LiveData<PagingStatus> = keywordRepository.loadingStateLiveData
    /**
     * Eager sharing starts collecting when the ViewModel is built and holds false until the flow
     * first emits, so readers always get a value.
     */
    val isFunhouseUser: StateFlow<Boolean> = funHouseUseCase.isUserInFunHouseFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun updateFetchOptions(before: Long, since: Long) {
        keywordRepository.updateFetchOptions(before, since)
    }

    fun setConfig(config: InboxBlockListConfigDTO) {
        keywordRepository.setConfig(config)
    }

    fun onInboxMessageClicked(message: InboxMessage) {
        // If the config has not loaded yet, the event carries -1 as the group id.
        _uiEventLiveData.value = Event(EngagementUIEvent.OpenEngagementDetailView(message, configLiveData.value?.groupId ?: -1))
    }

    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {}

    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: FullScreenImageActivity.MediaType,
        progressPosition: Long
    ) {
        _uiEventLiveData.value = Event(EngagementUIEvent.ShowVideo(videoKeyOrUrl, mediaType, progressPosition))
    }

    override fun onMultiImagesClicked(clickedView: View, imageUrls: List<String>, position: Int) {
        // The URLs are copied into a new ArrayList because the event takes that type, so later
        // changes to the caller's list do not reach the event.
        _uiEventLiveData.value = Event(EngagementUIEvent.ShowImages(clickedView, ArrayList(imageUrls), position))
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        _uiEventLiveData.value = Event(EngagementUIEvent.ShowImage(clickedView, imageUrl))
    }

    override fun onExternalVideoClicked(videoUrl: String) {
        TODO("Only needs to be updated if keywords have external videos")
    }

    override fun notifyDataChanged() {
        _uiEventLiveData.value =
            Event(EngagementUIEvent.NotifyDataSetChanged)
    }

    override fun actionResult(messageGuid: String, type: Action.Type, actionData: Any?) {}

    fun setupInlineActionEventListeners() {
        // The manager is reset before the new subscription is added, so a repeated call starts
        // from that reset state.
        disposableManager.resetAndReuse()
        // Every event from the handler is pushed into the shared inboxIAEvents. Assigning value
        // needs the main thread, so emissions must arrive there.
        disposableManager.add(inlineActionEventUIHandler.getInlineActionsObservable().subscribe { event ->
            inboxIAEvents.value = event
        })
    }

    fun onTagIdsSet(selectedTagIds: Set<Int>, initialSelectedTagIds: Set<Int>, messageGuid: String) {
        viewModelScope.launch {
            // The full tag list is awaited on the io dispatcher. If the Single fails, the
            // exception is thrown inside this launch and no update is sent.
            val allTags = withContext(dispatchers.io) { tagsRepository.tagsSingle.await().toSet() }
            // Ids with no matching tag are dropped. For example, selected {1,3} and initial {1,2}
            // give new tags 1 and 3, old tags 1 and 2, and a delta of tag 2 only.
            val nuIds = allTags.filter { it.id in selectedTagIds }.toSet()
            val oldIdsWithTags = allTags.filter { it.id in initialSelectedTagIds }.toSet()
            // Tags that were selected before but are no longer selected
            val deltaIds = oldIdsWithTags - nuIds
            // The second argument is the whole new selection, not only the tags that were just
            // added.
            updateMessageTagsWithApi(messageGuid, nuIds, deltaIds)
        }
    }

    fun updateMessageTagsWithApi(messageGuid: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        // The API update gets both the added and removed tags first. The local update that follows
        // receives only the added collection.
        keywordRepository.updateMessageTagsWithApi2(messageGuid, addedTags, removedTags)
        keywordRepository.updateMessageTags2(messageGuid, addedTags)
    }

    override fun onCleared() {
        // The subscription made in setupInlineActionEventListeners is disposed before the handler
        // is cleared, and the superclass cleanup runs last.
        disposableManager.disposeAndDiscard()
        inlineActionEventUIHandler.clear()
        super.onCleared()
    }
}
