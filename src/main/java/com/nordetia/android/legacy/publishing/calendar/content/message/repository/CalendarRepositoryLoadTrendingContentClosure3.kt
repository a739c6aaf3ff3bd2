/*
 * Handles a failure in the trending-articles flow by logging the throwable and emitting an empty
 * list, so collectors get no articles instead of an exception.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class CalendarRepositoryLoadTrendingContentClosure3 :
  suspend (FlowCollector<List<ArticleDTO>>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<List<ArticleDTO>>, e: Throwable) {
    Timber.e(e, "Failed to fetch articles for Trending Content...")
    // An empty list stands in for the result, so the UI shows no trending content.
    collector.emit(emptyList())
  }
}
