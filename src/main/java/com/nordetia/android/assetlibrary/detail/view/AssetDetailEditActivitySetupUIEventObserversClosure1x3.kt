package com.nordetia.android.assetlibrary.detail.view

import android.content.DialogInterface

/**
 * DialogInterface listener for dismissing the delete dialog
 */
internal object AssetDetailEditActivitySetupUIEventObserversClosure1x3 : DialogInterface.OnClickListener {
    /**
     * Cancel only closes the dialog and runs no action, so one shared instance serves every
     * dialog.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
