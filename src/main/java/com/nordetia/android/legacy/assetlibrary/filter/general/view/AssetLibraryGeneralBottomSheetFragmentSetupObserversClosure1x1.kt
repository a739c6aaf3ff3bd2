/*
 * A suspending function object that, given a CoroutineScope, launches two child coroutines, each
 * running a block built around the same fragment.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts both observers side by side in the given scope
internal class AssetLibraryGeneralBottomSheetFragmentSetupObserversClosure1x1(
    private val fragment: AssetLibraryGeneralBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launch returns without waiting, so neither block delays the other, and both end when the
        // scope is cancelled.
        scope.launch(block = AssetLibraryGeneralBottomSheetFragmentSetupObserversClosure1x1x1(fragment))
        scope.launch(block = AssetLibraryGeneralBottomSheetFragmentSetupObserversClosure1x1x2(fragment))
    }
}
