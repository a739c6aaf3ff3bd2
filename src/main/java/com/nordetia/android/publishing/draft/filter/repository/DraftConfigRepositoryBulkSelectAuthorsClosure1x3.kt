/*
 * Flattening function for an Rx chain: it expands one list of authors into an observable that
 * emits each author in list order and then completes.
 */
package com.nordetia.android.publishing.draft.filter.repository

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

internal object DraftConfigRepositoryBulkSelectAuthorsClosure1x3 : Function<List<SproutUserDTO>, ObservableSource<out SproutUserDTO>> {
    /**
     * An empty list completes at once without emitting.
     */
    override fun apply(list: List<SproutUserDTO>): ObservableSource<out SproutUserDTO> =
            list.toObservable()
}
