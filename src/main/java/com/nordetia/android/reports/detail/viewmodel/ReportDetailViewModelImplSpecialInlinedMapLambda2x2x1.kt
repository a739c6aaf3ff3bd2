/*
 * Forwards a view click to the view model's date activity range handler, passing the clicked view.
 */
package com.nordetia.android.reports.detail.viewmodel

import android.view.View

internal class ReportDetailViewModelImplSpecialInlinedMapLambda2x2x1(
    private val viewModel: ReportDetailViewModelImpl
) : (View) -> Unit {
    override fun invoke(p1: View) {
        viewModel.onClickDateActivityRange(p1)
    }
}
