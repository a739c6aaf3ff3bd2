/*
 * A callback that opens a metadata cell's image URLs at index 3. With fewer than four URLs, the
 * index points past the list, and this code does not check for that.
 */
package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.common.views.messagecell.MetaDataMessageCellView

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure18(
    private val view: MetaDataMessageCellView,
    private val imageUrls: List<String>,
    private val adapter: InboxMessageAdapter
) : () -> Unit {

    override fun invoke() {
        adapter.mediaItemClickListener.onMultiImagesClicked(
            view,
            imageUrls,
            3
        )
    }
}
