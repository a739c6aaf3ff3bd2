/*
 * Signals the end of bulk mode to the view model through a no-argument function.
 */
package com.nordetia.android.legacy.assetlibrary.view

import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel

private typealias OnBulkModeEndedIF = Function0<Unit>

/**
 * Bound reference to [AssetLibraryViewModel.onBulkModeEnded].
 */
internal class AssetLibraryFragmentSetupAdaptersClosure1x4(private val receiver: Any?) : OnBulkModeEndedIF {
    // The Any? receiver is cast on every call, and a wrong type fails here.
    override fun invoke() {
        (receiver as AssetLibraryViewModel).onBulkModeEnded()
    }
}
