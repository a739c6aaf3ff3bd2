/*
 * Contract for a recent-search model that exposes recent searches as LiveData of UI rows and
 * suggestion states as a Flow, and takes clicks and removals back from the screen.
 */
package com.nordetia.android.legacy.recentsearch.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.recentsearch.RecentSearchUIData
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.flow.Flow

interface RecentSearchViewModel<T: Any> {
    val recentSearchUILiveData: LiveData<List<RecentSearchUIData>>
    val suggestionViewStatesFlow: Flow<List<T>>
    fun onClickRecentSearch(recentSearch: SearchQuery)
    fun removeRecentSearch(recentSearch: SearchQuery)
    fun onClickSearchSuggestion(query: String)
}
