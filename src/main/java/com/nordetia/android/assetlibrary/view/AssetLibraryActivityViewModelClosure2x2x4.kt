/*
 * Forwards the list adapter's attach click to the view model's onClickAttach.
 */
package com.nordetia.android.assetlibrary.view

import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

internal class AssetLibraryActivityViewModelClosure2x2x4(private val viewModel: AssetLibraryViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onClickAttach()
    }
}
