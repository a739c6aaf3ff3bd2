/*
 * One-off events for the team-members filter screen: hand back a chosen SelectedTeamMembers value,
 * or ask the screen to dismiss.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view

import com.nordetia.android.reports.detail.viewmodel.SelectedTeamMembers

sealed class ReportFilterTeamMembersUIEvent {
    class SetSelectedTeamMembers(val teamMembers: SelectedTeamMembers) : ReportFilterTeamMembersUIEvent()
    object Dismiss : ReportFilterTeamMembersUIEvent()
}
