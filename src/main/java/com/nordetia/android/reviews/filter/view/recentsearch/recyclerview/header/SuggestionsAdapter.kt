/*
 * Shows header suggestion rows in a RecyclerView, diffed by HeaderViewStateItemCallback. Each
 * item's class picks the view type, and so the layout and holder. Binding sets the icon, the title
 * and a click listener that forwards a search string to onClickSuggestion. When DiffUtil supplies
 * change payloads, only the payload's new state is bound; otherwise the full bind runs from the
 * current item. onClickSuggestion should be assigned before rows can be clicked, since the default
 * does nothing.
 */
package com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.application.PerFragment
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionViewState.Suggestion
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionViewState.Suggestion.KeywordQuery
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionViewState.Suggestion.UserQuery
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionViewState.Title
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.viewholder.SuggestionTitleViewHolder
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.viewholder.SuggestionViewHolder
import javax.inject.Inject

@PerFragment
class SuggestionsAdapter @Inject constructor(
        private val inflater: LayoutInflater,
        private val resources: Resources,
        itemCallback: HeaderViewStateItemCallback
) : ListAdapter<SuggestionViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Receives the keyword itself for keyword queries and a prefixed query for user queries;
     * placeholder rows never call it.
     */
    var onClickSuggestion: (String) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Title maps to one view type and every suggestion state to the other, which
        // onCreateViewHolder and the casts in onBindViewHolder rely on.
        return if (item is Title) VIEW_TYPE_TITLE else VIEW_TYPE_SUGGESTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                VIEW_TYPE_TITLE -> inflater.inflate(R.layout.search_header_title_row_item, parent, false).let { SuggestionTitleViewHolder(it) }
                else -> inflater.inflate(R.layout.search_header_suggestion_row_item, parent, false).let { SuggestionViewHolder(it) }
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = getItem(position)
        // The casts hold because the holder's class came from the view type of this same item; a
        // mismatch would throw ClassCastException.
        when (holder) {
            is SuggestionTitleViewHolder -> bindHeaderTitleViewState(state as Title, holder)
            is SuggestionViewHolder -> bindSuggestionViewState(state as Suggestion, holder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                // With no payloads the base class falls through to the two-argument
                // onBindViewHolder above, giving a full bind.
                super.onBindViewHolder(holder, position, payloads)
            } else if (holder is SuggestionTitleViewHolder) {
                // Only the last matching payload is used when several were merged for one
                // position.
                val payload = payloads.findLast { it is HeaderViewStateChangePayload.Title } as? HeaderViewStateChangePayload.Title
                if (payload != null) bindHeaderTitleViewState(payload.item, holder)
            } else if (holder is SuggestionViewHolder) {
                val payload = payloads.findLast { it is HeaderViewStateChangePayload.KeywordQuery } as? HeaderViewStateChangePayload.KeywordQuery
                if (payload != null) bindSuggestionViewState(payload.item, holder)
                // Applied after the keyword payload, so if both were merged for one position the
                // user state is what stays bound.
                val payload1 = payloads.findLast { it is HeaderViewStateChangePayload.UserQuery } as? HeaderViewStateChangePayload.UserQuery
                if (payload1 != null) bindSuggestionViewState(payload1.item, holder)
            }
    }

    private fun bindHeaderTitleViewState(viewState: Title, holder: SuggestionTitleViewHolder) {
        holder.bindTitle(viewState.title)
    }

    /**
     * Sets the icon first, then the title and click listener for the concrete state; the title
     * when below is an expression, so a new KeywordQuery subtype will not compile until it is
     * handled there.
     */
    private fun bindSuggestionViewState(viewState: Suggestion, holder: SuggestionViewHolder) {
        holder.bindIcon(viewState.icon)

        when (viewState) {
            is KeywordQuery -> {
                val title = when (viewState) {
                    is KeywordQuery.EmptyQuery -> viewState.getTitle(resources)
                    is KeywordQuery.Query -> viewState.keyword
                }

                // EmptyQuery binds a listener that does nothing, so a reused holder drops the
                // listener bound earlier.
                if (viewState is KeywordQuery.Query) holder.bindClickListener { onClickSuggestion(viewState.keyword) }
                else holder.bindClickListener { }

                holder.bindTitle(title)
            }

            is UserQuery -> {
                // Each user branch sets both title and listener, so a reused holder never keeps
                // the previous row's click action.
                when (viewState) {
                    is UserQuery.EmptyQuery -> {
                        holder.bindTitle(viewState.title)
                        holder.bindClickListener { }
                    }
                    is UserQuery.Query -> {
                        val title = viewState.getTitle(resources)
                        holder.bindTitle(title)
                        // The click passes a user search for the query ("from:" prefix), not
                        // the rendered title text.
                        holder.bindClickListener { onClickSuggestion("from:${viewState.query}") }
                    }
                }

            }
        }
    }
}
/**
 * Only the distinctness of these two values matters; they are private to this file.
 */
private const val VIEW_TYPE_TITLE = 0
private const val VIEW_TYPE_SUGGESTION = 1
