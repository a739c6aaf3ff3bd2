/*
 * Success callback for a config save that writes a debug log line through Timber.
 */
package com.nordetia.android.feeds.filter.repository.rss

import io.reactivex.functions.Action
import timber.log.Timber

internal object FeedRssConfigRepositoryPersistConfigIfChangedClosure3 : Action {
    override fun run() = Timber.d("Feed Rss Config Repository: Successfully saved config.")
}
