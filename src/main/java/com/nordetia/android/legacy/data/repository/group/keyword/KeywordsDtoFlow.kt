/*
 * Exposes a flow of keyword entity lists as DTO lists; collecting it collects the source and maps
 * each emitted list element by element through toDTO.
 */
package com.nordetia.android.legacy.data.repository.group.keyword

import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeywordsDtoFlow(
    private val source: Flow<List<BrandKeywordEntity>>
) : Flow<List<BrandKeywordDTO>> {
    override suspend fun collect(collector: FlowCollector<List<BrandKeywordDTO>>) {
        source.collect(KeywordsFlowMapCollector(collector))
    }
}
