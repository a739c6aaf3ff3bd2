/*
 * Maps each report from the source flow to the date-range filters it offers and emits one list per
 * report.
 */
package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.reports.common.repository.domain.model.Report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportDetailViewModelImplSpecialInlinedMapClosure(
    private val transformSource: Flow<Report>,
) : Flow<List<ReportFilter.DateRange>> {

    override suspend fun collect(collector: FlowCollector<List<ReportFilter.DateRange>>) =
        transformSource.collect { report ->
            val filters = if (report.id == "trends") {
                listOf(ReportFilter.DateRange.Monthly)
            } else {
                // Every report other than "trends" gets the four bound ranges in this order,
                // followed by the custom range.
                listOf(
                    ReportFilter.DateRange.Bound.Last7Days,
                    ReportFilter.DateRange.Bound.LastWeek,
                    ReportFilter.DateRange.Bound.Last28Days,
                    ReportFilter.DateRange.Bound.LastMonth,
                    ReportFilter.DateRange.Custom,
                )
            }

            // emit suspends until the downstream collector has handled the list, so reports are
            // processed one at a time.
            collector.emit(filters)
        }
}
