/*
 * Function object that forwards each invocation to the metadata-click callback.
 */
package com.nordetia.android.legacy.common.views.messagecell

class MetaDataMessageCellViewStyleItemClosure9x1(private val onClickMetaData: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickMetaData()
    }
}
