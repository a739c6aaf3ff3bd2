package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.rx.Optional
import io.reactivex.functions.Function

/** Optional Api config when the saved config cannot be found. */
internal object AssetLibraryConfigRepositoryGetAPIConfigConfigOptionalClosure3 : Function<Throwable, Optional<AssetsAPIConfigEntity>> {
    /**
     * Every error, not only a missing config, is turned into an empty Optional, so a read failure
     * looks the same as no saved config.
     */
    override fun apply(throwable: Throwable): Optional<AssetsAPIConfigEntity> {
        return Optional.empty()
    }
}
