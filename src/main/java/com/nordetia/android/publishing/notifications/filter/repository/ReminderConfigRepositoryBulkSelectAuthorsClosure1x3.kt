/*
 * Flattens a list of authors into a stream that emits each author in list order; an empty list
 * gives a stream that completes without emitting anything.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

object ReminderConfigRepositoryBulkSelectAuthorsClosure1x3 : Function<List<SproutUserDTO>, ObservableSource<SproutUserDTO>> {

    override fun apply(t: List<SproutUserDTO>): ObservableSource<SproutUserDTO> {
        return t.toObservable()
    }
}
