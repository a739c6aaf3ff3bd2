/*
 * Error handler for persisting the draft config; it logs the failure at error level with its
 * throwable.
 */
package com.nordetia.android.publishing.draft.filter.repository

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object DraftConfigRepositoryPersistConfigIfChangedClosure4 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "Draft Config, failed to persist.")
    }
}
