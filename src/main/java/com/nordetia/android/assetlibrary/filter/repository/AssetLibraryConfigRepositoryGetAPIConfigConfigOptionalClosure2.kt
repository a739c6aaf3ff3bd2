/*
 * Wraps the API config found by the DAO in a Single of a present Optional for getAPIConfig.
 * Together with the error fallback that returns an empty Optional, a missing or failed read ends
 * as an empty result instead of an error.
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.rx.Optional
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** Converts an AssetsAPIConfigEntity to a Single of Optional<AssetsAPIConfigEntity> */
internal object AssetLibraryConfigRepositoryGetAPIConfigConfigOptionalClosure2 : Function<AssetsAPIConfigEntity, SingleSource<out Optional<AssetsAPIConfigEntity>>> {

    override fun apply(persistedConfig: AssetsAPIConfigEntity): SingleSource<out Optional<AssetsAPIConfigEntity>> {
        return Optional.of(persistedConfig).toSingle()
    }
}
