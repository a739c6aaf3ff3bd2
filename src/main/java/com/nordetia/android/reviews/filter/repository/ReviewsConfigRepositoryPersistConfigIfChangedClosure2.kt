package com.nordetia.android.reviews.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs an error when the config could not be saved.
 */
internal object ReviewsConfigRepositoryPersistConfigIfChangedClosure2 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Save failures are logged, not rethrown, so the subscription does not crash.
        Timber.e(it, "Reviews Config Repository: Could not save config.")
    }
}
