/*
 * Forwards each upstream DTO list to the downstream collector after mapping every element with
 * toLegacy.
 */
package com.nordetia.android.tagging.v2.common.repository

import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.tagging.v2.common.repository.extensions.toLegacy

import kotlinx.coroutines.flow.FlowCollector

class TagsSingleCollector(
    private val collector: FlowCollector<List<Tag>>
) : FlowCollector<List<TagDTO>> {
    override suspend fun emit(value: List<TagDTO>) {
        // Size and order are kept, and an empty list is forwarded as an empty list.
        collector.emit(value.map {
            it.toLegacy()
        })
    }
}
