/*
 * Completion action that logs, at info level, the asset it was built with; it changes no state.
 */
package com.nordetia.android.assetlibrary.viewmodel

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import io.reactivex.functions.Action

import timber.log.Timber

internal class AssetLibraryViewModelOnBulkAssetSelectedDisposableClosure(
        private val asset: AssetEntityDTO
): Action {
    override fun run() {
        Timber.i("Asset Library - Successfuly updated asset: $asset")
    }
}
