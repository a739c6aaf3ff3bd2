/*
 * Converts each emitted list of article responses into a list of ArticleDTO with toDTO and
 * forwards it downstream, keeping its order and size.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.findcontent.common.repository.api.model.ArticleResponse
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.extensions.toDTO

import kotlinx.coroutines.flow.FlowCollector

class TrendingArticlesMapCollector<T>(
  private val downstream: FlowCollector<List<ArticleDTO>>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // T is unchecked, so every value must be a List of ArticleResponse; otherwise the cast or
    // mapping throws ClassCastException.
    downstream.emit((value as List<ArticleResponse>).map { it.toDTO() })
  }
}
