/*
 * Flattens a list of users into an Observable that emits each user in list order, for use in a
 * flatMap; an empty list completes at once.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import com.nordetia.android.data.repository.team.model.SproutUserDTO

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

object ApprovalConfigRepositoryBulkSelectAuthorsClosure1x3 : Function<List<SproutUserDTO>, ObservableSource<out SproutUserDTO>> {
    override fun apply(it: List<SproutUserDTO>) = it.toObservable()
}
