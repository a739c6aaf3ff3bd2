/*
 * Dialog button listener that runs the delete confirmation carried by a ShowAssetDeleteDialog
 * event, then dismisses the dialog.
 */
package com.nordetia.android.assetlibrary.view

import android.content.DialogInterface

internal class AssetLibraryFragmentSetupObserversInlinedWithLambda11x2(private val event: AssetLibraryUIEvent) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        (event as AssetLibraryUIEvent.ShowAssetDeleteDialog).onDeleteConfirm.invoke()
        // Dismissing runs after the confirm callback.
        di.dismiss()
    }
}
