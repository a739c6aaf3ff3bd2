/*
 * Shows the suggestion header list in a RecyclerView. getItemViewType splits rows into title and
 * suggestion types, onCreateViewHolder inflates the matching layout, and the bind methods set the
 * icon, title and click listener. HeaderViewStateItemCallback diffs list updates, and its payloads
 * let the three-argument onBindViewHolder rebind an existing holder with the new item. Tapping a
 * keyword or user query passes a search string to onClickSuggestion, which the owner assigns after
 * construction.
 */
package com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.application.PerFragment
import com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header.viewholder.SuggestionTitleViewHolder
import com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header.viewholder.SuggestionViewHolder
import javax.inject.Inject

/**
 * These view type ids are returned by getItemViewType and read back in onCreateViewHolder; they
 * only need to differ from each other.
 */
private const val VIEW_TYPE_TITLE = 0

private const val VIEW_TYPE_SUGGESTION = 1

@PerFragment
class SuggestionsAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    private val resources: Resources,
    itemCallback: HeaderViewStateItemCallback
) : ListAdapter<SuggestionViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Receives the search text of a tapped suggestion; the default does nothing, so taps before
     * the owner assigns it are ignored.
     */
    var onClickSuggestion: (String) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SuggestionViewState.Title -> VIEW_TYPE_TITLE
            is SuggestionViewState.Suggestion -> VIEW_TYPE_SUGGESTION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SUGGESTION -> {
                val view = inflater.inflate(R.layout.search_header_suggestion_row_item, parent, false)
                SuggestionViewHolder(view)
            }
            VIEW_TYPE_TITLE -> {
                val view = inflater.inflate(R.layout.search_header_title_row_item, parent, false)
                SuggestionTitleViewHolder(view)
            }
            else -> {
                // getItemViewType returns only the two constants above, so this branch is a
                // fallback that builds a suggestion row.
                val view = inflater.inflate(R.layout.search_header_suggestion_row_item, parent, false)
                SuggestionViewHolder(view)
            }
        }
    }

    /**
     * The casts rely on getItemViewType: a SuggestionTitleViewHolder is only created for the Title
     * type and a SuggestionViewHolder for the Suggestion type, so a holder always matches its row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = getItem(position)

        when (holder) {
            is SuggestionTitleViewHolder -> bindHeaderTitleViewState(state as SuggestionViewState.Title, holder)

            is SuggestionViewHolder -> bindSuggestionViewState(
                state as SuggestionViewState.Suggestion,
                holder
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty list means a plain bind with no payload, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        when (holder) {
            is SuggestionTitleViewHolder -> {
                // Only the last matching payload is applied; several queued payloads carry the
                // same kind of new item.
                payloads.lastOrNull { it is HeaderViewStateChangePayload.Title }
                    ?.let { bindHeaderTitleViewState((it as HeaderViewStateChangePayload.Title).item, holder) }
            }

            is SuggestionViewHolder -> {

                // KeywordQuery and UserQuery payloads are checked separately; if both are queued,
                // the UserQuery one binds last and its item stays on screen.
                payloads.lastOrNull { it is HeaderViewStateChangePayload.KeywordQuery }
                    ?.let {
                        bindSuggestionViewState(
                            (it as HeaderViewStateChangePayload.KeywordQuery).item,
                            holder
                        )
                    }

                payloads.lastOrNull { it is HeaderViewStateChangePayload.UserQuery }
                    ?.let {
                        bindSuggestionViewState(
                            (it as HeaderViewStateChangePayload.UserQuery).item,
                            holder
                        )
                    }
            }
        }
    }

    // Binding Methods

    private fun bindHeaderTitleViewState(viewState: SuggestionViewState.Title, holder: SuggestionTitleViewHolder) {
        holder.bindTitle(viewState.title)
    }

    private fun bindSuggestionViewState(viewState: SuggestionViewState.Suggestion, holder: SuggestionViewHolder) {
        // The icon comes from the KeywordQuery or UserQuery constructor default, so it is set on
        // every suggestion row before the title and listener.
        holder.bindIcon(viewState.icon)

        when (viewState) {
            is SuggestionViewState.Suggestion.KeywordQuery -> {
                // EmptyQuery shows the HTML hint built from resources, while Query shows the
                // keyword exactly as typed.
                val query: CharSequence = when (viewState) {
                    is SuggestionViewState.Suggestion.KeywordQuery.EmptyQuery -> viewState.getTitle(resources)
                    is SuggestionViewState.Suggestion.KeywordQuery.Query -> viewState.keyword
                }

                // Only a real keyword gets a working click listener; EmptyQuery rows get one that
                // does nothing, so a recycled holder drops its previous listener.
                if (viewState is SuggestionViewState.Suggestion.KeywordQuery.Query) {
                    holder.bindClickListener(View.OnClickListener {
                        this@SuggestionsAdapter.onClickSuggestion.invoke(viewState.keyword)
                    })
                } else {
                    holder.bindClickListener(View.OnClickListener { })
                }

                holder.bindTitle(query)
            }
            is SuggestionViewState.Suggestion.UserQuery -> {
                when (viewState) {
                    is SuggestionViewState.Suggestion.UserQuery.EmptyQuery -> {
                        // The empty user row binds its title by string resource id and gets a
                        // no-op listener, so a recycled holder loses any earlier click action.
                        holder.bindTitle(viewState.title)
                        holder.bindClickListener(View.OnClickListener { })
                    }
                    is SuggestionViewState.Suggestion.UserQuery.Query -> {
                        // For query "report", the row shows getTitle's formatted string and a tap
                        // sends "from:report"; isMultiWord changes only the displayed title, not
                        // the callback text.
                        val title = viewState.getTitle(resources)
                        holder.bindTitle(title)
                        holder.bindClickListener(View.OnClickListener {
                            // The callback gets a user search for the query ("from:" prefix), not
                            // the formatted title text.
                            this@SuggestionsAdapter.onClickSuggestion.invoke("from:${viewState.query}")
                        })
                    }
                }
            }
        }
    }
}
