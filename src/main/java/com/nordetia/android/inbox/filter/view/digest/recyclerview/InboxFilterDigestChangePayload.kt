/*
 * Defines the partial-update payloads for digest rows, one subclass per row kind, each carrying
 * either the new row data or only its switch state, so a holder can update part of a row instead
 * of rebinding it.
 */
package com.nordetia.android.inbox.filter.view.digest.recyclerview

import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestUIData

sealed class InboxFilterDigestChangePayload {
    data class KeywordsDigestChangePayload(val data: InboxFilterDigestUIData.KeywordDigestData): InboxFilterDigestChangePayload()
    data class TimeRangeDigestChangePayload(val data: InboxFilterDigestUIData.TimeRange): InboxFilterDigestChangePayload()
    data class NetworksDigestChangePayload(val data: InboxFilterDigestUIData.NetworkDigestData): InboxFilterDigestChangePayload()
    data class MessageTypesDigestChangePayload(val data: InboxFilterDigestUIData.MessageTypeDigestData): InboxFilterDigestChangePayload()
    data class TagsDigestChangePayload(val data: InboxFilterDigestUIData.TagsDigestData): InboxFilterDigestChangePayload()
    /**
     * Holds only the new selection, with no row data.
     */
    data class ShowCompletedChangePayload(val isSelected: Boolean): InboxFilterDigestChangePayload()
    /**
     * Carries both flags so one partial update can set selection and enabled state together.
     */
    data class ShowSentChangePayload(val isSelected: Boolean, val isEnabled: Boolean): InboxFilterDigestChangePayload()
}
