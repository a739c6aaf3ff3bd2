/*
 * Click listener for the fourth image slot that runs its callback and ignores the view argument.
 */
package com.nordetia.android.common.views.messagecell

import android.view.View

internal class ImageMessageCellViewSetImagesClosure4(private val clickFour: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickFour.invoke()
    }
}
