/*
 * Tells DiffUtil how to compare rows of the content-type filter list. Identity goes by network and
 * type, contents by the one field each row kind can change, and the payload carries the new state.
 * When two items match but their contents differ, getChangePayload wraps newItem. The adapter's
 * payload bind then updates just the CTA title or the checked state instead of doing a full
 * rebind.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.reports.detail.filters.contenttypes.view.ReportFilterContentTypeViewState

import javax.inject.Inject

class ReportFilterContentTypeItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReportFilterContentTypeViewState>() {
    /**
     * Rows match by identity: headers by social network, content rows by type and network; rows of
     * different kinds never match.
     */
    override fun areItemsTheSame(oldItem: ReportFilterContentTypeViewState, newItem: ReportFilterContentTypeViewState) =
            if (oldItem is ReportFilterContentTypeViewState.SocialNetworkViewState && newItem is ReportFilterContentTypeViewState.SocialNetworkViewState) {
                oldItem.socialNetwork == newItem.socialNetwork
            } else if (oldItem is ReportFilterContentTypeViewState.ContentType && newItem is ReportFilterContentTypeViewState.ContentType) {
                oldItem.type == newItem.type && oldItem.network == newItem.network
            } else {
                false
            }


    /**
     * Headers compare only ctaTitle and content rows only isSelected, so a change to a title alone
     * is not dispatched as a change.
     */
    override fun areContentsTheSame(oldItem: ReportFilterContentTypeViewState, newItem: ReportFilterContentTypeViewState) =
            if (oldItem is ReportFilterContentTypeViewState.SocialNetworkViewState && newItem is ReportFilterContentTypeViewState.SocialNetworkViewState) {
                oldItem.ctaTitle == newItem.ctaTitle
            } else if (oldItem is ReportFilterContentTypeViewState.ContentType && newItem is ReportFilterContentTypeViewState.ContentType) {
                oldItem.isSelected == newItem.isSelected
            } else {
                false
            }

    /**
     * DiffUtil calls this only for pairs that are the same item with different contents, so both
     * items are the same kind. For example, a row toggled from unselected to selected yields
     * ContentType(newItem).
     */
    override fun getChangePayload(oldItem: ReportFilterContentTypeViewState, newItem: ReportFilterContentTypeViewState): Any =
            when (newItem) {
                is ReportFilterContentTypeViewState.SocialNetworkViewState -> ReportFilterContentTypeChangePayload.SocialNetwork(newItem)
                is ReportFilterContentTypeViewState.ContentType -> ReportFilterContentTypeChangePayload.ContentType(newItem)
            }
}
