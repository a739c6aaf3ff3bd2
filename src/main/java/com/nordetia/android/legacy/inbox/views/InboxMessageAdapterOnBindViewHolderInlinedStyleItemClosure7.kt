/*
 * A callback that wraps the message's single image URL in a one-element list and opens it at index
 * 0. This lets a single image use the listener's multi-image path. Index 0 is always valid for
 * that list, and the behaviour matches Closure8.
 */
package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.common.views.messagecell.ImageMessageCellView
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure7(
    private val view: ImageMessageCellView,
    private val messageViewData: EngagementMessageStreamViewData,
    private val adapter: InboxMessageAdapter
) : () -> Unit {

    override fun invoke() {
        adapter.mediaItemClickListener.onMultiImagesClicked(
            view,
            listOf(messageViewData.imageUrl),
            0
        )
    }
}
