/*
 * Coroutine body for a custom date pick: it emits a range built from the two bounds into the
 * selected-dates channel, then marks the filters as modified.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.common.time.DateRange
import kotlinx.coroutines.CoroutineScope

internal class ReportDetailViewModelImplOnClickDateCustomRangeClosure(
    private val lowerBound: ReportDetailViewModel.DateData,
    private val upperBound: ReportDetailViewModel.DateData,
    private val viewModel: ReportDetailViewModelImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // lowerBound always becomes the start and upperBound the end, with no swapping.
        viewModel.selectedDatesChannel.emit(DateRange(lowerBound.toMillis(), upperBound.toMillis()))
        viewModel.filterRepository.setFiltersModified()
    }
}
