/*
 * Builds the suggestion rows for the reviews search screen from the query text being typed, and
 * passes taps on recent searches and suggestions to ReviewsRecentSearchRepository. Query changes
 * come from ReviewsConfigRepository as LiveData. Each one is turned into a flow and fed through
 * createSuggestionViewStatesFlow, which emits a single list: a title, an optional keyword row and
 * an optional author row. The click handlers and removal each launch a coroutine in
 * viewModelScope, so that work is cancelled when the ViewModel is cleared.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.core.analytics.common.SearchEvent
import com.nordetia.android.legacy.recentsearch.RecentSearchUIData
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.recentsearch.viewmodel.RecentSearchViewModel
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsRecentSearchRepository
import com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header.SuggestionViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ReviewsRecentSearchViewModel @Inject constructor(
    val repository: ReviewsRecentSearchRepository,
    filterRepository: ReviewsConfigRepository
): ViewModel(), RecentSearchViewModel<SuggestionViewState> {

    /**
     * flatMapLatest drops the list still being built for an older query, so only the newest
     * query's rows reach the screen.
     */
    override val suggestionViewStatesFlow: Flow<List<SuggestionViewState>> =
        filterRepository.changingQueryLiveData.asFlow()
            .flatMapLatest { changingQuery ->
                createSuggestionViewStatesFlow(changingQuery)
            }

    override val recentSearchUILiveData: LiveData<List<RecentSearchUIData>> =
        repository.recentSearchUIDataFlow.asLiveData()

    override fun onClickRecentSearch(recentSearch: SearchQuery) {
        viewModelScope.launch {
            // The recent search is re-tagged with the Recent analytics source before it is emitted
            // as a selection.
            recentSearch.updateAnalyticsSource(SearchEvent.Type.Recent).let {
                repository.emitRecentSearchSelectionEvent(it)
            }
        }
    }

    override fun onClickSearchSuggestion(query: String) {
        viewModelScope.launch {
            // SearchQuery.from returns a nullable value; when it is null, the tap emits nothing.
            SearchQuery.from(
                query = query,
                analyticsSource = SearchEvent.Type.Suggested
            )?.let {
                repository.emitRecentSearchSelectionEvent(it)
            }
        }
    }

    override fun removeRecentSearch(recentSearch: SearchQuery) {
        viewModelScope.launch {
            repository.removeRecentSearch(recentSearch)
        }
    }

    @VisibleForTesting
    internal fun createSuggestionViewStatesFlow(query: String): Flow<List<SuggestionViewState>> = flow {
        val uiList = mutableListOf<SuggestionViewState>()
        val title = if (query.isEmpty()) R.string.search_title_narrow else R.string.suggestions_title
        uiList.add(SuggestionViewState.Title(title))

        // A leading double quote marks an exact query, and exact queries are never treated as user
        // queries, even if a user prefix follows the quote.
        val isExactQuery = query.startsWith("\"")
        val isUserQuery = !isExactQuery && SearchQuery.USER_SEARCH_PREFIXES.any { query.startsWith(it) }

        if (!isUserQuery) {
            if (query.isEmpty()) {
                uiList.add(SuggestionViewState.Suggestion.KeywordQuery.EmptyQuery)
            } else {
                // For an exact query such as "\"foo" (length 4, no closing quote), the closing
                // quote is appended to give "\"foo\"". A lone "\"" has length 1 and is left as it
                // is.
                val openQuote = (query.length > 1) && !query.endsWith("\"")
                val openEndedQuery = if (isExactQuery && openQuote) {
                    "$query\""
                } else {
                    query
                }

                val keywordQuery = SuggestionViewState.Suggestion.KeywordQuery.Query(openEndedQuery)
                uiList.add(keywordQuery)
            }
        }

        // For user queries, drop the prefix and surrounding parentheses to get the bare name
        val name = if(isUserQuery) {
            // Keeps the text after the first colon, trims it, then strips one "(" and one ")", so
            // "...:(foo bar)" gives "foo bar".
            query.substringAfter(':')
                .trim()
                .removePrefix("(")
                .removeSuffix(")")
        } else {
            query.trim()
        }
        // Splits on single spaces. An empty name still counts as 1, and doubled spaces add extra
        // parts.
        val nameCount = name.split(' ').size

        val isMultiWord = nameCount == 2
        // The author row is offered only for non-exact queries of one or two words.
        val validWordCount = !isExactQuery && nameCount <= 2

        if (validWordCount) {
            val authorQuery = if (query.isEmpty()) {
                SuggestionViewState.Suggestion.UserQuery.EmptyQuery
            } else {
                query.let {
                    SuggestionViewState.Suggestion.UserQuery.Query(
                        query = name,
                        isMultiWord = isMultiWord
                    )
                }
            }

            uiList.add(authorQuery)
        }

        // The flow emits this one list and then completes.
        return@flow emit(uiList)
    }
}
