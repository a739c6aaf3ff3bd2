/*
 * Rx error consumer that logs, with its stack trace, a failure raised while bulk mode is turned on
 * from the Select button.
 */
package com.nordetia.android.reviews.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object ReviewsViewModelOnBulkSelectClickedDisposableClosure3 : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Timber.e(e, "Error Activating Bulk Mode via Select button...")
    }
}
