/*
 * Receives unordered TagDTO sets, sorts each one into a list, and forwards that list downstream.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.FlowCollector

internal class SortedTagsCollector(private val downstream: FlowCollector<List<TagDTO>>) : FlowCollector<Set<TagDTO>> {
    override suspend fun emit(value: Set<TagDTO>) {
        // Each emission yields a new sorted list, and its order comes entirely from the comparator
        // object.
        val result = value.sortedWith(TagsRepositoryImplSortedFilteredTagsFlowClosure1x1)
        downstream.emit(result)
    }
}
