/*
 * Deletes the repository's selected assets on the IO scheduler and delivers the outcome on the
 * main-thread scheduler. On success BulkDeleteAction runs callback, and on error
 * BulkDeleteErrorConsumer logs the failure.
 */
package com.nordetia.android.assetlibrary.viewmodel

/**
 *  Deletes the selected assets, then invokes the callback.
 */
internal class AssetLibraryViewModelBulkDeleteShowBulkDeleteDialogClosure(
        private val viewModel: AssetLibraryViewModel,
        val callback: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // callback runs only when the delete completes; an error never reaches it.
        viewModel.disposableManager.add(viewModel.repository
                .deleteSelectedAssetsCompletable()
                .subscribeOn(viewModel.ioScheduler)
                .observeOn(viewModel.mainThreadScheduler)
                .subscribe(BulkDeleteAction(this), BulkDeleteErrorConsumer))
    }
}
