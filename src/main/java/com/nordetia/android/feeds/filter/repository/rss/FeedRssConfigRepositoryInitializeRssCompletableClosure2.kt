/*
 * Rx step that takes a fetch result and emits its subscriptions list as a single-value source, so
 * a flatMap chain can continue with the plain feeds.
 */
package com.nordetia.android.feeds.filter.repository.rss

import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.RssFeed
import com.nordetia.android.models.RssFeedsFetch
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object FeedRssConfigRepositoryInitializeRssCompletableClosure2 : Function<RssFeedsFetch, SingleSource<out List<RssFeed>>> {
    override fun apply(it: RssFeedsFetch): SingleSource<out List<RssFeed>> = it.subscriptions.toSingle()
}
