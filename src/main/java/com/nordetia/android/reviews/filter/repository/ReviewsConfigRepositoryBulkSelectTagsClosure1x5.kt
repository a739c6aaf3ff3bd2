package com.nordetia.android.reviews.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Log a statement if there is an error in the chain that bulk selects tags.
 */
internal object ReviewsConfigRepositoryBulkSelectTagsClosure1x5 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are only logged here. Nothing is rethrown or retried.
        Timber.e(it, "Reviews Tag Filter - Failed to bulk select tags.")
    }
}
