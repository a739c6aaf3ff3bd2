/*
 * Tells DiffUtil how two lists of filter rows relate. Rows match by kind plus their network or
 * message type, and contents match by CTA title or selected flag. A changed row yields a payload
 * holding its new state, which the adapter reads in its partial bind.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState
import javax.inject.Inject

@Deprecated("Should be replaced with Jetpack Compose.")
class ReportFilterMessageTypeItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReportFilterMessageTypeViewState>() {
    /**
     * Dividers carry no key, so any divider matches any other, and rows of different kinds never
     * match.
     */
    override fun areItemsTheSame(oldItem: ReportFilterMessageTypeViewState, newItem: ReportFilterMessageTypeViewState): Boolean = when {
        oldItem is ReportFilterMessageTypeViewState.Divider && newItem is ReportFilterMessageTypeViewState.Divider -> true
        oldItem is ReportFilterMessageTypeViewState.SocialNetworkViewState && newItem is ReportFilterMessageTypeViewState.SocialNetworkViewState -> oldItem.socialNetwork == newItem.socialNetwork
        oldItem is ReportFilterMessageTypeViewState.MessageTypeViewState && newItem is ReportFilterMessageTypeViewState.MessageTypeViewState -> oldItem.type == newItem.type
        else -> false
    }

    /**
     * Only the fields that the partial bind updates are compared, so a change to some other field,
     * such as a title alone, counts as no change and the row is not rebound.
     */
    override fun areContentsTheSame(oldItem: ReportFilterMessageTypeViewState, newItem: ReportFilterMessageTypeViewState): Boolean = when {
        oldItem is ReportFilterMessageTypeViewState.Divider && newItem is ReportFilterMessageTypeViewState.Divider -> true
        oldItem is ReportFilterMessageTypeViewState.SocialNetworkViewState && newItem is ReportFilterMessageTypeViewState.SocialNetworkViewState -> oldItem.ctaTitle == newItem.ctaTitle
        oldItem is ReportFilterMessageTypeViewState.MessageTypeViewState && newItem is ReportFilterMessageTypeViewState.MessageTypeViewState -> oldItem.isSelected == newItem.isSelected
        else -> false
    }

    /**
     * DiffUtil calls this only for pairs that are the same item but differ in content, so the
     * payload wraps the new state; a null result makes RecyclerView do a full rebind.
     */
    override fun getChangePayload(oldItem: ReportFilterMessageTypeViewState, newItem: ReportFilterMessageTypeViewState): Any? = when {
        newItem is ReportFilterMessageTypeViewState.SocialNetworkViewState -> ReportFilterMessageTypeChangePayload.SocialNetwork(newItem)
        newItem is ReportFilterMessageTypeViewState.MessageTypeViewState -> ReportFilterMessageTypeChangePayload.MessageType(newItem)
        else -> null
    }
}
