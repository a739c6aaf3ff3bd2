/*
 * Turns the changing inbox search query into a list of suggestion rows, and passes the user's
 * picks from those rows or from recent searches to the recent-search repository. Each query change
 * rebuilds the rows through createSuggestionViewStatesFlow, which emits one list: a title, then a
 * keyword row for free-text or quoted input, then a user row for short unquoted input. Clicks and
 * removals run in viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.nordetia.android.inbox.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.analytics.common.SearchEvent
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.inbox.filter.repository.InboxRecentSearchRepository
import com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header.SuggestionViewState
import com.nordetia.android.recentsearch.RecentSearchUIData
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.recentsearch.viewmodel.RecentSearchViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class InboxRecentSearchViewModel @Inject constructor(
    private val repository: InboxRecentSearchRepository,
    filterRepository: InboxConfigRepository,
) : ViewModel(), RecentSearchViewModel<SuggestionViewState> {

    /**
     * transformLatest cancels the previous query's suggestion flow when a new query arrives, so an
     * older query's flow cannot emit after a newer one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val suggestionViewStatesFlow: Flow<List<SuggestionViewState>> =
        filterRepository.changingQueryLiveData
            .asFlow()
            .transformLatest {
                emitAll(createSuggestionViewStatesFlow(it))
            }

    override val recentSearchUILiveData: LiveData<List<RecentSearchUIData>> =
        repository.getRecentSearchUIDataFlow().asLiveData()

    override fun onClickRecentSearch(recentSearch: SearchQuery) {
        viewModelScope.launch {
            // The chosen recent search is re-tagged with the Recent analytics source before it is
            // emitted as a selection.
            recentSearch.updateAnalyticsSource(SearchEvent.Type.Recent)
                .also { repository.emitRecentSearchSelectionEvent(it) }
        }
    }

    override fun onClickSearchSuggestion(query: String) {
        viewModelScope.launch {
            // SearchQuery.from may return null, and then no selection event is emitted.
            SearchQuery.from(query, SearchEvent.Type.Suggested)
                ?.let { repository.emitRecentSearchSelectionEvent(it) }
        }
    }

    override fun removeRecentSearch(recentSearch: SearchQuery) {
        viewModelScope.launch {
            repository.removeRecentSearch(recentSearch)
        }
    }

    internal fun createSuggestionViewStatesFlow(query: String): Flow<List<SuggestionViewState>> =
        flow {
            emit(buildList {
                add(
                    SuggestionViewState.Title(
                        if (query.isEmpty()) {
                            R.string.search_title_narrow
                        } else {
                            R.string.suggestions_title
                        }
                    )
                )

                // Input is a keyword query if it opens with a quote or starts with none of the
                // user-search prefixes; a prefixed query gets no keyword row.
                val isUserQuery = query.startsWith("\"") ||
                        SearchQuery.USER_SEARCH_PREFIXES.none { query.startsWith(it) }

                if (isUserQuery) {
                    if (query.isEmpty()) {
                        add(SuggestionViewState.Suggestion.KeywordQuery.EmptyQuery)
                    } else {
                        // True when the query is longer than one character and does not yet end
                        // with a quote, so the input "abc becomes "abc" below, while a lone quote
                        // is kept as is.
                        val hasClosingQuote = query.length > 1 &&
                                !query.endsWith("\"")
                        // An opened quote is closed so the keyword suggestion is a complete phrase
                        add(
                            SuggestionViewState.Suggestion.KeywordQuery.Query(
                                if (query.startsWith("\"") &&
                                    hasClosingQuote
                                ) {
                                    query + "\""
                                } else {
                                    query
                                },
                            )
                        )
                    }
                }

                // For prefixed input, cleanQuery keeps the text after the first colon, trims it,
                // and drops a leading '(' and a trailing ')', so text ' (a b)' after the colon
                // becomes 'a b'.
                val cleanQuery = when {
                    isUserQuery -> query.trim()
                    else -> query.substringAfter(':')
                        .trim()
                        .removePrefix("(")
                        .removeSuffix(")")
                }

                // Splitting on single spaces makes 'a b' two words. An empty string still counts
                // as one word, so empty input reaches the EmptyQuery branch below, and each double
                // space adds an empty word.
                val numberOfQueryWords = cleanQuery.split(' ').size
                // Quoted input never gets a user row; the boolean passed on is true only for
                // exactly two words.
                if (query.startsWith("\"").not() &&
                    numberOfQueryWords <= 2
                ) {
                    add(
                        if (query.isEmpty()) {
                            SuggestionViewState.Suggestion.UserQuery.EmptyQuery
                        } else {
                            SuggestionViewState.Suggestion.UserQuery.Query(
                                cleanQuery,
                                numberOfQueryWords == 2,
                            )
                        }
                    )
                }
            })
        }
}
