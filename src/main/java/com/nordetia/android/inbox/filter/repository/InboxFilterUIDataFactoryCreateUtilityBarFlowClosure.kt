/*
 * Packs the inbox config, search query and filters-active flag into a Triple without changing
 * them, as a suspend function object whose shape fits a three-source combine transform.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.recentsearch.repository.model.SearchQuery

internal class InboxFilterUIDataFactoryCreateUtilityBarFlowClosure :
    suspend (InboxConfigDTO?, SearchQuery?, Boolean) -> Triple<InboxConfigDTO?, SearchQuery?, Boolean> {

    override suspend fun invoke(
        inboxConfigDTO: InboxConfigDTO?,
        searchQuery: SearchQuery?,
        filtersActive: Boolean
    ): Triple<InboxConfigDTO?, SearchQuery?, Boolean> {
        return Triple(inboxConfigDTO, searchQuery, filtersActive)
    }
}
