/*
 * Click listener for the second image slot that runs its callback and ignores the view argument.
 */
package com.nordetia.android.common.views.messagecell

import android.view.View

internal class MetaDataMessageCellViewSetImagesClosure2(private val clickTwo: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickTwo.invoke()
    }
}
