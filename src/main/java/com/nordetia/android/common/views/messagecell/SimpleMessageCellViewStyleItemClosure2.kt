/*
 * Wraps a callback as a long-click listener that runs it and reports the press as handled.
 */
package com.nordetia.android.common.views.messagecell

import android.view.View

class SimpleMessageCellViewStyleItemClosure2(private val onLongClickCallback: () -> Unit) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        onLongClickCallback()

        return true
    }
}
