/*
 * Error consumer that logs the throwable from a config save at error level via Timber.
 */
package com.nordetia.android.feeds.filter.repository.rss

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FeedRssConfigRepositoryPersistConfigIfChangedClosure4 : Consumer<Throwable> {
    override fun accept(error: Throwable) = Timber.e(error, "Feed Rss Config Repository: Failed to save config.")
}
