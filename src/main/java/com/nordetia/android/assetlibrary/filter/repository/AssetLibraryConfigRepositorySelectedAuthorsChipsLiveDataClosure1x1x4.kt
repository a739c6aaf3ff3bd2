package com.nordetia.android.assetlibrary.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Logs errors converting selected authors from config to DTO. */
internal object AssetLibraryConfigRepositorySelectedAuthorsChipsLiveDataClosure1x1x4 : Consumer<Throwable> {
    /**
     * Only logs; the stream feeding the author chips gets no other error value.
     */
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Assets Filter Authors - Failed to convert selected authors from config to DTO.")
    }
}
