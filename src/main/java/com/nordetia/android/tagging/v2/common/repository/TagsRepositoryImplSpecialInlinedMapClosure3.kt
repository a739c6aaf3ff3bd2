/*
 * Adapts a flow of tag DTO lists into a flow of legacy Tag lists, converting each element through
 * TagExtensions.toLegacy.
 */
package com.nordetia.android.tagging.v2.common.repository

import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.tagging.v2.common.repository.extensions.TagExtensions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagsRepositoryImplSpecialInlinedMapClosure3(private val upstream: Flow<List<TagDTO>>) : Flow<List<Tag>> {
	override suspend fun collect(collector: FlowCollector<List<Tag>>) {
		// Each upstream list yields one emitted list with the same order and length.
		upstream.collect { value ->
			collector.emit(value.map { TagExtensions.toLegacy(it) })
		}
	}
}
