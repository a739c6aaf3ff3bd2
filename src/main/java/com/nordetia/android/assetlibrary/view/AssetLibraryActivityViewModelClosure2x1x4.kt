/*
 * Tells the view model when the grid adapter reports that bulk mode has ended.
 */
package com.nordetia.android.assetlibrary.view

import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

internal class AssetLibraryActivityViewModelClosure2x1x4(private val viewModel: AssetLibraryViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onBulkModeEnded()
    }
}
