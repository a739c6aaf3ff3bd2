/*
 * Adapts a stream of tag DTO lists into legacy tag lists, keeping only the requested ids.
 */
package com.nordetia.android.tagging.v2.common.repository

import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.tagging.v2.common.repository.extensions.toLegacy

import kotlinx.coroutines.flow.FlowCollector

class TagsLiveDataCollector(
    private val collector: FlowCollector<List<Tag>>,
    private val tagIds: List<Int>
) : FlowCollector<List<TagDTO>> {
    override suspend fun emit(value: List<TagDTO>) {
        // Upstream order is kept, and an empty tagIds list turns every emission into an empty
        // list.
        collector.emit(
            value.filter { tagIds.contains(it.id) }.map {
                it.toLegacy()
            }
        )
    }
}
