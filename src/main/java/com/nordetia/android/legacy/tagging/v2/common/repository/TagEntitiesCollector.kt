/*
 * Turns each emitted list of TagEntity rows into a TagDTO set and forwards that set downstream.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagEntity
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.legacy.tagging.v2.common.repository.extensions.toDTO

import kotlinx.coroutines.flow.FlowCollector

internal class TagEntitiesCollector(private val downstream: FlowCollector<Set<TagDTO>>) : FlowCollector<List<TagEntity>> {
    override suspend fun emit(value: List<TagEntity>) {
        // toSet drops DTOs that compare equal, so three rows that map to two distinct DTOs emit a
        // two-element set.
        val result = value.map { it.toDTO() }.toSet()
        downstream.emit(result)
    }
}
