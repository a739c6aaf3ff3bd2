package com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header

/**
 * Payload to describe the individual view item changes during RecyclerView updates.
 *
 * Important: If you add a new [SuggestionViewState], create its [HeaderViewStateChangePayload] counter part.
 */
sealed class HeaderViewStateChangePayload {
    /**
     * Each payload wraps the new item of the matching view state subtype; the adapter looks them
     * up by type.
     */
    class Title(val item: SuggestionViewState.Title) : HeaderViewStateChangePayload()
    class KeywordQuery(val item: SuggestionViewState.Suggestion.KeywordQuery) : HeaderViewStateChangePayload()
    class UserQuery(val item: SuggestionViewState.Suggestion.UserQuery) : HeaderViewStateChangePayload()
}
