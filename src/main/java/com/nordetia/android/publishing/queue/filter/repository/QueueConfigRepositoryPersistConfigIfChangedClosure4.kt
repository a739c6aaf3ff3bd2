/*
 * Logs any received Throwable at error level through Timber as a failed draft config persist.
 */
package com.nordetia.android.publishing.queue.filter.repository

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object QueueConfigRepositoryPersistConfigIfChangedClosure4 : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Draft Config, failed to persist.")
    }
}
