package com.nordetia.android.inbox.filter.repository.inboxview

import com.nordetia.android.inbox.filter.repository.inboxview.db.model.SavedViewEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps lists of [SavedViewEntity]s to lists of [SavedViewDTO]s.
 *
 * @param flow The flow of [SavedViewEntity]s to map.
 * @param repository The [SavedViewRepository] used for the mapping.
 * @param customerId The customer ID used for the mapping.
 * @param groupId The group ID used for the mapping.
 */
internal class SavedViewsFlowMap(
    private val flow: Flow<List<SavedViewEntity>>,
    private val repository: SavedViewRepository,
    private val customerId: Int,
    private val groupId: Int
): Flow<List<SavedViewDTO>> {

    /**
     * Mapping runs lazily, once per list the source emits, and only while this flow is being
     * collected; each collect starts a new collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<List<SavedViewDTO>>) =
        flow.collect(SavedViewsFlowCollector(collector, this))

    private inner class SavedViewsFlowCollector(
        private val collector: FlowCollector<List<SavedViewDTO>>,
        private val flow: SavedViewsFlowMap
    ): FlowCollector<List<SavedViewEntity>> {

        // Every emitted list is mapped as a whole into one DTO list, so downstream sees the same
        // number of emissions as the source.
        override suspend fun emit(value: List<SavedViewEntity>) = collector.emit(repository.mapToDtos(value, customerId, groupId))
    }
}
