/*
 * Tells DiffUtil how rows of the filter digest list relate between two list versions.
 * areItemsTheSame matches rows, areContentsTheSame decides whether a matched row must rebind, and
 * getChangePayload gives headers a partial-update payload.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestUIData
import javax.inject.Inject

class ListFilterDigestItemCallback @Inject constructor() : DiffUtil.ItemCallback<ListFilterDigestUIData>() {

    override fun areItemsTheSame(
        oldItem: ListFilterDigestUIData,
        newItem: ListFilterDigestUIData
    ): Boolean {
        // Divider, Header and TimeRange rows match by type alone, so any old Header counts as the
        // same row as any new Header.
        return when {
            oldItem is ListFilterDigestUIData.Divider && newItem is ListFilterDigestUIData.Divider -> true
            oldItem is ListFilterDigestUIData.Header && newItem is ListFilterDigestUIData.Header -> true
            oldItem is ListFilterDigestUIData.TimeRange && newItem is ListFilterDigestUIData.TimeRange -> true
            // Categories are matched by title, so two categories with equal titles are treated as
            // one row.
            oldItem is ListFilterDigestUIData.Category && newItem is ListFilterDigestUIData.Category -> {
                oldItem.title == newItem.title
            }
            else -> {
                // Rows of different variants never match, so a change of variant at a position is
                // handled as a removal plus an insertion.
                false
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: ListFilterDigestUIData,
        newItem: ListFilterDigestUIData
    ): Boolean {
        return when {
            oldItem is ListFilterDigestUIData.Divider && newItem is ListFilterDigestUIData.Divider -> true
            oldItem is ListFilterDigestUIData.Header && newItem is ListFilterDigestUIData.Header -> {
                // Only the title and the bulk action title are compared, so changes to other
                // bulkModeData fields cause no rebind.
                oldItem.title == newItem.title && oldItem.bulkModeData.bulkActionTitle == newItem.bulkModeData.bulkActionTitle
            }
            // Time range and category rows rebind only when their subTitle changes.
            oldItem is ListFilterDigestUIData.TimeRange && newItem is ListFilterDigestUIData.TimeRange -> {
                oldItem.subTitle == newItem.subTitle
            }
            oldItem is ListFilterDigestUIData.Category && newItem is ListFilterDigestUIData.Category -> {
                oldItem.subTitle == newItem.subTitle
            }
            else -> {
                false
            }
        }
    }

    override fun getChangePayload(
        oldItem: ListFilterDigestUIData,
        newItem: ListFilterDigestUIData
    ): Any? {
        return when {
            // DiffUtil asks for a payload only for matched rows whose contents differ. Headers
            // pass the new item so the adapter can update in place, while null makes any other row
            // fully rebind.
            oldItem is ListFilterDigestUIData.Header && newItem is ListFilterDigestUIData.Header -> {
                ListFilterDigestChangePayload.CategoryHeaderData(newItem)
            }
            else -> {
                null
            }
        }
    }
}
