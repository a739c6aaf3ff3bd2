package com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

/**
 * Computes the difference between [SuggestionViewState] objects.
 * [SuggestionViewState] is a list made up of multiple types of object - titles and suggestions.
 * [SuggestionViewState.Suggestion] also has multiple types - [SuggestionViewState.Suggestion.KeywordQuery]
 * and [SuggestionViewState.Suggestion.UserQuery].
 *
 * To update the list efficiently when the data changes, the [areItemsTheSame] method can be used so that the
 * individual view items can be updated instead of needing to rebind the entire dataset.
 *
 * For more information, look at the documentation for [androidx.recyclerview.widget.DiffUtil].
 */
class HeaderViewStateItemCallback @Inject constructor() : DiffUtil.ItemCallback<SuggestionViewState>() {

    /**
     * Any two titles count as the same item, and so do any two suggestions of the same subtype,
     * whatever their text. A changed title or query is therefore reported as a content change with
     * a payload, not as a remove and insert.
     */
    override fun areItemsTheSame(oldItem: SuggestionViewState, newItem: SuggestionViewState) = when {
        oldItem is SuggestionViewState.Title && newItem is SuggestionViewState.Title -> true

        oldItem is SuggestionViewState.Suggestion && newItem is SuggestionViewState.Suggestion -> when {
            oldItem is SuggestionViewState.Suggestion.KeywordQuery && newItem is SuggestionViewState.Suggestion.KeywordQuery -> true
            oldItem is SuggestionViewState.Suggestion.UserQuery && newItem is SuggestionViewState.Suggestion.UserQuery -> true
            else -> false
        }
        else -> false
    }

    /**
     * Compares by the data class equals or object identity, so for a Query only an actual change
     * in query, isMultiWord or keyword triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: SuggestionViewState, newItem: SuggestionViewState) = when {
        oldItem is SuggestionViewState.Title && newItem is SuggestionViewState.Title -> {
            oldItem == newItem
        }

        oldItem is SuggestionViewState.Suggestion && newItem is SuggestionViewState.Suggestion -> when {
            oldItem is SuggestionViewState.Suggestion.KeywordQuery && newItem is SuggestionViewState.Suggestion.KeywordQuery -> {
                oldItem == newItem
            }
            oldItem is SuggestionViewState.Suggestion.UserQuery && newItem is SuggestionViewState.Suggestion.UserQuery -> {
                oldItem == newItem
            }
            else -> false
        }

        else -> false
    }

    /**
     * The payload carries the new item so the adapter can rebind it without fetching from the
     * list. Returning null for mixed types never happens in practice, because areItemsTheSame
     * already returned false for them.
     */
    override fun getChangePayload(oldItem: SuggestionViewState, newItem: SuggestionViewState) = when {
        oldItem is SuggestionViewState.Title && newItem is SuggestionViewState.Title -> {
            HeaderViewStateChangePayload.Title(newItem)
        }

        oldItem is SuggestionViewState.Suggestion && newItem is SuggestionViewState.Suggestion -> when {
            oldItem is SuggestionViewState.Suggestion.KeywordQuery && newItem is SuggestionViewState.Suggestion.KeywordQuery -> {
                HeaderViewStateChangePayload.KeywordQuery(newItem)
            }
            oldItem is SuggestionViewState.Suggestion.UserQuery && newItem is SuggestionViewState.Suggestion.UserQuery -> {
                HeaderViewStateChangePayload.UserQuery(newItem)
            }
            else -> null
        }

        else -> null
    }
}
