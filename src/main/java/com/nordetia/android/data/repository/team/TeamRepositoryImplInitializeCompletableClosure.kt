/*
 * Gates the team fetch on the current group: a personal group yields a Single that fails with an
 * exception, otherwise the teamSingle given at construction is returned, so the fetch goes ahead
 * only for non-personal groups.
 */
package com.nordetia.android.data.repository.team

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.team.api.model.SproutUserResponse

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class TeamRepositoryImplInitializeCompletableClosure(val teamSingle: Single<List<SproutUserResponse>>) : Function<GlobalData, SingleSource<List<SproutUserResponse>>> {

    override fun apply(it: GlobalData): SingleSource<List<SproutUserResponse>> {
        return when (it.currentGroup.is_personal) {
            true -> Single.error(Exception("Team Repository: Can not fetch team for personal mode."))
            false -> teamSingle
        }
    }
}
