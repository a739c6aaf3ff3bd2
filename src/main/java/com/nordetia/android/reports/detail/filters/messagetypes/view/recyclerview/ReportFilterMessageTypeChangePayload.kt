/*
 * Partial-update payloads built by ReportFilterMessageTypeItemCallback.getChangePayload and read
 * by the adapter's payload bind, each wrapping the new row's full view state.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.view.recyclerview

import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState

sealed class ReportFilterMessageTypeChangePayload {
    class SocialNetwork(
        val viewState: ReportFilterMessageTypeViewState.SocialNetworkViewState
    ) : ReportFilterMessageTypeChangePayload()

    class MessageType(
        val viewState: ReportFilterMessageTypeViewState.MessageTypeViewState
    ) : ReportFilterMessageTypeChangePayload()
}
