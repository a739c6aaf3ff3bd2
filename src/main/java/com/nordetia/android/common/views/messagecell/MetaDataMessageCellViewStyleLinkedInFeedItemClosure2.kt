/*
 * Function object that forwards each invocation to the metadata click callback of a feed-item
 * style.
 */
package com.nordetia.android.common.views.messagecell

class MetaDataMessageCellViewStyleLinkedInFeedItemClosure2(private val onClickMetaData: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickMetaData.invoke()
    }
}
