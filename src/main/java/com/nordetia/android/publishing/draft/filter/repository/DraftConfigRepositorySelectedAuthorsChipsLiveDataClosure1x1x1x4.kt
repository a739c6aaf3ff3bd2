/*
 * Error consumer for converting the config's selected authors into DTOs; it logs the throwable at
 * error level through Timber.
 */
package com.nordetia.android.publishing.draft.filter.repository

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object DraftConfigRepositorySelectedAuthorsChipsLiveDataClosure1x1x1x4 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "Assets Filter Authors - Failed to convert selected authors from config to DTO.")
    }
}
