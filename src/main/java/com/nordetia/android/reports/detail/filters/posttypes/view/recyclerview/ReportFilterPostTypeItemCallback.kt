/*
 * Diff rules that ListAdapter uses for the post-type filter list. Rows match by kind and key:
 * dividers always match each other, network headers match by social network, and post-type rows
 * match by post type. Matched rows are then compared on one field each. A change yields a payload
 * that wraps the new state.
 */
package com.nordetia.android.reports.detail.filters.posttypes.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.reports.detail.filters.posttypes.view.ReportFilterPostTypeViewState

import javax.inject.Inject

class ReportFilterPostTypeItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReportFilterPostTypeViewState>() {
    override fun areItemsTheSame(oldItem: ReportFilterPostTypeViewState, newItem: ReportFilterPostTypeViewState): Boolean {
        return when {
            oldItem is ReportFilterPostTypeViewState.Divider && newItem is ReportFilterPostTypeViewState.Divider -> true
            oldItem is ReportFilterPostTypeViewState.SocialNetworkViewState && newItem is ReportFilterPostTypeViewState.SocialNetworkViewState -> oldItem.socialNetwork == newItem.socialNetwork
            oldItem is ReportFilterPostTypeViewState.PostTypeViewState && newItem is ReportFilterPostTypeViewState.PostTypeViewState -> oldItem.postType == newItem.postType
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: ReportFilterPostTypeViewState, newItem: ReportFilterPostTypeViewState): Boolean {
        return when {
            oldItem is ReportFilterPostTypeViewState.Divider && newItem is ReportFilterPostTypeViewState.Divider -> true
            // Only these fields count. A header whose title or icon changed but whose
            // call-to-action title did not is treated as unchanged, and so is a post-type row
            // whose title changed while its selection did not.
            oldItem is ReportFilterPostTypeViewState.SocialNetworkViewState && newItem is ReportFilterPostTypeViewState.SocialNetworkViewState -> oldItem.ctaTitle == newItem.ctaTitle
            oldItem is ReportFilterPostTypeViewState.PostTypeViewState && newItem is ReportFilterPostTypeViewState.PostTypeViewState -> oldItem.isSelected == newItem.isSelected
            else -> false
        }
    }

    override fun getChangePayload(oldItem: ReportFilterPostTypeViewState, newItem: ReportFilterPostTypeViewState): Any? {
        // Reached only for rows already matched by areItemsTheSame, so the payload kind fits the
        // holder; null means no payload, which leads to a full rebind.
        return when (newItem) {
            is ReportFilterPostTypeViewState.SocialNetworkViewState -> ReportFilterPostTypeChangePayload.SocialNetwork(newItem)
            is ReportFilterPostTypeViewState.PostTypeViewState -> ReportFilterPostTypeChangePayload.PostType(newItem)
            else -> null
        }
    }
}
