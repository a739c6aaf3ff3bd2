/*
 * Click action for an image cell that reports the message's single image URL to the adapter's
 * media click listener.
 */
package com.nordetia.android.inbox.views

import com.nordetia.android.common.views.messagecell.ImageMessageCellView
import com.nordetia.android.models.InboxMessage

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure8(private val messageCellView: ImageMessageCellView, private val message: InboxMessage, private val adapter: InboxMessageAdapter) : Function0<Unit> {
  override fun invoke() {
    // A one-element list lets the multi-image callback take a single image, with index 0 its only
    // valid position.
    val imageUrls = listOf(this.message.imageUrl)

    adapter.mediaItemClickListener.onMultiImagesClicked(this.messageCellView, imageUrls, 0)
  }
}
