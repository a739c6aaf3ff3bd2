/*
 * Tells the suggestion list's DiffUtil how to match and compare header rows. Rows are matched
 * purely by kind (title, keyword query or user query), then compared by equality. A matched row
 * whose content changed yields a payload carrying the new state, which the adapter uses for a
 * partial rebind instead of a full one.
 */
package com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionViewState.Suggestion
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionViewState.Suggestion.KeywordQuery
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionViewState.Suggestion.UserQuery
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionViewState.Title
import javax.inject.Inject

class HeaderViewStateItemCallback @Inject constructor() :
        DiffUtil.ItemCallback<SuggestionViewState>() {

    /**
     * Any two titles count as the same row, as do any two keyword states or any two user states,
     * so for example KeywordQuery.Query("a") and KeywordQuery.EmptyQuery match and then go on to
     * content comparison.
     */
    override fun areItemsTheSame(oldItem: SuggestionViewState, newItem: SuggestionViewState): Boolean =
            oldItem is Title && newItem is Title ||
                    oldItem is Suggestion && newItem is Suggestion && (
                    oldItem is KeywordQuery && newItem is KeywordQuery ||
                            oldItem is UserQuery && newItem is UserQuery)

    /**
     * Runs only for matched rows; data classes compare their fields, while each EmptyQuery object
     * is equal only to itself.
     */
    override fun areContentsTheSame(oldItem: SuggestionViewState, newItem: SuggestionViewState): Boolean =
            oldItem is Title && newItem is Title && oldItem == newItem ||
                    oldItem is Suggestion && newItem is Suggestion && (
                    oldItem is KeywordQuery && newItem is KeywordQuery && oldItem == newItem ||
                            oldItem is UserQuery && newItem is UserQuery && oldItem == newItem)

    /**
     * Reached when a row matched but its content differs, for example Query("a") becoming
     * Query("ab"); a null result means no payload, so that row gets a full bind.
     */
    override fun getChangePayload(oldItem: SuggestionViewState, newItem: SuggestionViewState): Any? =
            when {
                oldItem is Title && newItem is Title -> HeaderViewStateChangePayload.Title(newItem)
                oldItem is Suggestion && newItem is Suggestion ->
                    when {
                        oldItem is KeywordQuery && newItem is KeywordQuery -> HeaderViewStateChangePayload.KeywordQuery(newItem)
                        oldItem is UserQuery && newItem is UserQuery -> HeaderViewStateChangePayload.UserQuery(newItem)
                        else -> null
                    }
                else -> null
            }
}
