/*
 * Click listener that runs the try-again callback only when the flag it was built with is true;
 * otherwise every tap does nothing.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.view.View

class AssetsErrorTryAgainClickListener(
    private val showTryAgainButton: Boolean,
    private val onClickTryAgain: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (showTryAgainButton) {
            onClickTryAgain()
        }
    }
}
