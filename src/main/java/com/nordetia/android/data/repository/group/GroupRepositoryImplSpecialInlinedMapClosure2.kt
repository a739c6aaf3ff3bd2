/*
 * Exposes a flow of brand keyword entity lists as a flow of DTO sets. Nothing runs until collect,
 * which then collects the source through a BrandKeywordDtoSetCollector built for that collector.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupRepositoryImplSpecialInlinedMapClosure2(
    private val source: Flow<List<BrandKeywordEntity>>,
) : Flow<Set<BrandKeywordDTO>> {
    override suspend fun collect(collector: FlowCollector<Set<BrandKeywordDTO>>) {
        source.collect(BrandKeywordDtoSetCollector(collector, this))
    }
}
