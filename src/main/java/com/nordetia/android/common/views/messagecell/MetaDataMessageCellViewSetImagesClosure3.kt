/*
 * Click listener for the third image slot that runs its callback and ignores the view argument.
 */
package com.nordetia.android.common.views.messagecell

import android.view.View

internal class MetaDataMessageCellViewSetImagesClosure3(private val clickThree: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickThree.invoke()
    }
}
