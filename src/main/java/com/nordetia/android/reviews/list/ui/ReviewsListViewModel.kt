/*
 * Backs the reviews list screen. It turns the repository's review configuration into cached paged
 * list state, and it tracks a bulk-selection mode. It also turns taps, long presses, inline
 * actions and tag edits into one-shot ReviewsUIEvent emissions on a shared flow that the screen
 * collects. Selection state and loaded messages live in ReviewsListRepository, which this class
 * reads and mutates. Configuration, search and action-mode state come from
 * ReviewsConfigRepository. Two coroutines started at construction watch the search query and
 * result flows for analytics and for recent-search handling.
 */
package com.nordetia.android.reviews.list.ui

import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.inlineActions.domain.BasicInlineActionUseCase
import com.nordetia.android.core.inlineActions.domain.TagInlineActionUseCase
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.analytics.ReviewsAnalyticsEvent
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsRecentSearchRepository
import com.nordetia.android.legacy.reviews.views.header.SearchResultState
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.list.data.ReviewsListRepository
import com.nordetia.android.reviews.list.domain.GetReviewsListUseCase
import com.nordetia.android.reviews.list.ui.component.ReviewsUIEvent
import com.nordetia.android.reviews.list.ui.models.ReviewsListMessageState
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every coroutine here runs in viewModelScope, so all of them are cancelled when the ViewModel is
 * cleared. Hot flows built with stateIn use WhileSubscribed() with its defaults, so their upstream
 * stops as soon as the last collector leaves.
 */
