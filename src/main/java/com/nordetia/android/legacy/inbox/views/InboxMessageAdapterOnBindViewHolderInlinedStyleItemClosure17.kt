/*
 * A callback that opens a metadata cell's image URLs at index 2. The listener receives the list
 * unchanged, with no size check against the index in this code.
 */
package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.common.views.messagecell.MetaDataMessageCellView

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure17(
    private val view: MetaDataMessageCellView,
    private val imageUrls: List<String>,
    private val adapter: InboxMessageAdapter
) : () -> Unit {

    override fun invoke() {
        adapter.mediaItemClickListener.onMultiImagesClicked(
            view,
            imageUrls,
            2
        )
    }
}
