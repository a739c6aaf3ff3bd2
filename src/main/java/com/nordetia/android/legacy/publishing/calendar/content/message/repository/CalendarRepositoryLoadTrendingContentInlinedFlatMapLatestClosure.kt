/*
 * Loads trending articles for the account described by a GlobalData value and emits the response
 * list once. The constructor fixes the filters (page size, categories, sort, time range) and
 * invoke applies them, along with the token and customer from the data, before making the request.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.common.repository.api.model.ArticleResponse
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.await

class CalendarRepositoryLoadTrendingContentInlinedFlatMapLatestClosure(
  private val repository: CalendarRepository,
  private val contentSize: Int,
  private val categories: List<CategoryDTO>,
  private val sortOption: SortOption,
  private val timeRange: TimeRange
) : suspend (FlowCollector<List<ArticleResponse>>, GlobalData) -> Unit {
  /**
   * The await below suspends until the RxJava Single finishes. If it fails, the error is thrown
   * out of invoke and nothing is emitted.
   */
  override suspend fun invoke(collector: FlowCollector<List<ArticleResponse>>, data: GlobalData) {
    // Configure the shared articles command for the current account, then run the request
    val articles = repository.articlesCommand.apply {
      // The command is mutated in place, so these values stay set on it after this call returns.
      setAccessToken(data.accessToken)
      customerId = data.currentCustomerId
      pageSize = contentSize
      this.categories = categories
      this.sortOption = sortOption
      timePeriod = timeRange
    }.getApiRequestSingle(1).await()
    // The flowOf holds one element, so the whole response list reaches the collector as a single
    // emission.
    collector.emitAll(flowOf(articles))
  }
}
