/*
 * Tells RecyclerView's DiffUtil how header rows map across list updates and what changed in them.
 * Rows are matched by kind alone: any two titles, any two keyword rows or any two user rows count
 * as the same item, and their contents are then compared with equals. When the kinds match but the
 * contents differ, the new item is wrapped in the matching change payload, which the adapter binds
 * instead of doing a full rebind.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

class HeaderViewStateItemCallback @Inject constructor() : DiffUtil.ItemCallback<SuggestionViewState>() {
    override fun areItemsTheSame(oldItem: SuggestionViewState, newItem: SuggestionViewState): Boolean {
        return when {
            // Every old title matches every new title, so a changed title resource id shows up as
            // a content change rather than as a remove and an insert.
            oldItem is SuggestionViewState.Title && newItem is SuggestionViewState.Title -> true
            oldItem is SuggestionViewState.Suggestion && newItem is SuggestionViewState.Suggestion -> {
                when {
                    // Keyword rows match across their query and empty forms, e.g. EmptyQuery
                    // replaced by Query("abc") is one changed row, while a keyword row never
                    // matches a user row.
                    oldItem is SuggestionViewState.Suggestion.KeywordQuery &&
                            newItem is SuggestionViewState.Suggestion.KeywordQuery -> true
                    oldItem is SuggestionViewState.Suggestion.UserQuery &&
                            newItem is SuggestionViewState.Suggestion.UserQuery -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: SuggestionViewState, newItem: SuggestionViewState): Boolean {
        return when {
            oldItem is SuggestionViewState.Title && newItem is SuggestionViewState.Title -> {
                oldItem == newItem
            }
            oldItem is SuggestionViewState.Suggestion && newItem is SuggestionViewState.Suggestion -> {
                when {
                    oldItem is SuggestionViewState.Suggestion.KeywordQuery &&
                            newItem is SuggestionViewState.Suggestion.KeywordQuery -> {
                        // Query compares its keyword through data-class equals, and EmptyQuery is
                        // a single object, so it equals only itself.
                        oldItem == newItem
                    }
                    oldItem is SuggestionViewState.Suggestion.UserQuery &&
                            newItem is SuggestionViewState.Suggestion.UserQuery -> {
                        oldItem == newItem
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * DiffUtil asks for a payload only for pairs that passed areItemsTheSame, so the null branches
     * cover pairs of different kinds.
     */
    override fun getChangePayload(oldItem: SuggestionViewState, newItem: SuggestionViewState): Any? {
        return when {
            oldItem is SuggestionViewState.Title && newItem is SuggestionViewState.Title ->
                HeaderViewStateChangePayload.Title(newItem)
            oldItem is SuggestionViewState.Suggestion && newItem is SuggestionViewState.Suggestion -> {
                when {
                    oldItem is SuggestionViewState.Suggestion.KeywordQuery &&
                            newItem is SuggestionViewState.Suggestion.KeywordQuery -> {
                        HeaderViewStateChangePayload.KeywordQuery(newItem)
                    }
                    oldItem is SuggestionViewState.Suggestion.UserQuery &&
                            newItem is SuggestionViewState.Suggestion.UserQuery -> {
                        HeaderViewStateChangePayload.UserQuery(newItem)
                    }
                    else -> null
                }
            }
            else -> null
        }
    }
}
