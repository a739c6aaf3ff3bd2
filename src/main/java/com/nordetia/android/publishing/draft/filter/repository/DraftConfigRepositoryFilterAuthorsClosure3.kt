/*
 * Error consumer for the author filtering stream; it logs the throwable at error level through
 * Timber.
 */
package com.nordetia.android.publishing.draft.filter.repository

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object DraftConfigRepositoryFilterAuthorsClosure3 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "Asset Library Filter.: Could not filter authors")
    }
}
