/*
 * Forwards each DTO list downstream as legacy tags, keeping only the elements whose id appears in
 * tagIds.
 */
package com.nordetia.android.tagging.v2.common.repository

import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.tagging.v2.common.repository.extensions.toLegacy

import kotlinx.coroutines.flow.FlowCollector

class TagsSingleFilteredCollector(
    private val collector: FlowCollector<List<Tag>>,
    private val tagIds: List<Int>
) : FlowCollector<List<TagDTO>> {
    override suspend fun emit(value: List<TagDTO>) {
        // contains scans tagIds for each element; upstream order is kept, and duplicate ids in
        // tagIds change nothing.
        collector.emit(value.filter { tagIds.contains(it.id) }.map { it.toLegacy() })
    }
}
