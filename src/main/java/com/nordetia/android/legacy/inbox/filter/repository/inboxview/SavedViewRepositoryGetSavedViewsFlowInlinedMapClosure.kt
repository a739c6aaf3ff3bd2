/*
 * Wraps a flow of saved view entity lists so that collecting it collects the upstream and passes
 * each emitted list to SavedViewsFlowCollector for conversion to DTOs.
 */
package com.nordetia.android.legacy.inbox.filter.repository.inboxview

import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.model.SavedViewEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SavedViewRepositoryGetSavedViewsFlowInlinedMapClosure(
    private val upstream: Flow<List<SavedViewEntity>>,
    private val repository: SavedViewRepository,
    private val customerId: Int,
    private val groupId: Int) : Flow<List<SavedViewDTO>> {
    override suspend fun collect(collector: FlowCollector<List<SavedViewDTO>>) {
        // Nothing runs until collect is called, and each call starts its own upstream collection.
        upstream.collect(SavedViewsFlowCollector(collector, repository, customerId, groupId))
    }
}
