/*
 * Click action that hands the image cell and its image URL list to the adapter's media click
 * listener.
 */
package com.nordetia.android.inbox.views

import com.nordetia.android.common.views.messagecell.ImageMessageCellView

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure6(
  private val messageCellView: ImageMessageCellView,
  private val imageUrls: List<String>,
  private val adapter: InboxMessageAdapter
) : Function0<Unit> {
  override fun invoke() {
    // Index 3 selects the fourth URL in imageUrls.
    adapter.mediaItemClickListener.onMultiImagesClicked(messageCellView, imageUrls, 3)
  }
}
