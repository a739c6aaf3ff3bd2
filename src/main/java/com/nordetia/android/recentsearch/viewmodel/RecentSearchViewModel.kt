package com.nordetia.android.recentsearch.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.recentsearch.RecentSearchUIData
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.flow.Flow

/**
 * Base view model interface for the Recent Search Module.
 *
 */
interface RecentSearchViewModel<T> {

    // Flow for view state to observe.
    val suggestionViewStatesFlow : Flow<List<T>>

    // LiveData list of existing recent searches.
    val recentSearchUILiveData: LiveData<List<RecentSearchUIData>>

    // Called when a query is selected from a suggestion row
    fun onClickSearchSuggestion(query : String)

    // Called when a query is selected from a recent search row
    fun onClickRecentSearch(recentSearch : SearchQuery)

    // Removes a recent search.
    fun removeRecentSearch(recentSearch: SearchQuery)

}
