package com.nordetia.android.legacy.tagging.v2.selectable.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.compose.analytics.ComposeAnalyticsEventProvider
import com.nordetia.android.legacy.compose.domain.ComposeApiRequestProvider
import com.nordetia.android.legacy.extensions.symmetricDifference
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.v2.selectable.repository.TagSelectionRepository
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagsUIEvent

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of the Tag Selection View Model which is responsible for providing LiveData
 * that the Tag Selection UI observes for updates.
 *
 * @param dispatchers Provider for coroutine dispatchers.
 * @param selectionRepository Repository for retrieving and formatting the currently selected Tags for the view to display
 * @param publishingManager Responsible for handling the Calendar Message publishing API calls.
 * @param apiRequestProvider Responsible for providing the API call inputs.
 */
class TagSelectionViewModelImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val selectionRepository: TagSelectionRepository,
    private val publishingManager: PublishingManager,
    private val apiRequestProvider: ComposeApiRequestProvider,
    private val analyticsEventProvider: ComposeAnalyticsEventProvider,
    private val disposableManager: SproutDisposableManager
) : ViewModel(), TagSelectionViewModel {

    override val showUntaggedLiveData = selectionRepository.showUntaggedLiveData

    override val matchAllLiveData = selectionRepository.matchAllLiveData

    override val saveCalendarMessageApiCall = publishingManager.composeRepository.apiState.asLiveData()

    override val selectedTagChipsLiveData = selectionRepository.selectedTagChipsLiveData

    override val tagsUIDataLiveData = selectionRepository.tagsUIDataLiveData

    /**
     * Shown only when more than one tag is selected and match all has a value; matchAllLiveData is
     * read directly here, so a change to it alone does not re-evaluate this.
     */
    override val showMatchAllLiveData = tagsUIDataLiveData.map { tagsUIData ->
        tagsUIData.filter { it.isSelected }.size > 1 && matchAllLiveData.value != null
    }

    /** The limit for how many tags can be selected */
    private var tagLimit: Int? = null

    private val _allowBulkSelectionLiveData = MutableLiveData(false)

    override val allowBulkSelectionLiveData: LiveData<Boolean> = _allowBulkSelectionLiveData

    /**
     * Tag Ids that were selected when [initialize] was called, used to compute the changes on confirm.
     */
    private var initialSelectedTagIds: Set<Int> = emptySet()

    private val _uiEventLiveData: MutableLiveData<Event<TagsUIEvent>> = MutableLiveData()

    /**
     * Container for all of the mediator live data [uiEventLiveData] events
     */
    override val uiEventLiveData: LiveData<Event<TagsUIEvent>> = MediatorLiveData<Event<TagsUIEvent>>().apply {
        // Both repository events and this view model's own events reach observers through one
        // stream, and the latest one overwrites the earlier.
        addSource(selectionRepository.uiEventLiveData) { event: Event<TagsUIEvent> ->
            value = event
        }
        addSource(_uiEventLiveData) { event: Event<TagsUIEvent> ->
            value = event
        }
    }

    private fun setTagLimit(value: Int?) {
        tagLimit = value
        // Bulk selection is offered only when there is no tag limit, because selecting all could
        // exceed one.
        _allowBulkSelectionLiveData.value = value == null
    }

    override fun onCleared() {
        // Disposes the subscriptions added by filterTags, and clears the publishing manager before
        // the ViewModel itself.
        disposableManager.disposeAndDiscard()
        publishingManager.onCleared()
        super.onCleared()
    }

    override fun initialize(
        selectedTags: Set<Tag>,
        tagLimit: Int?,
        showUntagged: Boolean?,
        matchAll: Boolean?
    ) {
        // Set before the repository is seeded so that tagLimit is in place for any onClickTag that
        // follows.
        setTagLimit(value = tagLimit)
        selectionRepository.setShowUntagged(showUntagged = showUntagged)
        selectionRepository.setMatchAll(matchAll = matchAll)
        // If we are editing a calendar message, then we'll initialize the repo with the publishing
        // data instead of the passed in selectedTags
        val calendarPublishingMessage = publishingManager.composeRepository.getPublishingMessage().value
        // A calendar message being edited takes priority, so the passed selectedTags are ignored
        // whenever publishingMessage has a value.
        val initialSelectedTagIds = calendarPublishingMessage?.tagIds?.toSet() ?: selectedTags.map { it.id }.toSet()
        // Kept as the baseline that emitCurrentTagUpdates compares against; calling initialize
        // again resets it.
        this.initialSelectedTagIds = initialSelectedTagIds
        selectionRepository.initialize(selectedTagIds = initialSelectedTagIds)
    }

    override fun filterTags(query: String) {
        disposableManager.add(selectionRepository.filterTags(query = query))
    }

    override fun onClickConfirm() {
        viewModelScope.launch(dispatchers.default) {
            emitCurrentTagUpdates()
        }
    }

    override fun onClickShowUntagged() {
        // Does nothing while show untagged has no value, so a null state is never toggled into
        // true or false.
        showUntaggedLiveData.value?.let { selectionRepository.setShowUntagged(showUntagged = !it) }
    }

    override fun onClickMatchAll() {
        // Same as show untagged: a null match all value is left as it is.
        matchAllLiveData.value?.let { selectionRepository.setMatchAll(matchAll = !it) }
    }

    override fun onClickTag(tag: Tag, enable: Boolean) {
        selectionRepository.setTagId(
            tagId = tag.id,
            select = enable,
            onLimitReached = { emitLimitReachedErrorMessage() },
            tagLimit = tagLimit
        )
    }

    override fun onLongClick() {
        selectionRepository.bulkSelect()
    }

    override fun onBulkSelect(selectAll: Boolean) {
        selectionRepository.bulkSelect(selectAll = selectAll)
    }

    override fun isEditingCalendarMessage(): Boolean {
        return publishingManager.composeRepository.getPublishingMessage().value != null
    }

    override fun invokeSaveCalendarMessageEvent() {
        // Set the updated selected tag ids onto the publishing message
        val selectedTagIds = selectionRepository.selectedTagIds.toList()
        // The ids are written to the publishing message before the request body is built, so that
        // getRequestBody can include them.
        publishingManager.composeRepository.setTagIds(selectedTagIds)
        viewModelScope.launch(dispatchers.default) {
            publishingManager.composeRepository.postMessage(
                accessToken = apiRequestProvider.getAccessToken() ?: return@launch,
                url = apiRequestProvider.getUrl(),
                requestBody = apiRequestProvider.getRequestBody(),
                analyticsEvent = analyticsEventProvider.getAnalyticsEvent()
            )
        }
    }

    override fun invokeSavedCalendarMessageEvent() {
        publishingManager.eventDispatcher.dispatchUIEvent(event = UIEvent.Refresh)
        // Refresh is dispatched first so other screens reload the saved message before this one
        // closes.
        _uiEventLiveData.value = Event(TagsUIEvent.Dismiss)
    }

    /**
     * Convenience function for emitting the latest TagUIEvent to the [uiEventLiveData] observers
     */
    private suspend fun emitCurrentTagUpdates() {
        // Reads the repository selection and writes _uiEventLiveData, whose setValue is only
        // allowed on the main thread, so the work runs on main even though onClickConfirm launches
        // on the default dispatcher.
        withContext(dispatchers.main) {
            // Get the latest tag selections
            val selectedTags = selectionRepository.selectedTags
            val selectedTagIds = selectionRepository.selectedTagIds

            // Compare to the initial selection
            val selectedDifferenceTagIds = selectedTagIds.symmetricDifference(initialSelectedTagIds)
            // If there was no difference in the Tag Ids and "Show untagged" has no value
            if (selectedDifferenceTagIds.isEmpty() && showUntaggedLiveData.value == null) {
                _uiEventLiveData.value = Event(TagsUIEvent.Dismiss)
                return@withContext
            }
            // Get the difference between the initial set and newly selected tag ids
            val previouslySelectedTagIds = initialSelectedTagIds - selectedTagIds
            val previouslySelectedTags = selectionRepository.getTagsFromIds(tagIds = previouslySelectedTagIds)

            // Emit the updates
            _uiEventLiveData.value = Event(
                TagsUIEvent.NotifyTagsUpdated(
                    selectedTags = selectedTags,
                    unselectedTags = previouslySelectedTags
                )
            )

            // When editing a calendar message the screen stays open after notifying, and Dismiss
            // is sent later from invokeSavedCalendarMessageEvent once the save finishes.
            if (!isEditingCalendarMessage()) {
                _uiEventLiveData.value = Event(TagsUIEvent.Dismiss)
            }
        }
    }

    private fun emitLimitReachedErrorMessage() {
        _uiEventLiveData.value = Event(TagsUIEvent.ShowErrorMessage.ErrorMessageId(R.string.max_limit_reached))
    }
}
