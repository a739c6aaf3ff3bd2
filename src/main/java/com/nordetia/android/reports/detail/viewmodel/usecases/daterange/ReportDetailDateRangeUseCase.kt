/*
 * Declares the date-range lookups for a report detail: preset or month-to-date ranges delivered as
 * flows, and a comparison range derived from a selected range.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.daterange

import com.nordetia.android.common.time.DateRange
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.Flow

interface ReportDetailDateRangeUseCase {
    fun getBoundDatesFlow(boundedRange: ReportFilter.DateRange.Bound): Flow<DateRange>
    fun getMonthlyDatesFlow(): Flow<DateRange>
    fun getDateRangeComparisonDates(
        selectedDates: DateRange,
        rangeType: ReportFilter.DateRange
    ): DateRange
}
