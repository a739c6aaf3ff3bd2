/*
 * Turns each list of recent-search entities from upstream into SearchQuery values and passes the
 * result to a downstream collector.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.inbox.filter.extensions.toDTO
import com.nordetia.android.inbox.filter.repository.db.model.InboxRecentSearchEntity
import com.nordetia.android.recentsearch.repository.model.SearchQuery

import kotlinx.coroutines.flow.FlowCollector

class InboxRecentSearchMapCollector(
    private val downstream: FlowCollector<List<SearchQuery>>,
    private val owner: InboxRecentSearchRepositorySpecialInlinedMapClosure,
) : FlowCollector<List<InboxRecentSearchEntity>> {

    override suspend fun emit(value: List<InboxRecentSearchEntity>) {
        // mapNotNull drops any entity whose toDTO() gives null, so the emitted list can be shorter
        // than the input, and an empty input emits an empty list.
        downstream.emit(value.mapNotNull { entity: InboxRecentSearchEntity ->
            entity.toDTO()
        })
    }
}
