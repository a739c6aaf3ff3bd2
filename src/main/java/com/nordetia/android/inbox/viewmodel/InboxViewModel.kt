/*
 * Backs an inbox message list: it passes repository LiveData through to the UI, derives
 * empty-state and result-bar state from combined flows, turns clicks into UI events, and runs bulk
 * complete and bulk tag requests. Repository streams go either straight to LiveData or through
 * asFlow, combine and transformLatest, then back out through asLiveData. All UI events from
 * methods here and from the repository go through one mediator, and a bulk-mode flag decides what
 * a message click does. Rx subscriptions share one disposable manager, which
 * setupInlineActionEventListeners resets and onCleared disposes.
 */
package com.nordetia.android.inbox.viewmodel

import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.nordetia.android.R
import com.nordetia.android.action.InlineActionEvent
import com.nordetia.android.action.InlineActionEventUIHandler
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.DataModule
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.adapters.InlineActionsCallback
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.inbox.di.InboxViewModelModule
import com.nordetia.android.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.inbox.filter.repository.InboxRecentSearchRepository
import com.nordetia.android.inbox.repository.EngagementRepository
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.inbox.views.emptystate.EmptyState
import com.nordetia.android.inbox.views.header.ResultState
import com.nordetia.android.inbox.views.header.ResultViewState
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the inline-action and media-click callbacks so list items can report clicks here.
 * Each bulk request subscribes on the IO scheduler and is observed on the main-thread scheduler,
 * because its handlers write LiveData with setValue.
 */
