/*
 * Turns submitted search text into a new SearchQuery stored in searchQueryFlow.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.analytics.common.SearchEvent
import com.nordetia.android.recentsearch.repository.model.SearchQuery

import kotlinx.coroutines.flow.MutableStateFlow

internal class InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x2(
    private val searchQuery: SearchQuery,
    private val config: InboxConfigDTO,
    private val enabledFilterPill: Boolean,
    private val searchQueryFlow: MutableStateFlow<SearchQuery>) : (String) -> Unit {

    override fun invoke(p1: String) {
        // The query is tagged as a Submit event; because this is a StateFlow, assigning a value
        // equal to the current one does not notify collectors.
        searchQueryFlow.value = SearchQuery.from(p1, SearchEvent.Type.Submit)
    }

}
