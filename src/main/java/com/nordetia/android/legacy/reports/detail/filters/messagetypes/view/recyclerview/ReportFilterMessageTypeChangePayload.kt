/*
 * Carries the new view state of a changed row so the adapter can rebind only part of it, with one
 * subclass per row kind that has a payload.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.recyclerview

import com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState

@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterMessageTypeChangePayload {
    class SocialNetwork(val viewState: ReportFilterMessageTypeViewState.SocialNetworkViewState) : ReportFilterMessageTypeChangePayload()
    class MessageType(val viewState: ReportFilterMessageTypeViewState.MessageTypeViewState) : ReportFilterMessageTypeChangePayload()
}
