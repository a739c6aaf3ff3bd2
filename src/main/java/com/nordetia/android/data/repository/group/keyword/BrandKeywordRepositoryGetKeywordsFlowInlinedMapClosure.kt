/*
 * Turns a flow of keyword entity lists into a flow of DTO lists, converting each list only while a
 * collector is collecting.
 */
package com.nordetia.android.data.repository.group.keyword

import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrandKeywordRepositoryGetKeywordsFlowInlinedMapClosure(private val source: Flow<List<BrandKeywordEntity>>) :
  Flow<List<BrandKeywordDTO>> {
  /**
   * Each call to collect starts its own collection of source and wraps the downstream collector in
   * a KeywordsDtoCollector.
   */
  override suspend fun collect(collector: FlowCollector<List<BrandKeywordDTO>>) =
    source.collect(KeywordsDtoCollector(collector, this))
}
