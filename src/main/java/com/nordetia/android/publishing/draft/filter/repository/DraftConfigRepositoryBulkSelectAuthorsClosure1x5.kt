/*
 * Error consumer for the bulk author selection chain; it logs the throwable with a message and
 * does not rethrow.
 */
package com.nordetia.android.publishing.draft.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DraftConfigRepositoryBulkSelectAuthorsClosure1x5 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "Asset Filter Authors - Failed to bulk select authors.")
    }
}
