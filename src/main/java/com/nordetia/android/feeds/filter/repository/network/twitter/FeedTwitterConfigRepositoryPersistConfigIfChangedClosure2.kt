/*
 * Writes a Twitter config entity to the database as an RxJava Completable step, then runs a
 * completion callback on the repository's main-thread scheduler.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Saves the Twitter feed config entity to the database.
 */
internal class FeedTwitterConfigRepositoryPersistConfigIfChangedClosure2 constructor(val repository: FeedTwitterConfigRepository,
                                                                                     val currentConfig: FeedTwitterConfigDTO)
    : Function<FeedTwitterConfigEntity, CompletableSource> {
    override fun apply(entity: FeedTwitterConfigEntity): CompletableSource {
        // observeOn comes before doOnComplete so the callback, which receives this closure and so
        // its repository and currentConfig, runs on the main-thread scheduler rather than on
        // whichever thread finished the insert.
        return repository.configDao
                .insertConfigCompletable(entity)
                .observeOn(repository.mainThreadScheduler)
                .doOnComplete(FeedTwitterConfigRepositoryPersistConfigIfChangedClosure2x1(this))
    }
}
