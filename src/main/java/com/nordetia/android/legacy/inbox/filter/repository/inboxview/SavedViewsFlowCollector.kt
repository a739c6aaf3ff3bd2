/*
 * Converts each emitted entity list to DTOs and forwards the result downstream, using the network,
 * tag and keyword lookups of the repository passed in by the wrapping flow.
 */
package com.nordetia.android.legacy.inbox.filter.repository.inboxview

import com.nordetia.android.legacy.inbox.filter.extensions.toDTO
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.model.SavedViewEntity
import com.nordetia.android.legacy.tagging.v2.common.repository.extensions.toLegacy

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// Turns each saved view entity into a DTO, resolving networks, tags and keywords per entity.
class SavedViewsFlowCollector(
    private val collector: FlowCollector<List<SavedViewDTO>>,
    private val repository: SavedViewRepository,
    private val customerId: Int,
    private val groupId: Int
) :
    FlowCollector<List<SavedViewEntity>> {
    override suspend fun emit(value: List<SavedViewEntity>) {
        // Every lookup runs once per entity: a list of three entities makes three getNetworks
        // calls and awaits first() on each flow three times, while an empty list is forwarded
        // empty with no lookups.
        collector.emit(
            value.map { entity ->
                entity.toDTO(
                    repository.networksRepository.getNetworks(),
                    repository.tagsRepository.tagsFlow.first().map { tag -> tag.toLegacy() },
                    repository.brandKeywordRepository.getKeywordsFlow(customerId, groupId).first())
            })
    }
}
