/*
 * Dialog button listener that casts the captured event to the delete-dialog event, runs its
 * confirm callback, then dismisses the dialog.
 */
package com.nordetia.android.assetlibrary.detail.view

import android.content.DialogInterface

/**
 * DialogInterface listener for confirming deletion of an asset
 */
internal class AssetDetailEditActivitySetupUIEventObserversInlinedObserveLambda1x1(
    private val event: AssetDetailUIEvent
) : DialogInterface.OnClickListener {
    /**
     * Any other event type fails the cast.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        (event as AssetDetailUIEvent.ShowAssetDeleteDialog).onDeleteConfirm.invoke()
        di.dismiss()
    }
}
