/*
 * Logs a failed asset delete with its throwable, and one shared instance serves as the error
 * callback for delete subscriptions.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object DeleteFailureConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Asset - Failed to delete asset in detail view.")
    }
}
