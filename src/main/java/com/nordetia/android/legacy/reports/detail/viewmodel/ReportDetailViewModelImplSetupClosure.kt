/*
 * Setup body for a report. It configures the filter repository only for defined reports. It then
 * publishes the report, sets the activity range to the last seven days and logs a view-report
 * analytics event, in that order.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.analytics.ReportsAnalyticsEvent
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import kotlinx.coroutines.CoroutineScope

internal class ReportDetailViewModelImplSetupClosure(
    private val report: Report,
    private val viewModel: ReportDetailViewModelImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Other report kinds skip filter setup but still reach the emits and the logging.
        if (report is Report.Defined) {
            viewModel.filterRepository.setup(report)
        }
        viewModel.reportChannel.emit(report)
        viewModel.activityRangeChannel.emit(ReportFilter.DateRange.Bound.Last7Days)
        viewModel.analyticsProvider.log(ReportsAnalyticsEvent.ViewReport(report))
    }
}
