/*
 * Holds a view model and, when run as a suspend block, has its repository delete the selected
 * assets; the scope argument goes unused.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class AssetLibraryViewModelBulkDeleteShowBulkDeleteDialogClosure1x1(
    private val viewModel: AssetLibraryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteSelectedAssets()
    }
}
