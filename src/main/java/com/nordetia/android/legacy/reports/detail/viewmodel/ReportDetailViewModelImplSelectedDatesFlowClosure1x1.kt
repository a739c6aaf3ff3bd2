/*
 * Forwards each date range it receives into the view model's selected-dates channel, suspending
 * until the emit returns.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.common.time.DateRange

internal class ReportDetailViewModelImplSelectedDatesFlowClosure1x1(
    private val viewModel: ReportDetailViewModelImpl
) : suspend (DateRange) -> Unit {
    override suspend fun invoke(dates: DateRange) {
        viewModel.selectedDatesChannel.emit(dates)
    }
}
