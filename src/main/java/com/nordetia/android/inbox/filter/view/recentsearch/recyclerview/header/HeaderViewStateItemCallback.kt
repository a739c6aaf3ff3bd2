/*
 * Tells DiffUtil how to compare suggestion rows. Rows match by kind alone, and their contents are
 * compared by equality. A changed row yields a payload holding the new item, so SuggestionsAdapter
 * can rebind the existing holder in place.
 */
package com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

class HeaderViewStateItemCallback @Inject constructor() : DiffUtil.ItemCallback<SuggestionViewState>() {

    /**
     * Identity is the kind of row only: any two Titles, any two KeywordQuery rows (EmptyQuery or
     * Query), or any two UserQuery rows match. A typed keyword replacing EmptyQuery is therefore a
     * change to the same row, not a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: SuggestionViewState, newItem: SuggestionViewState): Boolean {
        return (oldItem is SuggestionViewState.Title && newItem is SuggestionViewState.Title) ||
            (oldItem is SuggestionViewState.Suggestion && newItem is SuggestionViewState.Suggestion) &&
            ((oldItem is SuggestionViewState.Suggestion.KeywordQuery && newItem is SuggestionViewState.Suggestion.KeywordQuery) ||
            (oldItem is SuggestionViewState.Suggestion.UserQuery && newItem is SuggestionViewState.Suggestion.UserQuery))
    }

    /**
     * Uses data-class equals for Title and the Query classes, and identity for the EmptyQuery
     * objects; DiffUtil calls this only after areItemsTheSame returned true.
     */
    override fun areContentsTheSame(oldItem: SuggestionViewState, newItem: SuggestionViewState): Boolean {
        return if (oldItem is SuggestionViewState.Title && newItem is SuggestionViewState.Title) {
            oldItem == newItem
        } else if (oldItem is SuggestionViewState.Suggestion && newItem is SuggestionViewState.Suggestion) {
            when {
                oldItem is SuggestionViewState.Suggestion.KeywordQuery && newItem is SuggestionViewState.Suggestion.KeywordQuery -> {
                    oldItem == newItem
                }
                oldItem is SuggestionViewState.Suggestion.UserQuery && newItem is SuggestionViewState.Suggestion.UserQuery -> {
                    oldItem == newItem
                }
                else -> false
            }
        } else {
            false
        }
    }

    /**
     * Runs for matching rows whose contents differ and wraps newItem in the payload of its kind; a
     * null result leaves no payload, so the row gets a full bind.
     */
    override fun getChangePayload(oldItem: SuggestionViewState, newItem: SuggestionViewState): Any? {
        return if (oldItem is SuggestionViewState.Title && newItem is SuggestionViewState.Title) {
            HeaderViewStateChangePayload.Title(newItem)
        } else if (oldItem is SuggestionViewState.Suggestion && newItem is SuggestionViewState.Suggestion) {
            when {
                oldItem is SuggestionViewState.Suggestion.KeywordQuery && newItem is SuggestionViewState.Suggestion.KeywordQuery -> {
                    HeaderViewStateChangePayload.KeywordQuery(newItem)
                }
                oldItem is SuggestionViewState.Suggestion.UserQuery && newItem is SuggestionViewState.Suggestion.UserQuery -> {
                    HeaderViewStateChangePayload.UserQuery(newItem)
                }
                else -> null
            }
        } else {
            null
        }
    }
}
