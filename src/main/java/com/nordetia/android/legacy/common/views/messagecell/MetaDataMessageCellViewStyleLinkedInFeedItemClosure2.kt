/*
 * Function object that forwards each invocation, unchanged, to the metadata-click callback.
 */
package com.nordetia.android.legacy.common.views.messagecell

class MetaDataMessageCellViewStyleLinkedInFeedItemClosure2(private val onClickMetaData: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickMetaData()
    }
}
