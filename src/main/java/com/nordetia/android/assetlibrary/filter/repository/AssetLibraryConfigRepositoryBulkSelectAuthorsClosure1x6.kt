/*
 * Logs any error from the authors bulk-select stream through Timber, serving as an Rx error
 * consumer.
 */
package com.nordetia.android.assetlibrary.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AssetLibraryConfigRepositoryBulkSelectAuthorsClosure1x6 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Asset Filter Authors - Failed to bulk select authors.")
    }
}
