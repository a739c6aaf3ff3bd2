/*
 * Wraps a view model so that a tapped team member can be handed around as a plain function. Each
 * call is forwarded to the model's onClick, which matches the adapter's onClick type.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.reports.detail.filters.teammembers.viewmodel.ReportFilterTeamMembersViewModel

internal class ReportFilterTeamMembersFragmentSetupAdapterClosure(
    private val model: ReportFilterTeamMembersViewModel
) : (SproutUserDTO) -> Unit {

    override fun invoke(p1: SproutUserDTO) {
        model.onClick(p1)
    }

}
