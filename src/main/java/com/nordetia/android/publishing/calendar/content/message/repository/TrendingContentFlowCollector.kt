/*
 * Bridges the article-response source and the downstream collector. Each emitted list of responses
 * is converted element by element with toDTO, and the new list is emitted downstream, suspending
 * until downstream has handled it.
 */
package com.nordetia.android.publishing.calendar.content.message.repository

import com.nordetia.android.findcontent.common.repository.api.model.ArticleResponse
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.extensions.toDTO

import kotlinx.coroutines.flow.FlowCollector

class TrendingContentFlowCollector(
    private val downstream: FlowCollector<List<ArticleDTO>>,
    private val parent: CalendarRepositoryLoadTrendingContentInlinedMapClosure
) : FlowCollector<List<ArticleResponse>> {

    override suspend fun emit(value: List<ArticleResponse>) {
        // Size and order are kept: three responses become three DTOs in the same order, and an
        // empty list is forwarded as an empty list.
        downstream.emit(value.map { it.toDTO() })
    }
}
