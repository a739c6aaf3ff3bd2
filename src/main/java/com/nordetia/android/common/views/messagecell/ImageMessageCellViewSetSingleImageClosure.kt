/*
 * Click listener for a single image that forwards every click to the supplied callback.
 */
package com.nordetia.android.common.views.messagecell

import android.view.View

internal class ImageMessageCellViewSetSingleImageClosure (private val onClick: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onClick.invoke()
    }
}
