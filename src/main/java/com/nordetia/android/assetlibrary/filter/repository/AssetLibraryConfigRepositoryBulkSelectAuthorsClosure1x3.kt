/*
 * Turns a list of user DTOs into an observable that emits each element in list order, as an Rx
 * flatMap step.
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

internal object AssetLibraryConfigRepositoryBulkSelectAuthorsClosure1x3 : Function<List<SproutUserDTO>, ObservableSource<SproutUserDTO>> {
    /**
     * An empty list just completes without emitting.
     */
    override fun apply(dto: List<SproutUserDTO>): ObservableSource<SproutUserDTO> {
        return dto.toObservable()
    }
}
