/*
 * Wraps a flow of keyword entity lists as a flow of DTO lists; each collect subscribes to the
 * source and converts every emitted list.
 */
package com.nordetia.android.legacy.data.repository.group.keyword

import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetKeywordsDtoFlow(
    private val source: Flow<List<BrandKeywordEntity>>
) : Flow<List<BrandKeywordDTO>> {
    override suspend fun collect(collector: FlowCollector<List<BrandKeywordDTO>>) {
        source.collect(KeywordsFlowMapCollector(collector))
    }
}
