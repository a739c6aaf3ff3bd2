/*
 * Wraps a callback as a click listener that runs it, ignoring which view was clicked.
 */
package com.nordetia.android.common.views.messagecell

import android.view.View

internal class ImageMessageCellViewSetClickListenerClosure(private val onClick: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onClick.invoke()
    }
}
