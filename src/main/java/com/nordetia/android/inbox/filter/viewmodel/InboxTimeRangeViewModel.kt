/*
 * Exposes the inbox time-range options held by the config repository and turns taps on them into
 * UI events on one LiveData. Picking a preset range writes it to the repository, persists the
 * config if it changed, then dismisses the filter. Picking the date range first reads feature
 * flags in a coroutine, then asks the UI to open the picker. A range returned from the picker is
 * set on the repository before dismissing.
 */
package com.nordetia.android.inbox.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterUIEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class InboxTimeRangeViewModel @Inject constructor(
    private val repository: InboxConfigRepository,
    private val featureFlagRepository: FeatureFlagRepository
) : ViewModel() {

    /**
     * The same LiveData instance as the repository's, so repository updates reach observers
     * without copying.
     */
    val timeRangeUILiveData: LiveData<List<InboxFilterTimeRangeUIData>> = repository.timeRangeUIDataLiveData

    private val _uiEventLiveData = MutableLiveData<Event<InboxFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<InboxFilterUIEvent>> = _uiEventLiveData

    fun onClickConfirm() {
        emitDismissEvent()
    }

    fun onClickTimeRange(timeRange: TimeRangeFilter) {
        repository.setTimeRange(timeRange)
        // Runs after setTimeRange so the newly set range is what gets compared and saved.
        repository.persistConfigIfChanged()
        emitDismissEvent()
    }

    // Asks the UI to show the date range picker, passing whether the "all time" range is enabled
    fun onClickDateRange(currentSelection: DateRange) {
        // viewModelScope runs on the main thread, so setting value below is allowed, and the event
        // is dropped if the ViewModel is cleared before the flags arrive.
        viewModelScope.launch {
            val featureFlags = featureFlagRepository.getFeatureFlags()
            val isAllTimeOn = featureFlags.isAllTimeRangeOn
            val showDateRangePickerEvent = InboxFilterUIEvent.ShowDateRangePicker(currentSelection, isAllTimeOn)
            _uiEventLiveData.value = Event(showDateRangePickerEvent)
        }
    }

    fun setCustomDateRange(newDateRange: DateRange) {
        val dateRangeFilter = TimeRangeFilter.Custom(range = newDateRange)
        repository.setTimeRange(dateRangeFilter)
        emitDismissEvent()
    }

    private fun emitDismissEvent() {
        // Uses setValue, so callers must be on the main thread.
        _uiEventLiveData.value = Event(InboxFilterUIEvent.DismissFilter)
    }
}
