/*
 * Keeps only the team members whose id is in memberIds, preserving input order; an empty id set
 * yields an empty list.
 */
package com.nordetia.android.data.repository.team

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.team.model.SproutUserDTO

class TeamRepositoryImplGetTeamMembersForCustomerLiveDataInlinedMapClosure(val memberIds: Set<Any?>) : Function<List<SproutUserDTO>, List<SproutUserDTO>> {

    override fun apply(input: List<SproutUserDTO>): List<SproutUserDTO> {
        return input.filter { it.id in memberIds }
    }
}
