/*
 * Wraps the new item of a changed row for a partial rebind, with one subclass each for title,
 * keyword-suggestion and user-suggestion rows.
 */
package com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header

sealed class HeaderViewStateChangePayload {
    class Title(val item: SuggestionViewState.Title) : HeaderViewStateChangePayload()
    class KeywordQuery(
        val item: SuggestionViewState.Suggestion.KeywordQuery
    ) : HeaderViewStateChangePayload()

    class UserQuery(
        val item: SuggestionViewState.Suggestion.UserQuery
    ) : HeaderViewStateChangePayload()
}
