/*
 * Contract for the report detail screen's view model: the screen calls setup with a report, then
 * forwards clicks and filter choices. It observes the LiveData streams for view states, events,
 * PDF progress, activity ranges and the toolbar title.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import android.view.View

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.view.ReportDetailUIEvent
import com.nordetia.android.legacy.reports.detail.view.ReportDetailViewState

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

interface ReportDetailViewModel {

    val reportDetailViewStates: LiveData<List<ReportDetailViewState>>
    val uiEventLiveData: LiveData<Event<ReportDetailUIEvent>>
    val generatingPDFLoadingStateLiveData: LiveData<Boolean>
    val activityRangesLiveData: LiveData<List<ReportFilter.DateRange>>
    val toolbarTitleLiveData: LiveData<ToolbarTitle>

    fun setup(report: Report)

    fun onClickViewReport()

    fun onClickDateActivityRange(index: Int)
    fun onClickDateCustomRange(lowerBound: DateData, upperBound: DateData)
    /**
     * Overload taking the tapped View rather than a list index.
     */
    fun onClickDateActivityRange(view: View)

    fun onClickSelectedDateRange()

    fun onClickFilter(reportFilter: ReportFilter)

    class ToolbarTitle(val title: Int)

    class DateData (
        val year: Int,
        val month: Int,
        val day: Int
    ) {
        fun toMillis(): Long {
            // Returns midnight UTC of this date, ignoring the device's zone; month runs 1 to 12 as
            // Joda expects, and an out-of-range field throws IllegalFieldValueException.
            return DateTime(year, month, day, 0, 0, DateTimeZone.UTC).millis
        }
    }

    fun onTagIdsSet(tagIds: Set<Int>, showUntagged: Boolean, matchAll: Boolean)
}
