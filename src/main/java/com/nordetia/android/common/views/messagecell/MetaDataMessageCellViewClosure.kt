/*
 * Function object that holds a cell view and a group beside a metadata callback; invoking it only
 * runs the callback.
 */
package com.nordetia.android.common.views.messagecell

import com.nordetia.android.models.Group

class MetaDataMessageCellViewClosure(private val view: MetaDataMessageCellView, private val group: Group, private val onClickMetaData: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickMetaData.invoke()
    }
}
