/*
 * A callback that wraps the message's one image URL into a one-element list and sends it to the
 * listener's multi-image handler at index 0. That index is always in range for the list, and the
 * behaviour matches Closure7.
 */
package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.common.views.messagecell.ImageMessageCellView
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure8(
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
