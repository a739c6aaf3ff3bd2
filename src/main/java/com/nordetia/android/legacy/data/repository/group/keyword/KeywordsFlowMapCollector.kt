/*
 * Maps each entity list it receives through toDTO, keeping size and order, and forwards the result
 * to the wrapped downstream collector.
 */
package com.nordetia.android.legacy.data.repository.group.keyword

import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity
import kotlinx.coroutines.flow.FlowCollector

class KeywordsFlowMapCollector<T>(private val collector: FlowCollector<List<BrandKeywordDTO>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val source = value as List<BrandKeywordEntity>
        val result = source.map { it.toDTO() }
        collector.emit(result)
    }
}
