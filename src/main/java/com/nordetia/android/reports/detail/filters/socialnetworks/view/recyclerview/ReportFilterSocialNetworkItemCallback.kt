/*
 * Tells the adapter's differ how to match social network rows and when they changed. Rows match by
 * their socialNetwork value, and the new state of a changed row is handed back as a payload.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworkViewState

import javax.inject.Inject

class ReportFilterSocialNetworkItemCallback @Inject constructor(
) : DiffUtil.ItemCallback<ReportFilterSocialNetworkViewState>() {
    override fun areItemsTheSame(
        oldItem: ReportFilterSocialNetworkViewState,
        newItem: ReportFilterSocialNetworkViewState
    ): Boolean =
        oldItem is ReportFilterSocialNetworkViewState.SocialNetworkViewState
                && newItem is ReportFilterSocialNetworkViewState.SocialNetworkViewState
                && oldItem.socialNetwork == newItem.socialNetwork

    /**
     * Only isSelected is compared, so if only a row's title or icon changes, the row counts as
     * unchanged and is not rebound.
     */
    override fun areContentsTheSame(
        oldItem: ReportFilterSocialNetworkViewState,
        newItem: ReportFilterSocialNetworkViewState
    ): Boolean =
        oldItem is ReportFilterSocialNetworkViewState.SocialNetworkViewState
                && newItem is ReportFilterSocialNetworkViewState.SocialNetworkViewState
                && oldItem.isSelected == newItem.isSelected

    /**
     * The differ asks for this only for rows that match but differ in content; the payload lets
     * the adapter skip rebinding the title and avatar.
     */
    override fun getChangePayload(
        oldItem: ReportFilterSocialNetworkViewState,
        newItem: ReportFilterSocialNetworkViewState
    ): Any? =
        when (newItem) {
            is ReportFilterSocialNetworkViewState.SocialNetworkViewState -> {
                ReportFilterSocialNetworkChangePayload.SocialNetwork(newItem)
            }
        }
}
