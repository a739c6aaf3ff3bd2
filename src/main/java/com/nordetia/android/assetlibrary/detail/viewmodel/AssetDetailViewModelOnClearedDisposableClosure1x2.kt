/*
 * Logs the throwable together with the asset when updating that asset fails, and is the error
 * counterpart of AssetDetailViewModelOnClearedDisposableClosure1x1 built from the same asset.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class AssetDetailViewModelOnClearedDisposableClosure1x2(
    private val updatedAsset: AssetEntityDTO
) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Asset Library - Failed to update asset: $updatedAsset")
    }
}
