/*
 * Backs the inbox time-range filter: it exposes the repository's time-range options and posts
 * one-shot UI events wrapped in Event. Preset and custom selections are written to the shared
 * InboxConfigRepository before the dismiss event is posted, and the date-picker request carries
 * the currently selected range.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.inbox.filter.view.uievent.InboxFilterUIEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class InboxTimeRangeViewModel @Inject constructor(private val repository: InboxConfigRepository) : ViewModel() {
    val timeRangeUILiveData: LiveData<List<InboxFilterTimeRangeUIData>> = repository.timeRangeUIDataLiveData

    private val _uiEventLiveData = MutableLiveData<Event<InboxFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<InboxFilterUIEvent>> = _uiEventLiveData

    fun onClickConfirm() {
        emitDismissEvent()
    }

    fun onClickTimeRange(timeRange: TimeRangeFilter) {
        repository.setTimeRange(timeRange)
        // This runs after setTimeRange so that it compares against the newly chosen range, and
        // only a changed config is persisted.
        repository.persistConfigIfChanged()
        emitDismissEvent()
    }

    fun onClickDateRange(currentSelection: DateRange) {
        viewModelScope.launch {
            // The current selection travels with the event, so the picker can open on the range
            // already chosen.
            _uiEventLiveData.value = Event(InboxFilterUIEvent.ShowDateRangePicker(currentSelection))
        }
    }

    fun setCustomDateRange(newDateRange: DateRange) {
        // The picked range is wrapped as a Custom filter so that the repository stores it the same
        // way as any preset range.
        val customTimeRangeFilter = TimeRangeFilter.Custom(dateRange = newDateRange)
        repository.setTimeRange(customTimeRangeFilter)
        emitDismissEvent()
    }

    private fun emitDismissEvent() {
        // This sets value rather than calling postValue, so the event is delivered synchronously
        // and the call must run on the main thread.
        _uiEventLiveData.value = Event(InboxFilterUIEvent.DismissFilter)
    }
}
