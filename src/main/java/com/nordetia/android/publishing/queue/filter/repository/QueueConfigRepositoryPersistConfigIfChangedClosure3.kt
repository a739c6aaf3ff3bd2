/*
 * Logs a Timber debug message that the draft config was persisted, and does nothing else.
 */
package com.nordetia.android.publishing.queue.filter.repository

import io.reactivex.functions.Action

import timber.log.Timber

internal object QueueConfigRepositoryPersistConfigIfChangedClosure3 : Action {

    override fun run() {
        Timber.d("Draft Config, successfully persisted.")
    }
}
