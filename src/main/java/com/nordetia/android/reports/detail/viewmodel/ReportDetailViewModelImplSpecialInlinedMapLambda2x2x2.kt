/*
 * Adapts a no-argument callback to the view model's selected-date-range click handler.
 */
package com.nordetia.android.reports.detail.viewmodel

internal class ReportDetailViewModelImplSpecialInlinedMapLambda2x2x2(
    private val viewModel: ReportDetailViewModelImpl
) : () -> Unit {
    override fun invoke() {
        viewModel.onClickSelectedDateRange()
    }
}
