/*
 * Forwards the grid adapter's attach click to the view model's onClickAttach.
 */
package com.nordetia.android.assetlibrary.view

import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

internal class AssetLibraryActivityViewModelClosure2x1x5(private val viewModel: AssetLibraryViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onClickAttach()
    }
}
