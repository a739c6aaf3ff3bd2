/*
 * Dialog click listener that dismisses the dialog, whichever button was pressed.
 */
package com.nordetia.android.assetlibrary.view

import android.content.DialogInterface

internal object DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
