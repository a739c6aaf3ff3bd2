/*
 * Default for the adapter's onMetaDataClicked; it ignores the message until a caller assigns
 * another handler.
 */
package com.nordetia.android.legacy.feeds.view.inboxmessage

import com.nordetia.android.legacy.models.InboxMessage

internal object FeedInboxMessageAdapterOnMetaDataClickedClosure : (InboxMessage) -> Unit {
    override fun invoke(inboxMessage: InboxMessage) {
        // no op
    }
}
