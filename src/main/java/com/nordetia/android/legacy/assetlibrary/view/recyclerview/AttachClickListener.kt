/*
 * Click listener that runs the given attach callback on every tap, ignoring the clicked view.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.view.View

class AttachClickListener(
    private val onAttachClicked: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        onAttachClicked()
    }
}
