/*
 * Maps one user DTO to the legacy SproutUser model via toLegacy and wraps the result in an
 * observable, so it can serve as an Rx flatMap step over single users.
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.data.repository.team.extensions.toLegacy
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.SproutUser
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object AssetLibraryConfigRepositoryBulkSelectAuthorsClosure1x4 : Function<SproutUserDTO, ObservableSource<SproutUser>> {
    override fun apply(dto: SproutUserDTO): ObservableSource<SproutUser> {
        return dto.toLegacy().toObservable()
    }
}
