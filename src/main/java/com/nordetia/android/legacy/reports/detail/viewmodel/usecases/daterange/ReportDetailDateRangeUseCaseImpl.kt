/*
 * Computes report date ranges in UTC as pairs of epoch milliseconds. Each flow reads the clock
 * only when collected and emits at most one DateRange, so collecting it again may give different
 * bounds. Bounds keep the current time of day rather than midnight. The comparison method shares
 * no state with the flows and needs only a selection and its range type.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.daterange

import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days

class ReportDetailDateRangeUseCaseImpl @Inject constructor() : ReportDetailDateRangeUseCase {
    override fun getBoundDatesFlow(
        boundedRange: ReportFilter.DateRange.Bound
    ): Flow<com.nordetia.android.legacy.common.time.DateRange> = flow {
            // Last7Days and Last28Days keep this time of day on both bounds, giving the N days
            // before today with today left out.
            val now = DateTime.now(DateTimeZone.UTC)
            when (boundedRange) {
                is ReportFilter.DateRange.Bound.Last7Days -> {
                    val past7days = now.minusDays(7)
                    val yesterday = now.minusDays(1)
                    emit(com.nordetia.android.legacy.common.time.DateRange(past7days.millis, yesterday.millis))
                }
                is ReportFilter.DateRange.Bound.Last28Days -> {
                    val past28days = now.minusDays(28)
                    val yesterday = now.minusDays(1)
                    emit(com.nordetia.android.legacy.common.time.DateRange(past28days.millis, yesterday.millis))
                }
                is ReportFilter.DateRange.Bound.LastWeek -> {
                    // Joda numbers weekdays Monday 1 to Sunday 7, so (dayOfWeek + 1) % 7 is the
                    // distance back to the latest Saturday: Wednesday (3) goes back 4 and Sunday
                    // (7) goes back 1. On a Saturday the code goes back a full 7 days.
                    val satBeforeThisWeek = if (now.dayOfWeek == 6) now.minusDays(7) else now.minusDays(
                      (now.dayOfWeek + 1) % 7)
                    // Six days before that Saturday is a Sunday, so the emitted span runs Sunday
                    // through Saturday.
                    val monFromThisWeek = satBeforeThisWeek.minusDays(6)
                    emit(com.nordetia.android.legacy.common.time.DateRange(
                        monFromThisWeek.millis,
                        satBeforeThisWeek.millis
                    ))
                }
                is ReportFilter.DateRange.Bound.LastMonth -> {
                    val firstOfLastMonth = now.minusMonths(1).withDayOfMonth(1)
                    // The day before the first of this month is always last month's final day, so
                    // months of 28 to 31 days need no special case.
                    val lastOfLastMonth = now.withDayOfMonth(1).minusDays(1)
                    emit(com.nordetia.android.legacy.common.time.DateRange(
                        firstOfLastMonth.millis,
                        lastOfLastMonth.millis
                    ))
                }
            }
        }

    override fun getMonthlyDatesFlow(): Flow<com.nordetia.android.legacy.common.time.DateRange> = flow {
            val now = DateTime.now(DateTimeZone.UTC)
            val firstOfThisMonth = now.withDayOfMonth(1)
            emit(com.nordetia.android.legacy.common.time.DateRange(firstOfThisMonth.millis, now.millis))
        }

    // The comparison range is the period of equal length that ends the day before the selection starts
    override fun getDateRangeComparisonDates(
        selectedDates: com.nordetia.android.legacy.common.time.DateRange,
        rangeType: ReportFilter.DateRange
    ): com.nordetia.android.legacy.common.time.DateRange {
        val start = DateTime(DateTimeZone.UTC).withMillis(selectedDates.lowerBound)
        val end = DateTime(DateTimeZone.UTC).withMillis(selectedDates.upperBound)
        return when (rangeType) {
            ReportFilter.DateRange.Bound.LastMonth -> {
                val firstOfLastMonth = start.minusMonths(1).withDayOfMonth(1)
                // Going back one month and forward one month returns to start's own month. When
                // start is the 1st, the day before that is the last day of the previous month, so
                // a selected month compares against the whole month before it.
                val lastOfLastMonth = start.minusMonths(1).plusMonths(1).minusDays(1)
                com.nordetia.android.legacy.common.time.DateRange(
                    firstOfLastMonth.millis,
                    lastOfLastMonth.millis
                )
            }
            else -> {
                // Any range type other than LastMonth lands here. Days.daysBetween counts whole
                // days, so a seven-day selection gives 6 + 1 = 7, and the comparison runs from 7
                // days to 1 day before start.
                val periodLength = Days.daysBetween(start, end).days + 1
                val firstBeforeOriginal = start.minusDays(periodLength)
                val lastBeforeOriginal = start.minusDays(1)
                com.nordetia.android.legacy.common.time.DateRange(
                    firstBeforeOriginal.millis,
                    lastBeforeOriginal.millis
                )
            }
        }
    }
}
