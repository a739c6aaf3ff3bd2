/*
 * Click action that hands the metadata cell and its image URL list to the adapter's media click
 * listener.
 */
package com.nordetia.android.inbox.views

import com.nordetia.android.common.views.messagecell.MetaDataMessageCellView

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure18(
  private val messageCellView: MetaDataMessageCellView,
  private val imageUrls: List<String>,
  private val adapter: InboxMessageAdapter
) : Function0<Unit> {
  override fun invoke() {
    // Index 3 selects the fourth URL in imageUrls.
    adapter.mediaItemClickListener.onMultiImagesClicked(messageCellView, imageUrls, 3)
  }
}
