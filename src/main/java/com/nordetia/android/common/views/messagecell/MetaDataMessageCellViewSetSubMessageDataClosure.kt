/*
 * Click listener for sub-message content that forwards each click to the supplied callback.
 */
package com.nordetia.android.common.views.messagecell

import android.view.View

internal class MetaDataMessageCellViewSetSubMessageDataClosure (private val onClick: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onClick.invoke()
    }
}
