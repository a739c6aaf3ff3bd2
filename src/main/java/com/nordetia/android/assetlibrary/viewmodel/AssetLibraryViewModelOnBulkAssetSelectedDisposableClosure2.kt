/*
 * Error handler that logs the throwable at error level along with the asset's string form, so each
 * failed update can be traced to its asset.
 */
package com.nordetia.android.assetlibrary.viewmodel

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class AssetLibraryViewModelOnBulkAssetSelectedDisposableClosure2(
        private val asset: AssetEntityDTO
): Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Asset Library - Failed to update asset: $asset")
    }
}
