package com.nordetia.android.reviews.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Log an error when there is an error applying the query parameter.
 */
internal object ReviewsConfigRepositoryFilterTagsClosure3 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Only logs. The error ends here instead of reaching the caller.
        Timber.e(it, "Reviews Library Filter: Could not filter tags")
    }
}
