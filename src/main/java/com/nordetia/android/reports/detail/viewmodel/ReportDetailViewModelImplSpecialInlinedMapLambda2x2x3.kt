/*
 * Forwards a chosen report filter unchanged to the view model's filter click handler.
 */
package com.nordetia.android.reports.detail.viewmodel

internal class ReportDetailViewModelImplSpecialInlinedMapLambda2x2x3(
    private val viewModel: ReportDetailViewModelImpl
) : (ReportFilter) -> Unit {
    override fun invoke(p1: ReportFilter) {
        viewModel.onClickFilter(p1)
    }
}
