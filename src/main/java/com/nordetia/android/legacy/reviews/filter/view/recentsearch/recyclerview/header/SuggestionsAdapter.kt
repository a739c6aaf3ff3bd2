/*
 * Shows search suggestions as two kinds of rows, section titles and suggestions, from a list of
 * SuggestionViewState compared by HeaderViewStateItemCallback. getItemViewType picks the row kind
 * from the item, onCreateViewHolder inflates the matching binding, and the two onBindViewHolder
 * overloads fill the row either from the item at that position or from the
 * HeaderViewStateChangePayload the callback produced. Both binding paths end in the same two
 * private helpers, so a full bind and a payload bind give a row the same state. Clicks on real
 * queries go to onClickSuggestion, which the owner sets; resources is used only to format titles.
 */
package com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.SearchHeaderSuggestionRowItemBinding
import com.nordetia.android.databinding.SearchHeaderTitleRowItemBinding
import com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header.viewholder.SuggestionTitleViewHolder
import com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header.viewholder.SuggestionViewHolder
import javax.inject.Inject

/**
 * The two view type ids only need to differ from each other; getItemViewType returns them and
 * onCreateViewHolder tests for them.
 */
private const val VIEW_TYPE_TITLE = 0
private const val VIEW_TYPE_SUGGESTION = 1

/**
 * Adapter for search suggestions and their section titles. Payloads
 * are used for efficient list updates.
 *
 * A payload is provided as a tool for optimizing rebinding of views. For example, a view holder
 * could just update a textview instead of changing the layout params and changing text.
 */
class SuggestionsAdapter @Inject constructor(
    private val resources: Resources,
    itemCallback: HeaderViewStateItemCallback
) : ListAdapter<SuggestionViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The click lambdas read this property when the click happens, so assigning a new callback
     * also affects rows that are already bound.
     */
    var onClickSuggestion: (String) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        val currentList = getItem(position)
        // Any item that is not a Title is a Suggestion, because SuggestionViewState has only those
        // two direct subclasses.
        return if (currentList is SuggestionViewState.Title) VIEW_TYPE_TITLE else VIEW_TYPE_SUGGESTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == VIEW_TYPE_TITLE) {
            SuggestionTitleViewHolder(
                SearchHeaderTitleRowItemBinding.inflate(layoutInflater, parent, false)
            )
        } else {
            SuggestionViewHolder(
                SearchHeaderSuggestionRowItemBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewState: SuggestionViewState = getItem(position)

        when (holder) {
            is SuggestionTitleViewHolder -> {
                // Both casts hold because the holder type came from getItemViewType for the item
                // at the same position: Title items get title holders and all other items get
                // suggestion holders.
                bindHeaderTitleViewState(viewState as SuggestionViewState.Title, holder)
            }
            is SuggestionViewHolder -> {
                bindSuggestionViewState(viewState as SuggestionViewState.Suggestion, holder)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads, the base implementation falls back to the two-argument
            // onBindViewHolder and does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is SuggestionTitleViewHolder -> {
                    // Only the last matching payload is applied. When several updates are merged,
                    // the older ones are skipped.
                    payloads.lastOrNull { it is HeaderViewStateChangePayload.Title }?.let { payload ->
                        bindHeaderTitleViewState((payload as HeaderViewStateChangePayload.Title).item, holder)
                    }
                }

                is SuggestionViewHolder -> {
                    // If no payload matches the holder's kind, the row is left as it was. If both
                    // a keyword and a user payload are present, the user payload is bound second,
                    // so its values are the ones that stay.
                    payloads.lastOrNull { it is HeaderViewStateChangePayload.KeywordQuery }?.let { payload ->
                        bindSuggestionViewState((payload as HeaderViewStateChangePayload.KeywordQuery).item, holder)
                    }

                    payloads.lastOrNull { it is HeaderViewStateChangePayload.UserQuery }?.let { payload ->
                        bindSuggestionViewState((payload as HeaderViewStateChangePayload.UserQuery).item, holder)
                    }
                }
            }
        }
    }

    private fun bindHeaderTitleViewState(viewState: SuggestionViewState.Title, holder: SuggestionTitleViewHolder) {
        holder.bindTitle(viewState.title)
    }

    /**
     * Empty queries bind a listener that does nothing, so a recycled row drops its previous
     * listener.
     */
    private fun bindSuggestionViewState(viewState: SuggestionViewState.Suggestion, holder: SuggestionViewHolder) {
        // The icon depends only on the branch: every UserQuery shows the user icon and every
        // KeywordQuery shows the search icon.
        holder.bindIcon(viewState.icon)

        when (viewState) {
            is SuggestionViewState.Suggestion.UserQuery -> {
                when (viewState) {
                    is SuggestionViewState.Suggestion.UserQuery.EmptyQuery -> {
                        // This passes a string resource id, while the Query branch below passes
                        // text that has already been formatted.
                        holder.bindTitle(viewState.title)
                        holder.bindClickListener { }
                    }
                    is SuggestionViewState.Suggestion.UserQuery.Query -> {
                        // The multi-word or single-word string is chosen, the query is put into
                        // it, and the result is parsed as compact HTML.
                        val userTitle = viewState.getTitle(resources)
                        holder.bindTitle(userTitle)
                        // The callback receives a user search for the query ("from:" prefix),
                        // not the rendered title text.
                        holder.bindClickListener { onClickSuggestion("from:${viewState.query}") }
                    }
                }
            }

            is SuggestionViewState.Suggestion.KeywordQuery -> {
                val keywordTitle: CharSequence = when (viewState) {
                    is SuggestionViewState.Suggestion.KeywordQuery.EmptyQuery -> {
                        viewState.getTitle(resources)
                    }
                    is SuggestionViewState.Suggestion.KeywordQuery.Query -> {
                        // The keyword is shown as plain text and is not parsed as HTML, unlike the
                        // empty hint above.
                        viewState.keyword
                    }
                }

                // Empty keyword rows get a listener that does nothing, so no earlier listener stays.
                if (viewState is SuggestionViewState.Suggestion.KeywordQuery.Query) {
                    // The keyword is passed through unchanged, so "late delivery" reaches the
                    // callback as it is, while the user query "ann" arrives as "from:ann".
                    holder.bindClickListener { onClickSuggestion(viewState.keyword) }
                } else {
                    holder.bindClickListener { }
                }

                holder.bindTitle(keywordTitle)
            }
        }
    }
}
