/*
 * Click listener that runs the sort callback on each tap, ignoring the clicked view.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.view.View

class SortClickListener(
    private val onClickSort: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        onClickSort()
    }
}
