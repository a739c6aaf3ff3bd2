package com.nordetia.android.assetlibrary.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Logs errors converting selected tags from config to DTO. */
internal object AssetLibraryConfigRepositorySelectTagsChipsLiveDataClosure1x1x4 : Consumer<Throwable> {
    /**
     * Only logs; the stream feeding the tag chips gets no other error value.
     */
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Assets Filter Tags - Failed to convert selected tags from config to DTO.")
    }
}
