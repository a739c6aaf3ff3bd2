/*
 * Drives a reviews list screen. It turns the reviews config from ReviewsConfigRepository into
 * paged review streams, derives empty-state and options-bar state from the search, paging and
 * bulk-mode flows, and turns clicks into one-shot UI events. Most outgoing signals go through
 * _uiEventLiveData, which also forwards the repository's own UI events, so the screen watches a
 * single stream. Bulk selection lives in ReviewsRepository, while _isBulkModeEnabled decides
 * whether a click selects a message or opens it. Bulk complete and bulk tag run as Rx completables
 * tracked by disposableManager, which onCleared disposes; coroutine work runs in viewModelScope.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import android.content.SharedPreferences
import android.view.View

import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.application.di.DataModule
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.action.InlineActionEventUIHandler
import com.nordetia.android.legacy.common.adapters.InlineActionsCallback
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.analytics.ReviewsAnalyticsEvent
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsRecentSearchRepository
import com.nordetia.android.legacy.reviews.repository.ReviewsRepository
import com.nordetia.android.legacy.reviews.views.emptystate.EmptyState
import com.nordetia.android.legacy.reviews.views.header.OptionsBarViewState
import com.nordetia.android.legacy.reviews.views.header.SearchResultState
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.reviews.data.model.ReviewDataModel
import com.nordetia.android.reviews.domain.GetReviewsUseCase
import com.nordetia.android.reviews.ui.ReviewsMessageCellUiState

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Implements InlineActionsCallback and MediaItemClickListener so list adapters can report clicks
 * and data changes straight to this view model, which answers by posting events rather than
 * touching views.
 */
