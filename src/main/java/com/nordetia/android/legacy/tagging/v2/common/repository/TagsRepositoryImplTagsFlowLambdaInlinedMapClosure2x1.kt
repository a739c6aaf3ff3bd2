/*
 * Exposes a flow of TagEntity lists as a flow of TagDTO sets, converting each emission through an
 * adapter collector when collected.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagEntity
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TagsRepositoryImplTagsFlowLambdaInlinedMapClosure2x1(private val source: Flow<List<TagEntity>>) : Flow<Set<TagDTO>> {
    override suspend fun collect(collector: FlowCollector<Set<TagDTO>>) {
        // A new adapter is created for each collect call, so separate collectors stay independent.
        source.collect(TagEntitiesCollector(collector))
    }
}
