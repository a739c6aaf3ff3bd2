/*
 * Adapts a flow of article-response lists into a flow of DTO lists by collecting the source
 * through a TrendingContentFlowCollector that maps each list before passing it on.
 */
package com.nordetia.android.publishing.calendar.content.message.repository

import com.nordetia.android.findcontent.common.repository.api.model.ArticleResponse
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalendarRepositoryLoadTrendingContentInlinedMapClosure(
    private val source: Flow<List<ArticleResponse>>
) : Flow<List<ArticleDTO>> {

    override suspend fun collect(collector: FlowCollector<List<ArticleDTO>>) {
        // Nothing runs until collect is called, and each call starts its own collection of source.
        source.collect(
            TrendingContentFlowCollector(collector, this)
        )
    }
}
