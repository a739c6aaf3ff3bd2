/*
 * Turns the inbox filter's current query text into the suggestion rows shown under the search box,
 * and passes taps on recent searches and suggestions to the recent-search repository. Each new
 * query from the config repository's LiveData goes through transformLatest, so a newer query
 * cancels the work for an older one. Recent-search rows come straight from the repository flow,
 * exposed as LiveData. The click and removal handlers launch in viewModelScope, so their
 * repository calls are cancelled when the ViewModel is cleared.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.core.analytics.common.SearchEvent
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.inbox.filter.repository.InboxRecentSearchRepository
import com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header.SuggestionViewState
import com.nordetia.android.legacy.recentsearch.RecentSearchUIData
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.recentsearch.viewmodel.RecentSearchViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class InboxRecentSearchViewModel @Inject constructor(
    private val repository: InboxRecentSearchRepository,
    filterRepository: InboxConfigRepository
) : ViewModel(), RecentSearchViewModel<SuggestionViewState> {
    override val suggestionViewStatesFlow: Flow<List<SuggestionViewState>>
    override val recentSearchUILiveData: LiveData<List<RecentSearchUIData>>

    init {
        suggestionViewStatesFlow = filterRepository.changingQueryLiveData.asFlow()
            .transformLatest {
                emitAll(createSuggestionViewStatesFlow(it))
            }

        recentSearchUILiveData = repository.recentSearchUIDataFlow.asLiveData()
    }

    override fun onClickRecentSearch(recentSearch: SearchQuery) {
        viewModelScope.launch {
            // Tags the stored query with the Recent analytics source before sending it on as a
            // selection.
            val recentSearchEvent = recentSearch.updateAnalyticsSource(SearchEvent.Type.Recent)
            repository.emitRecentSearchSelectionEvent(recentSearchEvent)
        }
    }

    override fun onClickSearchSuggestion(query: String) {
        viewModelScope.launch {
            // SearchQuery.from can return null, and then no selection event is emitted for the
            // tapped suggestion.
            SearchQuery.from(query, SearchEvent.Type.Suggested)?.let { suggestion ->
                repository.emitRecentSearchSelectionEvent(suggestion)
            }
        }
    }

    override fun removeRecentSearch(recentSearch: SearchQuery) {
        viewModelScope.launch {
            repository.removeRecentSearch(recentSearch)
        }
    }

    /**
     * Emits exactly one list: a Title row, then at most one keyword row and at most one user row,
     * in that order.
     */
    internal fun createSuggestionViewStatesFlow(query: String) = flow {
        val suggestionViewStates = buildList {
            // if executed search
            val titleResId = if (query.isNullOrEmpty()) {
                R.string.search_title_narrow
                // else search suggestion
            } else R.string.suggestions_title

            add(SuggestionViewState.Title(titleResId))

            // check if it starts with a quote
            val startsWithQuote = query.startsWith("\"")
            // A leading quote rules out user-search detection, so a quoted query is never treated
            // as a user search.
            val isQueryAUserSearch = !startsWithQuote && SearchQuery.USER_SEARCH_PREFIXES.any { query.startsWith(it) }

            // keyword query
            if (!isQueryAUserSearch) {
                // empty query string
                if (query.isNullOrEmpty()) {
                    add(SuggestionViewState.Suggestion.KeywordQuery.EmptyQuery)
                    // has a query string that isn't empty
                } else {
                    // logic to handle auto-closing quote
                    val hasAutoClosingQuote = startsWithQuote && query.length > 1 && !query.endsWith("\"")
                    // For example, "abc becomes "abc" with the closing quote added, while a lone "
                    // (length 1) or an already closed "abc" stays as typed.
                    val keywordQueryText = if (hasAutoClosingQuote) "$query\"" else query
                    add(SuggestionViewState.Suggestion.KeywordQuery.Query(keywordQueryText))
                }
            }

            // user query: strip the search prefix and surrounding parentheses from a user search
            val userQuery = (if (isQueryAUserSearch) query.substringAfter(':').trim().removePrefix("(").removeSuffix(")") else query.trim())
            // split(' ') also counts empty parts: "" gives 1, "Ann Lee" gives 2 (multi-name), and
            // "Ann  Lee" with two spaces gives 3.
            val nameCount = userQuery.split(' ').size
            val isMultiName = nameCount == 2

            // Quoted queries and names of three or more parts get no user row, and an empty query
            // gets the empty user placeholder.
            if (!startsWithQuote && nameCount <= 2) {
                add(
                    if (query.isNullOrEmpty()) {
                        SuggestionViewState.Suggestion.UserQuery.EmptyQuery
                    } else {
                        SuggestionViewState.Suggestion.UserQuery.Query(userQuery, isMultiName)
                    }
                )
            }
        }

        emit(suggestionViewStates)
    }
}
