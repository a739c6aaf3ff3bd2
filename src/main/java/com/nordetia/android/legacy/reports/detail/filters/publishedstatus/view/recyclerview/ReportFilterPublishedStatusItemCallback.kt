/*
 * Tells RecyclerView's DiffUtil how to match and compare the rows of the published-status filter
 * list, so an update redraws only the rows that changed. DiffUtil calls areItemsTheSame to pair
 * old and new rows. It then calls areContentsTheSame only on matched pairs, and getChangePayload
 * only on pairs whose contents differ. The callback holds no state, and its injectable constructor
 * lets a dependency-injection container supply it.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState
import javax.inject.Inject

@Deprecated("Should be replaced with Jetpack Compose.")
class ReportFilterPublishedStatusItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ReportFilterPublishedStatusViewState>() {

    /**
     * Divider, header and hide-deleted rows each match any row of the same kind, so each kind
     * behaves as a single row. Status rows match only when their publishedStatus values are equal.
     * Rows of different kinds never match.
     */
    override fun areItemsTheSame(
        oldItem: ReportFilterPublishedStatusViewState,
        newItem: ReportFilterPublishedStatusViewState
    ): Boolean {
        return when {
            oldItem is ReportFilterPublishedStatusViewState.Divider
                && newItem is ReportFilterPublishedStatusViewState.Divider -> true
            oldItem is ReportFilterPublishedStatusViewState.PublishedStatusHeaderViewState
                && newItem is ReportFilterPublishedStatusViewState.PublishedStatusHeaderViewState -> true
            oldItem is ReportFilterPublishedStatusViewState.PublishedStatusViewState
                && newItem is ReportFilterPublishedStatusViewState.PublishedStatusViewState -> oldItem.publishedStatus == newItem.publishedStatus
            oldItem is ReportFilterPublishedStatusViewState.HideDeletedPostsViewState
                && newItem is ReportFilterPublishedStatusViewState.HideDeletedPostsViewState -> true
            else -> false
        }
    }

    /**
     * Each kind checks one field: ctaTitle for the header, and isSelected for status and
     * hide-deleted rows. Two dividers are always equal. For example, a status row that goes from
     * unselected to selected returns false here, which leads DiffUtil to ask for a payload.
     */
    override fun areContentsTheSame(
        oldItem: ReportFilterPublishedStatusViewState,
        newItem: ReportFilterPublishedStatusViewState
    ): Boolean {
        return when {
            oldItem is ReportFilterPublishedStatusViewState.Divider
                && newItem is ReportFilterPublishedStatusViewState.Divider -> true
            oldItem is ReportFilterPublishedStatusViewState.PublishedStatusHeaderViewState
                && newItem is ReportFilterPublishedStatusViewState.PublishedStatusHeaderViewState -> oldItem.ctaTitle == newItem.ctaTitle
            oldItem is ReportFilterPublishedStatusViewState.PublishedStatusViewState
                && newItem is ReportFilterPublishedStatusViewState.PublishedStatusViewState -> oldItem.isSelected == newItem.isSelected
            oldItem is ReportFilterPublishedStatusViewState.HideDeletedPostsViewState
                && newItem is ReportFilterPublishedStatusViewState.HideDeletedPostsViewState -> oldItem.isSelected == newItem.isSelected
            else -> false
        }
    }

    /**
     * The payload is picked from newItem's kind alone and wraps the whole new state, so the row
     * can rebind in place. A null result means the adapter gets no payload and rebinds the row
     * fully.
     */
    override fun getChangePayload(
        oldItem: ReportFilterPublishedStatusViewState,
        newItem: ReportFilterPublishedStatusViewState
    ): Any? {
        return when {
            newItem is ReportFilterPublishedStatusViewState.PublishedStatusHeaderViewState -> ReportFilterPublishedStatusChangePayload.PublishedStatusHeader(
                newItem
            )
            newItem is ReportFilterPublishedStatusViewState.PublishedStatusViewState -> ReportFilterPublishedStatusChangePayload.PublishedStatus(
                newItem
            )
            newItem is ReportFilterPublishedStatusViewState.HideDeletedPostsViewState -> ReportFilterPublishedStatusChangePayload.HideDeletedPosts(
                newItem
            )
            else -> null
        }
    }

}
