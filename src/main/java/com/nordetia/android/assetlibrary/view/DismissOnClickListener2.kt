/*
 * Second dismiss-only dialog listener, used by the bulk delete dialog's cancel button.
 */
package com.nordetia.android.assetlibrary.view

import android.content.DialogInterface

internal object DismissOnClickListener2 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
