/*
 * Turns each emitted list of saved view entities into a list of DTOs built with toDTO, using
 * networks, legacy-converted tags and keywords for the mapper's customer and group.
 */
package com.nordetia.android.inbox.filter.repository.inboxview

import com.nordetia.android.inbox.filter.extensions.toDTO
import com.nordetia.android.inbox.filter.repository.inboxview.db.model.SavedViewEntity
import com.nordetia.android.tagging.v2.common.repository.extensions.toLegacy

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class SavedViewsFlowCollector(val collector: FlowCollector<Any?>, val mapper: SavedViewsFlowMap): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(
           (value as List<SavedViewEntity>).map {
               // These lookups sit inside map, so they run again for every entity; an empty list
               // triggers none and emits an empty list.
               val networks = mapper.repository.networksRepository.getNetworks()
               val tags = mapper.repository.tagsRepository.getTagsFlow().first().map { tag -> tag.toLegacy() }
               val keywords = mapper.repository.brandKeywordRepository.getKeywordsFlow(mapper.customerId, mapper.groupId).first()
               it.toDTO(networks, tags, keywords)
            }
        )

    }
}
