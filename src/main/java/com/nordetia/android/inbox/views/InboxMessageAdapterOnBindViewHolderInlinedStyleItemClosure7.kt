/*
 * Click action for an image cell that wraps the message's single imageUrl in a one-element list
 * and reports it to the adapter's media click listener at index 0.
 */
package com.nordetia.android.inbox.views

import com.nordetia.android.common.views.messagecell.ImageMessageCellView
import com.nordetia.android.models.InboxMessage

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure7(
  private val messageCellView: ImageMessageCellView,
  private val message: InboxMessage,
  private val adapter: InboxMessageAdapter
) : Function0<Unit> {
  override fun invoke() {
    adapter.mediaItemClickListener.onMultiImagesClicked(messageCellView,
        listOf(message.imageUrl), 0)
  }
}
