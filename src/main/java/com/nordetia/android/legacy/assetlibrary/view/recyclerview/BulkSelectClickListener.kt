/*
 * Click listener that runs the given bulk-select callback on each tap, ignoring which view was
 * clicked.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.view.View

class BulkSelectClickListener(
    private val onBulkSelectClicked: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        onBulkSelectClicked()
    }
}
