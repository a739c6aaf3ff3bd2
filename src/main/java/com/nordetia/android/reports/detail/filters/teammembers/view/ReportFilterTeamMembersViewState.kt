/*
 * Row data for one team member in the filter list, pairing the source user with display values and
 * selection state.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view

import com.nordetia.android.data.repository.team.model.SproutUserDTO

class ReportFilterTeamMembersViewState(
    val teamMember: SproutUserDTO,
    val title: String,
    val avatarUrl: String,
    val isOnline: Boolean,
    val isSelected: Boolean
)
