/*
 * Error consumer for bulkSelectTags that logs the failure, so the subscription ends without an
 * unhandled error and the working config keeps its previous value.
 */
package com.nordetia.android.assetlibrary.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Log errors to bulk select tags. */
internal object AssetLibraryConfigRepositoryBulkSelectTagsClosure1x5 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Asset Filter Authors - Failed to bulk select tags.")
    }
}
