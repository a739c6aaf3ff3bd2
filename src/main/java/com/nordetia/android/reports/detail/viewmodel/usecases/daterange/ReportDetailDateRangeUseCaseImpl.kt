/*
 * Computes report date ranges in UTC from the current clock, each emitted once from a cold flow,
 * so the clock is read when collection starts. The comparison method works from a range's bounds
 * alone: either the whole previous month or an equal-length span ending the day before.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.daterange

import com.nordetia.android.common.time.DateRange
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days

class ReportDetailDateRangeUseCaseImpl @Inject constructor() : ReportDetailDateRangeUseCase {

    override fun getBoundDatesFlow(
        boundedRange: ReportFilter.DateRange.Bound
    ): Flow<DateRange> = flow {
        // Bounds keep the current time of day, so at 14:00 Last7Days runs from seven days ago at
        // 14:00 to yesterday at 14:00.
        val now = DateTime.now(DateTimeZone.UTC)
        val dateRange = when (boundedRange) {
            is ReportFilter.DateRange.Bound.Last7Days -> DateRange(
                now.minusDays(7).millis,
                now.minusDays(1).millis
            )
            is ReportFilter.DateRange.Bound.LastWeek -> {
                // Go back to the most recent Saturday prior to today (a full week back when
                // today *is* Saturday); the range starts on the Sunday six days before it.
                val lastSaturday = if (now.dayOfWeek == 6) {
                    val numDaysToSaturday = 7
                    now.minusDays(numDaysToSaturday)
                } else {
                    val todayInt = now.dayOfWeek.toInt()
                    val saturdayInt = 6
                    // Joda numbers Monday 1 to Sunday 7, so Wednesday gives (3 - 6 + 7) % 7 = 4
                    // and Sunday gives 1.
                    val numDaysToSaturday = (todayInt - saturdayInt + 7) % 7
                    now.minusDays(numDaysToSaturday)
                }
                val firstDay = lastSaturday.minusDays(6)
                DateRange(firstDay.millis, lastSaturday.millis)
            }
            is ReportFilter.DateRange.Bound.Last28Days -> DateRange(
                now.minusDays(28).millis,
                now.minusDays(1).millis
            )
            is ReportFilter.DateRange.Bound.LastMonth -> {
                // On March 15 this gives February 1 to February 28 or 29, the day before this
                // month's first.
                val start = now.minusMonths(1).withDayOfMonth(1)
                val end = now.withDayOfMonth(1).minusDays(1)
                DateRange(start.millis, end.millis)
            }
        }
        emit(dateRange)
    }

    override fun getMonthlyDatesFlow(): Flow<DateRange> = flow {
        val todayUtc = DateTime.now(DateTimeZone.UTC)
        val start = todayUtc.withDayOfMonth(1)
        // On the first of the month, start and end are the same instant.
        val dateRange = DateRange(start.millis, todayUtc.millis)
        emit(dateRange)
    }

    override fun getDateRangeComparisonDates(
        selectedDates: DateRange,
        rangeType: ReportFilter.DateRange
    ): DateRange {
        val lowerBoundUTC = DateTime(DateTimeZone.UTC).withMillis(selectedDates.lowerBound)
        val upperBoundUTC = DateTime(DateTimeZone.UTC).withMillis(selectedDates.upperBound)
        // Handle monthly ranges
        if(rangeType == ReportFilter.DateRange.Bound.LastMonth) {
            // With a lower bound on March 1, this yields February 1 to February 28 or 29, because
            // the end is the lower bound less one day.
            val start = lowerBoundUTC
                .minusMonths(1)
                .withDayOfMonth(1)
            val end = lowerBoundUTC
                .minusMonths(1)
                .plusMonths(1)
                .minusDays(1)
            return DateRange(start.millis, end.millis)
        }
        // All other ranges
        val diffNumber = Days.daysBetween(lowerBoundUTC, upperBoundUTC).days + 1
        // diffNumber counts days inclusively: June 8 to June 14 gives 6 + 1 = 7, so the comparison
        // runs June 1 to June 7.
        val start = lowerBoundUTC.minusDays(diffNumber)
        val end = lowerBoundUTC.minusDays(1)
        return DateRange(start.millis, end.millis)
    }
}
