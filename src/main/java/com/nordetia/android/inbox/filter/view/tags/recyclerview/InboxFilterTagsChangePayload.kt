package com.nordetia.android.inbox.filter.view.tags.recyclerview

import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsUIData

/**
 * Used to trigger partial updates from within [InboxFilterTagsAdapter].
 */
sealed class InboxFilterTagsChangePayload {
    /**
     * Carries the whole new row data, so a partial bind needs no lookup in the current list.
     */
    data class TagChangePayload(val tagData: InboxFilterTagsUIData): InboxFilterTagsChangePayload()
}
