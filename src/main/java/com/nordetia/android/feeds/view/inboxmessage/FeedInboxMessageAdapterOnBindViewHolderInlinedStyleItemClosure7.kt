package com.nordetia.android.feeds.view.inboxmessage

import com.nordetia.android.common.views.messagecell.ImageMessageCellView
import com.nordetia.android.models.InboxMessage

/**
 * Click action for a single-image cell. It wraps the message's one image URL in a list and reports
 * it with index 0 to the adapter's media click listener.
 */
class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure7(
    private val cellView: ImageMessageCellView,
    private val message: InboxMessage,
    private val adapter: FeedInboxMessageAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.mediaItemClickListener.onMultiImagesClicked(cellView, listOf(message.imageUrl), 0)
    }
}
