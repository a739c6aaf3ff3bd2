package com.nordetia.android.feeds.view.inboxmessage

import com.nordetia.android.models.InboxMessage

/**
 * Item click handler that ignores the message it receives and does nothing, so it can serve as an
 * empty callback.
 */
internal object FeedInboxMessageAdapterOnItemClickedClosure : (InboxMessage) -> Unit {
    override fun invoke(it: InboxMessage) {

    }
}
