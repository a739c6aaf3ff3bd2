/*
 * Turns each emitted DTO list into legacy tags, keeping only the DTOs whose id appears in tagIds.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.legacy.tagging.v2.common.repository.extensions.toLegacy

import kotlinx.coroutines.flow.FlowCollector

class TagsLiveDataCollector(
    private val collector: FlowCollector<List<Tag>>,
    private val tagIds: List<Int>
) : FlowCollector<List<TagDTO>> {

    override suspend fun emit(value: List<TagDTO>) {
        // The output keeps upstream order, not tagIds order: ids [5,2] over DTOs 1,2,5 yield tags
        // 2 then 5, and an empty tagIds still emits an empty list.
        collector.emit(value.filter { dto -> tagIds.contains(dto.id) }
            .map(TagDTO::toLegacy))
    }
}
