/*
 * Adapts a flow of tag sets into a flow of lists; nothing runs until collect is called, and each
 * upstream set yields exactly one sorted list.
 */
package com.nordetia.android.tagging.v2.common.repository

import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts tags to list and sorts them accordingly with [TagsRepositoryImplSortedFilteredTagsFlowClosure1x1].
 */
class TagsRepositoryImplSpecialInlinedMapClosure2(private val upstream: Flow<Set<TagDTO>>) : Flow<List<TagDTO>> {
	override suspend fun collect(collector: FlowCollector<List<TagDTO>>) {
		// The upstream set carries no order, so this sort is what fixes the sequence consumers
		// see.
		upstream.collect { tags ->
			collector.emit(tags.sortedWith(TagsRepositoryImplSortedFilteredTagsFlowClosure1x1))
		}
	}
}