class ReviewsViewModel @Inject constructor(
    internal val reviewsRepository: ReviewsRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    @DataModule.SproutActivitySharedPrefs val prefs: SharedPreferences,
    val globalDataRepository: GlobalDataRepository,
    val userRepository: UserRepository,
    val groupRepository: GroupRepository,
    val reviewsIAEvents: SingleLiveEvent<InlineActionEvent>,
    val inlineActionEventUIHandler: InlineActionEventUIHandler,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    private val configRepository: ReviewsConfigRepository,
    internal val recentSearchRepository: ReviewsRecentSearchRepository,
    private val disposableManager: SproutDisposableManager,
    private val funHouseUseCase: FunHouseUseCase,
    internal val tagsRepository: TagsRepository,
    private val dispatchers: CoroutineDispatchers,
    internal val getReviewsUseCase: GetReviewsUseCase,
    internal val textFormatter: TextFormatter,
) : ViewModel(), InlineActionsCallback, MediaItemClickListener {

    val utilityBarUIEventLiveData = configRepository.utilityBarUIEventLiveData

    val configLiveData: LiveData<ReviewsConfigDTO> = configRepository.reviewsConfigLiveData

    /**
     * Global data from the repository's flow, turned into LiveData for observers in the view
     * layer.
     */
    val globalData = globalDataRepository.globalDataFlow.asLiveData()

    /**
     * Each repository UI event is copied into this mediator unchanged, and the view model's own
     * methods write to the same mediator. A MediatorLiveData only listens to its sources while it
     * has an active observer.
     */
    internal val _uiEventLiveData: MediatorLiveData<Event<EngagementUIEvent>> =
        MediatorLiveData<Event<EngagementUIEvent>>().apply {
            addSource(reviewsRepository.uiEventLiveData, ReviewsViewModelSamAndroidxLifecycleObserverClosure0 {
                value = it
            })
        }

    val uiEventLiveData: LiveData<Event<EngagementUIEvent>> =
        _uiEventLiveData

    /**
     * Starts false, and enableBulkMode and disableBulkMode are the only methods here that change
     * it. onInboxMessageClicked reads it to choose between selecting a message and opening it.
     */
    private var _isBulkModeEnabled = MutableLiveData(false)
    val isBulkModeEnabled: LiveData<Boolean> = _isBulkModeEnabled

    /**
     * Follows the size of the selected id set, so a selection of three ids gives 3 and an empty
     * selection gives 0.
     */
    val numSelectedMessagesLiveData =
        reviewsRepository.selectedMessageIdsLiveData.map { it.size }

    // Mirrors the search query and records non-empty queries as recent searches
    val searchQueryLiveData = MediatorLiveData<SearchQuery>().apply {
        addSource(configRepository.searchQueryFlow.asLiveData(), ReviewsViewModelSamAndroidxLifecycleObserverClosure0 {
            value = it
            // Null or empty queries still update the value but are not saved; a query of "" is
            // mirrored yet skipped. The !! follows the isNullOrEmpty check.
            if (it != null && !it.query.isNullOrEmpty()) {
                updateRecentSearches(it.query!!)
            }
        })
    }

    /**
     * transformLatest cancels the paging work for the previous config whenever a new config
     * arrives. stateIn with WhileSubscribed runs upstream only while collected and starts from
     * PagingData.empty(). cachedIn keeps loaded pages in viewModelScope so a new collector does
     * not reload them.
     */
    val reviewPagingDataModelFlow: Flow<PagingData<ReviewDataModel>> =
        configRepository.reviewsConfigLiveData.asFlow()
            .transformLatest(ReviewsViewModelSpecialInlinedFlatMapLatestClosure(this))
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                PagingData.empty()
            ).cachedIn(viewModelScope)

    /**
     * Built from reviewsConfigFlow rather than the LiveData. Here cachedIn comes before stateIn,
     * so pages are cached first and then exposed as a StateFlow that starts empty.
     */
    @ExperimentalCoroutinesApi
    val reviewsPagingFlow: StateFlow<PagingData<InboxMessage>> = configRepository.reviewsConfigFlow
        .transformLatest(ReviewsViewModelSpecialInlinedFlatMapLatestClosure2(this))
        .cachedIn(viewModelScope)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            PagingData.empty()
        )

    /**
     * Maps the cached ReviewDataModel pages into cell UI states through a closure that holds this
     * view model, and exposes them as a StateFlow that starts empty.
     */
    val pagedReviewsUiState: StateFlow<PagingData<ReviewsMessageCellUiState>> =
        ReviewsViewModelSpecialInlinedMapClosure(reviewPagingDataModelFlow, this)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                PagingData.empty()
            )


    // Only Tripadvisor and Google My Business reviews show the address of their network
    internal suspend fun getReviewAddress(reviewDataModel: ReviewDataModel): String? {
        // Reviews from any other network return null before any group lookup is made.
        if (!listOf(SocialEnum.TRIPADVISOR, SocialEnum.GOOGLE_MY_BUSINESS).contains(reviewDataModel.socialEnum)) {
            return null
        }
        // The address comes from the selected group's network whose id matches the review's
        // networkId. The result is null when there is no group, no networks or no match.
        val group = groupRepository.getSelectedGroup()
        val networks = group?.networks
        val selectedNetwork =
            networks?.firstOrNull { it.id == reviewDataModel.networkId }

        return selectedNetwork?.address
    }

    private fun updateRecentSearches(query: String) {
        // Runs in viewModelScope, so an unfinished update is cancelled when the view model is
        // cleared.
        viewModelScope.launch(block = ReviewsViewModelUpdateRecentSearchesClosure(query, this))
    }

    private val searchQueryFlow = configRepository.searchQueryFlow

    /**
     * This flow and pagingLoadingComplete are fed only by setPagingLoadingCompleteAndItemCount. As
     * StateFlows, they skip a value equal to the current one.
     */
    private val messageCountFlow = MutableStateFlow(0)

    private val pagingLoadingComplete = MutableStateFlow(false)

    private val searchResultStateFlow = configRepository.searchResultFlow

    /**
     * combine waits until each of the four flows has emitted once, and then recomputes the
     * EmptyState whenever any of them changes. The two MutableStateFlows emit their starting
     * values at once.
     */
    val emptyStateFlow: Flow<EmptyState> = combine(
        searchQueryFlow,
        messageCountFlow,
        searchResultStateFlow,
        pagingLoadingComplete,
        ReviewsViewModelEmptyStateFlowClosure()
    )

    /**
     * Recomputed when the mapped search result state, bulk mode or the empty state changes. Each
     * step waits for both of its inputs to emit once before producing a list.
     */
    val optionsBarViewStateFlow: Flow<List<OptionsBarViewState>> =
        ReviewsViewModelSpecialInlinedMapClosure2(searchResultStateFlow)
            .combine(isBulkModeEnabled.asFlow(), ReviewsViewModelOptionsBarViewStateFlowClosure2())
            .combine(emptyStateFlow, ReviewsViewModelOptionsBarViewStateFlowClosure3())

    /**
     * Assigned in init rather than at the declaration.
     */
    val bulkPermissionsLiveData: LiveData<BulkPermissions>

    /**
     * Property initializers declared above run before this block, so searchQueryFlow and the other
     * fields the setup calls read are already set.
     */
    init {
        @Suppress("OPT_IN_USAGE")
        setupSearchQueryAnalyticsProcessing()
        subscribeToInlineActionEvents()

        // Recomputed on each global data emission, reading the dismiss and tag-inbox permissions
        // from the current permission helper.
        bulkPermissionsLiveData =
            globalDataRepository.globalDataLiveData.map { globalData ->
                BulkPermissions(
                    canDismiss = globalData.permissionHelper.permissions.canDismiss(),
                    canTag = globalData.permissionHelper.permissions.canTagInbox()
                )
            }
    }

    data class BulkPermissions(
        val canDismiss: Boolean,
        val canTag: Boolean
    )

    fun updateMessageTagsWithApi(
        messageGuid: String,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        /**
         * The API update gets both the added and the removed tags. The local update that follows
         * gets only the added tags.
         */
        reviewsRepository.updateMessageTagsWithApi2(
            messageGuid,
            addedTags,
            removedTags
        )
        reviewsRepository.updateMessageTags2(messageGuid, addedTags)
    }

    fun onTagIdsSet(
        selectedTagIds: Set<Int>,
        initialSelectedTagIds: Set<Int>,
        messageGuid: String
    ) {
        viewModelScope.launch {
            // Tag ids are resolved to Tag objects by loading all tags on the IO dispatcher. Ids
            // with no matching tag are dropped.
            val allTags = withContext(
                dispatchers.io,
                ReviewsViewModelOnTagIdsSetAllTagsClosure1x1(this@ReviewsViewModel)
            )

            val selectedTags = allTags.filter {
                selectedTagIds.contains(it.id)
            }.toSet()
            val initiallySelectedTags = allTags.filter {
                initialSelectedTagIds.contains(it.id)
            }.toSet()
            // Example: initial {1,2} and selected {2,3} give selected tags {2,3} and removal {1}.
            // Tag 2 is passed along as added even though it was already set.
            val tagsForRemoval = initiallySelectedTags - selectedTags
            updateMessageTagsWithApi(
                messageGuid,
                selectedTags,
                tagsForRemoval
            )
        }
    }

    fun onBulkUpdate(tagIds: Set<Int>) {
        viewModelScope.launch {
            val allTags = withContext(
                dispatchers.io,
                ReviewsViewModelOnBulkUpdateAllTagsClosure1x1(this@ReviewsViewModel)
            )
            val tags = allTags.filter { tag ->
                tagIds.contains(tag.id)
            }.toSet()
            // If no id matches a known tag, for example {7} with no tag 7, bulkTag is not called
            // at all.
            if (tags.isNotEmpty()) {
                bulkTag(tags)
            }
        }
    }

    private fun subscribeToInlineActionEvents() {
        // Every inline action event is forwarded into reviewsIAEvents. The subscription stays in
        // disposableManager until onCleared disposes it.
        disposableManager.resetAndReuse()
        disposableManager.add(
            inlineActionEventUIHandler.inlineActionsObservable
                .subscribe { inlineActionEvent: InlineActionEvent? ->
                    reviewsIAEvents.value = inlineActionEvent
                }
        )
    }

    override fun onCleared() {
        // Rx subscriptions and the inline action handler are released before the base class
        // finishes clearing.
        disposableManager.disposeAndDiscard()
        inlineActionEventUIHandler.clear()
        super.onCleared()
    }

    // START AdapterCallback Methods
    override fun notifyDataChanged() {
        _uiEventLiveData.value = Event(EngagementUIEvent.NotifyDataSetChanged)
    }

    override fun onMultiImagesClicked(
        clickedView: View,
        imageUrls: List<String>,
        position: Int
    ) {
        // The image list is copied into an ArrayList for the event.
        _uiEventLiveData.value = Event(
            EngagementUIEvent.ShowImages(
                clickedView,
                ArrayList(imageUrls),
                position
            )
        )
    }

    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: FullScreenImageActivity.MediaType,
        progressPosition: Long
    ) {
        // Only the key or URL, media type and playback position go into the event; the clicked and
        // progress views are not used.
        val event = EngagementUIEvent.ShowVideo(
            videoKeyOrUrl,
            mediaType,
            progressPosition
        )
        _uiEventLiveData.value = Event(event)
    }

    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKey: String
    ) {
    }

    override fun onSingleImageClicked(
        clickedView: View,
        imageUrl: String
    ) {
        _uiEventLiveData.value = Event(
            EngagementUIEvent.ShowImage(clickedView, imageUrl)
        )
    }

    override fun onExternalVideoClicked(videoUrl: String) {
        TODO("Update if reviews have external videos")
    }

    override fun actionResult(messageGuid: String, type: Action.Type, actionData: Any?) {
    }

    // END AdapterCallback Methods
    fun openTags() {
        val set =
            reviewsRepository.selectedMessageIdsLiveData.value
        // With no selection loaded yet, the tag list opens with an empty set.
        val id = if (set != null) set else setOf()
        _uiEventLiveData.setValue(Event(EngagementUIEvent.OpenTagsList(id)))
    }

    fun bulkComplete() {
        // Only messages that are neither sent nor complete are counted. Example: 5 selected, 2
        // sent and 1 other complete gives 3 to complete, and that count goes into both the
        // analytics event and the snackbar.
        val messagesToComplete =
            reviewsRepository.getBulkSelectedMessages().filter { !it.isSent && !it.isComplete }
                .toSet()

        val countOfMessagesToComplete = messagesToComplete.size
        val completedEvent = com.nordetia.android.core.analytics.Event.Builder("Message Action")
            .name("Completed")
            .method("Bulk")
            .section("Reviews")
            .screenName("Reviews")
            .count(countOfMessagesToComplete)
            .build()

        // The completable runs on the IO scheduler and reports on the main thread, where the
        // LiveData value can be set. doOnComplete logs analytics before the success callback runs.
        // Local complete status changes only on success, using the set captured before the
        // request; on failure only the failure snackbar is shown.
        disposableManager.add(
            reviewsRepository.bulkCompleteCompletable
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .doOnComplete {
                    analyticsProvider.log(completedEvent)
                }
                .subscribe(
                    {
                        reviewsRepository.updateMultiCompleteStatus(
                            messagesToComplete,
                            true
                        )
                        notifyDataChanged()
                        val msg = Event(
                            EngagementUIEvent.ShowSnackbarMessage(
                                R.string.bulk_complete_success,
                                countOfMessagesToComplete
                            )
                        )
                        _uiEventLiveData.value = msg
                    },
                    { error: Throwable? ->
                        Timber.e(error, "BULK COMPLETE ERROR")
                        val msg = Event(
                            EngagementUIEvent.ShowSnackbarMessage(
                                R.string.bulk_complete_failure
                            )
                        )
                        _uiEventLiveData.value = msg
                    })
        )
    }

    fun bulkTag(selectedTagIds: Collection<Tag>) {
        // Captured before the request starts. Unlike bulkComplete, this count includes every
        // selected message, with no filter.
        val messagesToTag = reviewsRepository.getBulkSelectedMessages()
        val tagsUpdateEvent = com.nordetia.android.core.analytics.Event.Builder("Message Action")
            .name("Added Tags")
            .method("Bulk")
            .section("Reviews")
            .screenName("Reviews")
            .count(messagesToTag.size)
            .build()

        disposableManager.add(
            reviewsRepository.getBulkTagCompletable(selectedTagIds)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .doOnComplete { analyticsProvider.log(tagsUpdateEvent) }
                .subscribe(
                    {
                        // The local tag status is updated for the captured messages only after the
                        // server call completes, and the list is then told to refresh.
                        reviewsRepository.updateMultiTagStatus(
                            messagesToTag,
                            selectedTagIds.toList()
                        )
                        notifyDataChanged()
                        val msg = Event(
                            EngagementUIEvent.ShowSnackbarMessage(
                                R.string.bulk_tag_success,
                                messagesToTag.size
                            )
                        )
                        _uiEventLiveData.value = msg
                    },
                    { error: Throwable? ->
                        Timber.e(error, "BULK TAG ERROR")
                        val msg = Event(
                            EngagementUIEvent.ShowSnackbarMessage(
                                R.string.bulk_tag_failure
                            )
                        )
                        _uiEventLiveData.value = msg
                    })
        )
    }

    fun canBulkComplete(): Boolean {
        // Uses the same filter as bulkComplete. It returns false when nothing is selected, or when
        // every selected message is sent or already complete.
        return reviewsRepository.getBulkSelectedMessages().any { message: InboxMessage ->
            !message.isSent && !message.isComplete
        }
    }

    fun canBulkTag(): Boolean {
        return reviewsRepository.getBulkSelectedMessages().isNotEmpty()
    }

    //Bulk selection
    fun enableBulkMode(message: InboxMessage) {
        // The mode is set before the click is passed on, so onInboxMessageClicked selects the
        // message instead of opening its detail view.
        _isBulkModeEnabled.value = true
        onInboxMessageClicked(message)
    }

    fun enableBulkMode() {
        _isBulkModeEnabled.value = true
    }

    fun disableBulkMode() {
        _isBulkModeEnabled.value = false
        // Clears the repository selection and hides the action mode along with the flag.
        reviewsRepository.clearSelectedMessages()
        configRepository.toggleActionMode(false)
    }

    fun onBulkSelectClicked() {
        viewModelScope.launch {
            // collectLatest without take keeps this collector running, acting on each global data
            // emission until viewModelScope is cancelled.
            ReviewsViewModelOnBulkSelectClickedInvokeSuspendInlinedMapClosure1x1(globalDataRepository.globalDataFlow)
                .collectLatest(ReviewsViewModelOnBulkSelectClickedClosure1x2(this@ReviewsViewModel))
        }
    }

    fun isMessageBulkSelected(
        id: String
    ): Boolean {
        return reviewsRepository.isMessageBulkSelected(id)
    }

    fun onInboxMessageClicked(message: InboxMessage) {
        // Only an explicit true counts as bulk mode; a null value opens the detail view.
        if (isBulkModeEnabled.value == true) {
            reviewsRepository.updateMessageSelection(message)
        } else {
            // The group id falls back to -1 when no config has been loaded.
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
            // take(1) limits the reaction to the first mapped global data value for this long
            // click.
            ReviewsViewModelOnInboxMessageLongClickedInvokeSuspendInlinedMapClosure1x1(globalDataRepository.globalDataFlow)
                .take(1)
                .collectLatest(ReviewsViewModelOnInboxMessageLongClickedClosure1x2(this@ReviewsViewModel, message))
        }
    }

    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
        configRepository.toggleActionMode(show, callback)
    }

    fun setPagingLoadingCompleteAndItemCount(isComplete: Boolean, itemCount: Int) {
        viewModelScope.launch {
            // The count is emitted before the completion flag, so emptyStateFlow may briefly
            // combine the new count with the old flag.
            messageCountFlow.emit(itemCount)
            pagingLoadingComplete.emit(isComplete)
        }
    }

    fun onClickResultBarSearchCTA() {
        viewModelScope.launch {
            // Reads the current search result state once. Bounded and Unbounded swap with each
            // other, and None maps to null so nothing is changed.
            val newTimeWindowState = when (configRepository.searchResultFlow.first()) {
                is SearchResultState.Bounded -> SearchResultState.Unbounded
                is SearchResultState.Unbounded -> SearchResultState.Bounded
                is SearchResultState.None -> null
            }

            newTimeWindowState?.let {
                configRepository.setSearchResultState(newTimeWindowState)
            }
        }
    }

    fun onClickEmptyStateCTA() {
        viewModelScope.launch {
            // Only a Search empty state leads to the time-window toggle; other empty states ignore
            // the click.
            if (emptyStateFlow.first() is EmptyState.Search) {
                onClickResultBarSearchCTA()
            }
        }
    }

    fun emitScreenViewEvent() {
        val reviewsConfigDTO = configLiveData.value
        val reviewsView = reviewsConfigDTO?.enabledSavedView

        // The event is logged even with no config or saved view, using an empty name.
        reviewsView?.name.orEmpty().let {
            analyticsProvider.log(ReviewsAnalyticsEvent.ScreenView.Reviews(it))
        }
    }

    private fun setupSearchQueryAnalyticsProcessing() {
        // Each new pair of search query and result state replaces the previous one, and
        // transformLatest cancels the work still running for the older pair. The collection is
        // launched in viewModelScope, so it lasts as long as the view model.
        val searchEventFlow = combine(
            searchQueryFlow,
            configRepository.searchResultFlow,
            ReviewsViewModelSetupSearchQueryAnalyticsProcessingSearchEventFlowClosure()
        ).transformLatest(ReviewsViewModelSetupSearchQueryAnalyticsProcessingInlinedFlatMapLatestClosure())
        viewModelScope.launch(
            block = ReviewsViewModelSetupSearchQueryAnalyticsProcessingClosure(searchEventFlow, this)
        )
    }

}
