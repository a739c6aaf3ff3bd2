/*
 * Converts stored team member entities into DTOs, one per entity in the same order, and hands that
 * list to toSingle to get the SingleSource an RxJava flatMap step expects; an empty list stays
 * empty.
 */
package com.nordetia.android.data.repository.team

import com.nordetia.android.data.repository.team.db.model.SproutUserEntity
import com.nordetia.android.data.repository.team.extensions.toDTO
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toSingle

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object TeamRepositoryImplGetTeamMembersForCustomerSingleClosure2 : Function<List<SproutUserEntity>, SingleSource<List<SproutUserDTO>>> {
    override fun apply(teamMemberEntities: List<SproutUserEntity>): SingleSource<List<SproutUserDTO>> {
        val dtos = teamMemberEntities.map { it.toDTO() }
        return dtos.toSingle()
    }
}
