/*
 * Replaces the stored team of the current customer with a fetched list, tagging each converted
 * entity with the customer id read from one global data snapshot.
 */
package com.nordetia.android.data.repository.team

import com.nordetia.android.data.repository.team.api.model.SproutUserResponse
import com.nordetia.android.data.repository.team.extensions.toEntity

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class TeamRepositoryImplInitializeCompletableClosure2(val repository: TeamRepositoryImpl) : Function<List<SproutUserResponse>, CompletableSource> {

    override fun apply(customerTeamMembers: List<SproutUserResponse>): CompletableSource {
        return repository.globalDataRepository.globalDataObservable().firstOrError()
                .flatMapCompletable { globalData ->
                    val teamMembers = customerTeamMembers.map { it.toEntity(globalData.currentCustomerId) }

                    // andThen starts the insert only after the delete completes, so old rows go
                    // first; a failed delete skips the insert.
                    repository.teamDao
                            .deleteAllCompletable(globalData.currentCustomerId)
                            .andThen(repository.teamDao.insertTeamMembersCompletable(teamMembers))
                }
    }
}
