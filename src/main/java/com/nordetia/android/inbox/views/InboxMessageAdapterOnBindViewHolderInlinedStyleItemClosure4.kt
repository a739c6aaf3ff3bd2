/*
 * Click action that hands the image cell and its image URL list to the adapter's media click
 * listener.
 */
package com.nordetia.android.inbox.views

import com.nordetia.android.common.views.messagecell.ImageMessageCellView

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure4(private val messageCellView: ImageMessageCellView, private val imageUrls: List<String>, private val adapter: InboxMessageAdapter) : Function0<Unit> {
  override fun invoke() {
    // Index 1 selects the second URL in imageUrls.
    adapter.mediaItemClickListener.onMultiImagesClicked(this.messageCellView, this.imageUrls, 1)
  }
}
