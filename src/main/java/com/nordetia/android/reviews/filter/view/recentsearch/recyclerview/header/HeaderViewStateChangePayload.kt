/*
 * Payloads that DiffUtil hands to the adapter when a row keeps its kind but changes content, each
 * wrapping the new state.
 */
package com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header

sealed class HeaderViewStateChangePayload {
    class KeywordQuery(val item: SuggestionViewState.Suggestion.KeywordQuery) : HeaderViewStateChangePayload()
    class UserQuery(val item: SuggestionViewState.Suggestion.UserQuery) : HeaderViewStateChangePayload()
    class Title(val item: SuggestionViewState.Title) : HeaderViewStateChangePayload()
}
