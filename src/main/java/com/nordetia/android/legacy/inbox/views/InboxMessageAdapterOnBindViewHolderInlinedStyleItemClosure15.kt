/*
 * A callback that hands a metadata cell's image URLs to the media listener with start index 0. The
 * list is passed as given, and the index is not checked against its size here.
 */
package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.common.views.messagecell.MetaDataMessageCellView

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure15(
    private val view: MetaDataMessageCellView,
    private val imageUrls: List<String>,
    private val adapter: InboxMessageAdapter
) : () -> Unit {

    override fun invoke() {
        adapter.mediaItemClickListener.onMultiImagesClicked(
            view,
            imageUrls,
            0
        )
    }
}
