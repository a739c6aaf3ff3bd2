/*
 * Backs the inbox screen: it exposes repository and configuration state as LiveData, turns clicks,
 * long clicks, tagging and bulk actions into repository calls, and reports results as one-shot UI
 * events. Events reach the screen through one mediator, which forwards the repository's own events
 * and also takes events this class assigns directly. Bulk mode is a local flag. While it is on,
 * message clicks change the repository selection instead of opening a detail view, and bulk
 * complete and bulk tag run on that selection as Rx completables held by a disposable manager.
 * Coroutine flows for search query, result state, paging status and message count are combined
 * into the empty-state and result-bar views, and a launched collector feeds search analytics.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event.Builder
import com.nordetia.android.core.application.di.DataModule
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.extension.appendAccessToken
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
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.inbox.analytics.InboxAnalyticsEvent
import com.nordetia.android.legacy.inbox.di.InboxViewModelModule
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.inbox.filter.repository.InboxRecentSearchRepository
import com.nordetia.android.legacy.inbox.repository.EngagementRepository
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.inbox.views.emptystate.EmptyState
import com.nordetia.android.legacy.inbox.views.header.ResultState
import com.nordetia.android.legacy.inbox.views.header.ResultViewState
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Rx work runs on ioScheduler and its results are observed on mainThreadScheduler, while coroutine
 * I/O uses dispatchers.io. The class implements the inline-action and media-click callbacks so
 * that list items can report back to it.
 */
