package com.nordetia.android.legacy.feeds.view.inboxmessage

import com.nordetia.android.legacy.models.InboxMessage

/**
 * @param inboxMessage message that was clicked
 */
internal object FeedInboxMessageAdapterOnItemClickedClosure : (InboxMessage) -> Unit {
    /**
     * Default that ignores item clicks, so callers need not supply a handler.
     */
    override fun invoke(inboxMessage: InboxMessage) {
        // no op
    }
}
