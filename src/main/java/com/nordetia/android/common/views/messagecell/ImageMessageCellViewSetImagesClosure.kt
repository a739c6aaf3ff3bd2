/*
 * Click listener for the first image slot that runs its callback and ignores the view argument.
 */
package com.nordetia.android.common.views.messagecell

import android.view.View

internal class ImageMessageCellViewSetImagesClosure(private val clickOne: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickOne.invoke()
    }
}
