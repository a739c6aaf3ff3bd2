/*
 * Backs the reviews inbox screen by turning repository LiveData and flows into screen state and
 * sending user actions back to the repositories. Paging status, the paged messages, the search
 * query and the search-result scope are combined into empty-state and options-bar lists. Bulk mode
 * lives in a private MutableLiveData, and it decides whether tapping a message changes the
 * selection or opens the detail view. One-shot UI events from the engagement repository share one
 * MediatorLiveData with events posted here. Rx work is tracked by disposableManager and disposed
 * in onCleared, while coroutine work runs in viewModelScope.
 */
package com.nordetia.android.reviews.viewmodel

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
import androidx.lifecycle.map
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
import com.nordetia.android.inbox.repository.EngagementRepository
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.Action
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.PermissionsResult
import com.nordetia.android.models.Tag
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.analytics.ReviewsAnalyticsEvent
import com.nordetia.android.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.reviews.filter.repository.ReviewsRecentSearchRepository
import com.nordetia.android.reviews.views.emptystate.EmptyState
import com.nordetia.android.reviews.views.header.OptionsBarViewState
import com.nordetia.android.reviews.views.header.SearchResultState
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements InlineActionsCallback and MediaItemClickListener so list items can report data
 * changes and media taps straight to it, and each handled tap becomes an EngagementUIEvent on the
 * shared event stream.
 */
