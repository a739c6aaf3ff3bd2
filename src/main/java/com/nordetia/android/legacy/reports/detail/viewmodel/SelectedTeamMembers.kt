/*
 * Team-member filter state: chosen and available members, an all-selected flag, and a noAuthor
 * flag.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

class SelectedTeamMembers(
    val selectedTeamMembers: Set<SproutUserDTO>,
    val allTeamMembers: Set<SproutUserDTO>,
    val allSelected: Boolean,
    val noAuthor: Boolean
)
