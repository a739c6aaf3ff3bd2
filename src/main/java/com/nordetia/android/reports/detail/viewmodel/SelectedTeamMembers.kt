package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.data.repository.team.model.SproutUserDTO

/**
 * allSelected is stored as given; only allTeamMembers is a mutable set.
 */
class SelectedTeamMembers(
    /**
     * The team members that are currently selected.
     */
    val selectedTeamMembers: Set<SproutUserDTO>,
    /**
     * All available team members.
     */
    val allTeamMembers: MutableSet<SproutUserDTO>,
    /**
     * `true` if all available team members are selected.
     */
    val allSelected: Boolean
)