class ReviewsListViewModel @Inject constructor(
    internal val reviewsListRepository: ReviewsListRepository,
    val userRepository: UserRepository,
    val groupRepository: GroupRepository,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    private val configRepository: ReviewsConfigRepository,
    private val dispatchers: CoroutineDispatchers,
    internal val getReviewsListUseCase: GetReviewsListUseCase,
    internal val textFormatter: TextFormatter,
    internal val permissionsRepository: PermissionRepository,
    private val basicInlineActionUseCase: BasicInlineActionUseCase,
    internal val recentSearchRepository: ReviewsRecentSearchRepository,
    internal val firebaseCrashlytics: FirebaseCrashlytics,
    private val tagInlineActionUseCase: TagInlineActionUseCase,
) : ViewModel() {

    /**
     * The configuration repository's LiveData is re-exposed as is, so observers see the same
     * instance and the same values.
     */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
        configRepository.utilityBarUIEventLiveData

    val configLiveData: LiveData<ReviewsConfigDTO> = configRepository.reviewsConfigLiveData

    /**
     * The mediator forwards each value from the repository's event LiveData unchanged, but only
     * while the mediator itself has an active observer.
     */
    private val _uiEventLiveData = MediatorLiveData<Event<EngagementUIEvent>>().apply {
        addSource(
            reviewsListRepository.uiEventLiveData,
            ReviewsListViewModelSamAndroidxLifecycleObserverClosure0 { value = it }
        )
    }
    val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = _uiEventLiveData

    /**
     * Built with the default MutableSharedFlow settings (no replay, no extra buffer). Emitting
     * with no collector drops the event. With collectors present, emit suspends until each one has
     * taken it.
     */
    internal val _reviewsUIEventFlow = MutableSharedFlow<ReviewsUIEvent>()
    val reviewsUIEventFlow = _reviewsUIEventFlow.asSharedFlow()

    /**
     * Only onReviewLongClicked() sets this to true and only disableBulkMode() sets it back to
     * false. onReviewClicked and the single-argument onReviewLongClicked branch on it.
     */
    private val _isBulkModeEnabled = MutableStateFlow(false)
    val isBulkModeEnabled = _isBulkModeEnabled.asStateFlow()

    /**
     * Holds 0 until the repository's selection flow emits through the mapping step.
     */
    val numSelectedMessagesLiveData = reviewsListRepository.bulkSelectedMessageIdsFlow
        .mapLatest(ReviewsListViewModelNumSelectedMessagesLiveDataClosure())
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = 0,
        )

    /**
     * Mirrors the repository's selected ids, starting from an empty set. bulkComplete reads its
     * current value for the success message count.
     */
    val bulkSelectedMessageIds = reviewsListRepository.bulkSelectedMessageIdsFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptySet(),
    )

    /**
     * transformLatest cancels work for the previous configuration whenever a new one arrives.
     * stateIn seeds the flow with empty paging data. cachedIn keeps the loaded pages in
     * viewModelScope so a new collector, for example after a configuration change, does not
     * restart loading.
     */
    private val reviewPagingDataModelFlow: Flow<PagingData<ReviewDataModel>> =
        configRepository.getReviewsConfigFlow()
            .transformLatest(ReviewsListViewModelSpecialInlinedFlatMapLatestClosure(this))
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = PagingData.empty(),
            ).cachedIn(viewModelScope)

    /**
     * Built on top of the cached paging flow, so the mapping runs over already-cached pages. The
     * flow starts as empty paging data until the first real page set arrives.
     */
    val pagedReviewsUiState: StateFlow<PagingData<ReviewsListMessageState>> =
        ReviewsListViewModelSpecialInlinedMapClosure(reviewPagingDataModelFlow, this).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            PagingData.empty(),
        )

    val searchQueryFlow: Flow<SearchQuery?> = configRepository.searchQueryFlow
    val searchResultStateFlow: Flow<SearchResultState> = configRepository.searchResultFlow

    /**
     * Kotlin runs initializers in declaration order. searchQueryFlow above must already be
     * assigned when these setup calls read it. Moving this block above that property would hand
     * them a null reference.
     */
    init {
        setupSearchQueryAnalyticsProcessing()
        setupRecentSearchProcessing()
    }

    val bulkPermissionsLiveData: LiveData<BulkPermissions> =
        ReviewsListViewModelSpecialInlinedMapClosure2(permissionsRepository.permissionsFlow).asLiveData()

    /**
     * The review details are computed on the default dispatcher and may be null. Most branches
     * then fall back to empty strings, an empty tag set or a createdTime of -1. REPLY emits
     * nothing in that case, and unlisted action types are ignored.
     */
    internal fun onInlineActionTapped(inlineActionType: Action.Type, messageGuid: String) {
        viewModelScope.launch {
            val reviewDetails = withContext(
                dispatchers.default,
                ReviewsListViewModelOnInlineActionTappedMessageClosure1x1(this@ReviewsListViewModel, messageGuid)
            )

            when (inlineActionType) {
                Action.Type.TAG -> {
                    // Example: tags with ids 4 and 9 give {4, 9}. A review without tags, or no
                    // review at all, gives an empty set, so the tag picker opens with nothing
                    // preselected.
                    val addedTagIds = reviewDetails?.tags?.map { it.id }?.toSet() ?: emptySet()
                    _reviewsUIEventFlow.emit(
                        ReviewsUIEvent.OpenTagsForIndividualMessage(
                            existingSelectedTagIds = addedTagIds,
                            messageGuid = messageGuid,
                        )
                    )
                }
                Action.Type.COMPLETE -> {
                    val link = reviewDetails?.actions?.complete?.url.orEmpty()
                    val access = userRepository.getAccessToken().orEmpty()

                    // A blank link or token is passed through as is. Whatever the use case returns
                    // decides between a refresh and the retry snackbar.
                    val success = basicInlineActionUseCase.invoke(link, access)
                    if (success) {
                        // Waits one second before asking the list to refresh. The BLOCK branch
                        // below refreshes immediately without this wait.
                        delay(1000L)
                        _reviewsUIEventFlow.emit(ReviewsUIEvent.RefreshReviewsList)
                    } else {
                        _reviewsUIEventFlow.emit(ReviewsUIEvent.ShowSproutSnackbar(R.string.error_try_again))
                    }
                }
                Action.Type.UNCOMPLETE -> {
                    val link = reviewDetails?.actions?.uncomplete?.url.orEmpty()
                    val access = userRepository.getAccessToken().orEmpty()

                    val success = basicInlineActionUseCase.invoke(link, access)
                    if (success) {
                        delay(1000L)
                        _reviewsUIEventFlow.emit(ReviewsUIEvent.RefreshReviewsList)
                    } else {
                        _reviewsUIEventFlow.emit(ReviewsUIEvent.ShowSproutSnackbar(R.string.error_try_again))
                    }
                }
                Action.Type.SHARE -> {
                    val permalink = reviewDetails?.permalink.orEmpty()
                    _reviewsUIEventFlow.emit(ReviewsUIEvent.ShareMessage(permalink = permalink))
                }
                Action.Type.EMAIL -> {
                    val reviewText = reviewDetails?.reviewBody.orEmpty()
                    val testimonialAuthor = reviewDetails?.fromProfile?.name.orEmpty()
                    val timestamp = reviewDetails?.createdTime ?: -1L

                    _reviewsUIEventFlow.emit(
                        ReviewsUIEvent.SendEmail(
                            messageContent = reviewText,
                            username = testimonialAuthor,
                            createdAt = timestamp,
                        )
                    )
                }
                Action.Type.BLOCK -> {
                    val link = reviewDetails?.actions?.blockUser?.url.orEmpty()
                    val access = userRepository.getAccessToken().orEmpty()

                    val success = basicInlineActionUseCase.invoke(link, access)
                    if (success) {
                        _reviewsUIEventFlow.emit(ReviewsUIEvent.RefreshReviewsList)
                    } else {
                        _reviewsUIEventFlow.emit(ReviewsUIEvent.ShowSproutSnackbar(R.string.error_try_again))
                    }
                }
                Action.Type.REPLY -> {
                    val conversationLink = reviewDetails?.actions?.viewConversation?.url
                        .orEmpty()
                    // Unlike the other branches, reply needs the review's network name resource,
                    // so there is nothing to emit without details.
                    if (reviewDetails != null) {
                        _reviewsUIEventFlow.emit(
                            ReviewsUIEvent.ReplyToMessage(
                                messageGuid = messageGuid,
                                messageViewConversationActionUrl = conversationLink,
                                messageNetworkNameRes = reviewDetails.socialEnum.displayNameStringRes(),
                            )
                        )
                    }
                }
                else -> { /* no op */ }
            }
        }
    }

    /**
     * Resets all three pieces of bulk state together: the local flag, the repository selection and
     * the action mode bar. Calling only one would leave them out of step.
     */
    fun disableBulkMode() {
        _isBulkModeEnabled.value = false
        reviewsListRepository.clearSelectedMessages()
        configRepository.toggleActionMode(false)
    }

    /**
     * Turns bulk mode on without selecting anything. The overload below selects a message but does
     * not change this flag.
     */
    fun onReviewLongClicked() {
        _isBulkModeEnabled.value = true
    }

    /**
     * Does nothing once bulk mode is already on. Otherwise it adds the message to the selection
     * and asks the screen to activate bulk mode for it.
     */
    fun onReviewLongClicked(messageGuid: String) {
        viewModelScope.launch {
            if (!_isBulkModeEnabled.value) {
                reviewsListRepository.addBulkMessageSelected(messageGuid)

                _reviewsUIEventFlow.emit(
                    ReviewsUIEvent.ActivateBulkModeForMessage(messageGuid = messageGuid)
                )
            }
        }
    }

    fun onReviewClicked(
        messageGuid: String,
        messageActionUrl: String,
        reviewDetailsNetworkNameRes: Int,
    ) {
        viewModelScope.launch {
            // Outside bulk mode a click opens the detail screen. In bulk mode the same click adds
            // the message to the selection instead.
            if (!_isBulkModeEnabled.value) {
                _reviewsUIEventFlow.emit(
                    ReviewsUIEvent.OpenReviewsDetail(
                        messageGuid = messageGuid,
                        reviewDetailsActionURL = messageActionUrl,
                        reviewDetailsNetworkNameRes = reviewDetailsNetworkNameRes,
                    )
                )
            } else {
                reviewsListRepository.addBulkMessageSelected(messageGuid)
            }
        }
    }

    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
        configRepository.toggleActionMode(show, callback)
    }

    fun onTagIdsSet(selectedTagIds: Set<Int>, initialSelectedTagIds: Set<Int>, messageGuid: String) {
        viewModelScope.launch {
            val reviewDataModel = reviewsListRepository.getMessageFromGuid(messageGuid)

            val untagAction = reviewDataModel?.actions?.untag?.url
            val tagAction = reviewDataModel?.actions?.tag?.url
            // The delta holds the tags that were removed. Example: initial {1, 2, 3} and selected
            // {2, 4} give a delta of {1, 3}. Both action urls may be null when the message or its
            // actions are missing.
            val tagDelta = initialSelectedTagIds - selectedTagIds

            val tagResults =
                tagInlineActionUseCase.invoke(untagAction, tagAction, selectedTagIds, tagDelta)

            // A Result is either a success or a failure, so exactly one of these two blocks runs.
            // A success waits two seconds before the refresh.
            if (tagResults.isSuccess) {
                delay(2000L)
                _reviewsUIEventFlow.emit(ReviewsUIEvent.RefreshReviewsList)
            }

            if (tagResults.exceptionOrNull() != null) {
                _reviewsUIEventFlow.emit(ReviewsUIEvent.ShowSproutSnackbar(R.string.something_went_wrong_title))
            }
        }
    }

    fun refreshReviewList() {
        reviewsListRepository.refresh()
    }

    /**
     * True as soon as one selected message is neither sent nor complete. An empty selection gives
     * false.
     */
    fun canBulkComplete(): Boolean {
        return reviewsListRepository.getBulkSelectedMessages().any {
            !it.isSentMessage && !it.isComplete
        }
    }

    /**
     * Tagging needs at least one selected message, whatever its state.
     */
    fun canBulkTag() = reviewsListRepository.getBulkSelectedMessages().isNotEmpty()

    fun openTags() {
        viewModelScope.launch {
            _reviewsUIEventFlow.emit(ReviewsUIEvent.OpenTagsBulkSelect)
        }
    }

    fun bulkComplete() {
        viewModelScope.launch {
            // The snackbar count is read from bulkSelectedMessageIds while DisableBulkMode has not
            // yet been emitted.
            val result = reviewsListRepository.bulkCompleteMessages()

            if (result.isSuccess) {
                _reviewsUIEventFlow.emit(
                    ReviewsUIEvent.ShowSproutSnackbar(
                        R.string.bulk_complete_success,
                        bulkSelectedMessageIds.value.size,
                    )
                )

                _reviewsUIEventFlow.emit(ReviewsUIEvent.DisableBulkMode)

                delay(1000L)
                _reviewsUIEventFlow.emit(ReviewsUIEvent.RefreshReviewsList)
            } else {
                // On failure, bulk mode is still turned off before the error is logged and shown,
                // so the user leaves selection mode either way.
                val exception = result.exceptionOrNull()
                _reviewsUIEventFlow.emit(ReviewsUIEvent.DisableBulkMode)
                firebaseCrashlytics.log("Reviews bulk complete failed with exception: $exception")
                _reviewsUIEventFlow.emit(ReviewsUIEvent.ShowSproutSnackbar(R.string.bulk_complete_failure))
            }
        }
    }

    fun bulkTag(selectedTagIds: List<Int>) {
        // The tagging work runs in viewModelScope and is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch(block = ReviewsListViewModelBulkTagClosure(selectedTagIds, this))
    }

    fun emitScreenViewEvent() {
        // configLiveData.value is null until the LiveData holds a configuration. In that case the
        // screen view is logged with an empty title.
        val savedViewTitle = configLiveData.value?.enabledSavedView?.name.orEmpty()
        analyticsProvider.log(ReviewsAnalyticsEvent.ScreenView.Reviews(savedViewTitle))
    }

    private fun setupSearchQueryAnalyticsProcessing() {
        val searchResultFlow = configRepository.searchResultFlow

        // combine emits only after both the query flow and the result flow have emitted once, and
        // then again on each change of either. transformLatest drops the work for an older pair
        // when a newer pair arrives.
        val queryEventsFlow = combine(
            searchQueryFlow,
            searchResultFlow,
            ReviewsListViewModelSetupSearchQueryAnalyticsProcessingSearchEventFlowClosure()
        ).transformLatest(ReviewsListViewModelSetupSearchQueryAnalyticsProcessingInlinedFlatMapLatestClosure())

        viewModelScope.launch(
            block = ReviewsListViewModelSetupSearchQueryAnalyticsProcessingClosure(queryEventsFlow, this)
        )
    }

    /**
     * Clears the repository's loaded messages list after the base cleanup, when viewModelScope has
     * already been cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        reviewsListRepository.clearLoadedMessagesList()
    }

    private fun setupRecentSearchProcessing() {
        viewModelScope.launch {
            // collectLatest cancels the handling of a query if a newer query arrives before it
            // finishes.
            searchQueryFlow.collectLatest(
                ReviewsListViewModelSetupRecentSearchProcessingClosure1x1(this@ReviewsListViewModel)
            )
        }
    }

    /**
     * Each call starts its own coroutine, so rapid calls run concurrently with no ordering between
     * them.
     */
    internal fun updateRecentSearches(query: String) {
        viewModelScope.launch(block = ReviewsListViewModelUpdateRecentSearchesClosure(query, this))
    }

    /**
     * Produced from the permissions flow and exposed as LiveData through bulkPermissionsLiveData.
     * It carries two flags, canDismiss and canTag.
     */
    data class BulkPermissions(
        val canDismiss: Boolean,
        val canTag: Boolean,
    )
}
