/*
 * Rx error consumer that logs, with its stack trace, any failure raised while an inbox message is
 * long-clicked.
 */
package com.nordetia.android.reviews.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object ReviewsViewModelOnInboxMessageLongClickedDisposableClosure3 : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Timber.e(e, "Error in long clicking Inbox Message...")
    }
}
