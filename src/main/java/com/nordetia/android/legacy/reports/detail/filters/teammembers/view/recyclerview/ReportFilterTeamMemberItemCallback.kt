/*
 * Tells the list differ how to match rows and when a row changed, and supplies the new state as a
 * payload so only the changed parts rebind.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reports.detail.filters.teammembers.view.ReportFilterTeamMembersViewState
import javax.inject.Inject

@Deprecated(message = "Should be replaced with Jetpack Compose.")
class ReportFilterTeamMemberItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReportFilterTeamMembersViewState>() {
    /**
     * Rows match by the user's id, so a member keeps its row across reorders.
     */
    override fun areItemsTheSame(oldItem: ReportFilterTeamMembersViewState, newItem: ReportFilterTeamMembersViewState): Boolean =
        oldItem.teamMember.id == newItem.teamMember.id

    /**
     * Only selection counts as content, so a change in title, avatar or online status for the same
     * id is not seen as a change.
     */
    override fun areContentsTheSame(oldItem: ReportFilterTeamMembersViewState, newItem: ReportFilterTeamMembersViewState): Boolean =
        oldItem.isSelected == newItem.isSelected

    /**
     * Every change carries the new state, which lets the adapter rebind selection alone.
     */
    override fun getChangePayload(oldItem: ReportFilterTeamMembersViewState, newItem: ReportFilterTeamMembersViewState): Any? =
        ReportFilterTeamMemberChangePayload(newItem)
}
