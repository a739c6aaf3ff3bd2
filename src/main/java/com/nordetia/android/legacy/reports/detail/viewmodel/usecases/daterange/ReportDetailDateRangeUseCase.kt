/*
 * Contract for the report detail date ranges. It exposes preset bounded ranges and the current
 * month as flows of DateRange, plus the earlier range that a selection is compared against.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.daterange

import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.Flow

interface ReportDetailDateRangeUseCase {
    fun getBoundDatesFlow(boundedRange: ReportFilter.DateRange.Bound): Flow<DateRange>

    fun getMonthlyDatesFlow(): Flow<DateRange>

    fun getDateRangeComparisonDates(selectedDates: DateRange, rangeType: ReportFilter.DateRange): DateRange
}
