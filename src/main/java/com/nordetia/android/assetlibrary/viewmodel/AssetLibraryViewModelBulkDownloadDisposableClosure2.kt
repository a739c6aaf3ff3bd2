/*
 * Logs a bulk-download failure through Timber at error level, passing the throwable so its stack
 * trace is kept.
 */
package com.nordetia.android.assetlibrary.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object AssetLibraryViewModelBulkDownloadDisposableClosure2: Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Asset Library - Could not bulk download assets.")
    }
}
