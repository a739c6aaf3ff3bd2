/*
 * Tap handler for the single top image of INSTAGRAM_MEDIA and INSTAGRAM_AD cells. It wraps the
 * view data's imageUrl in a one-item list and opens it at index 0 through mediaItemClickListener.
 */
package com.nordetia.android.legacy.feeds.view.inboxmessage

import com.nordetia.android.legacy.common.views.messagecell.ImageMessageCellView
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData

class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure7(
        private val view: ImageMessageCellView,
        private val messageViewData: EngagementMessageStreamViewData,
        private val adapter: FeedInboxMessageAdapter,
    ) : () -> Unit {
        override fun invoke() {
            adapter.mediaItemClickListener.onMultiImagesClicked(view, listOf(messageViewData.imageUrl), 0)
        }

    }
