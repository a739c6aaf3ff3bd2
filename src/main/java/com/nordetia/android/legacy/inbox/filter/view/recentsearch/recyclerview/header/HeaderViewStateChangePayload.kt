/*
 * Change payloads that carry the new item for each suggestion kind, so the adapter can rebind a
 * row in place from the payload alone.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header

sealed class HeaderViewStateChangePayload {
    class KeywordQuery(val item: SuggestionViewState.Suggestion.KeywordQuery) : HeaderViewStateChangePayload()
    class UserQuery(val item: SuggestionViewState.Suggestion.UserQuery) : HeaderViewStateChangePayload()
    class Title(val item: SuggestionViewState.Title) : HeaderViewStateChangePayload()
}
