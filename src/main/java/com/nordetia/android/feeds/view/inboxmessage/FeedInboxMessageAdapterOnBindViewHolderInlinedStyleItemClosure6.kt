package com.nordetia.android.feeds.view.inboxmessage

import com.nordetia.android.common.views.messagecell.ImageMessageCellView

/**
 * Click action for the fourth tile of a multi-image cell. It sends the whole URL list with index 3
 * to the adapter's media click listener.
 */
class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure6(
    private val cellView: ImageMessageCellView,
    private val imageUrls: List<String>,
    private val adapter: FeedInboxMessageAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.mediaItemClickListener.onMultiImagesClicked(cellView, imageUrls, 3)
    }
}
