/*
 * Function object that forwards each invocation, unchanged, to the metadata-click callback.
 */
package com.nordetia.android.legacy.common.views.messagecell

class MetaDataMessageCellViewStyleTwitterFeedItemClosure2x1(private val onClickMetaData: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickMetaData()
    }
}
