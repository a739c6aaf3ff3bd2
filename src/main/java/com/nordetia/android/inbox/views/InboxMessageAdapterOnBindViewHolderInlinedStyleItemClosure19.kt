package com.nordetia.android.inbox.views

import com.nordetia.android.common.views.messagecell.MetaDataMessageCellView

/**
 * Click handler for meta-data cells; the feature flag it is given is not read here.
 */
class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure19(private val messageCellView: MetaDataMessageCellView, private val threadedFeatureFlag: Boolean, private val adapter: InboxMessageAdapter) : Function0<Unit> {
  override fun invoke() {
    // The meta-data callback is read but never invoked here
    val metaDataClicked = adapter.onMetaDataClicked
  }
}
