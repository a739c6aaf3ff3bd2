/*
 * Function object that forwards each invocation to the wrapped click callback.
 */
package com.nordetia.android.legacy.common.views.messagecell

class MetaDataMessageCellViewStyleItemClosure(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
