/*
 * Logs any error it receives at debug level as an RxJava error consumer, and changes no state.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object AssetDetailEditViewModelOnClickConfirmDisposableClosure1x2 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.d(t, "Asset - failed to updated asset.")
    }
}
