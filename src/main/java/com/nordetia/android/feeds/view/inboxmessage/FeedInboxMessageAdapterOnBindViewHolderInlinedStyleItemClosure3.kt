package com.nordetia.android.feeds.view.inboxmessage

import com.nordetia.android.common.views.messagecell.ImageMessageCellView

/**
 * Click action for the first tile of a multi-image cell. It sends the whole URL list with index 0
 * to the adapter's media click listener.
 */
class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure3(
    private val cellView: ImageMessageCellView,
    private val imageUrls: List<String>,
    private val adapter: FeedInboxMessageAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.mediaItemClickListener.onMultiImagesClicked(cellView, imageUrls, 0)
    }
}
