/*
 * Long-click listener that runs the callback and always returns true, so the platform treats the
 * long press as handled.
 */
package com.nordetia.android.common.views.messagecell

import android.view.View

class MetaDataMessageCellViewStyleItemClosure2(private val onLongClick: () -> Unit) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        onLongClick.invoke()
        return true
    }
}
