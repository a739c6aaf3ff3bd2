/*
 * Click action that hands the metadata cell and its image URL list to the adapter's media click
 * listener.
 */
package com.nordetia.android.inbox.views

import com.nordetia.android.common.views.messagecell.MetaDataMessageCellView

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure16(private val messageCellView: MetaDataMessageCellView, private val imageUrls: List<String>, private val adapter: InboxMessageAdapter) : Function0<Unit> {
  override fun invoke() {
    // Index 1 selects the second URL in imageUrls.
    adapter.mediaItemClickListener.onMultiImagesClicked(this.messageCellView, this.imageUrls, 1)
  }
}
