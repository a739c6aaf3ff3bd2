/*
 * Tells the adapter's list differ which rows match between two submitted lists. Any header matches
 * any header and any divider matches any divider, while a recent-search row matches another only
 * when the two items are equal.
 */
package com.nordetia.android.recentsearch

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

class RecentSearchItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<RecentSearchUIData>() {

    override fun areItemsTheSame(
        oldItem: RecentSearchUIData,
        newItem: RecentSearchUIData
    ): Boolean {
        return if ((oldItem is RecentSearchUIData.Header && newItem is RecentSearchUIData.Header) ||
            (oldItem is RecentSearchUIData.Divider && newItem is RecentSearchUIData.Divider)
        ) {
            true
        } else {
            // Data-class equality covers both the subtype and the query, so a Keyword row and a
            // User row never match.
            oldItem is RecentSearchUIData.RecentSearch
                    && newItem is RecentSearchUIData.RecentSearch
                    && oldItem == newItem
        }
    }

    override fun areContentsTheSame(
        oldItem: RecentSearchUIData,
        newItem: RecentSearchUIData
    ): Boolean {
        return if ((oldItem is RecentSearchUIData.Header && newItem is RecentSearchUIData.Header) ||
            (oldItem is RecentSearchUIData.Divider && newItem is RecentSearchUIData.Divider)
        ) {
            true
        } else {
            // Contents are compared by query alone. Items that already passed areItemsTheSame are
            // equal and share a query, so this returns true for them.
            oldItem is RecentSearchUIData.RecentSearch && newItem is RecentSearchUIData.RecentSearch
                    && oldItem.query == newItem.query
        }
    }
}
