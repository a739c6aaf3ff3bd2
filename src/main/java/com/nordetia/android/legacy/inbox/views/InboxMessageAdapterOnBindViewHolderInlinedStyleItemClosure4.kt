/*
 * A callback that opens an image cell's URL list at index 1. The list passes through unchanged,
 * and this code does not confirm that a second URL exists.
 */
package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.common.views.messagecell.ImageMessageCellView

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure4(
    private val view: ImageMessageCellView,
    private val imageUrls: List<String>,
    private val adapter: InboxMessageAdapter
) : () -> Unit {

    override fun invoke() {
        adapter.mediaItemClickListener.onMultiImagesClicked(
            view,
            imageUrls,
            1
        )
    }
}
