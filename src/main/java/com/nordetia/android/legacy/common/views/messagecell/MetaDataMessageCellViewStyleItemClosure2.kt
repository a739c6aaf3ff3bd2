/*
 * Adapts a no-argument callback into an Android long-click listener for views.
 */
package com.nordetia.android.legacy.common.views.messagecell

import android.view.View

class MetaDataMessageCellViewStyleItemClosure2(private val onLongPress: () -> Unit) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        onLongPress()
        // Returning true reports the long click as handled.
        return true
    }
}
