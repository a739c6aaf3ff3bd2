/*
 * Tells DiffUtil, through ReportFilterMessageTypesAdapter's ListAdapter, how rows of the
 * message-type filter relate across list submissions. Identity is decided per row kind, contents
 * are compared only on the one field each kind is expected to change, and the change payload hands
 * the new view state to the adapter so it can refresh just that part of the row.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState

import javax.inject.Inject

class ReportFilterMessageTypeItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ReportFilterMessageTypeViewState>() {

    override fun areItemsTheSame(
        oldItem: ReportFilterMessageTypeViewState,
        newItem: ReportFilterMessageTypeViewState
    ): Boolean = when {
        // Dividers carry no key, so any divider matches any other; mixed kinds fall to else and
        // are never the same item.
        oldItem is ReportFilterMessageTypeViewState.Divider &&
                newItem is ReportFilterMessageTypeViewState.Divider -> true
        oldItem is ReportFilterMessageTypeViewState.SocialNetworkViewState &&
                newItem is ReportFilterMessageTypeViewState.SocialNetworkViewState ->
            oldItem.socialNetwork == newItem.socialNetwork
        oldItem is ReportFilterMessageTypeViewState.MessageTypeViewState &&
                newItem is ReportFilterMessageTypeViewState.MessageTypeViewState ->
            oldItem.type == newItem.type
        else -> false
    }

    override fun areContentsTheSame(
        oldItem: ReportFilterMessageTypeViewState,
        newItem: ReportFilterMessageTypeViewState
    ): Boolean = when {
        oldItem is ReportFilterMessageTypeViewState.Divider &&
                newItem is ReportFilterMessageTypeViewState.Divider -> true
        // Only ctaTitle is compared, so a header whose title or icon changes alone is reported
        // unchanged and is not rebound.
        oldItem is ReportFilterMessageTypeViewState.SocialNetworkViewState &&
                newItem is ReportFilterMessageTypeViewState.SocialNetworkViewState ->
            oldItem.ctaTitle == newItem.ctaTitle
        // Only the checkbox state counts, e.g. isSelected going from false to true yields a
        // change, while a new title alone does not.
        oldItem is ReportFilterMessageTypeViewState.MessageTypeViewState &&
                newItem is ReportFilterMessageTypeViewState.MessageTypeViewState ->
            oldItem.isSelected == newItem.isSelected
        else -> false
    }

    override fun getChangePayload(
        oldItem: ReportFilterMessageTypeViewState,
        newItem: ReportFilterMessageTypeViewState
    ): Any? = when {
        // DiffUtil calls this only for same items whose contents differ, so old and new share a
        // kind; dividers never reach here because their contents always match.
        newItem is ReportFilterMessageTypeViewState.SocialNetworkViewState -> {
            ReportFilterMessageTypeChangePayload.SocialNetwork(
                newItem
            )
        }
        newItem is ReportFilterMessageTypeViewState.MessageTypeViewState -> {
            ReportFilterMessageTypeChangePayload.MessageType(
                newItem
            )
        }
        else -> null
    }
}
