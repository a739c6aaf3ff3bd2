/*
 * Exposes a flow of keyword entity lists as a flow of DTO sets: collecting it collects the source
 * through BrandKeywordSetCollector, so each source list becomes one set.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrandKeywordSetMap(
    private val flow: Flow<List<BrandKeywordEntity>>
) : Flow<Set<BrandKeywordDTO>> {
    override suspend fun collect(collector: FlowCollector<Set<BrandKeywordDTO>>) {
        flow.collect(BrandKeywordSetCollector(collector))
    }
}
