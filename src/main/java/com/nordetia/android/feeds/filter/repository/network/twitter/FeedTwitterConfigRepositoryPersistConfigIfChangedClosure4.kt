package com.nordetia.android.feeds.filter.repository.network.twitter

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Logs a simple error when there is a problem saving the config.
 */
internal object FeedTwitterConfigRepositoryPersistConfigIfChangedClosure4 : Consumer<Throwable> {
    /**
     * Receives the error raised by a failed insert and logs it with its stack trace.
     */
    override fun accept(e: Throwable) {
        Timber.e(e, "Feed Twitter Config Repository: Failed to save config.")
    }
}
