/*
 * Carries only the changed bulk-action data for a header row, or the new data for a checkbox row,
 * so that the adapter's partial bind can update just those parts.
 */
package com.nordetia.android.inbox.filter.view.messagetype.recyclerview

import com.nordetia.android.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData

sealed class InboxFilterMessageTypesChangePayload {
    data class HeaderChangePayload(val bulkData: InboxFilterMessageTypeUIData.BulkModeData) :
        InboxFilterMessageTypesChangePayload()

    data class NetworkChangePayLoad(
        val messageTypeData: InboxFilterMessageTypeUIData.MessageTypeData
    ) : InboxFilterMessageTypesChangePayload()
}
