/*
 * Declares the recent-search store: two flows stream the saved SearchQuery list and its UI data,
 * while suspend functions read, persist, remove and clear queries and report a selected query.
 */
package com.nordetia.android.recentsearch.repository

import com.nordetia.android.recentsearch.RecentSearchUIData
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.flow.Flow

interface RecentSearchRepository {
    val recentSearchUIDataFlow: Flow<List<RecentSearchUIData>>
    val recentSearchesFlow: Flow<List<SearchQuery>>

    suspend fun removeRecentSearch(recentSearch: SearchQuery)
    suspend fun getRecentSearches(): List<SearchQuery>
    suspend fun emitRecentSearchSelectionEvent(query: SearchQuery)
    suspend fun persistRecentSearches(query: SearchQuery?)
    suspend fun purgeAllData()
}
