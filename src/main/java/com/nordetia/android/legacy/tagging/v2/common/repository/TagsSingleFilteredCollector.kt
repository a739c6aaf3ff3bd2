/*
 * Works like the unfiltered collector, but drops DTOs whose id is not in tagIds before converting.
 * Each emission is a possibly empty subset in upstream order.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.legacy.tagging.v2.common.repository.extensions.toLegacy

import kotlinx.coroutines.flow.FlowCollector

class TagsSingleFilteredCollector(
    private val collector: FlowCollector<List<Tag>>,
    private val tagIds: List<Int>
) : FlowCollector<List<TagDTO>> {
    override suspend fun emit(value: List<TagDTO>) {
        // contains scans tagIds once for each DTO.
        collector.emit(value.filter { dto -> tagIds.contains(dto.id) }.map(TagDTO::toLegacy))
    }
}
