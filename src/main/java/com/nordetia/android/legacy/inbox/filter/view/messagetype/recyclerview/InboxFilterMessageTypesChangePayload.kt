package com.nordetia.android.legacy.inbox.filter.view.messagetype.recyclerview

import com.nordetia.android.legacy.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData

/**
 * Represents payloads that the [InboxFilterMessageTypesAdapter] can use to update data using "notify" calls
 * to optimize partial binds.
 */
internal sealed class InboxFilterMessageTypesChangePayload {
    /**
     * The payload for a header whose bulk action has changed; only the bulk data is sent because
     * the title and icon are what identify the header.
     */
    data class HeaderChangePayload(val bulkData: InboxFilterMessageTypeUIData.BulkModeData) : InboxFilterMessageTypesChangePayload()
    /**
     * The payload for a message-type row, carrying the whole new row so its listeners can capture
     * the current type and selection.
     */
    data class NetworkChangePayLoad(val messageTypeData: InboxFilterMessageTypeUIData.MessageTypeData) : InboxFilterMessageTypesChangePayload()
}
