/*
 * Error consumer for persistConfigIfChanged that logs failures from either the insert or the
 * analytics step; clear still runs through doFinally.
 */
package com.nordetia.android.assetlibrary.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Logs error to saving a new config. */
internal object AssetLibraryConfigRepositoryPersistConfigIfChangedClosure3 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Inbox Config Repository: Could not save config.")
    }
}
