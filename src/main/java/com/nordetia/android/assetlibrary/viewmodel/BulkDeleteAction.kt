/*
 * Completion action that runs the delete closure's callback, so the callback fires only after the
 * deletion completes.
 */
package com.nordetia.android.assetlibrary.viewmodel

import io.reactivex.functions.Action

internal class BulkDeleteAction(private val dialog: AssetLibraryViewModelBulkDeleteShowBulkDeleteDialogClosure): Action {
    override fun run() {
        dialog.callback.invoke()
    }
}
