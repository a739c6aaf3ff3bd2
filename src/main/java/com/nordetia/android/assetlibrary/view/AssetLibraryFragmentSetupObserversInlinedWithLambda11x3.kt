/*
 * Dialog button listener that runs the confirmation carried by a ShowAssetBulkDeleteDialog event,
 * then dismisses the dialog.
 */
package com.nordetia.android.assetlibrary.view

import android.content.DialogInterface

internal class AssetLibraryFragmentSetupObserversInlinedWithLambda11x3(private val event: AssetLibraryUIEvent) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        (event as AssetLibraryUIEvent.ShowAssetBulkDeleteDialog).onDeleteConfirm.invoke()
        // Dismissing runs after the confirm callback.
        di.dismiss()
    }
}
