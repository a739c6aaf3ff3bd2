/*
 * Adapts a collector of legacy Tag lists so it accepts TagDTO lists, converting each element
 * before forwarding the result.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.legacy.tagging.v2.common.repository.extensions.toLegacy

import kotlinx.coroutines.flow.FlowCollector

internal class LegacyTagsCollector(private val downstream: FlowCollector<List<Tag>>) : FlowCollector<List<TagDTO>> {
    override suspend fun emit(value: List<TagDTO>) {
        // Mapping keeps order and size, so an empty input still emits an empty list downstream.
        val result = value.map { it.toLegacy() }
        downstream.emit(result)
    }
}
