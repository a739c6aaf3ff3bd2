/*
 * Wraps a flow of TagDTO sets as a flow of sorted TagDTO lists, and does no work until it is
 * collected.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TagsRepositoryImplSpecialInlinedMapClosure(private val source: Flow<Set<TagDTO>>) : Flow<List<TagDTO>> {
    override suspend fun collect(collector: FlowCollector<List<TagDTO>>) {
        // Each collect call subscribes to the source again through a new sorting adapter.
        source.collect(SortedTagsCollector(collector))
    }
}
