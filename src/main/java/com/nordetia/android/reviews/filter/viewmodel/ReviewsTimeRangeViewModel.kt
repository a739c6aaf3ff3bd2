/*
 * Drives the reviews time-range filter: it exposes the repository's time-range options and posts
 * one-shot UI events, either dismiss or show the date picker, wrapped in Event through LiveData. A
 * preset choice is stored and persisted before the dismiss event. A custom range is chosen through
 * the date-picker event and comes back through setCustomDateRange.
 */
package com.nordetia.android.reviews.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import com.nordetia.android.reviews.filter.view.uievent.ReviewsFilterUIEvent
import javax.inject.Inject

class ReviewsTimeRangeViewModel @Inject constructor(
    private val repository: ReviewsConfigRepository
) : ViewModel() {

    val timeRangeUILiveData: LiveData<List<ReviewsFilterTimeRangeUIData>> = repository.timeRangeUIDataLiveData

    private val _uiEventLiveData = MutableLiveData<Event<ReviewsFilterUIEvent>>()

    val uiEventLiveData = _uiEventLiveData

    fun onClickConfirm() {
        emitDismissEvent()
    }

    fun onClickTimeRange(timeRange: TimeRangeFilter) {
        repository.timeRange = timeRange
        // Runs after the assignment so the persist check sees the new range.
        repository.persistConfigIfChanged()
        emitDismissEvent()
    }

    fun onClickDateRange(currentSelection: DateRange) {
        // Setting value must happen on the main thread; the picker receives the current selection
        // and the repository's all-time flag.
        _uiEventLiveData.value = Event(
            ReviewsFilterUIEvent.ShowDateRangePicker(currentSelection, repository.getIsAllTimeOn())
        )
    }

    fun setCustomDateRange(newDateRange: DateRange) {
        // Wraps the picked range in TimeRangeFilter.Custom, then dismisses the filter.
        repository.timeRange = TimeRangeFilter.Custom(dateRange = newDateRange)
        emitDismissEvent()
    }

    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(ReviewsFilterUIEvent.DismissFilter)
    }
}