class InboxViewModel @Inject constructor(
    @InboxViewModelModule.InboxRepo private val inboxRepository: EngagementRepository.EngagementBulkRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    @DataModule.SproutActivitySharedPrefs val prefs: SharedPreferences,
    val globalDataRepository: GlobalDataRepository,
    val inboxIAEvents: SingleLiveEvent<InlineActionEvent>,
    val inlineActionEventUIHandler: InlineActionEventUIHandler,
    val userRepository: UserRepository,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    private val configRepository: InboxConfigRepository,
    internal val recentSearchRepository: InboxRecentSearchRepository,
    private val disposableManager: SproutDisposableManager,
    private val funHouseUseCase: FunHouseUseCase,
    internal val tagsRepository: TagsRepository,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel(), InlineActionsCallback, MediaItemClickListener {

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = configRepository.utilityBarUIEventLiveData
    val configLiveData: LiveData<InboxConfigDTO?> = configRepository.inboxConfigLiveData

    /**
     * Every one-shot UI event passes through this mediator. Repository events are forwarded as
     * they arrive, and methods below assign value directly. Assigning value must happen on the
     * main thread. The Rx subscribers observe on mainThreadScheduler and viewModelScope runs on
     * the main dispatcher, which meets that rule.
     */
    internal val _uiEventLiveData: MediatorLiveData<Event<EngagementUIEvent>> =
        MediatorLiveData<Event<EngagementUIEvent>>().apply {
            addSource(
                inboxRepository.uiEventLiveData,
                InboxViewModelSamAndroidxLifecycleObserverClosure0<Event<EngagementUIEvent>> { uiEvent -> value = uiEvent }
            )
        }
    val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = _uiEventLiveData

    /**
     * Starts false and is changed only by enableBulkMode and disableBulkMode.
     * onInboxMessageClicked reads it to choose between selecting a message and opening it.
     */
    private var _isBulkModeEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBulkModeEnabled: LiveData<Boolean> = _isBulkModeEnabled

    /**
     * Emits the size of the selected ID set, so a set of three IDs gives 3. Like any LiveData.map,
     * it only updates while it is observed.
     */
    val numSelectedMessagesLiveData: LiveData<Int> =
        inboxRepository.selectedMessageIdsLiveData.map { selectedMessages -> selectedMessages.size }

    // Mirrors the search query and records every non-empty query as a recent search
    val searchQueryLiveData = MediatorLiveData<SearchQuery>().apply {
        addSource(
            configRepository.searchQueryFlow.asLiveData(),
            InboxViewModelSamAndroidxLifecycleObserverClosure0 { searchQuery: SearchQuery? ->
                value = searchQuery

                // Every query, including an empty one, is mirrored to value, but only non-empty
                // text is stored. An empty string after the field is cleared is skipped, while
                // "invoice" is stored.
                searchQuery?.query?.takeIf { query -> query.isNotEmpty() }?.let(::updateRecentSearches)
            }
        )
    }

    /**
     * Eagerly starts collecting at creation, so value stays current even with no collector. It
     * reports false until the use case emits.
     */
    val isFunhouseUser: StateFlow<Boolean> = funHouseUseCase.isUserInFunHouseFlow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    data class BulkPermissions(
        val canDismiss: Boolean,
        val canTag: Boolean,
    )

    /**
     * Rebuilt from each global data emission, reading the dismiss permission and the inbox tagging
     * permission from the same permissions object.
     */
    val bulkPermissionsLiveData: LiveData<BulkPermissions> =
        globalDataRepository.globalDataLiveData.map { globalData ->
            BulkPermissions(
                globalData.permissionHelper.permissions.canDismiss(),
                globalData.permissionHelper.permissions.canTagInbox()
            )
        }

    val inboxPagingStatus: LiveData<PagingStatus> = inboxRepository.loadingStateLiveData

    /**
     * combine emits only after both the paged list and the paging status have produced a first
     * value. After that it emits again whenever either one changes.
     */
    private val messagesFlow: Flow<PagedList<InboxMessage>?> =
        inboxRepository.pagedListLiveData.asFlow().combine(
            inboxPagingStatus.asFlow(),
            InboxViewModelMessagesFlowClosure()
        )

    val messagesLiveData: LiveData<PagedList<InboxMessage>?> = messagesFlow.asLiveData()

    private val searchQueryFlow = configRepository.searchQueryFlow
    private val pagingStatusFlow = inboxPagingStatus.asFlow()
    private val messageCountFlow: Flow<Int> = InboxViewModelSpecialInlinedMapClosure(messagesFlow)
    private val searchResultStateFlow: Flow<ResultState> = configRepository.searchResultStateFlow

    /**
     * All four sources must emit once before any empty state appears. transformLatest cancels work
     * started for an older combination when a newer one arrives, so only the latest inputs decide
     * the result. onClickEmptyStateCTA also reads this flow through first().
     */
    private val emptyStateFlow: Flow<EmptyState?> =
        combine(
            searchQueryFlow,
            messageCountFlow,
            searchResultStateFlow,
            pagingStatusFlow,
            InboxViewModelEmptyStateFlowClosure()
        ).transformLatest(InboxViewModelSpecialInlinedFlatMapLatestClosure())

    /**
     * asLiveData collects only while the LiveData has active observers, so the combined flows are
     * not running while the screen is not observing.
     */
    val emptyStateLiveData: LiveData<List<EmptyState>> =
        InboxViewModelSpecialInlinedMapClosure2(emptyStateFlow)
            .asLiveData()

    /**
     * Recomputed whenever the search result state or the empty state changes. Like emptyStateFlow,
     * it emits nothing until both sources have emitted once.
     */
    private val resultBarViewStateFlow: Flow<List<ResultViewState>> =
        InboxViewModelSpecialInlinedMapClosure3(searchResultStateFlow)
            .combine(
                emptyStateFlow,
                InboxViewModelResultBarViewStateFlowClosure2()
            )
            .transformLatest(InboxViewModelSpecialInlinedFlatMapLatestClosure2())

    val resultBarViewStateLiveData: LiveData<List<ResultViewState>> = resultBarViewStateFlow
        .asLiveData()

    /**
     * Kotlin runs property initializers and init blocks in declaration order. searchQueryFlow is
     * therefore already assigned when the analytics collector is built here. Moving this block
     * above that property would make the collector read a null field.
     */
    init {
        setupSearchQueryAnalyticsProcessing()
    }

    val isMessageBulkSelected: (String) -> Boolean = InboxViewModelIsMessageBulkSelectedClosure(inboxRepository)

    fun onTagIdsSet(
        selectedTagIds: Set<Int>,
        initialSelectedTagIds: Set<Int>,
        messageGuid: String
    ) {
        // Loads all tags on the I/O dispatcher, then maps IDs back to Tag objects. IDs with no
        // matching tag are dropped. The added collection is the full selected set, not only new
        // IDs. For example, initial {1,2} and selected {2,3} give added {2,3} and removed {1}.
        viewModelScope.launch {
            val allTags = withContext(dispatchers.io, InboxViewModelOnTagIdsSetAllTagsClosure1x1(this@InboxViewModel))
            val selectedTags = allTags.filter { it.id in selectedTagIds }.toSet()

            val initialTags = allTags.filter { it.id in initialSelectedTagIds }.toSet()

            updateMessageTagsWithApi(messageGuid, selectedTags, initialTags - selectedTags)
        }
    }

    fun onBulkUpdate(tagIds: Set<Int>) {
        viewModelScope.launch {
            // Maps the IDs against all known tags, loaded on the I/O dispatcher.
            val allTags = withContext(dispatchers.io, InboxViewModelOnBulkUpdateAllTagsClosure1x1(this@InboxViewModel))
            val selectedTags = allTags.filter { it.id in tagIds }.toSet()
            // If no ID matches a known tag, no bulk request is sent and no snackbar is shown.
            if (selectedTags.isNotEmpty()) {
                bulkTag(selectedTags)
            }
        }
    }

    private fun updateRecentSearches(query: String) {
        viewModelScope.launch(block = InboxViewModelUpdateRecentSearchesClosure(query, this))
    }

    /**
     * Resets the flag, the repository selection and the action mode in one call, so the selected
     * count falls to zero when bulk mode ends.
     */
    fun disableBulkMode() {
        _isBulkModeEnabled.value = false
        inboxRepository.clearSelectedMessages()
        configRepository.toggleActionMode(false)
    }

    /**
     * The flag is set before delegating, so onInboxMessageClicked takes the selection branch and
     * this message's selection is updated instead of opening its detail view.
     */
    fun enableBulkMode(message: InboxMessage) {
        _isBulkModeEnabled.value = true
        onInboxMessageClicked(message)
    }

    /**
     * Turns bulk mode on without touching the current selection.
     */
    fun enableBulkMode() {
        _isBulkModeEnabled.value = true
    }

    fun onInboxMessageClicked(message: InboxMessage) {
        // Reads the LiveData value directly, and a null value counts as bulk mode being off.
        if (isBulkModeEnabled.value == true) {
            inboxRepository.updateMessageSelection(message)
        } else {
            // When no config has loaded yet, -1 is passed as the group ID.
            _uiEventLiveData.value = Event(
                EngagementUIEvent.OpenEngagementDetailView(
                    message,
                    configLiveData.value?.groupId ?: -1
                )
            )
        }
    }

    fun onInboxMessageLongClicked(message: InboxMessage) {
        viewModelScope.launch {
            // Only the first global data emission is used, so the long-click handling for this
            // message runs once and the collector then completes.
            InboxViewModelOnInboxMessageLongClickedInvokeSuspendInlinedMapClosure1x1(globalDataRepository.globalDataFlow)
                .take(1)
                .collectLatest(InboxViewModelOnInboxMessageLongClickedClosure1x2(this@InboxViewModel, message))
        }
    }

    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) =
        configRepository.toggleActionMode(show, callback)

    fun refresh() = inboxRepository.refresh()

    /**
     * The manager is reset before the new subscription is added. Each emitted inline action then
     * becomes the value of inboxIAEvents.
     */
    fun setupInlineActionEventListeners() {
        disposableManager.resetAndReuse()
        disposableManager
            .add(
                inlineActionEventUIHandler.getInlineActionsObservable()
                    .subscribe { action -> inboxIAEvents.value = action })
    }

    fun updateMessageTagsWithApi(
        messageGuid: String,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        // The API call gets both added and removed tags. The local update that follows applies
        // only the added tags to the message.
        inboxRepository.updateMessageTagsWithApi2(messageGuid, addedTags, removedTags)
        inboxRepository.updateMessageTags2(messageGuid, addedTags)
    }

    /**
     * Releases the manager's subscriptions, including any bulk request still in flight, and clears
     * the inline action handler before the base cleanup runs.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        inlineActionEventUIHandler.clear()
        super.onCleared()
    }

    // region InlineActionsCallback
    override fun actionResult(
        messageGuid: String,
        type: Action.Type,
        actionData: Any?
    ) {
        // TODO: Add implementation for Inbox stream
    }

    /**
     * Posts a fresh event on every call. bulkComplete and bulkTag call this after updating local
     * status, so the list redraws with the new state.
     */
    override fun notifyDataChanged() {
        _uiEventLiveData.value = (Event(EngagementUIEvent.NotifyDataSetChanged))
    }

// endregion

    // region MediaItemClickListener methods
    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        _uiEventLiveData.value = (Event(EngagementUIEvent.ShowImage(clickedView, imageUrl)))
    }

    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
        // TODO: Add implementation for Inbox stream
    }

    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: FullScreenImageActivity.MediaType,
        progressPosition: Long
    ) {
        // The token is awaited inside viewModelScope, so the ShowVideo event is posted after that
        // suspension, on the main thread.
        viewModelScope.launch {
            // A null token falls back to an empty string before appendAccessToken builds the video
            // address.
            val accessToken = userRepository.getAccessToken() ?: ""
            _uiEventLiveData.value = Event(
                EngagementUIEvent.ShowVideo(
                    videoKeyOrUrl.appendAccessToken(accessToken).toString(),
                    mediaType,
                    progressPosition
                )
            )
        }
    }

    override fun onExternalVideoClicked(videoUrl: String) {
        TODO("Add implementation for Inbox stream")
    }

    override fun onMultiImagesClicked(
        clickedView: View,
        imageUrls: MutableList<String>,
        position: Int
    ) {
        // Copies the caller's mutable list into a new ArrayList, so later changes to that list do
        // not alter the event.
        _uiEventLiveData.value =
            Event(EngagementUIEvent.ShowImages(clickedView, ArrayList(imageUrls), position))
    }

    // end region

    fun canBulkComplete() =
        inboxRepository.bulkSelectedMessages.any { it.isSent.not() && it.isComplete.not() }

    /**
     * True for any non-empty selection. Bulk complete is stricter and needs at least one message
     * that is neither sent nor complete.
     */
    fun canBulkTag() = inboxRepository.bulkSelectedMessages.isNotEmpty()

    fun openTags() {
        // Uses an empty set when the selection LiveData has no value yet.
        _uiEventLiveData.value =
            Event(
                EngagementUIEvent.OpenTagsBulkSelect(
                    inboxRepository.selectedMessageIdsLiveData.value ?: emptySet()
                )
            )
    }

    fun bulkComplete() {
        // Only messages that are neither sent nor complete are counted and later marked complete.
        // For example, five selected with two already complete give a count of three in analytics
        // and in the snackbar.
        val dismissed = inboxRepository.bulkSelectedMessages
            .filter { it.isSent.not() && it.isComplete.not() }
            .toSet()

        // The event is built before the request, so its count reflects the selection at call time.
        // doOnComplete logs it only on success.
        val analyticsEvent =
            Builder("Message Action")
                .name("Completed")
                .method("Bulk")
                .section("Inbox")
                .screenName("Inbox")
                .count(dismissed.size)
                .build()

        // The request is subscribed on the I/O scheduler and observed on the main thread, which
        // the LiveData assignments in both callbacks require.
        disposableManager.add(
            inboxRepository.bulkCompleteCompletable
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .doOnComplete { analyticsProvider.log(analyticsEvent) }
                .subscribe(
                    {
                        // On success: first local status, then the data-changed event, then
                        // clearing the selection, then the success snackbar with the count.
                        inboxRepository.updateMultiCompleteStatus(dismissed, true)
                        notifyDataChanged()
                        inboxRepository.clearSelectedMessages()
                        _uiEventLiveData.value =
                            Event(
                                EngagementUIEvent.ShowSnackbarMessage(
                                    R.string.bulk_complete_success,
                                    dismissed.size
                                )
                            )
                    },
                    {
                        // On failure the selection is kept, nothing is marked complete and no
                        // analytics event is logged.
                        Timber.e(it, "BULK COMPLETE ERROR")

                        _uiEventLiveData.value =
                            Event(
                                EngagementUIEvent.ShowSnackbarMessage(
                                    R.string.bulk_complete_failure
                                )
                            )
                    }
                )
        )
    }

    fun bulkTag(selectedTags: Collection<Tag>) {
        // Unlike bulkComplete, every selected message is counted and updated here, with no filter
        // on sent or complete state.
        val dismissed = inboxRepository.bulkSelectedMessages

        val analyticsEvent =
            Builder("Message Action")
                .name("Added Tags")
                .method("Bulk")
                .section("Inbox")
                .screenName("Inbox")
                .count(dismissed.size)
                .build()

        disposableManager.add(
            inboxRepository.getBulkTagCompletable(selectedTags)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .doOnComplete { analyticsProvider.log(analyticsEvent) }
                .subscribe(
                    {
                        // The selection is not cleared after tagging, so the same messages stay
                        // selected.
                        inboxRepository.updateMultiTagStatus(dismissed, selectedTags.toList())
                        notifyDataChanged()
                        _uiEventLiveData.value =
                            Event(
                                EngagementUIEvent.ShowSnackbarMessage(
                                    R.string.bulk_tag_success,
                                    dismissed.size
                                )
                            )
                    },
                    {
                        Timber.e(it, "BULK TAG ERROR")

                        _uiEventLiveData.value =
                            Event(
                                EngagementUIEvent.ShowSnackbarMessage(
                                    R.string.bulk_tag_failure
                                )
                            )
                    }
                )
        )
    }

    fun onClickResultBarCTA() {
        viewModelScope.launch {
            // first() takes the current state and flips between Bounded and Unbounded. None maps
            // to null, so the state is left unchanged.
            val resultState = when (configRepository.searchResultStateFlow.first()) {
                is ResultState.Bounded -> ResultState.Unbounded
                is ResultState.Unbounded -> ResultState.Bounded
                is ResultState.None -> null
            }

            resultState?.let { configRepository.setSearchResultState(it) }
        }
    }

    fun onClickEmptyStateCTA() {
        viewModelScope.launch {
            // Only a Search empty state triggers the toggle. For example, Search while Bounded
            // switches to Unbounded, and any other empty state does nothing.
            if (emptyStateFlow.first() is EmptyState.Search) {
                onClickResultBarCTA()
            }
        }
    }

    fun emitScreenViewEvent() {
        // Falls back to an empty view name when no config has loaded yet.
        val viewName = configLiveData.value?.enabledInboxView?.name ?: ""
        analyticsProvider.log(InboxAnalyticsEvent.ScreenView.Inbox(viewName))
    }

    private fun setupSearchQueryAnalyticsProcessing() {
        // Emits whenever the query or the result state changes. transformLatest drops unfinished
        // processing for an older pair.
        val eventFlow =
            combine(
                searchQueryFlow,
                configRepository.searchResultStateFlow,
                InboxViewModelSetupSearchQueryAnalyticsProcessingSearchEventFlowClosure()
            ).transformLatest(InboxViewModelSetupSearchQueryAnalyticsProcessingInlinedFlatMapLatestClosure())

        // The collector runs in viewModelScope and stops when the ViewModel is cleared.
        viewModelScope.launch(block = InboxViewModelSetupSearchQueryAnalyticsProcessingClosure(eventFlow, this))
    }
}
