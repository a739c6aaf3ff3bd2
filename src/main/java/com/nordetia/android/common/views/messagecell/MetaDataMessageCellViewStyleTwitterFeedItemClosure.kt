/*
 * Function object for a feed-item style that runs the stored click callback when invoked.
 */
package com.nordetia.android.common.views.messagecell

class MetaDataMessageCellViewStyleTwitterFeedItemClosure(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
