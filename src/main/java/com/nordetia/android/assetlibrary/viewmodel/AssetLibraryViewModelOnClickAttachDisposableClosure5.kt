/*
 * Logs, at error level with the throwable, a failure to get the selected assets to attach; nothing
 * is rethrown.
 */
package com.nordetia.android.assetlibrary.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object AssetLibraryViewModelOnClickAttachDisposableClosure5: Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Could not get selected assets to attach...")
    }
}
