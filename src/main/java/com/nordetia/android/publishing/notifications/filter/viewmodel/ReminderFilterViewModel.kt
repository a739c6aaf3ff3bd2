/*
 * Exposes the reminder filter's screen state and turns user actions into repository calls or
 * navigation events. The status, digest, author and selected-chip streams are taken straight from
 * the repository, so changes made through the click handlers reach the view only through those
 * streams. Navigation and dismissal go out separately as Event values on uiEventLiveData. When the
 * view model is cleared, it asks the repository to persist and then reset.
 */
package com.nordetia.android.publishing.notifications.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.notifications.filter.repository.ReminderConfigRepository
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderStatus
import com.nordetia.android.publishing.notifications.filter.view.ReminderFilterUIEvent
import com.nordetia.android.publishing.notifications.filter.view.general.authors.ReminderFilterAuthorsUIData
import com.nordetia.android.publishing.notifications.filter.view.general.digest.ReminderFilterDigestUIData
import com.nordetia.android.publishing.notifications.filter.view.status.ReminderFilterStatusUIData
import com.nordetia.babylon.components.view.chip.ChipData

import javax.inject.Inject

class ReminderFilterViewModel @Inject constructor(private val repository: ReminderConfigRepository) : ViewModel() {

    /**
     * Only this class writes navigation requests, each wrapped in a new Event; assigning value
     * must happen on the main thread.
     */
    private val _uiEventLiveData = MutableLiveData<Event<ReminderFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReminderFilterUIEvent>> = _uiEventLiveData

    /**
     * Each stream is read from the repository once, at construction, and the view keeps observing
     * that same object.
     */
    val statusUIDataLiveData: LiveData<List<ReminderFilterStatusUIData>> = repository.statusUIDataLiveData
    val digestUIDataLiveData: LiveData<List<ReminderFilterDigestUIData>> = repository.digestUIDataLiveData
    val authorsUIDataLiveData: LiveData<List<ReminderFilterAuthorsUIData>> = repository.authorsUIDataLiveData
    val selectedAuthorChips: LiveData<List<ChipData>> = repository.selectedAuthorsChipsLiveData

    override fun onCleared() {
        // Persisting runs before reset, so it still sees the selections the user left.
        repository.persistConfigIfChanged()
        repository.reset()
        super.onCleared()
    }

    fun onClickConfirm() {
        // The repository is told about the confirmation before the view is asked to dismiss.
        repository.onClickConfirm()
        _uiEventLiveData.value = Event(ReminderFilterUIEvent.DismissFilter)
    }

    fun onClickBack() {
        _uiEventLiveData.value = Event(ReminderFilterUIEvent.NavigateBackOnce)
    }

    fun onClickStatus(status: ReminderStatus, isSelected: Boolean) {
        repository.setEnabledStatus(status, isSelected)
    }

    fun onLongClickStatus() {
        // Long-click passes no argument, so the repository decides which way the bulk selection
        // goes.
        repository.bulkSelectStatus()
    }

    fun onClickCompleted() {
        repository.setCompleted()
    }

    fun onClickAuthors() {
        _uiEventLiveData.value = Event(ReminderFilterUIEvent.NavigateToAuthors)
    }

    fun onClickAuthor(author: SproutUserDTO, isSelected: Boolean) {
        repository.setEnabledAuthor(author, isSelected)
    }

    fun onLongClickAuthor() {
        repository.bulkSelectAuthors()
    }

    fun onClickBulkSelectAuthors(selectAll: Boolean) {
        // Unlike the long-click path, the caller chooses whether every author is selected or
        // cleared.
        repository.bulkSelectAuthors(selectAll)
    }

    fun filterAuthors(query: String) {
        // The query is passed through unchanged.
        repository.filterAuthors(query)
    }
}