class InboxViewModel @Inject constructor(
    @InboxViewModelModule.InboxRepo private val inboxRepository: EngagementRepository.EngagementBulkRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    @DataModule.SproutActivitySharedPrefs val prefs: SharedPreferences,
    val globalDataRepository: GlobalDataRepository,
    val inboxIAEvents: SingleLiveEvent<InlineActionEvent>,
    val inlineActionEventUIHandler: InlineActionEventUIHandler,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val configRepository: InboxConfigRepository,
    private val recentSearchRepository: InboxRecentSearchRepository,
    private val disposableManager: SproutDisposableManager
) : ViewModel(), InlineActionsCallback, MediaItemClickListener {

    /* region LiveData */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = configRepository.utilityBarUIEventLiveData
    /**
     * Passed through unchanged from the config repository, like the utility bar events above.
     */
    val configLiveData: LiveData<InboxConfigDTO> = configRepository.inboxConfigLiveData

    val uiEventLiveData: LiveData<Event<EngagementUIEvent>> get() = _uiEventLiveData
    /**
     * A MediatorLiveData lets events forwarded from the repository and events set directly by this
     * class reach observers through one stream.
     */
    private val _uiEventLiveData: MediatorLiveData<Event<EngagementUIEvent>> =
        MediatorLiveData<Event<EngagementUIEvent>>().apply {
            // The source is added during construction. MediatorLiveData only observes its sources
            // while it has an active observer, so repository events are forwarded only while the
            // UI observes.
            addSource(inboxRepository.uiEventLiveData, InboxViewModel_uiEventLiveDataClosure1x1(this))
        }

    var isBulkModeAllowed: Boolean = true

    val isBulkModeEnabled: LiveData<Boolean> get() = _isBulkModeEnabled
    /**
     * Starts as false. Only disableBulkMode and enableBulkMode write it, and message clicks and
     * long clicks read it to choose their branch.
     */
    private var _isBulkModeEnabled = MutableLiveData(false)

    /**
     * Bulk selected messages message count
     */
    val numSelectedMessagesLiveData: LiveData<Int> =
        Transformations.map(inboxRepository.selectedMessageIdsLiveData, InboxViewModelSpecialInlinedMapClosure())

    /**
     * Search query taken from the config repository's search query flow.
     */
    val searchQueryLiveData: MediatorLiveData<SearchQuery> =
        MediatorLiveData<SearchQuery>().apply {
            // asLiveData collects the query flow only while the mediator is active, so the search
            // query updates only while something observes searchQueryLiveData.
            addSource(configRepository.getSearchQueryFlow().asLiveData(), InboxViewModelSpecialInlinedApplyLambda1(this, this@InboxViewModel))
        }
    /* endregion */

    /* region Paging */
    val inboxPagingStatus: LiveData<PagingStatus> = inboxRepository.loadingStateLiveData

    // Combines the paged list with the paging status.
    private val messagesFlow: Flow<PagedList<InboxMessage>> = inboxRepository.pagedListLiveData.asFlow()
        .combine(inboxPagingStatus.asFlow(), InboxViewModelMessagesFlowClosure())
    /**
     * asLiveData starts collecting messagesFlow when the list is observed. Collection is cancelled
     * only after the LiveData has been inactive for its default timeout.
     */
    val messagesLiveData: LiveData<PagedList<InboxMessage>> = messagesFlow.asLiveData()
    /* endregion */

    /* region Flows */
    private val searchQueryFlow = configRepository.getSearchQueryFlow()
    /**
     * A second asFlow over the same paging-status LiveData, so each flow built on it observes that
     * LiveData on its own.
     */
    private val pagingStatusFlow: Flow<PagingStatus> = inboxPagingStatus.asFlow()
    /**
     * Derived from messagesFlow, so the count inherits that flow's combine with paging status.
     */
    private val messageCountFlow: Flow<Int> = InboxViewModelSpecialInlinedMapClosure2(messagesFlow)
    private val searchResultStateFlow: Flow<ResultState> = configRepository.getSearchResultStateFlow()

    /**
     * combine() emits whenever the search query, message count, result state or paging status changes.
     * transformLatest() cancels the ongoing transformation when a new combined value is received.
     */
    private val emptyStateFlow: Flow<EmptyState> = combine(
        searchQueryFlow,
        messageCountFlow,
        searchResultStateFlow,
        pagingStatusFlow,
        InboxViewModelEmptyStateFlowClosure()
    ).transformLatest(InboxViewModelSpecialInlinedFlatMapLatestClosure())
    /**
     * Flows are cold. emptyStateFlow therefore runs its four-way combine separately for this
     * LiveData, for the result bar flow and for each first() call in onClickEmptyStateCTA.
     */
    val emptyStateLiveData: LiveData<List<EmptyState>> = InboxViewModelSpecialInlinedMapClosure3(emptyStateFlow).asLiveData()

    /**
     * combine() merges the result state flow with the empty state flow.
     * transformLatest() cancels the ongoing transformation when a new combined value is received.
     */
    private val resultBarViewStateFlow: Flow<List<ResultViewState>> = InboxViewModelSpecialInlinedMapClosure4(searchResultStateFlow)
        .combine(
            emptyStateFlow,
            InboxViewModelResultBarViewStateFlowClosure2()
        ).transformLatest(InboxViewModelSpecialInlinedFlatMapLatestClosure2())
    /**
     * Its combine with emptyStateFlow waits until both the mapped result state and the empty state
     * have emitted at least once before producing a value.
     */
    val resultBarViewStateLiveData: LiveData<List<ResultViewState>> = resultBarViewStateFlow.asLiveData()
    /* endregion */

    init {
        // Kotlin runs property initializers and init blocks in textual order. searchQueryFlow is
        // declared above this block, so it is already set when analytics processing starts.
        setupSearchQueryAnalyticsProcessing()
    }

    /* region fields */
    override fun actionResult(messageGuid: String, type: Action.Type, actionData: Any?) {}
    /**
     * This three-argument overload does nothing. Video events come only from the five-argument
     * overload below.
     */
    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) = Unit

    /**
     * Runs in viewModelScope, so the persist call is cancelled if the view model is cleared first.
     */
    fun updateRecentSearches(query: String?) {
        viewModelScope.launch {
            val searchQuery = SearchQuery.from(query)
            // When SearchQuery.from returns null, nothing is stored.
            if (searchQuery != null) {
                recentSearchRepository.persistRecentSearches(searchQuery)
            }
        }
    }

    /**
     * The flag is turned off first, so a click that arrives later opens details instead of
     * changing the selection. Then the selection is cleared and the action mode is hidden.
     */
    fun disableBulkMode() {
        _isBulkModeEnabled.value = false
        inboxRepository.clearSelectedMessages()
        configRepository.toggleActionMode(false)
    }

    /**
     * The flag is set before the click is forwarded, so the clicked message goes down the
     * selection branch and becomes the first selected item.
     */
    fun enableBulkMode(message: InboxMessage) {
        _isBulkModeEnabled.value = true
        onInboxMessageClicked(message)
    }

    /**
     * Determines action at message click event based on bulk mode.
     */
    fun onInboxMessageClicked(message: InboxMessage) {
        // Compares with true because the LiveData value is nullable, so a null value acts like
        // bulk mode being off.
        if (isBulkModeEnabled.value == true) {
            inboxRepository.updateMessageSelection(message)
        } else {
            _uiEventLiveData.value =
                Event(EngagementUIEvent.OpenEngagementDetailView(message))
        }
    }

    /**
     * Action on message long click.
     */
    fun onInboxMessageLongClicked(message: InboxMessage) {
        // Takes the first global-data emission, maps it through the flatMap function and
        // destructures the result into a private-reply flag and a permissions object. If the
        // source completes without emitting, the error handler receives the
        // NoSuchElementException.
        disposableManager.add(
            globalDataRepository
                .globalDataObservable()
                .firstOrError() // errors with NoSuchElementException if the source completes without emitting.
                .flatMap(InboxViewModelOnInboxMessageLongClickedDisposableClosure)
                .subscribe(
                    {(canPrivateReply, permissions) ->
                        if (isBulkModeEnabled.value == false) {
                            // Example: with canTagInbox true and canPrivateReply false, the event
                            // that starts bulk mode for this message is sent. If canPrivateReply
                            // is true, nothing happens, whatever the permissions are.
                            if ((permissions.canTagInbox() || permissions.canDismiss()) && !canPrivateReply) {
                                _uiEventLiveData.value =
                                    Event(EngagementUIEvent.ActivateEngagementBulkModeForMessage(message))
                            }
                        } else {
                            // Reached when bulk mode is already on, or when the flag is null: a
                            // long click then hides the action mode instead of selecting.
                            toggleActionMode(false)
                        }
                    }, InboxViewModelOnInboxMessageLongClickedDisposableClosure3
                )
        )
    }

    /**
     * The callback defaults to null, which is what disableBulkMode relies on when it hides the
     * action mode through the repository.
     */
    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
        configRepository.toggleActionMode(show, callback)
    }

    /* endregion */

    /* region api methods */

    fun refresh() = inboxRepository.refresh()

    fun setupInlineActionEventListeners() {
        // Resets the shared manager before adding, so calling this again does not leave an older
        // inline-action subscription on the manager next to the new one.
        disposableManager.resetAndReuse()
        disposableManager.add(
            inlineActionEventUIHandler.getInlineActionsObservable()
                .subscribe { inboxIAEvents.value = it }
        )
    }

    /**
     * Updates tags on the message on UI(local update) and sends network request.
     */
    fun updateMessageTagsWithApi(
        messageGuid: String,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        // The network request gets both the added and the removed tags.
        inboxRepository.updateMessageTagsWithApi2(
            messageGuid,
            addedTags,
            removedTags
        )
        // The local update gets only addedTags, so tags removed through this method change on the
        // server but not in this local call.
        inboxRepository.updateMessageTags2(
            messageGuid,
            addedTags
        )
    }
    /* endregion */

    /* region overrides */

    override fun onCleared() {
        // Disposes the long-click, inline-action and bulk subscriptions before the handler is
        // cleared, so no late callback writes to LiveData after this point.
        disposableManager.disposeAndDiscard()
        inlineActionEventUIHandler.clear()
        super.onCleared()
    }

    /**
     * Called both as an adapter callback and after bulk success, so the list redraws after the
     * local status changes.
     */
    override fun notifyDataChanged() {
        _uiEventLiveData.value =
            Event(EngagementUIEvent.NotifyDataSetChanged)
    }

    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: FullScreenImageActivity.MediaType,
        progressPosition: Long
    ) {
        // The clicked and progress views are not put into the event. Only the key or URL, the
        // media type and the playback position are passed on.
        _uiEventLiveData.value =
            Event(
                EngagementUIEvent.ShowVideo(
                    videoKeyOrUrl,
                    mediaType,
                    progressPosition
                )
            )
    }

    override fun onMultiImagesClicked(
        clickedView: View,
        imageUrls: List<String>,
        position: Int
    ) {
        // Makes a new ArrayList copy of the URLs for the event.
        val images: ArrayList<String> = ArrayList(imageUrls)
        _uiEventLiveData.value =
            Event(EngagementUIEvent.ShowImages(
                clickedView, images,
                position
            ))
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        _uiEventLiveData.value =
            Event(EngagementUIEvent.ShowImage(clickedView, imageUrl))
    }
    /* endregion */

    /* region Bulk actions */
    fun canBulkComplete(): Boolean {
        // It doesn't check any permissions. It just checks is anything bulk selected and any selected are completable.
        val bulkSelectedMessages = inboxRepository.bulkSelectedMessages
        // Example: with selected messages [sent, complete, open], the result is true because of
        // the open one. With none selected, any returns false.
        return bulkSelectedMessages.any { !it.isSent && !it.isComplete }
    }

    /**
     * Returns false when nothing is selected, so an empty selection cannot be tagged.
     */
    fun canBulkTag(): Boolean {
        // it doesn't check any permissions. It just checks is anything bulk selected before tagging.
        return inboxRepository.bulkSelectedMessages.isNotEmpty()
    }

    fun openTags() {
        // A null selection becomes an empty set, so the tag list still opens, with no ids.
        val bulkSelectedMessageIds = inboxRepository.selectedMessageIdsLiveData.value ?: emptySet()
        _uiEventLiveData.value =
            Event(EngagementUIEvent.OpenTagsList2(bulkSelectedMessageIds))
    }

    /**
     * The messages to complete and their count are taken before the request starts, so the local
     * update and the snackbar use the selection as it was when the user tapped.
     */
    fun bulkComplete() {
        val bulkSelectedMessages = inboxRepository.bulkSelectedMessages

        // Only messages that are neither sent nor already complete.
        val messagesToBeCompleted = bulkSelectedMessages.filter { !it.isSent && !it.isComplete }.toSet()
        // Example: with five messages selected and two already sent, the analytics count is 3, and
        // so is the snackbar count.
        val analyticsEvent = com.nordetia.android.analytics.Event.Builder("Message Action")
            .name("Completed")
            .method("Bulk")
            .section("Inbox")
            .screenName("Inbox")
            .count(messagesToBeCompleted.size)
            .build()

        // doOnComplete sits upstream of subscribe, so the analytics event is logged before the
        // success handler runs. The error path logs nothing to analytics.
        disposableManager.add(
            inboxRepository.bulkCompleteCompletable
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .doOnComplete { analyticsProvider.log(analyticsEvent) }
                .subscribe({
                    // Only the filtered subset is marked complete locally. Sent or already
                    // complete messages keep their state.
                    inboxRepository.updateMultiCompleteStatus(
                        messagesToBeCompleted,
                        true
                    )
                    this@InboxViewModel.notifyDataChanged() // Refresh Adapter
                    _uiEventLiveData.value = Event(
                        EngagementUIEvent.ShowSnackbarMessage(
                            R.string.bulk_complete_success,
                            messagesToBeCompleted.size
                        )
                    )
                },
                    { e ->
                        Timber.e(e, "BULK COMPLETE ERROR")
                        _uiEventLiveData.value =
                            Event(EngagementUIEvent.ShowSnackbarMessage(R.string.bulk_complete_failure))
                    })
        )
    }

    /**
     * @param [selectedTags] A collection of selected tags.
     */
    fun bulkTag(selectedTags: Collection<Tag>) {
        // Unlike bulkComplete, every selected message is counted and updated, with no filtering.
        val messagesToBeTagged = inboxRepository.bulkSelectedMessages
        val analyticsEvent = com.nordetia.android.analytics.Event.Builder("Message Action")
            .name("Added Tags")
            .method("Bulk")
            .section("Inbox")
            .screenName("Inbox")
            .count(messagesToBeTagged.size)
            .build()

        disposableManager.add(
            inboxRepository.getBulkTagCompletable(selectedTags)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .doOnComplete { analyticsProvider.log(analyticsEvent) }
                .subscribe({
                    // Updates the local tag status on the main thread after the server call
                    // succeeds, then the adapter is refreshed.
                    inboxRepository.updateMultiTagStatus(
                        messagesToBeTagged,
                        selectedTags.toList()
                    )
                    this@InboxViewModel.notifyDataChanged() // Refresh adapter
                    _uiEventLiveData.value = Event(
                        EngagementUIEvent.ShowSnackbarMessage(
                            R.string.bulk_tag_success,
                            messagesToBeTagged.size
                        )
                    )
                },
                    { e ->
                        Timber.e(e, "BULK TAG ERROR")
                        _uiEventLiveData.value =
                            Event(EngagementUIEvent.ShowSnackbarMessage(R.string.bulk_tag_failure))
                    })
        )
    }
    /* endregion */

    /* region Bind message data to View */
    val isMessageBulkSelected: (String) -> Boolean = InboxViewModelIsMessageBulkSelectedClosure(inboxRepository)

    /**
     * Bulk permissions derived from the global data.
     */
    val bulkPermissionsLiveData: LiveData<BulkPermissions> =
        Transformations.map(globalDataRepository.globalDataLiveData, InboxViewModelSpecialInlinedMapClosure5())

    /**
     * Holds two flags, dismiss and tag, built from global data by the map function above.
     */
    data class BulkPermissions(val canDismiss: Boolean, val canTag: Boolean)

    /* endregion */

    /* region Analytics */

    /**
     * Processes search-related view state and creates analytics events as flow states are changed.
     */
    private fun setupSearchQueryAnalyticsProcessing() {
        // Gets the result state flow again from the repository instead of using the
        // searchResultStateFlow field.
        val resultState = configRepository.getSearchResultStateFlow()
        val searchEvents =
            combine(searchQueryFlow, resultState, InboxViewModelSetupSearchQueryAnalyticsProcessingSearchEventFlowClosure())
                .transformLatest(InboxViewModelSetupSearchQueryAnalyticsProcessingInlinedFlatMapLatestClosure())

        // Collection runs in viewModelScope, so the analytics processing stays active until the
        // view model is cleared.
        viewModelScope.launch(block = InboxViewModelSetupSearchQueryAnalyticsProcessingClosure(this, searchEvents))
    }

    /* endregion */

    /* region Button Clicks */

    fun onClickResultBarCTA() {
        viewModelScope.launch {
            // Toggles between bounded and unbounded results; nothing happens for no result state.
            val resultState: ResultState? = when (configRepository.getSearchResultStateFlow().first()) {
                is ResultState.Bounded -> {
                    // Bounded switches to Unbounded.
                    ResultState.Unbounded
                }
                is ResultState.Unbounded -> {
                    // Unbounded switches back to Bounded.
                    ResultState.Bounded
                }
                is ResultState.None -> null
            }
            // For the None state the result is null, so nothing is written.
            if (resultState != null) {
                configRepository.setSearchResultState(resultState)
            }
        }
    }

    fun onClickEmptyStateCTA() {
        // first() subscribes to the whole empty-state combine and suspends until all four sources
        // have emitted at least once.
        viewModelScope.launch {
            // Only the search empty state has an action.
            if (emptyStateFlow.first() is EmptyState.Search) {
                // Only the search empty state reaches this point. It reuses the result bar toggle,
                // which launches its own coroutine.
                onClickResultBarCTA()
            }
        }
    }

    /* endregion */

}
