/*
 * Runs the reviews filter's time-range picker. It exposes the range options held by
 * ReviewsConfigRepository, writes the user's choice back to that repository, and sends one-off UI
 * events through uiEventLiveData. Picking a preset range sets it, persists it and then dismisses
 * the filter. The date-range action only asks the screen to show a picker, and the picker's result
 * comes back through setCustomDateRange.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import com.nordetia.android.legacy.reviews.filter.view.uievent.ReviewsFilterUIEvent
import javax.inject.Inject

class ReviewsTimeRangeViewModel @Inject constructor(
    private val repository: ReviewsConfigRepository,
) : ViewModel() {

    val timeRangeUILiveData: LiveData<List<ReviewsFilterTimeRangeUIData>> =
        repository.timeRangeUIDataLiveData

    private val _uiEventLiveData: MutableLiveData<Event<ReviewsFilterUIEvent>> = MutableLiveData()
    val uiEventLiveData: MutableLiveData<Event<ReviewsFilterUIEvent>> = _uiEventLiveData

    fun onClickConfirm() = emitDismissEvent()

    fun onClickTimeRange(timeRange: TimeRangeFilter) {
        // The range is set before persistConfigIfChanged, so the change check sees the new range.
        repository.setTimeRange(timeRange)
        repository.persistConfigIfChanged()
        emitDismissEvent()
    }

    fun onClickDateRange(currentSelection: DateRange) {
        // Passes the current selection along so the picker can open on it.
        _uiEventLiveData.value = Event(ReviewsFilterUIEvent.ShowDateRangePicker(currentSelection))
    }

    fun setCustomDateRange(newDateRange: DateRange) {
        // A picked date range is wrapped as a Custom time-range filter before it is stored.
        val newTimeRangeFilter = TimeRangeFilter.Custom(dateRange = newDateRange)
        repository.setTimeRange(newTimeRangeFilter)
        emitDismissEvent()
    }

    private fun emitDismissEvent() {
        // Every path that closes the filter goes through this DismissFilter event.
        _uiEventLiveData.value = Event(ReviewsFilterUIEvent.DismissFilter)
    }
}
