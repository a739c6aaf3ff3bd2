/*
 * Turns a list of team members into an Observable emitting each member in list order, then
 * completing; an empty list completes without emitting.
 */
package com.nordetia.android.data.repository.team

import com.nordetia.android.data.repository.team.model.SproutUserDTO

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

internal object TeamRepositoryImplGetTeamMembersForGroupSingleClosure : Function<List<SproutUserDTO>, ObservableSource<SproutUserDTO>> {
    override fun apply(it: List<SproutUserDTO>): ObservableSource<SproutUserDTO> {
        return it.toObservable()
    }
}
