/*
 * Tells the list differ which post-type filter rows are the same row and whether their content
 * changed. When a row matches but its content differs, it returns a payload that carries the new
 * view state. The adapter uses that payload to update only the selection or the bulk button,
 * without a full rebind.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.reports.detail.filters.posttypes.view.ReportFilterPostTypeViewState

import javax.inject.Inject

@Deprecated("Should be replaced with Jetpack Compose.")
class ReportFilterPostTypeItemCallback @Inject constructor():
        DiffUtil.ItemCallback<ReportFilterPostTypeViewState>() {
    /**
     * Rows match only within one kind. Any two dividers match, and so do any two headers.
     * Post-type rows match only when their postType is equal, and rows of different kinds never
     * match.
     */
    override fun areItemsTheSame(
        oldItem: ReportFilterPostTypeViewState,
        newItem: ReportFilterPostTypeViewState
    ): Boolean {
        return when {
            oldItem is ReportFilterPostTypeViewState.Divider &&
            newItem is ReportFilterPostTypeViewState.Divider ->
                true
            oldItem is ReportFilterPostTypeViewState.PostTypeHeaderViewState &&
            newItem is ReportFilterPostTypeViewState.PostTypeHeaderViewState ->
                true
            oldItem is ReportFilterPostTypeViewState.PostTypeViewState &&
            newItem is ReportFilterPostTypeViewState.PostTypeViewState ->
                oldItem.postType == newItem.postType
            else -> false
        }
    }

    /**
     * Compares only the header's ctaTitle, not its title, and a post type's isSelected. A change
     * to any other field leaves the row counted as unchanged, so it is not rebound.
     */
    override fun areContentsTheSame(
        oldItem: ReportFilterPostTypeViewState,
        newItem: ReportFilterPostTypeViewState
    ): Boolean {
        return when {
            oldItem is ReportFilterPostTypeViewState.Divider &&
            newItem is ReportFilterPostTypeViewState.Divider ->
                true
            oldItem is ReportFilterPostTypeViewState.PostTypeHeaderViewState &&
            newItem is ReportFilterPostTypeViewState.PostTypeHeaderViewState ->
                oldItem.ctaTitle == newItem.ctaTitle
            oldItem is ReportFilterPostTypeViewState.PostTypeViewState &&
            newItem is ReportFilterPostTypeViewState.PostTypeViewState ->
                oldItem.isSelected == newItem.isSelected
            else -> false
        }
    }

    /**
     * The payload always carries newItem, the state to show now. Any other kind yields null.
     */
    override fun getChangePayload(
        oldItem: ReportFilterPostTypeViewState,
        newItem: ReportFilterPostTypeViewState
    ): Any? {
        return when (newItem) {
            is ReportFilterPostTypeViewState.PostTypeHeaderViewState ->
                ReportFilterPostTypeChangePayload.PostTypeHeader(newItem)
            is ReportFilterPostTypeViewState.PostTypeViewState ->
                ReportFilterPostTypeChangePayload.PostType(newItem)
            else -> null
        }
    }
}
