/*
 * Receives each entity list from the keyword Flow wrapper, converts it to DTOs and forwards it to
 * the wrapped collector.
 */
package com.nordetia.android.data.repository.group.keyword

import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import kotlinx.coroutines.flow.FlowCollector

class KeywordsDtoCollector(
  private val collector: FlowCollector<List<BrandKeywordDTO>>,
  private val outer: BrandKeywordRepositoryGetKeywordsFlowInlinedMapClosure
) : FlowCollector<List<BrandKeywordEntity>> {

  override suspend fun emit(value: List<BrandKeywordEntity>) {
    // map builds a new list on each emission and keeps the upstream order.
    val list = value.map { BrandKeywordExtensions.toDTO(it) }
    // emit suspends until the downstream collector has handled the list, so the source waits
    // before it sends the next one.
    collector.emit(list)
  }
}
