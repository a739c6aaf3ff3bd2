/*
 * Keeps a tag selection for a screen, starting either from a message being edited or from tags the
 * caller passes in. The repository does the selection and filtering work and supplies chips, tag
 * rows and some UI events. This class adds a tag limit, the match-all flag and events that compare
 * the result with the starting selection. initialize must run before confirm, so there is a
 * starting set to compare against. When a calendar message is being edited, saving goes through
 * the compose repository and ends with a refresh and a dismiss.
 */
package com.nordetia.android.tagging.v2.selectable.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.extensions.symmetricDifference
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.Tag
import com.nordetia.android.publishing.repository.PublishingMessageManager
import com.nordetia.android.publishing.repository.domain.ComposeRequestData
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.tagging.v2.selectable.repository.TagSelectionRepository
import com.nordetia.android.tagging.v2.selectable.view.TagUIData
import com.nordetia.android.tagging.v2.selectable.view.TagsUIEvent
import com.nordetia.babylon.components.view.chip.ChipData
import javax.inject.Inject
import javax.inject.Provider

internal class TagSelectionViewModelImpl @Inject constructor(
    private val selectionRepository: TagSelectionRepository,
    private val publishingMessageManager: PublishingMessageManager,
    private val requestDataProvider: Provider<ComposeRequestData>,
    private val disposableManager: SproutDisposableManager,
) : ViewModel(), TagSelectionViewModel {
    /**
     * Null means no limit. It is passed to the repository on every tag click.
     */
    private var tagLimit: Int? = null

    /**
     * Snapshot taken in initialize. emitCurrentTagUpdates compares the current selection against
     * it.
     */
    private var initialSelectedTagIds: Set<Int> = emptySet()

    private val _allowBulkSelectionLiveData = MutableLiveData<Boolean>(false)
    override val allowBulkSelectionLiveData: LiveData<Boolean> = _allowBulkSelectionLiveData

    private fun setTagLimit(value: Int?) {
        this.tagLimit = value
        // Bulk selection is allowed only when there is no tag limit. For example, a limit of 5
        // turns it off.
        this._allowBulkSelectionLiveData.value = value == null
    }

    private val _matchAllLiveData = MutableLiveData<Boolean>()
    override val matchAllLiveData: LiveData<Boolean> = _matchAllLiveData

    private val _invokeSaveCalendarMessageEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    /**
     * Each new Event posted to the trigger runs a fresh compose call. It first copies the current
     * selected ids into the compose repository. switchMap stops following the result of the
     * previous call.
     */
    override val saveCalendarMessageApiCall: LiveData<Resource<GenericMessage>> =
        _invokeSaveCalendarMessageEvent.switchMap {
            publishingMessageManager.publishingManager.composeRepository.run {
                setTagIds(selectionRepository.selectedTagIds.toList())
                runCompose(requestDataProvider.get())
            }
        }

    override val selectedTagChipsLiveData: LiveData<List<ChipData>> =
        selectionRepository.selectedTagChipsLiveData

    override val tagsUIDataLiveData: LiveData<List<TagUIData>> =
        selectionRepository.tagsUIDataLiveData

    /**
     * Disposes the subscriptions collected from filterTags and clears the shared publishing
     * manager before the ViewModel itself is cleared.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        publishingMessageManager.publishingManager.onCleared()
        super.onCleared()
    }

    /**
     * True only when at least one tag row is selected and initialize received a non-null matchAll.
     * matchAll is read when the tag list changes, so changing matchAll alone does not update this.
     */
    override val showMatchAllLiveData: LiveData<Boolean> =
        tagsUIDataLiveData.map {
            it.filter(TagUIData::isSelected).isNotEmpty() && matchAllLiveData.value != null
        }

    private val _uiEventLiveData = MutableLiveData<Event<TagsUIEvent>>()

    // Merges repository events with events raised by this view model
    override val uiEventLiveData: LiveData<Event<TagsUIEvent>> =
        MediatorLiveData<Event<TagsUIEvent>>().apply {
            addSource(selectionRepository.uiEventLiveData) { value = it }
            addSource(_uiEventLiveData) { value = it }
        }

    /**
     * The limit and match-all flag are set before the repository starts, so later steps already
     * see them.
     */
    override fun initialize(selectedTags: Set<Tag>, tagLimit: Int?, matchAll: Boolean?) {
        setTagLimit(tagLimit)
        _matchAllLiveData.value = matchAll

        // The ids of the message being edited take priority over selectedTags. selectedTags is
        // used only when no message is present or it has no tag ids.
        val tagIds =
            publishingMessageManager.publishingManager.composeRepository.publishingMessage.value?.tagIds?.toSet()
                ?: selectedTags.map(Tag::id).toSet()
        this.initialSelectedTagIds = tagIds

        selectionRepository.initialize(tagIds)
    }

    override fun filterTags(query: String) {
        // The disposable is kept so that onCleared can cancel any filter still running.
        val disposable = selectionRepository.filterTags(query)

        disposableManager.add(disposable)
    }

    override fun onClickConfirm() {
        emitCurrentTagUpdates()
    }

    override fun onClickTag(tag: Tag, enable: Boolean) {
        // The lambda posts the limit-reached error whenever the repository calls it.
        selectionRepository.setTagId(tag.id, enable, { emitLimitReachedErrorMessage() }, tagLimit)
    }

    override fun onLongClick() {
        selectionRepository.bulkSelect()
    }

    override fun onBulkSelect(selectAll: Boolean) {
        selectionRepository.bulkSelect(selectAll = selectAll)
    }

    /**
     * Editing means the compose repository currently holds a publishing message.
     */
    override fun isEditingCalendarMessage(): Boolean {
        return publishingMessageManager.publishingManager.composeRepository.publishingMessage.value != null
    }
    override fun invokeSaveCalendarMessageEvent() {
        _invokeSaveCalendarMessageEvent.value = Event(Any())
    }

    /**
     * Asks other publishing screens to refresh, then closes this one.
     */
    override fun invokeSavedCalendarMessageEvent() {
        publishingMessageManager.publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Refresh)
        _uiEventLiveData.value = Event(TagsUIEvent.Dismiss)
    }


    private fun emitCurrentTagUpdates() {
        val tags = selectionRepository.selectedTags
        val ids = selectionRepository.selectedTagIds
        // Only notify about updates when the selection differs from the initial one
        if (ids.symmetricDifference(initialSelectedTagIds).isNotEmpty()) {
            val removedTagIds = initialSelectedTagIds - ids
            _uiEventLiveData.value =
                Event(TagsUIEvent.NotifyTagsUpdated(tags, selectionRepository.getTagsFromIds(removedTagIds)))

            if (!isEditingCalendarMessage())
                _uiEventLiveData.value = Event(TagsUIEvent.Dismiss)
        } else {
            _uiEventLiveData.value = Event(TagsUIEvent.Dismiss)
        }
    }

    /**
     * Posts the max-limit-reached text as a string resource id for the screen to show.
     */
    private fun emitLimitReachedErrorMessage() {
        _uiEventLiveData.value =
            Event(TagsUIEvent.ShowErrorMessage.ErrorMessageId(R.string.max_limit_reached))
    }
}
