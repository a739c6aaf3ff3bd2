/*
 * Adapts the view model's onLongClick into a no-argument function that matches the type of the
 * adapter's onLongClick property.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view

import com.nordetia.android.reports.detail.filters.teammembers.viewmodel.ReportFilterTeamMembersViewModel

internal class ReportFilterTeamMembersFragmentSetupAdapterClosure2(
    private val model: ReportFilterTeamMembersViewModel
) : () -> Unit {
    override fun invoke() {
        model.onLongClick()
    }
}
