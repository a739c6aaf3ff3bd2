/*
 * Completable step that waits for the first global data emission, then clears the rss subscription
 * table and inserts the given entities.
 */
package com.nordetia.android.feeds.filter.repository.rss

import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class FeedRssConfigRepositoryInitializeRssCompletableClosure4(private val repository: FeedRssConfigRepository) :
        Function<List<FeedRssSubscriptionEntity>, CompletableSource> {
    // Replaces all stored rss subscriptions with the given ones
    override fun apply(rssSubscriptions: List<FeedRssSubscriptionEntity>): CompletableSource =
        repository.globalDataRepository.globalDataObservable().firstOrError().flatMapCompletable {
            // andThen starts the insert only after the delete completes, so a failed delete skips
            // the insert; firstOrError fails the whole step if the global data stream completes
            // without emitting.
            repository.rssDao.deleteAllCompletable().andThen(repository.rssDao.insertRssItemsCompletable(rssSubscriptions))
        }
}
