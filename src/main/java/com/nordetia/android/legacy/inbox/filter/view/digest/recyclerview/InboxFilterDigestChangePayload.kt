/*
 * Defines the partial-update payloads for rows of the inbox filter digest list. Each subclass
 * carries only the new state that one row needs, so a bound view can refresh in place. Because the
 * class is sealed, a consumer can switch over every payload kind exhaustively.
 */
package com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview

import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData

internal sealed class InboxFilterDigestChangePayload {
    data class ShowCompletedChangePayload(val isSelected: Boolean) : InboxFilterDigestChangePayload()
    /**
     * Sent carries both the selected and the enabled state, because either can change while the
     * row remains the same item.
     */
    data class ShowSentChangePayload(val isSelected: Boolean, val isEnabled: Boolean) : InboxFilterDigestChangePayload()
    data class TagsDigestChangePayload(val data: InboxFilterDigestUIData.TagsDigestData) : InboxFilterDigestChangePayload()
    data class NetworksDigestChangePayload(val data: InboxFilterDigestUIData.NetworkDigestData) : InboxFilterDigestChangePayload()
    data class MessageTypesDigestChangePayload(val data: InboxFilterDigestUIData.MessageTypeDigestData) : InboxFilterDigestChangePayload()
    data class KeywordsDigestChangePayload(val data: InboxFilterDigestUIData.KeywordDigestData) : InboxFilterDigestChangePayload()
    data class TimeRangeDigestChangePayload(val data: InboxFilterDigestUIData.TimeRange) : InboxFilterDigestChangePayload()
}
