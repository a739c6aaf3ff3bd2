/*
 * Feeds header rows into a RecyclerView list and uses HeaderViewStateItemCallback to diff each
 * submitted list. Titles and suggestions get separate view types and holders. A full bind reads
 * the item at the position, while a partial bind reads the newest matching change payload.
 * Suggestion rows set their icon, title and click listener together, and a click reports either a
 * keyword or a "from:"-prefixed user query through onClickSuggestion.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.nordetia.android.databinding.SearchHeaderSuggestionRowItemBinding
import com.nordetia.android.databinding.SearchHeaderTitleRowItemBinding
import com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header.viewholder.SuggestionTitleViewHolder
import com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header.viewholder.SuggestionViewHolder
import javax.inject.Inject

class SuggestionsAdapter @Inject constructor(
    private val resources: Resources,
    itemCallback: HeaderViewStateItemCallback
) : ListAdapter<SuggestionViewState, ViewHolder>(itemCallback) {

    /**
     * This is read when a row is clicked, not when it is bound, so a callback assigned later also
     * reaches rows already on screen. The default ignores clicks.
     */
    var onClickSuggestion: (String) -> Unit = {}

    /**
     * Every non-title state is a Suggestion, so VIEW_TYPE_SUGGESTION covers both keyword and user
     * rows.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is SuggestionViewState.Title -> VIEW_TYPE_TITLE
            else -> VIEW_TYPE_SUGGESTION
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_TITLE) {
            val binding = SearchHeaderTitleRowItemBinding.inflate(inflater, parent, false)
            SuggestionTitleViewHolder(itemBinding = binding)
        } else {
            val binding = SearchHeaderSuggestionRowItemBinding.inflate(inflater, parent, false)
            SuggestionViewHolder(itemBinding = binding)
        }
    }

    /**
     * The casts hold because getItemViewType chose this holder's type from the same item, and
     * title holders are created only for Title items.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewState = getItem(position)
        when (holder) {
            is SuggestionTitleViewHolder -> bindHeaderTitleViewState(
                viewState as SuggestionViewState.Title,
                holder
            )
            is SuggestionViewHolder -> bindSuggestionViewState(
                viewState as SuggestionViewState.Suggestion,
                holder
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload, the base class falls through to the full bind above.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is SuggestionTitleViewHolder -> {
                    // Payloads can pile up over several diffs, and only the last matching one is
                    // bound.
                    val changePayload = payloads.findLast { it is HeaderViewStateChangePayload.Title }
                    // If payloads are queued but none is a Title, the row is left as it is.
                    changePayload?.let {
                        bindHeaderTitleViewState(
                            (it as HeaderViewStateChangePayload.Title).item,
                            holder
                        )
                    }
                }
                is SuggestionViewHolder -> {
                    // Keyword payloads are applied before user payloads, so if both are queued,
                    // the user payload's icon, title and listener are what remain.
                    val keywordQueryPayload = payloads.findLast { it is HeaderViewStateChangePayload.KeywordQuery }
                    keywordQueryPayload?.let {
                        bindSuggestionViewState(
                            (it as HeaderViewStateChangePayload.KeywordQuery).item,
                            holder
                        )
                    }
                    val userQueryPayload = payloads.findLast { it is HeaderViewStateChangePayload.UserQuery }
                    userQueryPayload?.let {
                        bindSuggestionViewState(
                            (it as HeaderViewStateChangePayload.UserQuery).item,
                            holder
                        )
                    }
                }
            }
        }
    }

    // region Bind ViewHolders
    private fun bindHeaderTitleViewState(
        viewState: SuggestionViewState.Title,
        holder: SuggestionTitleViewHolder
    ) {
        // Title rows hold only a string resource id, which the holder receives unresolved.
        holder.bindTitle(title = viewState.title)
    }

    private fun bindSuggestionViewState(
        viewState: SuggestionViewState.Suggestion,
        holder: SuggestionViewHolder
    ) {
        // The icon comes from the suggestion family, e.g. every keyword row shows ic_search
        // whether or not it has a query.
        holder.bindIcon(icon = viewState.icon)
        when (viewState) {
            is SuggestionViewState.Suggestion.KeywordQuery -> {
                // The keyword text is bound as it is, with no formatting, and only the empty hint
                // is parsed from HTML.
                val title = when (viewState) {
                    is SuggestionViewState.Suggestion.KeywordQuery.EmptyQuery ->
                        viewState.getTitle(resources)
                    is SuggestionViewState.Suggestion.KeywordQuery.Query ->
                        viewState.keyword
                }

                // Empty queries bind a listener that does nothing, so a recycled holder drops the
                // listener from its previous item.
                if (viewState is SuggestionViewState.Suggestion.KeywordQuery.Query) {
                    holder.bindClickListener {
                        onClickSuggestion.invoke(viewState.keyword)
                    }
                } else {
                    holder.bindClickListener { }
                }

                holder.bindTitle(title)
            }
            is SuggestionViewState.Suggestion.UserQuery -> {
                when (viewState) {
                    is SuggestionViewState.Suggestion.UserQuery.EmptyQuery -> {
                        holder.bindTitle(viewState.title)
                        // Empty user hint rows also reset the listener to a no-op, for the same
                        // recycling reason as keyword rows.
                        holder.bindClickListener { }
                    }
                    is SuggestionViewState.Suggestion.UserQuery.Query -> {
                        val title = viewState.getTitle(resources)
                        holder.bindTitle(title)
                        // The click passes a user search for the query ("from:" prefix), not the
                        // formatted title text.
                        holder.bindClickListener { onClickSuggestion.invoke("from:${viewState.query}") }
                    }
                }
            }
        }
    }
    // endregion
}

/**
 * View type ids only need to differ from each other, and getItemViewType and onCreateViewHolder
 * are their only readers.
 */
private const val VIEW_TYPE_TITLE = 0
private const val VIEW_TYPE_SUGGESTION = 1
