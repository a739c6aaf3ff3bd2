/*
 * Adapts a Flow of entity lists into a Flow of SearchQuery lists. collect subscribes to the source
 * and sends each emission through an InboxRecentSearchMapCollector, which does the conversion.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.inbox.filter.repository.db.model.InboxRecentSearchEntity
import com.nordetia.android.recentsearch.repository.model.SearchQuery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InboxRecentSearchRepositorySpecialInlinedMapClosure(
    private val source: Flow<List<InboxRecentSearchEntity>>,
) : Flow<List<SearchQuery>> {

    override suspend fun collect(flowCollector: FlowCollector<List<SearchQuery>>) {
        // A new collector is built for each collect call, so separate subscribers never share one
        // mapping collector.
        source.collect(InboxRecentSearchMapCollector(flowCollector, this))
    }
}
