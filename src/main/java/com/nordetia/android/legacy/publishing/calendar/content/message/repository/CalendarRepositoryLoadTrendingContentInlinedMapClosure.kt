/*
 * Exposes a flow of raw article responses as a flow of DTO lists by collecting the source through
 * TrendingArticlesMapCollector, which converts each list.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.findcontent.common.repository.api.model.ArticleResponse
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalendarRepositoryLoadTrendingContentInlinedMapClosure(
  private val source: Flow<List<ArticleResponse>>
) : Flow<List<ArticleDTO>> {
  /**
   * Every collect call starts a new collection of source, so a cold source repeats its work per
   * collector.
   */
  override suspend fun collect(collector: FlowCollector<List<ArticleDTO>>) {
    source.collect(TrendingArticlesMapCollector(collector))
  }
}
