/*
 * Carries the new row state to the adapter so that a changed row can be rebound partially.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view.recyclerview

import com.nordetia.android.reports.detail.filters.teammembers.view.ReportFilterTeamMembersViewState

class ReportFilterTeamMemberChangePayload(
    val viewState: ReportFilterTeamMembersViewState
)
