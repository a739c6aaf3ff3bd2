/*
 * Shows recent searches in a RecyclerView list made of a header, dividers and search rows, each a
 * RecentSearchUIData item diffed by RecentSearchItemCallback. getItemViewType maps each sealed
 * subclass to a view-type number, and onCreateViewHolder turns that number into the matching
 * holder. onBindViewHolder then fills header and search rows, while dividers get no binding. Row
 * clicks go to onClickRecentSearch with the row's SearchQuery.
 */
package com.nordetia.android.legacy.recentsearch

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.nordetia.android.R
import com.nordetia.android.databinding.RecentSearchHeaderRowItemBinding
import com.nordetia.android.databinding.RecentSearchRowItemBinding
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery

import javax.inject.Inject

private const val TYPE_HEADER: Int = 0

private const val TYPE_DIVIDER: Int = 1

class RecentSearchAdapter @Inject constructor(
    itemCallback: RecentSearchItemCallback,
    private val resources: Resources
) :
    ListAdapter<RecentSearchUIData, ViewHolder>(itemCallback) {

    companion object {
        const val TYPE_RECENT_SEARCH_ITEM: Int = 2
    }

    /**
     * The row listener reads this property when the row is clicked, not when it is bound, so
     * assigning it after rows are bound still reaches them; the default does nothing.
     */
    var onClickRecentSearch: (SearchQuery) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val itemBinding =
                    RecentSearchHeaderRowItemBinding.inflate(inflater, parent, false)
                RecentSearchHeaderViewHolder(itemBinding)
            }
            TYPE_DIVIDER -> {
                val view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
            else -> {
                // Any view type other than 0 or 1 lands here, which covers TYPE_RECENT_SEARCH_ITEM
                // (2).
                val itemBinding =
                    RecentSearchRowItemBinding.inflate(inflater, parent, false)
                RecentSearchViewHolder(itemBinding)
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

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The casts hold because getItemViewType chose the holder from the same item's subclass; a
        // DividerViewHolder matches no branch and is left as inflated.
        when (holder) {
            is RecentSearchViewHolder -> {
                (getItem(position) as RecentSearchUIData.RecentSearch).run {
                    bindRecentSearchData(this, holder)
                }
            }
            is RecentSearchHeaderViewHolder ->
                holder.bindTitle((getItem(position) as RecentSearchUIData.Header).title)
        }
    }

    private fun bindRecentSearchData(data: RecentSearchUIData.RecentSearch, holder: RecentSearchViewHolder) {
        holder.bindClickListener { onClickRecentSearch(data.query) }
        holder.bindIcon(data.icon)
        // Keyword rows show the raw query text, while User rows show a formatted string built from
        // resources.
        when (data) {
            is RecentSearchUIData.RecentSearch.Keyword -> holder.bindTitle(data.query.query)
            is RecentSearchUIData.RecentSearch.User -> holder.bindTitle(data.getTitle(resources))
        }
    }

    /**
     * Get recent search
     *
     * Get recent search at a specific position
     *
     * @param position
     * @return SearchQuery or null
     */
    fun getRecentSearch(position: Int): SearchQuery? {
        // Header and divider positions give null, for example position 0 when the list starts with
        // Header.
        return when (val item = getItem(position)) {
            is RecentSearchUIData.RecentSearch -> {
                item.query
            }
            else -> {
                null
            }
        }
    }

}
