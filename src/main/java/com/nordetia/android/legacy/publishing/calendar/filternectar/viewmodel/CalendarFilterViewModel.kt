/*
 * Relays the calendar filter screen's profile, message type and date actions to a
 * CalendarConfigRepository and exposes that repository's LiveData for the view to observe.
 * Confirming and changing the date both post a dismiss event on a separate LiveData. Saving the
 * edited config is left to onCleared rather than done on each click.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.CalendarConfigRepository
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.CalendarFilterUIEvent
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.datepicker.CalendarDatePickerData
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypeUIData
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject

class CalendarFilterViewModel @Inject constructor(
    private val repository: CalendarConfigRepository
) : ViewModel() {

    /**
     * Each dismiss is posted as a fresh Event, so repeated dismisses are separate values rather
     * than one reused object.
     */
    private val _uiEventLiveData: MutableLiveData<Event<CalendarFilterUIEvent>> = MutableLiveData()
    val uiEventLiveData: LiveData<Event<CalendarFilterUIEvent>>
        get() = _uiEventLiveData

    /**
     * These are the repository's own LiveData objects, so the view sees repository state directly
     * and the ViewModel holds no copy.
     */
    val datePickerDataLiveData: LiveData<CalendarDatePickerData> =
        repository.datePickerDataLiveData

    val profilesUIDataLiveData: LiveData<List<CalendarFilterProfileUIData>> =
        repository.profilesUIDataLiveData

    val messageTypesUIDataLiveData: LiveData<List<CalendarFilterMessageTypeUIData>> =
        repository.messageTypesUIDataLiveData


    /**
     * The repository is asked to persist once, when the ViewModel is cleared, so selections made
     * while the filter is open are saved together rather than per click.
     */
    override fun onCleared() {
        // persist calendar config changes if necessary
        repository.persistConfigIfChanged()

        super.onCleared()
    }

    fun onClickConfirm() {
        emitDismissEvent()
    }

    /**
     * A date pick also closes the filter, so no separate confirm is needed after choosing a date.
     */
    fun onDateChanged(year: Int, month: Int, day: Int) {
        repository.updateDateSelection(year, month, day)
        emitDismissEvent()
    }

    fun onClickProfile(profile: NetworkDTO, isSelected: Boolean) {
        repository.setEnabledProfile(profile, isSelected)
    }

    fun onLongClickProfile(types: List<SocialEnum>) {
        repository.onClickBulkSelectProfile(types)
    }

    fun onClickMessageType(messageType: PublishingMessageType, isSelected: Boolean) {
        repository.setEnabledMessageType(messageType, isSelected)
    }

    fun onLongClickMessageType() {
        repository.onClickBulkSelect()
    }

    /**
     * Assigning value is LiveData's setValue, which must be called on the main thread.
     */
    private fun emitDismissEvent() {
        val event = CalendarFilterUIEvent.DismissFilter
        _uiEventLiveData.value = Event(event)
    }
}
