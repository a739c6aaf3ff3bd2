/*
 * Tells DiffUtil how to compare team-member rows: identity is the user id, and a change means only
 * a change in selection.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.reports.detail.filters.teammembers.view.ReportFilterTeamMembersViewState

import javax.inject.Inject

class ReportFilterTeamMemberItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReportFilterTeamMembersViewState>() {
    override fun areItemsTheSame(
        oldItem: ReportFilterTeamMembersViewState,
        newItem: ReportFilterTeamMembersViewState
    ) = oldItem.teamMember.id == newItem.teamMember.id

    /**
     * Title, avatar and online status are ignored here, so a change to only those fields leaves
     * the row as it is.
     */
    override fun areContentsTheSame(
        oldItem: ReportFilterTeamMembersViewState,
        newItem: ReportFilterTeamMembersViewState
    ) = oldItem.isSelected == newItem.isSelected

    /**
     * DiffUtil calls this only for same-id rows whose selection differs. The payload lets the
     * adapter rebind just that row's state.
     */
    override fun getChangePayload(
        oldItem: ReportFilterTeamMembersViewState,
        newItem: ReportFilterTeamMembersViewState
    ) = ReportFilterTeamMemberChangePayload(newItem)
}
