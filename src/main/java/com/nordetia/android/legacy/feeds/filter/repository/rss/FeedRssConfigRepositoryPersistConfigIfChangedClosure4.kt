/*
 * Logs a failed config save to Timber at error level, passing along the throwable, which may be
 * null.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import timber.log.Timber

internal object FeedRssConfigRepositoryPersistConfigIfChangedClosure4 : (Throwable?) -> Unit {

    override operator fun invoke(error: Throwable?) {
        Timber.e(error, "Feed Rss Config Repository: Failed to save config.")
    }
}
