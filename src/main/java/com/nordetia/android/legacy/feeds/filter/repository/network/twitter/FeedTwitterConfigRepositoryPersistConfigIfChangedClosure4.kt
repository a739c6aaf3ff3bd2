/*
 * Logs a failed config save through Timber at error level, attaching the throwable when one
 * exists.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import timber.log.Timber

internal object FeedTwitterConfigRepositoryPersistConfigIfChangedClosure4 : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        Timber.e(error, "Feed Twitter Config Repository: Failed to save config.")
    }

}
