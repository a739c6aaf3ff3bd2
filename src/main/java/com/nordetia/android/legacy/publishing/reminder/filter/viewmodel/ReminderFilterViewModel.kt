/*
 * Serves the reminder filter screen by re-exposing the repository's LiveData for digest rows,
 * authors and selected author chips, and by forwarding each click or query to the repository.
 * Navigation and dismiss requests go out through this class's own event LiveData. When the
 * ViewModel is cleared, it launches a save of any changed config and resets the repository.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.common.coroutines.di.CoroutinesModule
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.publishing.reminder.filter.repository.ReminderConfigRepository
import com.nordetia.android.legacy.publishing.reminder.filter.view.ReminderFilterUIEvent
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.ReminderFilterAuthorsUIData
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.ReminderFilterDigestUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.chip.ChipData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReminderFilterViewModel @Inject constructor(
    private val repository: ReminderConfigRepository,
    @CoroutinesModule.DatabaseCoroutineScope private val databaseCoroutineScope: CoroutineScope,
) : ViewModel() {

    /**
     * Only this class posts to this source, and it does so with value, so these calls must run on
     * the main thread.
     */
    private val _uiEventLiveData: MutableLiveData<Event<ReminderFilterUIEvent>> =
        MutableLiveData()
    val uiEventLiveData: LiveData<Event<ReminderFilterUIEvent>> = _uiEventLiveData
    /**
     * These are the repository's own LiveData objects, so repository updates reach observers with
     * no mapping here.
     */
    val digestUIDataLiveData: LiveData<List<ReminderFilterDigestUIData>> =
        repository.digestUIDataLiveData
    val authorsUIDataLiveData: LiveData<List<ReminderFilterAuthorsUIData>> =
        repository.authorsUIDataLiveData
    val selectedAuthorChips: LiveData<List<ChipData>> = repository.selectedAuthorsChipsLiveData

    override fun onCleared() {
        // The save uses the injected database scope because viewModelScope is cancelled once the
        // ViewModel is cleared. launch returns at once, so reset runs without waiting for the
        // save.
        databaseCoroutineScope.launch { repository.persistConfigIfChanged() }
        repository.reset()
        super.onCleared()
    }

    /**
     * The repository's confirm handling is called before observers see DismissFilter.
     */
    fun onClickConfirm() {
        repository.onClickConfirm()
        _uiEventLiveData.value = Event(ReminderFilterUIEvent.DismissFilter)
    }

    fun onClickBack() {
        _uiEventLiveData.value = Event(ReminderFilterUIEvent.NavigateBackOnce)
    }

    fun onClickNetwork(network: SocialEnum, isSelected: Boolean) {
        repository.setEnabledNetwork(network, isSelected)
    }

    fun onClickStatus(status: StatusType, isSelected: Boolean) {
        repository.setEnabledStatus(status, isSelected)
    }

    /**
     * A long click on a status passes no status or flag, so the repository chooses the bulk
     * selection.
     */
    fun onLongClickStatus() {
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

    /**
     * A long click and the explicit bulk-select action both reach bulkSelectAuthors, but the long
     * click passes no selectAll flag.
     */
    fun onLongClickAuthor() {
        repository.bulkSelectAuthors()
    }

    fun onClickBulkSelectAuthors(selectAll: Boolean) {
        repository.bulkSelectAuthors(selectAll)
    }

    /**
     * The query is passed on as given, with no trimming or empty check here.
     */
    fun filterAuthors(query: String) {
        repository.filterAuthors(query)
    }
}
