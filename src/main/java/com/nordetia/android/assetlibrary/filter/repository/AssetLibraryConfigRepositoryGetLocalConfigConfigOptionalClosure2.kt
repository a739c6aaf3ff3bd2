/*
 * Wraps the local config found by the DAO in a Single of a present Optional for getLocalConfig.
 * Paired with the error fallback that returns an empty Optional, this keeps blockingGet from
 * rethrowing a failed read.
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.rx.Optional
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** Converts an AssetsLocalConfigEntity to a Single of Optional<AssetsLocalConfigEntity> */
internal object AssetLibraryConfigRepositoryGetLocalConfigConfigOptionalClosure2 : Function<AssetsLocalConfigEntity, SingleSource<out Optional<AssetsLocalConfigEntity>>> {

    override fun apply(persistedConfig: AssetsLocalConfigEntity): SingleSource<out Optional<AssetsLocalConfigEntity>> {
        return Optional.of(persistedConfig).toSingle()
    }
}
