/*
 * Tells ListAdapter how to diff RecentSearchUIData lists: the Header and Divider singletons always
 * match their own kind, search rows match by data-class equality, and items of different kinds
 * never match.
 */
package com.nordetia.android.legacy.recentsearch

import androidx.recyclerview.widget.DiffUtil

import javax.inject.Inject

/**
 * recent search items callback
 *
 * @constructor Create empty recent search items callback
 */
class RecentSearchItemCallback @Inject constructor() : DiffUtil.ItemCallback<RecentSearchUIData>() {
    override fun areItemsTheSame(
        oldItem: RecentSearchUIData,
        newItem: RecentSearchUIData
    ): Boolean {
        return when {
            oldItem is RecentSearchUIData.Header && newItem is RecentSearchUIData.Header ->
                return true
            oldItem is RecentSearchUIData.Divider && newItem is RecentSearchUIData.Divider ->
                return true
            // Data-class equality checks both the subclass and the query, so a Keyword row never
            // matches a User row.
            oldItem is RecentSearchUIData.RecentSearch && newItem is RecentSearchUIData.RecentSearch ->
                return oldItem == newItem
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: RecentSearchUIData,
        newItem: RecentSearchUIData
    ): Boolean {
        return when {
            oldItem is RecentSearchUIData.Header && newItem is RecentSearchUIData.Header ->
                return true
            oldItem is RecentSearchUIData.Divider && newItem is RecentSearchUIData.Divider ->
                return true
            // DiffUtil reaches this only after areItemsTheSame returned true, so the query
            // comparison decides whether the row needs rebinding.
            oldItem is RecentSearchUIData.RecentSearch && newItem is RecentSearchUIData.RecentSearch ->
                return oldItem.query == newItem.query
            else -> false
        }
    }
}
