/*
 * Declares the store of recent searches: two flows expose the saved queries and their UI form,
 * while suspend methods read, add, remove, clear and report the selection of a query.
 */
package com.nordetia.android.legacy.recentsearch.repository

import com.nordetia.android.legacy.recentsearch.RecentSearchUIData
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.flow.Flow

interface RecentSearchRepository {
    val recentSearchUIDataFlow: Flow<List<RecentSearchUIData>>
    val recentSearchesFlow: Flow<List<SearchQuery>>
    suspend fun getRecentSearches(): List<SearchQuery>
    suspend fun removeRecentSearch(recentSearch: SearchQuery)
    suspend fun persistRecentSearches(query: SearchQuery)
    suspend fun emitRecentSearchSelectionEvent(query: SearchQuery)
    suspend fun purge()
}