class ReviewsViewModel @Inject constructor(
      private val reviewsRepository: EngagementRepository.EngagementBulkRepository,
      @RxModule.IOScheduler private val ioScheduler: Scheduler,
      @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
      @DataModule.SproutActivitySharedPrefs val prefs: SharedPreferences,
      val globalDataRepository: GlobalDataRepository,
      val reviewsIAEvents: SingleLiveEvent<InlineActionEvent>,
      val inlineActionEventUIHandler: InlineActionEventUIHandler,
      internal val analyticsProvider: Analytics.AnalyticsProvider,
      private val configRepository: ReviewsConfigRepository,
      private val recentSearchRepository: ReviewsRecentSearchRepository,
      private val disposableManager: SproutDisposableManager
) : ViewModel(), InlineActionsCallback, MediaItemClickListener {

  val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = configRepository.utilityBarUIEventLiveData

  val configLiveData: LiveData<ReviewsConfigDTO> = configRepository.reviewsConfigLiveData

  val sortOrderLiveData: LiveData<ConfigOptions.SortOrder> = configRepository.sortOrderLiveData

  /**
   * Repository events are copied through unchanged, and this class also sets value itself. Because
   * LiveData.setValue must run on the main thread, every direct write here happens in main-thread
   * callbacks or on Rx results observed on mainThreadScheduler.
   */
  private val _uiEventLiveData: MediatorLiveData<Event<EngagementUIEvent>> = MediatorLiveData<Event<EngagementUIEvent>>().apply {
    addSource(reviewsRepository.uiEventLiveData) {
      value = it
    }
  }
  val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = _uiEventLiveData

  /**
   * Starts at false rather than null, which matters because the click handlers compare it with ==
   * false and == true.
   */
  private var _isBulkModeEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
  val isBulkModeEnabled: LiveData<Boolean> = _isBulkModeEnabled

  /**
   * A null selection set counts as zero selected messages.
   */
  val numSelectedMessagesLiveData: LiveData<Int> = Transformations.map(reviewsRepository.selectedMessageIdsLiveData) {
    it?.size ?: 0
  }

  /**
   * Each emitted query is saved as a recent search before it is published. A MediatorLiveData only
   * observes its sources while it has an active observer, so queries are saved only while
   * something observes searchQueryLiveData.
   */
  val searchQueryLiveData = MediatorLiveData<SearchQuery>().apply {
    addSource(configRepository.searchQueryFlow.asLiveData()) {
      updateRecentSearches(it.query)
      value = it
    }
  }

  private val pagingStatusFlow: Flow<PagingStatus> = reviewsRepository.loadingStateLiveData.asFlow()
  val pagingStatusLiveData: LiveData<PagingStatus> = pagingStatusFlow.asLiveData()

  /**
   * combine re-emits the latest paged list whenever the paging status changes, so observers
   * receive the same list again when, for example, loading finishes without new data. Nothing is
   * emitted until both sources have produced a value.
   */
  private val messagesFlow: Flow<PagedList<InboxMessage>> = reviewsRepository.pagedListLiveData.asFlow()
      .combine(pagingStatusFlow) { pagedList, _ ->
        pagedList
      }

  val messagesLiveData: LiveData<PagedList<InboxMessage>> = messagesFlow.asLiveData()

  private val searchQueryFlow = configRepository.searchQueryFlow

  private val messageCountFlow: Flow<Int> = messagesFlow.map { it.size }

  private val searchResultStateFlow = configRepository.searchResultFlow

  /**
   * Nothing is emitted until all four flows have produced at least one value. After that, any
   * change rebuilds the state, and flatMapLatest cancels the flow from the previous toEmptyState
   * call so that only the newest inputs decide the empty state.
   */
  private val emptyStateFlow: Flow<EmptyState> = combine(
      searchQueryFlow,
      messageCountFlow,
      searchResultStateFlow,
      pagingStatusFlow
  ) { query, count, searchResult, loadingState ->
    EmptyStateFlow(query, count, searchResult, loadingState)
  }.flatMapLatest {
    it.toEmptyState()
  }

  /**
   * Each empty state is wrapped as a one-element list to match the list type that the LiveData
   * exposes.
   */
  val emptyStateLiveData: LiveData<List<EmptyState>> = emptyStateFlow.map {
    listOf(it)
  }.asLiveData()

  private val sortOrderFlow = configRepository.sortOrderFlow

  /**
   * Builds the options-bar state in stages: search scope plus sort order, then the bulk-mode flag,
   * then the empty state. A change in any of these rebuilds the state, and flatMapLatest discards
   * the view-state flow produced for the older inputs.
   */
  private val optionsBarViewStateFlow: Flow<List<OptionsBarViewState>> = searchResultStateFlow
      .combine(sortOrderFlow) { searchResultState, sortOrder -> Pair(searchResultState, sortOrder) }
      .map { (searchResultState, sortOrder) -> OptionsBarFlowState.new(searchResultState, sortOrder) }
      .combine(isBulkModeEnabled.asFlow()) { state, bulkMode -> state.new(bulkMode) }
      .combine(emptyStateFlow) {
        bulkModeFlow, emptyState ->
        bulkModeFlow.new(emptyState)
      }
      .flatMapLatest {
        it.toViewState()
      }

  val optionsBarViewStateLiveData: LiveData<List<OptionsBarViewState>> =
      optionsBarViewStateFlow.asLiveData()

  /**
   * Kotlin runs initializers in textual order, so this block must stay below searchQueryFlow and
   * the other flows it reads. If it were moved above them, those properties would still be null
   * when the analytics pipeline is built.
   */
  init {
    setupSearchQueryAnalyticsProcessing()
    subscribeToInlineActionEvents()
  }

  /**
   * Recomputed on every emission of global data, so the permissions follow the current global
   * data.
   */
  val bulkPermissionsLiveData: LiveData<BulkPermissions> = globalDataRepository.globalDataLiveData.map {
    val permissions = PermissionsResult(it)
    BulkPermissions(
        canDismiss = permissions.canDismiss(),
        canTag = permissions.canTagInbox()
    )
  }

  /**
   * Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first. Queries
   * for which SearchQuery.from returns null are not saved.
   */
  internal fun updateRecentSearches(query: String) {
    viewModelScope.launch {
      SearchQuery.from(query)?.let {
        recentSearchRepository.persistRecentSearches(it)
      }
    }
  }

  /**
   * Besides resetting the flag, this clears the repository's selection and hides the action mode,
   * so all three go back to their non-bulk state together.
   */
  fun disableBulkMode() {
    _isBulkModeEnabled.value = false
    reviewsRepository.clearSelectedMessages()
    configRepository.toggleActionMode(false)
  }

  /**
   * Reads only the first global-data value. Outside bulk mode it asks the view to start bulk mode,
   * but only when the user may tag or dismiss. Inside bulk mode the same button hides the action
   * mode instead.
   */
  fun onBulkSelectClicked() {
    disposableManager.add(globalDataRepository.globalDataObservable()
        .firstOrError()
        .flatMap { globalData ->
          Single.just(Pair(false, PermissionsResult(globalData)))
        }
        .subscribe({ (isEmpty, result) ->
          if (isBulkModeEnabled.value == false) {
            // 1. If there are no messages, do nothing. We don't want action mode showing
            // and hiding if there's no messages and the user hit the bulk select button.
            // 2. Make sure we are NOT already in bulk mode
            if ((result.canTagInbox()
                  || result.canDismiss()) && !isEmpty) {
              _uiEventLiveData.value = Event(EngagementUIEvent.ActivateEngagementBulkMode)
            }
          } else {
            toggleActionMode(false)
          }
        }, { error: Throwable? ->
          Timber.e(error, "Error launching bulk mode")
        }))
  }

  /**
   * Only sets the flag. The selection and the action mode are left unchanged.
   */
  fun enableBulkMode() {
    _isBulkModeEnabled.value = true
  }

  /**
   * Because the flag is set first, onInboxMessageClicked takes its selection branch, so this
   * message becomes selected instead of opening its detail view.
   */
  fun enableBulkMode(message: InboxMessage) {
    _isBulkModeEnabled.value = true
    onInboxMessageClicked(message)
  }

  fun isMessageBulkSelected(id: String) = reviewsRepository.isMessageBulkSelected(id)

  /**
   * Reads only the current scope through first(). Bounded and Unbounded swap with each other, and
   * None leaves the stored state unchanged.
   */
  fun onClickResultBarSearchCTA() {
    viewModelScope.launch {
      val searchResult = configRepository.searchResultFlow.first()
      val updatedResult = when (searchResult) {
        is SearchResultState.Bounded -> SearchResultState.Unbounded
        is SearchResultState.Unbounded -> SearchResultState.Bounded
        is SearchResultState.None -> null
      }
      updatedResult?.let {
        configRepository.setSearchResultState(it)
      }
    }
  }

  /**
   * Only the search empty state has an action, and that action is the same scope toggle as the
   * result bar's button.
   */
  fun onClickEmptyStateCTA() {
    viewModelScope.launch {
      val emptyState = emptyStateFlow.first()
      if (emptyState is EmptyState.Search) {
        onClickResultBarSearchCTA()
      }
    }
  }

  /**
   * A null flag counts as "not in bulk mode", so the message opens in the detail view.
   */
  fun onInboxMessageClicked(message: InboxMessage) {
    if (isBulkModeEnabled.value == true) {
      reviewsRepository.updateMessageSelection(message)
    } else {
      _uiEventLiveData.value = Event(EngagementUIEvent.OpenEngagementDetailView(message))
    }
  }

  /**
   * Follows the same permission check as onBulkSelectClicked, but the event carries the
   * long-pressed message so that bulk mode can start with that message.
   */
  fun onInboxMessageLongClicked(message: InboxMessage) {
    disposableManager.add(
        globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
              Single.just(Pair(false, PermissionsResult(globalData)))
            }
            .subscribe(
                { (isEmpty, result) ->
                  if (isBulkModeEnabled.value == false) {
                    // 1. If there are no messages, do nothing. We don't want action mode showing
                    // and hiding if there's no messages and the user hit the bulk select button.
                    // 2. Make sure we are NOT already in bulk mode
                    if ((result.canTagInbox()
                          || result.canDismiss()
                        )
                        && !isEmpty) {
                      _uiEventLiveData.value = Event(EngagementUIEvent.ActivateEngagementBulkModeForMessage(message))
                    }
                  } else {
                    toggleActionMode(false)
                  }
                }) { error: Throwable? ->
              Timber.e(error, "Error launching bulk mode")
            }
    )
  }

  /**
   * Delegates to the config repository. With no callback supplied, null is passed along.
   */
  fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
    configRepository.toggleActionMode(show, callback)
  }

  fun refresh() {
    reviewsRepository.refresh()
  }

  /**
   * Resets the disposable manager before adding anything. Since this runs from init, nothing is
   * registered yet that a reset would discard. Each inline action from the handler is posted to
   * reviewsIAEvents.
   */
  private fun subscribeToInlineActionEvents() {
    disposableManager.resetAndReuse()
    disposableManager.add(inlineActionEventUIHandler.inlineActionsObservable.subscribe {
      reviewsIAEvents.setValue(it)
    })
  }

  /**
   * The API update and the local tag update are both started from here, one after the other. The
   * local update receives only the added tags.
   */
  fun updateMessageTagsWithApi(messageGuid: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
    reviewsRepository.updateMessageTagsWithApi2(messageGuid, addedTags, removedTags)
    reviewsRepository.updateMessageTags2(messageGuid, addedTags)
  }

  override fun actionResult(messageGuid: String, type: Action.Type, actionData: Any?) {
    // do nothing
  }

  /**
   * Disposes all Rx subscriptions first, so no callback can post events while the handler is being
   * cleared.
   */
  override fun onCleared() {
    disposableManager.disposeAndDiscard()
    inlineActionEventUIHandler.clear()
    super.onCleared()
  }

  override fun notifyDataChanged() {
    _uiEventLiveData.value = Event(EngagementUIEvent.NotifyDataSetChanged)
  }

  /**
   * clickedView and progressView are not used. Only the media key, its type and the playback
   * position are passed to the view.
   */
  override fun onVideoClicked(clickedView: View, progressView: View?, videoKeyOrUrl: String,
                              mediaType: FullScreenImageActivity.MediaType, progressPosition: Long) {
    _uiEventLiveData.value = Event(EngagementUIEvent.ShowVideo(videoKeyOrUrl, mediaType, progressPosition))
  }

  override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
    // do nothing
  }

  /**
   * Copies the URLs into an ArrayList before placing them in the event.
   */
  override fun onMultiImagesClicked(clickedView: View, imageUrls: List<String>, position: Int) {
    _uiEventLiveData.value = Event(EngagementUIEvent.ShowImages(clickedView, ArrayList(imageUrls), position))
  }

  override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
    _uiEventLiveData.value = Event(EngagementUIEvent.ShowImage(clickedView, imageUrl))
  }

  /**
   * True when at least one selected message is neither sent nor complete. An empty selection gives
   * false.
   */
  fun canBulkComplete(): Boolean {
    return reviewsRepository.bulkSelectedMessages.any {
      !it.isSent && !it.isComplete
    }
  }

  fun canBulkTag(): Boolean {
    return reviewsRepository.bulkSelectedMessages.isNotEmpty()
  }

  /**
   * Sends the selected message IDs, or an empty set when there is no selection.
   */
  fun openTags() {
    val tagsSha = reviewsRepository.selectedMessageIdsLiveData.value ?: setOf()
    _uiEventLiveData.value = Event(EngagementUIEvent.OpenTagsList2(tagsSha))
  }
  fun bulkComplete() {

    // Uses the same rule as canBulkComplete. For example, with 5 messages selected of which 2 are
    // already sent, 3 are counted, marked complete locally and reported in the snackbar.
    val messagesToBeCompleted: Set<InboxMessage> = reviewsRepository.bulkSelectedMessages.filter {
      !it.isSent && !it.isComplete
    }.toSet()

    // Built before the request starts, so the count reflects the selection at the time of the
    // call, even if the selection changes before the request completes.
    val analyticsEvent = com.nordetia.android.analytics.Event.Builder("Message Action")
        .name("Completed")
        .method("Bulk")
        .section("Reviews")
        .screenName("Reviews")
        .count(messagesToBeCompleted.size)
        .build()

    // doOnComplete runs before the subscribe success callback, so the analytics event is logged
    // before local state is updated. On error, neither the analytics event is logged nor the local
    // status changed.
    disposableManager.add(reviewsRepository.bulkCompleteCompletable
        .subscribeOn(ioScheduler)
        .observeOn(mainThreadScheduler)
        .doOnComplete {
          analyticsProvider.log(analyticsEvent)
        }
        .subscribe({
          reviewsRepository.updateMultiCompleteStatus(messagesToBeCompleted, true)
          notifyDataChanged()
          _uiEventLiveData.value = Event(EngagementUIEvent.ShowSnackbarMessage(R.string.bulk_complete_success, messagesToBeCompleted.count()))
        }) {
          // Only the failure snackbar is shown, and the selected messages keep their previous
          // state.
          Timber.e(it, "BULK COMPLETE ERROR")
          _uiEventLiveData.value = Event(EngagementUIEvent.ShowSnackbarMessage(R.string.bulk_complete_failure))
        })
  }

  fun bulkTag(selectedTags: Collection<Tag>) {
    // The selection is captured once at the time of the call, and that same snapshot is used for
    // the analytics count, the local tag update and the snackbar count.
    val messagesToBeTagged = reviewsRepository.bulkSelectedMessages
    val analyticsEvent = com.nordetia.android.analytics.Event.Builder("Message Action")
        .name("Added Tags")
        .method("Bulk")
        .section("Reviews")
        .screenName("Reviews")
        .count(messagesToBeTagged.size)
        .build()
    disposableManager.add(reviewsRepository.getBulkTagCompletable(selectedTags)
        .subscribeOn(ioScheduler)
        .observeOn(mainThreadScheduler)
        .doOnComplete {
          analyticsProvider.log(analyticsEvent)
        }
        .subscribe({
          // Local tags are updated only after the server call succeeds.
          reviewsRepository.updateMultiTagStatus(messagesToBeTagged, selectedTags.toList())
          notifyDataChanged()
          _uiEventLiveData.value = Event(EngagementUIEvent.ShowSnackbarMessage(R.string.bulk_tag_success, messagesToBeTagged.count()))
        }, {
          Timber.e(it, "BULK TAG ERROR")
          _uiEventLiveData.value = Event(EngagementUIEvent.ShowSnackbarMessage(R.string.bulk_tag_failure))
        }))
  }

  fun emitScreenViewEvent() {
    // When no config or saved view is available, an empty name is logged.
    val view = ReviewsAnalyticsEvent.ScreenView.Reviews(configLiveData.value?.enabledSavedView?.name ?: "")
    analyticsProvider.log(view)
  }

  private fun setupSearchQueryAnalyticsProcessing() {
    val searchResultFlow = configRepository.searchResultFlow

    // Pairs each query with the current search scope. flatMapLatest drops the analytics flow
    // created for any superseded pair.
    val analyticsEventFlow = combine(searchQueryFlow, searchResultFlow) { query, searchResult ->
      SearchEventFlowState(query, searchResult)
    }.flatMapLatest {
      it.toAnalyticsFlow()
    }

    viewModelScope.launch {
      // collectLatest cancels handling of a value if a newer one arrives first. Types of state not
      // matched below are not logged.
      analyticsEventFlow.collectLatest {
        when (it) {
          is SearchEventFlowState.Query.TagResult -> {
            analyticsProvider.log(
              ReviewsAnalyticsEvent.Filter.Searched(
                ReviewsAnalyticsEvent.Filter.Searched.FilterName.TAGS,
                it.tagQuery,
                it.searchResultState.shortName()
              )
            )
          }
          is SearchEventFlowState.Query.KeywordResult -> {
            analyticsProvider.log(
              ReviewsAnalyticsEvent.Filter.Searched(
                ReviewsAnalyticsEvent.Filter.Searched.FilterName.KEYWORDS,
                it.keywordQuery,
                it.searchResultState.shortName()
              )
            )
          }
          is SearchEventFlowState.Tags -> {
            // Tag filters are logged as applied rather than searched, and this event has no query
            // text.
            analyticsProvider.log(
              ReviewsAnalyticsEvent.Filter.Applied(
                ReviewsAnalyticsEvent.Filter.Applied.FilterName.TAGS,
                it.searchResultState.shortName()
              )
            )
          }
        }
      }
    }
  }

  /**
   * Holds the two permission flags computed from global data for the screen to read.
   */
  data class BulkPermissions(
      val canDismiss: Boolean,
      val canTag: Boolean
  )
}
