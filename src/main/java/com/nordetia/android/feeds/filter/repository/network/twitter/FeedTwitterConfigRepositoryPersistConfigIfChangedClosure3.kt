package com.nordetia.android.feeds.filter.repository.network.twitter

import io.reactivex.functions.Action

import timber.log.Timber

/**
 * Logs a simple message when the config has been saved.
 */
internal object FeedTwitterConfigRepositoryPersistConfigIfChangedClosure3 : Action {
    /**
     * Runs only after the insert has completed without an error.
     */
    override fun run() {
        Timber.d("Feed Twitter Config Repository: Successfully saved config.")
    }
}
