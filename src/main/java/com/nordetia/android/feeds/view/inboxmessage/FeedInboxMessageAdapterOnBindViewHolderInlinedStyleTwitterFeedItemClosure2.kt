package com.nordetia.android.feeds.view.inboxmessage

import com.nordetia.android.common.views.messagecell.MetaDataMessageCellView
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage

/**
 * Click action for a quoted-message preview. It passes the quoted message to the adapter's
 * onMetaDataClicked callback, reading the callback at tap time so a later reassignment takes
 * effect.
 */
class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleTwitterFeedItemClosure2(
    private val cellView: MetaDataMessageCellView,
    private val group: Group,
    private val adapter: FeedInboxMessageAdapter,
    private val message: InboxMessage
) : () -> Unit {
    override fun invoke() {
        adapter.onMetaDataClicked(message.quoted)
    }
}
