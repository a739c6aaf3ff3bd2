/*
 * Stateless error handler that logs a failed bulk delete with its throwable; the delete callback
 * is not run on this path.
 */
package com.nordetia.android.assetlibrary.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object BulkDeleteErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Asset Library - Could not bulk delete selected assets.")
    }
}
