/*
 * Wraps a receiver as a no-argument function that calls the view model's onBulkModeEnded.
 */
package com.nordetia.android.legacy.assetlibrary.view

import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel

/**
 * The receiver must be an AssetLibraryViewModel.
 */
internal class AssetLibraryActivitySetupAdaptersClosure1x4(private val receiver: Any?) : Function0<Unit> {
    override fun invoke() = (receiver as AssetLibraryViewModel).onBulkModeEnded()
}
