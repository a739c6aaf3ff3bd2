/*
 * Tells the list differ how to match and compare header and checkbox rows, and hands back the new
 * state as a payload so a changed row is rebound in part instead of in full.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.ReportFilterContentTypeViewState

import javax.inject.Inject

class ReportFilterContentTypeItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ReportFilterContentTypeViewState>() {
    /**
     * Rows of different kinds never match, so a header turning into a checkbox is seen as a
     * removal plus an insertion. Headers match by network alone.
     */
    override fun areItemsTheSame(
        oldItem: ReportFilterContentTypeViewState,
        newItem: ReportFilterContentTypeViewState
    ): Boolean {
        return when {
            oldItem is ReportFilterContentTypeViewState.SocialNetworkViewState && newItem is ReportFilterContentTypeViewState.SocialNetworkViewState -> {
                oldItem.socialNetwork == newItem.socialNetwork
            }
            oldItem is ReportFilterContentTypeViewState.ContentType && newItem is ReportFilterContentTypeViewState.ContentType -> {
                // Checkbox identity is the content type within its network.
                oldItem.type == newItem.type && oldItem.network == newItem.network
            }
            else -> false
        }
    }

    /**
     * Only the field the partial rebind refreshes is compared, so a header whose title or icon
     * alone changes counts as unchanged and is not redrawn.
     */
    override fun areContentsTheSame(
        oldItem: ReportFilterContentTypeViewState,
        newItem: ReportFilterContentTypeViewState
    ): Boolean {
        return when {
            oldItem is ReportFilterContentTypeViewState.SocialNetworkViewState &&
            newItem is ReportFilterContentTypeViewState.SocialNetworkViewState -> {
                oldItem.ctaTitle == newItem.ctaTitle
            }
            oldItem is ReportFilterContentTypeViewState.ContentType && newItem is ReportFilterContentTypeViewState.ContentType -> {
                // Only the checked state counts; a checkbox whose title alone changes is not
                // rebound.
                oldItem.isSelected == newItem.isSelected
            }
            else -> false
        }
    }

    /**
     * The differ calls this only for matching rows whose contents differ, so both items are of the
     * same kind and keying on the new one is enough.
     */
    override fun getChangePayload(
        oldItem: ReportFilterContentTypeViewState,
        newItem: ReportFilterContentTypeViewState
    ): Any? {
        return when (newItem) {
            is ReportFilterContentTypeViewState.ContentType -> {
                ReportFilterContentTypeChangePayload.ContentType(newItem)
            }
            is ReportFilterContentTypeViewState.SocialNetworkViewState -> {
                ReportFilterContentTypeChangePayload.SocialNetwork(newItem)
            }
        }
    }

}
