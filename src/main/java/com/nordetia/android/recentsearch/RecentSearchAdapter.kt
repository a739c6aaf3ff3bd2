/*
 * Shows the recent-search list in a RecyclerView. RecentSearchItemCallback diffs each submitted
 * list, and getItemViewType maps each RecentSearchUIData subtype to a view-type number.
 * onCreateViewHolder inflates the matching row layout and onBindViewHolder fills it. Header rows
 * get a title from a string resource, divider rows get nothing bound, and recent-search rows get
 * an icon, a title and a click listener. Callers set onClickRecentSearch to react to taps and use
 * getRecentSearch to read the query at a position.
 */
package com.nordetia.android.recentsearch

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import javax.inject.Inject

private const val TYPE_HEADER = 0

private const val TYPE_DIVIDER = 1

class RecentSearchAdapter @Inject constructor(
    itemCallback: RecentSearchItemCallback,
    private val resources: Resources,
    private val inflater: LayoutInflater
) : ListAdapter<RecentSearchUIData, RecyclerView.ViewHolder>(itemCallback) {

    companion object {

        const val TYPE_RECENT_SEARCH_ITEM = 2
    }

    /**
     * The click lambda reads this property when a row is tapped, not when the row is bound. So
     * assigning a new handler later also changes it for rows already on screen.
     */
    var onClickRecentSearch: (SearchQuery) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view =
                    inflater.inflate(R.layout.recent_search_header_row_item, parent, false)
                RecentSearchHeaderViewHolder(view)
            }
            TYPE_DIVIDER -> {
                val view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
            else -> {
                // Every view type other than 0 and 1, which in practice is
                // TYPE_RECENT_SEARCH_ITEM, gets a recent-search row.
                val view =
                    inflater.inflate(R.layout.recent_search_row_item, parent, false)
                RecentSearchViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RecentSearchUIData.Header -> TYPE_HEADER
            is RecentSearchUIData.Divider -> TYPE_DIVIDER
            is RecentSearchUIData.RecentSearch -> TYPE_RECENT_SEARCH_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders fail both checks and bind nothing. The casts rely on getItemViewType
        // having chosen the holder type from the same item.
        if (holder is RecentSearchViewHolder) {
            val data = getItem(position) as RecentSearchUIData.RecentSearch
            bindRecentSearchData(data, holder)
        } else if (holder is RecentSearchHeaderViewHolder) {
            val header = getItem(position) as RecentSearchUIData.Header
            holder.bindTitle(header.title)
        }
    }

    private fun bindRecentSearchData(
        data: RecentSearchUIData.RecentSearch,
        holder: RecentSearchViewHolder
    ) {
        // The listener is set on every bind, so a recycled row reports its current query and not
        // the one it showed before.
        holder.bindClickListener(View.OnClickListener { onClickRecentSearch(data.query) })
        holder.bindIcon(data.icon)
        // Keyword rows show the query text as it is, while User rows show an HTML-styled title
        // built from resources.
        if (data is RecentSearchUIData.RecentSearch.Keyword) {
            holder.bindTitle(data.query.query)
        } else if (data is RecentSearchUIData.RecentSearch.User) {
            holder.bindTitle(data.getTitle(resources))
        }
    }

    /**
     * Returns null for header and divider positions.
     */
    fun getRecentSearch(position: Int): SearchQuery? {
        val data = getItem(position)
        return if (data is RecentSearchUIData.RecentSearch) {
            data.query
        } else {
            null
        }
    }
}
