/*
 * Error fallback for getLocalConfig: any throwable from reading global data or the local config
 * row becomes an empty Optional, and the throwable itself is discarded.
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.rx.Optional
import io.reactivex.functions.Function

/** Optional local config when the saved config cannot be found. */
internal object AssetLibraryConfigRepositoryGetLocalConfigConfigOptionalClosure3 : Function<Throwable, Optional<AssetsLocalConfigEntity>> {
    override fun apply(throwable: Throwable): Optional<AssetsLocalConfigEntity> {
        return Optional.empty()
    }
}
