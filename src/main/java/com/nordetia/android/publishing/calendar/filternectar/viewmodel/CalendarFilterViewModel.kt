/*
 * Connects the calendar filter screen to CalendarConfigRepository. The date picker, profile and
 * message-type lists are the repository's own LiveData, passed through unchanged, and each user
 * action is forwarded to a matching repository method. Picking a date or confirming emits a
 * DismissFilter event through uiEventLiveData. The selection is handed back to the repository for
 * persistence only when the ViewModel is cleared.
 */
package com.nordetia.android.publishing.calendar.filternectar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.calendar.filternectar.repository.CalendarConfigRepository
import com.nordetia.android.publishing.calendar.filternectar.view.CalendarFilterUIEvent
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.CalendarDatePickerData
import com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypeUIData
import com.nordetia.android.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject

class CalendarFilterViewModel @Inject constructor(
    private val repository: CalendarConfigRepository
) : ViewModel() {

    /**
     * Holds one-off UI events. Only emitDismissEvent writes to it, and the screen observes the
     * read-only uiEventLiveData view of it.
     */
    private val _uiEventLiveData = MutableLiveData<Event<CalendarFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<CalendarFilterUIEvent>> = _uiEventLiveData

    val datePickerDataLiveData: LiveData<CalendarDatePickerData> =
        repository.datePickerDataLiveData

    val profilesUIDataLiveData: LiveData<List<CalendarFilterProfileUIData>> =
        repository.profilesUIDataLiveData

    val messageTypesUIDataLiveData: LiveData<List<CalendarFilterMessageTypeUIData>> =
        repository.messageTypesUIDataLiveData

    override fun onCleared() {
        // Runs before super.onCleared so the repository can persist the selection made during the
        // session. Confirming saves nothing itself.
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickConfirm() {
        emitDismissEvent()
    }

    /**
     * The date is stored first and the filter dismissed after, so the repository already holds the
     * new date when the screen closes.
     */
    fun onDateChanged(year: Int, month: Int, day: Int) {
        repository.updateDateSelection(year, month, day)
        emitDismissEvent()
    }

    fun onClickProfile(profile: NetworkDTO, isSelected: Boolean) {
        repository.setEnabledProfile(profile, isSelected)
    }

    fun onLongClickProfile(types: List<Social>) {
        repository.onClickBulkSelectProfile(types)
    }

    fun onClickMessageType(messageType: PublishingMessageType, isSelected: Boolean) {
        repository.setEnabledMessageType(messageType, isSelected)
    }

    fun onLongClickMessageType() {
        repository.onClickBulkSelect()
    }

    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(CalendarFilterUIEvent.DismissFilter)
    }

}
