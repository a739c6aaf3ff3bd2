/*
 * Error consumer for the overflow Instagram repost flow; it only logs the throwable at error level
 * through Timber.
 */
package com.nordetia.android.action

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object InlineActionEventUIHandlerPerformInstagramRepostDisposableClosure3 :
        Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Instagram repost from overflow action failed.")
    }
}
