/*
 * Click listener that calls the try-again callback on every tap, with no condition.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.view.View

class ErrorMessageTryAgainClickListener(
    private val onClickTryAgain: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        onClickTryAgain()
    }
}
