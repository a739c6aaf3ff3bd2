/*
 * Converts each DTO list it receives to legacy tags with toLegacy and passes the result to the
 * wrapped collector, keeping the list's size and order.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.legacy.tagging.v2.common.repository.extensions.toLegacy

import kotlinx.coroutines.flow.FlowCollector

class TagsSingleCollector(
    private val collector: FlowCollector<List<Tag>>
) : FlowCollector<List<TagDTO>> {

    override suspend fun emit(value: List<TagDTO>) {
        collector.emit(value.map(TagDTO::toLegacy))
    }
}
