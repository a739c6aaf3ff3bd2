/*
 * Tap handler for the third image of a multi-image cell; it opens the cell's image list through
 * mediaItemClickListener starting at index 2.
 */
package com.nordetia.android.legacy.feeds.view.inboxmessage

import com.nordetia.android.legacy.common.views.messagecell.ImageMessageCellView

class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure5(
        private val view: ImageMessageCellView,
        private val imageUrls: List<String>,
        private val adapter: FeedInboxMessageAdapter,
    ) : () -> Unit {
        override fun invoke() {
            adapter.mediaItemClickListener.onMultiImagesClicked(view, imageUrls, 2)

        }

    }
