/*
 * A suspend function object with the shape of a flow error handler: it takes the collector and the
 * failure, logs the failure and emits an empty list in place of articles.
 */
package com.nordetia.android.publishing.calendar.content.message.repository

import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

// Logs the failure and falls back to an empty article list.
internal class CalendarRepositoryLoadTrendingContentClosure3 :
    suspend (FlowCollector<List<ArticleDTO>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<ArticleDTO>>, e: Throwable) {
        Timber.e(e, "Failed to fetch articles for Trending Content...")
        collector.emit(emptyList())
    }
}
