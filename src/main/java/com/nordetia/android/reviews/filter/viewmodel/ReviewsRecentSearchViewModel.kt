/*
 * Builds the suggestion rows and the recent-search list shown while a reviews search query is
 * being edited, and passes the user's picks and removals on to the recent-search repository. Each
 * new value of the config repository's changing query restarts suggestion building through
 * transformLatest, so only the latest query's list reaches collectors. The click handlers launch
 * in viewModelScope, so any repository call still running is cancelled when the view model is
 * cleared.
 */
package com.nordetia.android.reviews.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.analytics.common.SearchEvent
import com.nordetia.android.recentsearch.RecentSearchUIData
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.recentsearch.viewmodel.RecentSearchViewModel
import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.reviews.filter.repository.ReviewsRecentSearchRepository
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ReviewsRecentSearchViewModel @Inject constructor(
    val repository: ReviewsRecentSearchRepository,
    filterRepository: ReviewsConfigRepository
) : ViewModel(), RecentSearchViewModel<SuggestionViewState> {

    /**
     * transformLatest cancels the inner flow for an older query as soon as a newer one arrives;
     * each inner flow emits a single list.
     */
    override val suggestionViewStatesFlow: Flow<List<SuggestionViewState>> =
        filterRepository.changingQueryLiveData.asFlow().transformLatest {
            emitAll(createSuggestionViewStatesFlow(it))
        }

    override val recentSearchUILiveData: LiveData<List<RecentSearchUIData>> =
        repository.recentSearchUIDataFlow.asLiveData()

    override fun onClickRecentSearch(recentSearch: SearchQuery) {
        viewModelScope.launch {
            repository.emitRecentSearchSelectionEvent(
                recentSearch.updateAnalyticsSource(SearchEvent.Type.Recent)
            )
        }
    }

    override fun onClickSearchSuggestion(query: String) {
        viewModelScope.launch {
            // SearchQuery.from may return null, and in that case no selection event is emitted.
            SearchQuery.from(query, SearchEvent.Type.Suggested)?.let { searchQuery ->
                repository.emitRecentSearchSelectionEvent(searchQuery)
            }
        }
    }

    override fun removeRecentSearch(recentSearch: SearchQuery) {
        viewModelScope.launch {
            repository.removeRecentSearch(recentSearch)
        }
    }

    private fun createSuggestionViewStatesFlow(query: String): Flow<List<SuggestionViewState>> = flow {

        val suggestions = mutableListOf<SuggestionViewState>()

        // The title row always comes first; an empty query gets the narrowing title instead of the
        // suggestions title.
        val titleRes = if (query.isEmpty()) R.string.search_title_narrow else R.string.suggestions_title
        suggestions.add(SuggestionViewState.Title(titleRes))

        // If the original search term started with a quote, then it is not a valid user
        // search term. User queries are not built with quotes so we
        // can use them simply to communicate that the string is for keywords content
        // searching only.
        val isExclusiveKeywordContentSearch = query.startsWith('"')

        // Build keyword suggestion terms
        val isUserSearchTerm = !isExclusiveKeywordContentSearch &&
                SearchQuery.USER_SEARCH_PREFIXES.any(query::startsWith)
        // A keyword row appears unless the query starts with a user search prefix; quoted queries
        // are never user terms, so they always get one.
        if (!isUserSearchTerm) {
            val keywordSearchTerm = when (query.isEmpty()) {
                true -> SuggestionViewState.Suggestion.KeywordQuery.EmptyQuery
                else -> {
                    var ambiguousQuery = query
                    if (isExclusiveKeywordContentSearch) {
                        // An ambiguous query begins with a quote but has no closing quote yet,
                        // so a closing quote is appended. A query that already includes both
                        // the open and close quotes is kept as it is.
                        val isAmbiguousQuery = query.length > 1 && !query.endsWith('"')
                        if (isAmbiguousQuery) {
                            // For example, "great with an opening quote only becomes "great" with
                            // both quotes; a lone quote of length 1 is left as it is.
                            ambiguousQuery += '"'
                        }
                    }
                    SuggestionViewState.Suggestion.KeywordQuery.Query(query = ambiguousQuery)
                }
            }
            suggestions.add(keywordSearchTerm)
        }

        // Build user suggestion terms
        val userSearchQuery = when (isUserSearchTerm) {
            true -> {
                // Takes the text after the first colon, trims it and strips one leading "(" and
                // one trailing ")"; with no colon, substringAfter returns the whole query.
                query.substringAfter(':')
                    .trim()
                    .removePrefix("(")
                    .removeSuffix(")")
            }
            else -> query.trim()
        }
        // Splits on single spaces, so "ab cd" gives 2, an empty string gives 1, and doubled spaces
        // add empty parts to the count.
        val querySize = userSearchQuery.split(' ').size
        // Quoted queries and queries of three or more parts get no user row.
        val showUserSearchTerm = !isExclusiveKeywordContentSearch && querySize <= 2
        if (showUserSearchTerm) {
            // Exactly two parts is treated as an exact match; one part is not.
            val isExactMatch = querySize == 2
            val userSearchTerm = when {
                // An empty query yields the empty user row, whatever the part count.
                query.isEmpty() -> SuggestionViewState.Suggestion.UserQuery.EmptyQuery
                else -> SuggestionViewState.Suggestion.UserQuery.Query(
                    query = userSearchQuery,
                    isExactMatch = isExactMatch
                )
            }
            suggestions.add(userSearchTerm)
        }

        // A single emission per query: the title row, then at most one keyword row and at most one
        // user row.
        emit(suggestions)
    }
}
