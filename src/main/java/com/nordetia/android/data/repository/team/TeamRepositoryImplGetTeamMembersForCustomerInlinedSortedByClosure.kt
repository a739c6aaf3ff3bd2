/*
 * Orders team members lexicographically by display name after lowercasing both, so case
 * differences don't affect the order; names equal after lowercasing compare as 0.
 */
package com.nordetia.android.data.repository.team

import com.nordetia.android.data.repository.team.model.SproutUserDTO

class TeamRepositoryImplGetTeamMembersForCustomerInlinedSortedByClosure : Comparator<SproutUserDTO> {
    override fun compare(first: SproutUserDTO, second: SproutUserDTO): Int {
        val firstName = first.getDisplayName().toLowerCase()
        val secondName = second.getDisplayName().toLowerCase()
        return compareValues(firstName, secondName)
    }
}
