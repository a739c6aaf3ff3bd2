/*
 * Describes one selectable row in the team-member filter list: the user record plus its title,
 * avatar URL, online status and selection.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

@Deprecated(message = "Should be replaced with Jetpack Compose.")
class ReportFilterTeamMembersViewState(
    val teamMember: SproutUserDTO,
    val title: String,
    val avatarUrl: String,
    val isOnline: Boolean,
    val isSelected: Boolean,
)
