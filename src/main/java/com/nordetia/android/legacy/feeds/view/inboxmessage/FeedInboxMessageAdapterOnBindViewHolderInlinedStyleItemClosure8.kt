/*
 * Tap handler for the single bottom image of messages that are neither INSTAGRAM_MEDIA nor
 * INSTAGRAM_AD. It wraps imageUrl in a one-item list and opens it at index 0 through
 * mediaItemClickListener.
 */
package com.nordetia.android.legacy.feeds.view.inboxmessage

import com.nordetia.android.legacy.common.views.messagecell.ImageMessageCellView
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData

class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure8(
        private val view: ImageMessageCellView,
        private val messageViewData: EngagementMessageStreamViewData,
        private val adapter: FeedInboxMessageAdapter,
    ) : () -> Unit {
        override fun invoke() {
            adapter.mediaItemClickListener.onMultiImagesClicked(view, listOf(messageViewData.imageUrl), 0)
        }

    }
