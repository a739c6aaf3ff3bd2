/*
 * Error handler that ignores the throwable and just runs the given callback, so the callback still
 * runs when the stream fails.
 */
package com.nordetia.android.assetlibrary.viewmodel

import io.reactivex.functions.Consumer

internal class AssetLibraryViewModelBulkSendToComposeDisposableClosure3(
        private val callback: () -> Unit,
): Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        callback.invoke()
    }
}
