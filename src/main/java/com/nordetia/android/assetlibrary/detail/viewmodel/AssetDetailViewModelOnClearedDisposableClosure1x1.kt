/*
 * Logs at info level the asset an update finished with, as the success callback of an RxJava
 * completion; it holds only that asset.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import io.reactivex.functions.Action

import timber.log.Timber

internal class AssetDetailViewModelOnClearedDisposableClosure1x1(
    private val updatedAsset: AssetEntityDTO
) :
    Action {
    override fun run() {
        Timber.i("Asset Library - Successfuly updated asset: $updatedAsset")
    }
}
