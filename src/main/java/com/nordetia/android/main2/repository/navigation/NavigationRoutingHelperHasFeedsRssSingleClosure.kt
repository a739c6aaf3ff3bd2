/*
 * Signals whether any RSS subscription entity exists: a non-empty list emits true in a
 * SingleSource, and an empty one emits false.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.extensions.toSingle
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperHasFeedsRssSingleClosure : Function<List<FeedRssSubscriptionEntity>, SingleSource<out Boolean>> {
    override fun apply(it: List<FeedRssSubscriptionEntity>) = (!it.isEmpty()).toSingle()
}
