/*
 * Completion action for persisting the draft config; it only writes a debug log line.
 */
package com.nordetia.android.publishing.draft.filter.repository

import io.reactivex.functions.Action

import timber.log.Timber

internal object DraftConfigRepositoryPersistConfigIfChangedClosure3 : Action {
    override fun run() {
        Timber.d("Draft Config, successfully persisted.")
    }
}
